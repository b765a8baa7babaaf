/*
 * Shows the "my account" screen and switches it between a logged-out and a logged-in look, using
 * the "userInfo" SharedPreferences file as the record of who is logged in. initView fills the
 * screen from saved values once the layout is set, and onActivityResult applies the extras the
 * login screen returns under request code 1. A single click listener routes each entry by view id:
 * most entries open their screen only when "userId" is stored and open LoginActivity otherwise,
 * while the login entry either logs out by clearing the preferences or starts the login flow.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 描述：我的
 */
public class MyActivity extends BaseActivity {
    //头像
    private ImageView my_head;
    //登录提示
    private TextView my_logintoast;
    //头像右边的列表
    private TextView mMy_register,mMy_login,mMy_address,mMy_checkin,mMy_comment;
    //佣金
    private TextView my_jine;
    //佣金提示
    private TextView My_jine_textView;
    //我的收藏、优惠券
    private LinearLayout mMy_list_shanghushoucang,mMy_list_infoshoucang,mMy_list_coupon;
    //课程
    //我的收藏
    private LinearLayout My_list_stsc;
    //错题集
    private LinearLayout My_list_cuoti;
    //做题记录
    private LinearLayout My_list_zuotijilu;
    //我的订单
    private LinearLayout my_order;
    //我的地址
    private LinearLayout my_dizhi;
    //佣金
    private LinearLayout my_jine_l;

    /**
     * requestWindowFeature must run before setContentView, because Android rejects window features
     * once content has been added; initView in turn needs the inflated layout for its findViewById
     * calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my);
        initView();
    }
    private void initView(){
        // Read once here to set the screen's starting state; the click listener reads the file
        // again on every click, so it sees later logins and logouts.
        SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        //头像
        my_head = (ImageView) findViewById(R.id.My_head);
        //登录提示
        my_logintoast = (TextView) findViewById(R.id.My_logintoast);
        //头像右边的列表
        mMy_register = (TextView) findViewById(R.id.My_register);
        mMy_login = (TextView) findViewById(R.id.My_login);
        mMy_address = (TextView) findViewById(R.id.My_address);
        mMy_checkin = (TextView) findViewById(R.id.My_checkin);
        mMy_comment = (TextView) findViewById(R.id.My_comment);
        //佣金
        my_jine = (TextView) findViewById(R.id.My_jine);
        //佣金提示
        My_jine_textView = (TextView) findViewById(R.id.My_jine_textView);
        //我的收藏、优惠券
        mMy_list_shanghushoucang = (LinearLayout) findViewById(R.id.My_list_shanghuhushoucang);
        mMy_list_infoshoucang = (LinearLayout) findViewById(R.id.My_list_infoshoucang);
        mMy_list_coupon = (LinearLayout) findViewById(R.id.My_list_coupon);
        //课程
        //我的收藏
        My_list_stsc = (LinearLayout) findViewById(R.id.My_list_stsc);
        //错题集
        My_list_cuoti = (LinearLayout) findViewById(R.id.My_list_cuoti);
        //做题记录
        My_list_zuotijilu = (LinearLayout) findViewById(R.id.My_list_zuotijilu);
        //我的订单
        my_order = (LinearLayout) findViewById(R.id.My_order);
        //我的地址
        my_dizhi = (LinearLayout) findViewById(R.id.My_dizhi);
        //佣金
        my_jine_l = (LinearLayout) findViewById(R.id.My_jine_l);
        // One listener instance serves every clickable entry and dispatches on the clicked view's
        // id.
        MyOnclickListener mOnclickListener = new MyOnclickListener();
        mMy_register.setOnClickListener(mOnclickListener);
        mMy_login.setOnClickListener(mOnclickListener);
        mMy_address.setOnClickListener(mOnclickListener);
        mMy_checkin.setOnClickListener(mOnclickListener);
        mMy_comment.setOnClickListener(mOnclickListener);
        mMy_list_shanghushoucang.setOnClickListener(mOnclickListener);
        mMy_list_infoshoucang.setOnClickListener(mOnclickListener);
        My_list_stsc.setOnClickListener(mOnclickListener);
        My_list_cuoti.setOnClickListener(mOnclickListener);
        My_list_zuotijilu.setOnClickListener(mOnclickListener);
        mMy_list_coupon.setOnClickListener(mOnclickListener);
        my_order.setOnClickListener(mOnclickListener);
        my_dizhi.setOnClickListener(mOnclickListener);
        // The logged-in look is chosen from the "nickname" key, while the click handlers check
        // "userId". With no "jine" value stored the amount reads "   ￥0".
        if(sp!=null&&sp.contains("nickname")) {
            mMy_address.setText("昵称：" + sp.getString("nickname", ""));
            mMy_login.setText("退出");
            // Removes the arrow drawable that the logout branch puts back.
            my_logintoast.setCompoundDrawables(null,null,null,null);
            my_logintoast.setText(sp.getString("schoolName", ""));
            my_jine.setText("   ￥" + sp.getString("jine", "0"));
            my_jine_l.setVisibility(View.VISIBLE);
            My_jine_textView.setVisibility(View.VISIBLE);
        }
        // Only the key's presence is checked here, so a stored empty value still reaches addImg;
        // onActivityResult trims the value and skips blank heads.
        if(sp!=null&&sp.contains("head")) {
            addImg(sp.getString("head",""));
        }

    }

    /**
     * Only request code 1, the code used when LoginActivity is started from the login entry, is
     * handled. resultCode is not checked, so any return that carries a data intent is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: // 从登录页返回
                // data is null when the login screen finishes without setting a result intent, and
                // then nothing on screen changes.
                if (data!= null) {
                    String nickname = data.getStringExtra("nickname");
                    String head = data.getStringExtra("head");
                    String schoolName = data.getStringExtra("schoolName");
                    String jine = data.getStringExtra("jine");
                    // The same steps as the logged-in branch of initView, but fed from the
                    // returned extras instead of the preferences.
                    if(nickname!=null) {
                        mMy_address.setText("昵称：" + nickname);
                        mMy_login.setText("退出");
                        my_logintoast.setCompoundDrawables(null,null,null,null);
                        my_logintoast.setText(schoolName);
                        my_jine.setText("   ￥" + jine);
                        my_jine_l.setVisibility(View.VISIBLE);
                        My_jine_textView.setVisibility(View.VISIBLE);
                    }
                    // Trimming first means a head of "   " is treated as absent and the current
                    // avatar stays.
                    if(head!=null&&head.trim().length()>0){
                        addImg(head);
                    }

                }

                break;
        }
    }
    /**
     * Builds the image URL by appending the head value to Model.SHOPLISTIMGURL, so a head of
     * "a.jpg" loads SHOPLISTIMGURL + "a.jpg". The full URL is also stored as the view's tag, and
     * ImageLoader loads the image into my_head with options built from bad_face_lib.
     */
    private void addImg(String head){
        my_head.setTag(Model.SHOPLISTIMGURL+head);
        ImageLoader.getInstance().displayImage(Model.SHOPLISTIMGURL+head,my_head, Options.getListOptions(R.drawable.bad_face_lib));
    }

    /**
     * Inner class so it can reach the activity's views and start screens with MyActivity.this.
     */
    private class MyOnclickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int mID = v.getId();
            SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
            switch (mID) {
                case R.id.My_register ://注册
                    Intent intent = new Intent(MyActivity.this, RegistrationActivity.class);
                    startActivity(intent);
                    break;
                case R.id.My_login ://登录
                    // A stored "userId" means the login entry acts as logout; otherwise it opens
                    // the login screen.
                    if(sp!=null&&sp.contains("userId")) {
                        // clear() removes every key in "userInfo", not only the login keys, and
                        // commit() writes synchronously before the screen is reset.
                        sp.edit().clear().commit();
                        mMy_address.setText("昵称：");
                        mMy_login.setText("登录");
                        Drawable nav_up=getResources().getDrawable(R.drawable.arrow_profile);
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // the bounds are set to its minimum size first.
                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                        my_logintoast.setCompoundDrawables(null,null,nav_up,null);
                        my_logintoast.setText("点击右上角登录");
                        // Puts the placeholder back as the background and removes the loaded
                        // avatar so the placeholder shows.
                        my_head.setBackgroundResource(R.drawable.bad_face_lib);
                        my_head.setImageDrawable(null);
                        my_jine_l.setVisibility(View.GONE);
                        My_jine_textView.setVisibility(View.GONE);
                        Toast.makeText(MyActivity.this,"成功退出",Toast.LENGTH_LONG).show();
                    }else {
                        Intent intent2 = new Intent(MyActivity.this, LoginActivity.class);
                        // Request code 1 is what onActivityResult matches to refresh the screen
                        // after login.
                        startActivityForResult(intent2,1);
                    }
                    break;
                case R.id.My_checkin ://我的打卡
                    // This and the following gated entries start LoginActivity with plain
                    // startActivity, so logging in from them does not pass through
                    // onActivityResult and this screen is not refreshed.
                    if(sp!=null&&sp.contains("userId")) {
                        Intent intent3 = new Intent(MyActivity.this, MyCheckinListActivity.class);
                        startActivity(intent3);
                    }else {
                        Intent intent4 = new Intent(MyActivity.this, LoginActivity.class);
                        startActivity(intent4);
                    }
                    break;
                case R.id.My_comment ://我的评论
                    if(sp!=null&&sp.contains("userId")) {
                        Intent intent5 = new Intent(MyActivity.this, MyCommentListActivity.class);
                        startActivity(intent5);
                    }else {
                        Intent intent6 = new Intent(MyActivity.this, LoginActivity.class);
                        startActivity(intent6);
                    }
                    break;
                case R.id.My_list_shanghuhushoucang ://商户收藏
                    if(sp!=null&&sp.contains("userId")) {
                        // Each case declares its Intent inside its own if/else block, which is why
                        // names such as intent5 can repeat across cases.
                        Intent intent5 = new Intent(MyActivity.this, FavoriteShopListActivity.class);
                        startActivity(intent5);
                    }else {
                        Intent intent6 = new Intent(MyActivity.this, LoginActivity.class);
                        startActivity(intent6);
                    }
                    break;
                case R.id.My_list_infoshoucang ://资讯收藏
                    if(sp!=null&&sp.contains("userId")) {
                        Intent intent5 = new Intent(MyActivity.this, FavoriteInfoListActivity.class);
                        startActivity(intent5);
                    }else {
                        Intent intent6 = new Intent(MyActivity.this, LoginActivity.class);
                        startActivity(intent6);
                    }
                    break;
                case R.id.My_list_coupon ://优惠券
                    if(sp!=null&&sp.contains("userId")) {
                        Intent intent5 = new Intent(MyActivity.this, MyCouponListActivity.class);
                        startActivity(intent5);
                    }else {
                        Intent intent6 = new Intent(MyActivity.this, LoginActivity.class);
                        startActivity(intent6);
                    }
                    break;
                case R.id.My_order ://我的订单
                    if(sp!=null&&sp.contains("userId")) {
                        Intent intent5 = new Intent(MyActivity.this, MyOrderActivity.class);
                        startActivity(intent5);
                    }else {
                        Intent intent6 = new Intent(MyActivity.this, LoginActivity.class);
                        startActivity(intent6);
                    }
                    break;
                case R.id.My_dizhi ://我的地址
                    if(sp!=null&&sp.contains("userId")) {
                        Intent intent5 = new Intent(MyActivity.this, DizhiActivity.class);
                        startActivity(intent5);
                    }else {
                        Intent intent6 = new Intent(MyActivity.this, LoginActivity.class);
                        startActivity(intent6);
                    }
                    break;
                //课程
                //我的收藏
                case R.id.My_list_stsc ://我的收藏
                    Intent intent7 = new Intent(MyActivity.this, CourseMyFavoriteActivity.class);
                    startActivity(intent7);
                    break;
                //错题集
                case R.id.My_list_cuoti ://错题集
                    Intent intent8 = new Intent(MyActivity.this, CourseMyMistakeActivity.class);
                    startActivity(intent8);
                    break;
                //做题记录
                case R.id.My_list_zuotijilu ://做题记录
                    Intent intent9 = new Intent(MyActivity.this, CourseMyRecordActivity.class);
                    startActivity(intent9);
                    break;
            }
        }
    }
}
