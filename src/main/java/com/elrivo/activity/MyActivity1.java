/*
 * Builds the profile screen: a grid of twenty fixed menu entries, plus a header that shows the
 * account name, accumulated income and avatar from the "userInfo" shared preferences, with
 * login/logout and register links. initView fills the header from the stored preferences, and
 * onActivityResult refreshes it from the Intent returned by the login screen, which the login
 * button starts with request code 1. Grid taps dispatch on the entry's id string: ids 1 to 10 only
 * show a toast, 11 to 13 open their screen only when a "userId" preference exists and otherwise
 * open login, and 14 to 20 open directly. Logout clears every "userInfo" key, sends a logout GET
 * on the thread pool and resets the header.
 */
package com.elrivo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.MyAdapter;
import com.elrivo.info.CatalogInfo;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.elrivo.myview.NoScroolGridView;
import com.elrivo.net.MyPost;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyActivity1 extends BaseActivity implements AdapterView.OnItemClickListener {
	private NoScroolGridView categoryGridView;
	private TextView mMy_register;
	/**
	 * Menu entries in grid order. onItemClick looks entries up by adapter position, so this order
	 * must match what MyAdapter renders.
	 */
	private List<CatalogInfo> list = new ArrayList<CatalogInfo>();
	private MyAdapter myAdapter;

	private TextView mMy_login, mMy_address;
	private ImageView my_head;
	private TextView my_logintoast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my1);

		initView();

	}

	private void initView() {

		// Read once here for the initial header state. The click handlers fetch the preferences
		// again, so they see changes made after creation, such as a logout.
		SharedPreferences sp = getSharedPreferences("userInfo",
				Context.MODE_PRIVATE);

		my_head = (ImageView) findViewById(R.id.My_head);
		my_logintoast = (TextView) findViewById(R.id.My_logintoast);
		mMy_register = (TextView) findViewById(R.id.My_register);

		mMy_login = (TextView) findViewById(R.id.My_login);

		mMy_address = (TextView) findViewById(R.id.My_address);
		categoryGridView = (NoScroolGridView) findViewById(R.id.userGridView);

		// The id strings, not the list positions, are what onItemClick compares against, so
		// changing an id here requires changing its branch there.
		list.add(new CatalogInfo("1", "新手学堂",
				R.drawable.my_1));
		list.add(new CatalogInfo("2", "开始赚钱",
				R.drawable.my_2));
		list.add(new CatalogInfo("3", "邀请好友",
				R.drawable.my_3));

		list.add(new CatalogInfo("4", "我的好友",
				R.drawable.my_));
		list.add(new CatalogInfo("5", "提现记录",
				R.drawable.my_5));
		list.add(new CatalogInfo("6", "我要提现",
				R.drawable.my_4));

		list.add(new CatalogInfo("7", "我的资料",
				R.drawable.my_13));
		list.add(new CatalogInfo("8", "交易明细",
				R.drawable.my_11));
		list.add(new CatalogInfo("9", "推广排行",
				R.drawable.my_7));

		list.add(new CatalogInfo("10", "积分兑换",
				R.drawable.my_jfdh));
		list.add(new CatalogInfo("11", "我的订单",
				R.drawable.my_dd));
		list.add(new CatalogInfo("12", "我的优惠券",
				R.drawable.my_yhq));

		list.add(new CatalogInfo("13", "收藏信息",
				R.drawable.my_scxx));
		list.add(new CatalogInfo("14", "收藏试题",
				R.drawable.my_scst));
		list.add(new CatalogInfo("15", "做题记录",
				R.drawable.my_ztjl));
		list.add(new CatalogInfo("16", "错题中心",
				R.drawable.my_ctzx));
		list.add(new CatalogInfo("17", "免费课堂",
				R.drawable.my_mfkt));
		list.add(new CatalogInfo("18", "进入网校",
				R.drawable.school));
		list.add(new CatalogInfo("19", "进入商城",
				R.drawable.my_zcyg));
		list.add(new CatalogInfo("20", "学员管理",
				R.drawable.my_xygl));

		myAdapter = new MyAdapter(MyActivity1.this, list);
		categoryGridView.setAdapter(myAdapter);
		categoryGridView.setOnItemClickListener(this);

		MyOnclickListener mOnclickListener = new MyOnclickListener();

		mMy_register.setOnClickListener(mOnclickListener);
		mMy_login.setOnClickListener(mOnclickListener);

		mMy_address.setOnClickListener(mOnclickListener);

		// The header switches to the logged-in layout only when "username" is stored, while the
		// login and grid checks test "userId". If "jine" is missing, the income shows "0".
		// Removing the compound drawables drops the arrow hint that logout puts back.
		if (sp != null && sp.contains("username")) {
			mMy_address.setText("个人累计收入：￥" + sp.getString("jine", "0"));
			mMy_login.setText("退出");

			my_logintoast.setCompoundDrawables(null, null, null, null);
			my_logintoast.setText("个人账号：" + sp.getString("username", ""));

		}

		if (sp != null && sp.contains("head")) {
			String head = sp.getString("head", "");

			// Skips blank values and the literal text "null", so the placeholder face stays. For
			// example, "  " trims to length 0 and is not loaded.
			if (!(head.trim().length() <= 0) && !head.equals("null")) {

				addImg(sp.getString("head", ""));
			}

		}
	}

	/**
	 * Only request code 1, from the login button, is handled, and resultCode is not checked, so
	 * any returned Intent carrying a username updates the header. Screens reached from the grid's
	 * login fallback use startActivity, so returning from them does not come through here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case 1: // 登入
			if (data != null) {
				String username = data.getStringExtra("username");
				String nickname = data.getStringExtra("nickname");
				String head = data.getStringExtra("head");
				String schoolName = data.getStringExtra("schoolName");
				String jine = data.getStringExtra("jine");

				if (username != null) {// 初始化买家名称

					mMy_address.setText("个人累计收入：￥" + jine);
					mMy_login.setText("退出");

					my_logintoast.setCompoundDrawables(null, null, null, null);
					my_logintoast.setText("个人账号：" + username);

				}

				if (head != null) {

					if (!(head.trim().length() <= 0) && !head.equals("null")) {

						addImg(head);
					}

				}

			}
			break;
		}
	}

	/**
	 * Prefixes the stored head path with Model.SHOPLISTIMGURL, stores that full URL as the view
	 * tag, and has Universal Image Loader load it asynchronously into my_head, with bad_face_lib
	 * passed to Options.getListOptions.
	 */
	private void addImg(String head) {
		my_head.setTag(Model.SHOPLISTIMGURL + head);
		ImageLoader.getInstance().displayImage(
				Model.SHOPLISTIMGURL + head,
				my_head, Options.getListOptions(R.drawable.bad_face_lib));

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the user grid is handled. A click from any other AdapterView falls through and does
		// nothing.
		switch (parent.getId()) {
		case R.id.userGridView:
			SharedPreferences sp = getSharedPreferences("userInfo",
					Context.MODE_PRIVATE);
			// 根据position取得对应的数据
			CatalogInfo info = list.get(position);
			if (info != null) {

				if (info.getId().equals("1")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("2")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("3")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("4")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("5")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("6")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("7")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("8")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("9")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("10")) {

					Toast.makeText(MyActivity1.this, "该功能敬请期待！", Toast.LENGTH_SHORT)
							.show();

				} else if (info.getId().equals("11")) {

					// The presence of "userId" serves as the login test. Without it the user goes
					// to LoginActivity, and after login they must tap the entry again.
					if (sp != null && sp.contains("userId")) {

						Intent intent = new Intent(MyActivity1.this,
								MyOrderActivity.class);
						startActivity(intent);

					} else {
						Intent intent = new Intent(MyActivity1.this,
								LoginActivity.class);
						startActivity(intent);

					}

				} else if (info.getId().equals("12")) {

					if (sp != null && sp.contains("userId")) {

						Intent intent = new Intent(MyActivity1.this,
								MyCouponListActivity.class);
						startActivity(intent);

					} else {
						Intent intent = new Intent(MyActivity1.this,
								LoginActivity.class);
						startActivity(intent);

					}

				} else if (info.getId().equals("13")) {

					if (sp != null && sp.contains("userId")) {

						Intent intent = new Intent(MyActivity1.this,
								FavoriteInfoListActivity.class);
						startActivity(intent);

					} else {
						Intent intent = new Intent(MyActivity1.this,
								LoginActivity.class);
						startActivity(intent);

					}

				} else if (info.getId().equals("14")) {

					Intent intent = new Intent(MyActivity1.this,
							CourseMyFavoriteActivity.class);
					startActivity(intent);

				} else if (info.getId().equals("15")) {

					Intent intent = new Intent(MyActivity1.this,
							CourseMyRecordActivity.class);
					startActivity(intent);

				} else if (info.getId().equals("16")) {

					Intent intent = new Intent(MyActivity1.this,
							CourseMyMistakeActivity.class);
					startActivity(intent);

				} else if (info.getId().equals("17")) {
					// The free-course entry opens CourseActivity with a fixed catalogId extra
					// instead of anything taken from the entry.
					Intent intent = new Intent(getApplicationContext(),
							CourseActivity.class);
					intent.putExtra("catalogId", "144");
					startActivity(intent);

				} else if (info.getId().equals("18")) {
					String title = Model.wxTitle;
					String url = Model.wxURL;
					Intent intent = new Intent(getApplicationContext(),
							WebViewActivity.class);
					intent.putExtra("title", title);
					intent.putExtra("url", url);
					startActivity(intent);

				} else if (info.getId().equals("19")) {
					String title = Model.zczxygTitle;
					String url = Model.zczxygURL;
					Intent intent = new Intent(getApplicationContext(),
							WebViewActivity.class);
					intent.putExtra("title", title);
					intent.putExtra("url", url);
					startActivity(intent);

				} else if (info.getId().equals("20")) {
					// Entry 20 uses its own grid label as the page title, while entries 18 and 19
					// take both title and URL from Model.
					String title = info.getName();
					String url = Model.xyglxtURL;
					Intent intent = new Intent(getApplicationContext(),
							WebViewActivity.class);
					intent.putExtra("title", title);
					intent.putExtra("url", url);
					startActivity(intent);
				}

				break;
			}
			break;
		}

	}

	// 按钮监听器
	private class MyOnclickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// One instance serves the register, login and address views. The address view has no
			// case below, so tapping it does nothing.
			int mID = v.getId();

			SharedPreferences sp = getSharedPreferences("userInfo",
					Context.MODE_PRIVATE);

			switch (mID) {
			case R.id.My_register: {

				Intent intent = new Intent(MyActivity1.this,
						RegistrationActivity.class);
				startActivity(intent);

				break;
			}
			case R.id.My_login: {

				if (sp != null && sp.contains("userId")) {// 退出登入

					// read the userId before the preferences are cleared
					String url = Model.LogoutURL + "userId="
							+ sp.getString("userId", "");

					// commit writes synchronously and clears every key, including username, head
					// and jine, so initView on a later launch shows the logged-out header.
					sp.edit().clear().commit();

					// The reply goes to a plain Handler whose handleMessage does nothing, so the
					// logout response is ignored and the local logout goes ahead whether or not
					// the request succeeds.
					ThreadPoolUtils.execute(new HttpGetThread(new Handler(),
							url));

					// Drops the static session id held in MyPost along with the stored
					// preferences.
					MyPost.JSESSIONID = null;

					mMy_address.setText("个人累计收入：");
					mMy_login.setText("登录");

					// setCompoundDrawables draws nothing unless the drawable has bounds, so the
					// drawable is sized to its minimum dimensions first.
					Drawable nav_up = getResources().getDrawable(
							R.drawable.arrow_profile);
					nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
							nav_up.getMinimumHeight());

					my_logintoast.setCompoundDrawables(null, null, nav_up,
							null);
					my_logintoast.setText("点击右上角登录");

					// The placeholder goes in as the background and the image is cleared, which
					// removes any avatar that addImg loaded.
					my_head.setBackgroundResource(R.drawable.bad_face_lib);
					my_head.setImageDrawable(null);

					Toast.makeText(MyActivity1.this, "成功退出",
							Toast.LENGTH_LONG).show();

				} else {// 登入
					Intent intent = new Intent(MyActivity1.this,
							LoginActivity.class);
					// Request code 1 is the only code onActivityResult reacts to, so this is the
					// path that refreshes the header after login.
					startActivityForResult(intent, 1);

				}

				break;
			}

			case R.id.My_checkin: {

				if (sp != null && sp.contains("userId")) {

					Intent intent = new Intent(MyActivity1.this,
							MyCheckinListActivity.class);
					startActivity(intent);

				} else {
					Intent intent = new Intent(MyActivity1.this,
							LoginActivity.class);
					startActivity(intent);

				}

				break;
			}

			}
		}
	}

}
