/*
 * Lets the user browse their saved channels. The top holds a draggable grid of the user's
 * top-level catalogs read through ChannelManage. Below it, each channel gets a titled block whose
 * three-column grid lists its sub-catalogs from Model.MORELISTTXT. The 免费课堂 channel is the
 * exception: its grid is filled later from a major list fetched in the background and delivered to
 * majorhand. Clicks are routed by grid id, then by channel name in the draggable grid and by entry
 * id in the sub-grids. On back, the adapter's channel list is written to the database, and a
 * changed list is reported with FrameActivity.CHANNELRESULT.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivo.adapter.CategoryAdapter;
import com.elrivo.adapter.DragAdapter;
import com.elrivo.handler.CrashApplication;
import com.elrivo.info.CatalogInfo;
import com.elrivo.info.QzMajor;
import com.elrivo.model.ChannelManage;
import com.elrivo.model.Model;
import com.elrivo.myview.DragGrid;
import com.elrivo.myview.NoScroolGridView;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    private DragGrid userGridView;
    DragAdapter userAdapter;

    /**
     * The drag adapter is built from this list, and saveChannel later writes back what that
     * adapter holds.
     */
    List<CatalogInfo> userChannelList = new ArrayList<CatalogInfo>();
    /**
     * While true, onItemClick ignores every click.
     */
    boolean isMove = false;

    public static String TAG = "ChannelActivity";
    private LinearLayout subscribe_main_layout;

    //存储分类的适配器Map
    Map<String, CategoryAdapter> adapterMap=new HashMap<String, CategoryAdapter>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.channel);

        initView();
        initData();
    }

    private void initData() {
        userChannelList = (ArrayList<CatalogInfo>) ChannelManage
                .getManage(CrashApplication.getApp().getSQLHelper())
                .getUserChannel();
        //我的频道中没有第一行返回
        if(userChannelList!=null && userChannelList.size()>0 && userChannelList.get(0).getId().equals("0")){
            // The entry is removed before any adapter is built, so it appears neither in the drag
            // grid nor as a block below.
            userChannelList.remove(0);
        }

        userAdapter = new DragAdapter(this, userChannelList);
        userGridView.setAdapter(userAdapter);
        userGridView.setOnItemClickListener(this);
        /**
         * 添加二级栏目
         */
        if (userChannelList != null && userChannelList.size() > 0) {
            // i becomes each sub-grid's view id (0, 1, 2, ...). onItemClick sends every id other
            // than R.id.userGridView to its default branch, so all sub-grids share that branch.
            int i = 0;
            for(final CatalogInfo info : userChannelList) {
                /**
                 * 每一个一级栏目用LinearLayout包裹,textview，Gridview依次添加
                 */
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setBackgroundResource(R.drawable.my_tab_background);
                linearLayout.setPadding(15, 0, 15, 15);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                TextView textView = new TextView(this);
                textView.setTextColor(0xff666666);
                textView.setTextSize(14);
                textView.setText(info.getName());
                textView.setBackgroundResource(R.drawable.my_list_txt_background);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0, 24, 0, 24);
                LinearLayout.LayoutParams layoutParams2=new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams2.setMargins(15, 0, 15, 0);
                linearLayout.addView(textView, layoutParams2);
                /**
                 * 每一个一级下的二级目录用NoScroolGridView添加
                 */
                LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(14, 15, 14, 0);
                NoScroolGridView dragGrid=new NoScroolGridView(this);
                dragGrid.setId(i);
                dragGrid.setGravity(Gravity.CENTER);
                dragGrid.setHorizontalSpacing(14);
                dragGrid.setVerticalSpacing(54);
                dragGrid.setNumColumns(3);
                dragGrid.setHorizontalScrollBarEnabled(true);
                dragGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

                dragGrid.setSelector(R.color.transparent);

                /**
                 * 对于每一个GridVIew,需要绑定相应的数据集
                 * 通过一级菜单的ID,从Model.MORELISTTXT中得到二级栏目集合
                 */

                //私有课堂处理逻辑 特殊处理课堂列表
                List<CatalogInfo> otherChannelList = new ArrayList<CatalogInfo>();
                /**
                 * 通过栏目名字判断
                 */
                if(info.getName().equals("免费课堂")){
                    /**
                     * 异步加载二级栏目(免费专业)
                     */
                    mfktId=info.getId();
                    // The request URL is Model.FiveExamURL joined with Model.MajorListURL.
                    ThreadPoolUtils.execute(new HttpGetThread(majorhand, Model.FiveExamURL + Model.MajorListURL));
                }else{
                    List<CatalogInfo> list = Model.MORELISTTXT.get(info.getId());
                    if (list != null) {
                        for (CatalogInfo channel : list) {
                            // 返回 entries are left out of the sub-grids.
                            if (!"返回".equals(channel.getName())) {
                                otherChannelList.add(channel);
                            }
                        }
                    }
                }
                CategoryAdapter courseAdapter=new CategoryAdapter(this,otherChannelList);
                dragGrid.setAdapter(courseAdapter);
                // Registered before any reply can be handled, because majorhand runs on the main
                // thread only after initData returns.
                adapterMap.put(info.getId(), courseAdapter);
                dragGrid.setOnItemClickListener(this);

                linearLayout.addView(dragGrid, layoutParams1);
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                subscribe_main_layout.addView(linearLayout,layoutParams);
                // A thin grey TextView follows each block as a divider.
                TextView textView1=new TextView(this);
                textView1.setBackgroundColor(0xfff4f4f4);
                textView1.setPadding(1, 1, 1, 1);
                subscribe_main_layout.addView(textView1,layoutParams);
                i++;
            }
        }
    }
    /**
     * Id of the 免费课堂 channel, set when initData finds that name. Clicks on major entries open
     * CourseActivity with this id.
     */
    private String mfktId="";
    Handler majorhand=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 200 is handled; any other code leaves the 免费课堂 grid as it was.
            if (msg.what == 200) {
                String result = (String) msg.obj;
                if(result!=null){
                    MyJson myJson=new MyJson();
                    /**
                     * 解析专业列表
                     */
                    List<QzMajor> majorList = myJson.getMajorList(result);
                    if (majorList != null && majorList.size()>0) {
                        // The majors are appended to the adapter's own list, and the grid is then
                        // refreshed.
                        CategoryAdapter categoryAdapter=adapterMap.get(mfktId);
                        List<CatalogInfo> list=categoryAdapter.getChannelList();
                        for (QzMajor info : majorList) {
                            CatalogInfo cinfo=new CatalogInfo();
                            cinfo.setName(info.getMajorName());
                            //做特殊标记,点击时进入免费课堂
                            cinfo.setId("0");
                            list.add(cinfo);
                        }
                        categoryAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };
    private void initView() {
        userGridView = (DragGrid) findViewById(R.id.userGridView);
        subscribe_main_layout = (LinearLayout)findViewById(R.id.subscribe_main_layout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (isMove == true) {
            return;
        }
        switch (parent.getId()) {
            case R.id.userGridView:
                // The snapshot is taken from the clicked cell. The dispatch below uses the channel
                // from the drag adapter and branches by name.
                ImageView moveImageView = getView(view);
                if (moveImageView != null) {
                    CatalogInfo channel = ((DragAdapter) parent.getAdapter())
                            .getItem(position);
                    if(channel.getName().equals("免费课堂")){
                        Intent intent=new Intent(getApplicationContext(), CourseActivity.class);
                        //需要下传该栏目ID
                        intent.putExtra("catalogId", channel.getId());
                        startActivity(intent);
                    }else if(channel.getName().equals("中传易购")){
                        String title=Model.zczxygTitle;
                        String url=Model.zczxygURL;
                        Intent intent=new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }else if(channel.getName().equals("学员管理系统")){
                        String title=channel.getName();
                        String url=Model.xyglxtURL;
                        Intent intent=new Intent(getApplicationContext(), WebViewActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(this, ShopListActivity.class);
                        //需要下传该栏目ID
                        intent.putExtra("catalogId", channel.getId());
                        startActivity(intent);
                    }
                }
                // After any launch, the drag adapter marks this position as selected and redraws.
                userAdapter.setSelection(position);
                userAdapter.notifyDataSetChanged();
                break;
            default:
                //私有课堂处理逻辑 特殊处理课堂列表
                CatalogInfo ochannel=((CategoryAdapter)parent.getAdapter()).getChannelList()
                                .get(position);
                // Majors added by majorhand carry id 0, so they open CourseActivity with the 免费课堂
                // channel id instead of their own. Every other entry opens ShopListActivity with
                // its own id.
                if(ochannel.getId().equals("0")){
                    Intent intent=new Intent(getApplicationContext(), CourseActivity.class);
                    //需要下传该栏目ID
                    intent.putExtra("catalogId", mfktId);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(this, ShopListActivity.class);
                    //需要下传该栏目ID
                    intent.putExtra("catalogId", ochannel.getId());
                    startActivity(intent);
                }


                break;
        }
    }

    /**
     * 生成view截图的ImageView
     */
    private ImageView getView(View view) {
        // Destroying the cache first makes getDrawingCache draw the view afresh. The bitmap copy
        // stays valid after the cache is disabled again.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    /**
     * Deletes every stored channel and then saves the adapter's current list, so the stored order
     * matches the screen. It runs on every back press, whether or not the list changed.
     */
    private void saveChannel() {
        ChannelManage.getManage(CrashApplication.getApp().getSQLHelper())
                .deleteAllChannel();
        ChannelManage.getManage(CrashApplication.getApp().getSQLHelper())
                .saveUserChannel(userAdapter.getChannelList());
    }

    @Override
    public void onBackPressed() {
        saveChannel();
        // A changed list finishes with FrameActivity.CHANNELRESULT; otherwise normal back handling
        // runs with no result set.
        if (userAdapter.isListChanged()) {
            Intent intent=new Intent(getApplicationContext(), MainActivity.class);
            setResult(FrameActivity.CHANNELRESULT, intent);
            finish();
            Log.d(TAG, "数据发生改变");
        } else {
            super.onBackPressed();
        }
    }
}
