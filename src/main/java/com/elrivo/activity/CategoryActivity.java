/*
 * Shows a grid of catalog entries under a full-width banner picture, with a bottom bar of three
 * shortcut buttons. With no catalogId in the launching intent, it lists Model.LISTVIEWTXT as the
 * top level and asks the server for the school's default catalog. The reply arrives in hand and
 * swaps in that catalog's id and picture. With a catalogId, it lists that catalog's children from
 * Model.MORELISTTXT and shows that catalog's picture. onCreate must call initView before initData,
 * because initData binds the adapter to the grid that initView looks up. Item clicks, picture
 * clicks and the back key all branch on whether catalogId is null or equals the default catalog.
 */
package com.elrivo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.CategoryAdapter;
import com.elrivo.info.CatalogInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.elrivo.myview.NoScroolGridView;
import com.elrivo.net.MyPost;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyActivityManager;
import com.elrivo.utils.MyJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 *  这里是一级栏目数据的展示
 */
public class CategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Null means the top level. It is set from the "value" bundle in onCreate and later replaced
     * by the server's default catalog id in hand, so it does not stay fixed for the activity's
     * life.
     */
    private String catalogId=null;
    // The school's default catalog that hand sets on the top level, which stays the top level.
    private String defaultCatalogId=null;

    /**
     * Looked up at the end of initView and bound in initData; any use before initView would find
     * it null.
     */
    private NoScroolGridView categoryGridView;
    CategoryAdapter categoryAdapter;
    /**
     * onItemClick indexes this list by position, so it must stay the same list the adapter was
     * built from. initData points it at the Model list itself, either an entry of
     * Model.MORELISTTXT or Model.LISTVIEWTXT.
     */
    List<CatalogInfo> userChannelList = new ArrayList<CatalogInfo>();
    /**
     * Parser for the default-catalog reply handled in hand.
     */
    private MyJson myJson=new MyJson();

    private ImageView category_picture;

    private LinearLayout MyBottemSearchBtn; // 搜索
    private LinearLayout MyBottemMyBtn; // 我的
    private LinearLayout MyBottemMoreBtn; // 更多

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_category);
        /**
         * 获取栏目ID,根据该ID来获取不同的栏目信息
         * 如果catalogId为null,表示显示一级栏目
         */
        Bundle bund=getIntent().getBundleExtra("value");
        // Only a bundle that carries catalogId selects a sub-catalog. A missing bundle or key
        // leaves catalogId null and shows the top level.
        if(bund!=null && bund.containsKey("catalogId")){
            catalogId=(String)bund.getSerializable("catalogId");
        }
        /**
         * 界面初始化
         */
        initView();
        /**
         * 数据加载
         */
        initData();
    }
    private void initData() {
        if(catalogId!=null){
            //二级栏目
            userChannelList = Model.MORELISTTXT.get(catalogId);
        }else {
            //一级栏目
            userChannelList = Model.LISTVIEWTXT;
        }
        // A missing list still yields one entry named 返回 that carries the current catalogId, so
        // the grid has something to show. An empty but non-null list is kept as it is.
        if (userChannelList==null) {
            userChannelList = new ArrayList<CatalogInfo>();
            CatalogInfo info=new CatalogInfo();
            info.setId(catalogId);
            info.setName("返回");
            userChannelList.add(info);
        }
        // This must run after initView, which assigns categoryGridView only as its last step.
        categoryAdapter = new CategoryAdapter(this, userChannelList);
        //绑定适配器
        categoryGridView.setAdapter(categoryAdapter);
        //设置监听事件
        categoryGridView.setOnItemClickListener(this);
    }
    /**
     * Sets the title and hides back only on the top level; back keeps its layout state in a
     * sub-catalog. It also wires the three bottom buttons and the picture to one listener, sizes
     * the picture to the screen and starts loading it.
     */
    private void initView() {
        title = (TextView)findViewById(R.id.title);

        if(catalogId!=null){
            //二级栏目
            title.setText("中传在线-"+Model.catalogMap.get(catalogId));
        }else{
            //一级栏目
            title.setText("中传在线");
            back = (TextView)findViewById(R.id.back);
            back.setVisibility(View.GONE);
        }
        category_picture=(ImageView)findViewById(R.id.category_picture);

        MyOnclickListener mOnclickListener=new MyOnclickListener();
        MyBottemSearchBtn=(LinearLayout)findViewById(R.id.MyBottemSearchBtn);
        MyBottemMyBtn=(LinearLayout)findViewById(R.id.MyBottemMyBtn);
        MyBottemMoreBtn=(LinearLayout)findViewById(R.id.MyBottemMoreBtn);
        MyBottemSearchBtn.setOnClickListener(mOnclickListener);
        MyBottemMyBtn.setOnClickListener(mOnclickListener);
        MyBottemMoreBtn.setOnClickListener(mOnclickListener);

        /**
         * 采用UIL,先得到屏幕宽度,根据这个来设置图片是宽度
         */
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth=outMetrics.widthPixels;
        // The picture spans the full screen width and grows in height with its content, capped at
        // five times the width. For example, a 1080-pixel-wide screen gives at most 1080 by 5400.
        ViewGroup.LayoutParams lp=category_picture.getLayoutParams();
        lp.width=screenWidth;
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        category_picture.setLayoutParams(lp);
        category_picture.setMaxWidth(screenWidth);
        category_picture.setMaxHeight(screenWidth*5);
        // On the top level the address stays empty, so the display call below has nothing to
        // fetch; hand loads the real picture once the default catalog arrives.
        String url="";
        if(catalogId!=null){
            //根据栏目ID,获取栏目图片地址
            String catalogPicture=Model.catalogPicture.get(catalogId);
            // A picture value that starts with http is used as is; any other value is appended to
            // Model.SHOPLISTIMGURL.
            if(catalogPicture!=null && catalogPicture.startsWith("http")){
                //如果是网络图片,则直接显示
                url=catalogPicture;
            }else{
                //否则拼接图片地址前缀
                url=Model.SHOPLISTIMGURL+Model.catalogPicture.get(catalogId);
            }
        }else{
            //获取手机的配置参数
            SharedPreferences sp = getSharedPreferences("share",
                    Activity.MODE_PRIVATE);
            // The request sends schoolId as a query pair on Model.GetDefaultCatalog. hand reacts
            // to the codes 200, 404 and 100.
            String schoolId = sp.getString("schoolId", "");
            //获取默认栏目Url
            String getDefaultCatalog=Model.GetDefaultCatalog+"schoolId="+schoolId;
            //执行异步加载
            ThreadPoolUtils.execute(new HttpGetThread(hand, getDefaultCatalog));
        }
        //加载默认图片
        ImageLoader.getInstance().displayImage(url, category_picture, Options.getListOptions());
        category_picture.setOnClickListener(mOnclickListener);
        categoryGridView = (NoScroolGridView) findViewById(R.id.userGridView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Item点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        switch (parent.getId()) {
            case R.id.userGridView: {
                // The default catalog is handled like the top level: entries are dispatched by their
                // name, not their id.
                if(catalogId==null || catalogId.equals(defaultCatalogId)){
                    // Only 推荐, 免费课堂, 中传易购 and 学员管理系统 get their own screens. Every other name opens
                    // ShopListActivity with the entry's id.
                    String category=userChannelList.get(position).getName();
                    //列表中存在一些程序构造的静态类目(例如：推荐,中传易购等)
                    if("推荐".equals(category)){
                        // 推荐 opens FrameActivity without extras.
                        Intent intent=new Intent(getApplicationContext(), FrameActivity.class);
                        startActivity(intent);
                    }else if(category.equals("免费课堂")){
                        Intent intent=new Intent(getApplicationContext(), CourseActivity.class);
                        //需要下传该栏目ID
                        intent.putExtra("catalogId", userChannelList.get(position).getId());

                        startActivity(intent);
                    }
                    else if(category.equals("中传易购")){
                        // 中传易购 opens the fixed Model.zczxygURL page titled with Model.zczxygTitle.
                        String title=Model.zczxygTitle;
                        String url=Model.zczxygURL;
                        Intent intent=new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }else if(category.equals("学员管理系统")){
                        // 学员管理系统 uses its own name as the page title.
                        String title=category;
                        String url=Model.xyglxtURL;
                        Intent intent=new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(getApplicationContext(), ShopListActivity.class);
                        //需要下传该栏目ID
                        intent.putExtra("catalogId", userChannelList.get(position).getId());
                        startActivity(intent);
                    }
                }else{
                    // Inside a sub-catalog, position 0 acts as the way back. It starts a fresh
                    // CategoryActivity with no extras, which shows the top level, and leaves this
                    // screen on the stack.
                    if(position==0){
                        Intent intent=new Intent(CategoryActivity.this, CategoryActivity.class);
                        startActivity(intent);
                    }else{
                        // Any other entry ends this screen with result code 1 and the chosen id
                        // under categoryId, added to the intent this activity was started with.
                        Bundle bundle = new Bundle();
                        bundle.putString("categoryId", userChannelList.get(position).getId());
                        setResult(1, getIntent().putExtras(bundle));
                        finish();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the top level or the default catalog asks before leaving; super is not called on
        // this path, so this method does not pass the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK&&(catalogId==null || catalogId.equals(defaultCatalogId))){
            /**
             * 此处代码编写确认是否退出APP的逻辑
             */
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("你确定要退出吗？");
            builder.setIcon(R.drawable.ic_launcher);

            DialogInterface.OnClickListener dialog=new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(which==DialogInterface.BUTTON_POSITIVE){
                        dialog.cancel();
                    }else if(which==DialogInterface.BUTTON_NEGATIVE){
                        // Confirming clears every userInfo preference and sends a logout request
                        // through a plain Handler that ignores the reply. It then drops
                        // MyPost.JSESSIONID and finishes this and every activity tracked by
                        // MyActivityManager. userId is read before clear() so the logout URL still
                        // carries it.
                        SharedPreferences sp=getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                        if(sp!=null){
                            String userId=sp.getString("userId", "");
                            sp.edit().clear().commit();
                            //发送请求
                            String url=Model.LogoutURL + "userId="+userId;
                            ThreadPoolUtils.execute(new HttpGetThread(new Handler(), url));
                            MyPost.JSESSIONID=null;
                        }
                        CategoryActivity.this.finish();
                        //退出其他Activity
                        MyActivityManager.getInstance().finishAllActivity();
                    }
                }
            };
            builder.setPositiveButton("取消", dialog);
            builder.setNegativeButton("确定", dialog);

            AlertDialog alertDialog=builder.create();
            alertDialog.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the default-catalog request started in initView. It is created with the activity on
     * the main thread, so its messages run on the UI thread and may update views.
     */
    Handler hand = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 404 and 100 only show a toast, and the picture stays as initView set it.
            if (msg.what == 404) {
                Toast.makeText(CategoryActivity.this, "找不到地址", Toast.LENGTH_LONG)
                        .show();
            } else if (msg.what == 100) {
                Toast.makeText(CategoryActivity.this, "传输失败", Toast.LENGTH_LONG).show();
            } else if (msg.what == 200) {
                String result = (String) msg.obj;
                if(result!=null){
                    /**
                     * 解析默认栏目信息
                     */
                    CatalogInfo info=myJson.getDefaultCatalog(result);
                    if(info!=null){
                        // The server's default catalog replaces the null catalogId, so picture
                        // clicks act on that catalog; item clicks and the back key still act as on
                        // the top level.
                        catalogId=info.getId();
                        defaultCatalogId=catalogId;
                        String url="";
                        String catalogPicture=info.getPicture();
                        // Uses the picture from the reply when it starts with http. Otherwise it
                        // joins the catalog's entry in Model.catalogPicture to
                        // Model.SHOPLISTIMGURL.
                        if(catalogPicture!=null && catalogPicture.startsWith("http")){
                            //如果是网络图片,则直接显示
                            url=catalogPicture;
                        }else{
                            //否则拼接图片地址前缀
                            url=Model.SHOPLISTIMGURL+Model.catalogPicture.get(catalogId);
                        }
                        //加载默认图片
                        ImageLoader.getInstance().displayImage(url, category_picture, Options.getListOptions());
                    }
                }
            }
        }
    };
    /**
     * One listener serves the three bottom buttons and the banner picture, and tells them apart by
     * view id.
     */
    private class MyOnclickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int mID = v.getId();
            if (mID==R.id.MyBottemSearchBtn) {
                Intent intent=new Intent(CategoryActivity.this, FrameActivity.class);
                startActivity(intent);
            }else if (mID==R.id.MyBottemMyBtn) {
                Intent intent=new Intent(CategoryActivity.this, MyActivity1.class);
                startActivity(intent);
            }else if (mID==R.id.MyBottemMoreBtn) {
                // 更多
                Intent intent = new Intent(getApplicationContext(),
                        AboutActivity.class);
                startActivity(intent);
            }else if(mID==R.id.category_picture){
                /**
                 * 根据栏目ID，获取该栏目点击图片对应的URL地址，显示内容
                 */
                String pictureUrl=Model.catalogPictureUrl.get(catalogId);
                if(pictureUrl!=null){
                    // Links under Model.HTTPURL open natively; the info id is the last path segment
                    // without its extension, e.g. ".../info/123.html" or ".../info/123" gives "123".
                    if(pictureUrl.startsWith(Model.HTTPURL)){
                        //对于本地资讯详情页面,点击后需要打开InfoDetailsActivity
                        //获取InfoId
                        String id=pictureUrl.substring(pictureUrl.lastIndexOf("/")+1).replaceFirst("\\.[^.]*$", "");
                        // Only the id is set on the InfoInfo passed in the value bundle.
                        InfoInfo info=new InfoInfo();
                        info.setId(id);
                        Intent intent=new Intent(CategoryActivity.this, InfoDetailsActivity.class);
                        Bundle bund=new Bundle();
                        bund.putSerializable("InfoInfo", info);
                        intent.putExtra("value",bund);
                        startActivity(intent);
                    }else{
                        /**
                         * 目前外网地址只支持中传在线
                         */
                        String title = "中传在线";
                        if(pictureUrl.startsWith(Model.zczxygURL)){
                            title="中传易购";
                        }
                        String url = pictureUrl;
                        Intent intent = new Intent(getApplicationContext(),
                                WebViewActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }

            }
        }
    }
}
