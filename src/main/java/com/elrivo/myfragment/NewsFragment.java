/*
 * Shows one news channel as a pull-down list with an image slider header. The channel title and id
 * come from the arguments. loadInfo sends a paged request with the stored schoolId and the
 * mStart/mEnd window, and handler hand appends to or replaces newsList, creating the adapter and
 * slider on the first reply. The slider fetches its images through ihand, and a scheduled task
 * advances it every 5 seconds via handler until the view is destroyed. A failed load shows a retry
 * image, and a short banner reports how many items arrived.
 */
package com.elrivo.myfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.activity.InfoDetailsActivity;
import com.elrivo.activity.R;
import com.elrivo.activity.WebViewActivity;
import com.elrivo.adapter.NewsAdapter;
import com.elrivo.adapter.SliderAdapter;
import com.elrivo.info.IndexImgInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.SchoolInfo;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.elrivo.myview.DropDownListView;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class NewsFragment extends Fragment {
	private static final String TAG = "NewsFragment";
	Activity activity;
	String text;
	/**
	 * Read from the "id" argument, default 0, and sent as shopId.
	 */
	int channel_id;
	NewsAdapter mAdapter;
	DropDownListView mListView;
	public static final int SET_NEWSLIST = 0;
	/**
	 * Backs NewsAdapter; it is cleared only when a first-page reply arrives while the adapter
	 * exists.
	 */
	List<InfoInfo> newsList = new ArrayList<InfoInfo>();
	ImageView detail_loading;
	private RelativeLayout notify_view;
	private TextView notify_view_text;
	// 获取当前Start数
	private int mStart = 1;
	// 获取当前result数
	private int mEnd = Model.pageSize;
	private MyJson myJson = new MyJson();
	/**
	 * True after a pull-down and false after a bottom load; hand uses it to pick which completion
	 * to call.
	 */
	private boolean isDropDown;
	
	// 圆点集合
	private List<View> dots;
	private ViewPager viewPager;
	
	private List<ImageView> imageViews = new ArrayList<ImageView>();
	// 当前的页面
	private int currentItem = 0;
	/**
	 * Replaced by each initSlider call, and notified by ihand as image views are added.
	 */
	private SliderAdapter sliderAdapter = null;
	private TextView tv_title;
	// 自动轮换的线程，视图销毁时停止
	private ScheduledExecutorService scheduledExecutorService;

	/**
	 * Replaced on each slider reply; the page listener and ClickListener index into it by page
	 * position.
	 */
	List<IndexImgInfo> indexImgInfoList = new ArrayList<IndexImgInfo>();
	DisplayImageOptions options;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Keeps the activity directly; the no-argument constructor leaves it to onAttach.
	 */
	public NewsFragment(Activity activity) {
		this.activity = activity;
	}

	// 系统重建页面时使用，activity 在 onAttach 中取得
	public NewsFragment() {
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Missing arguments give an empty title and channel 0.
		Bundle args = getArguments();
		text = args != null ? args.getString("text") : "";
		channel_id = args != null ? args.getInt("id", 0) : 0;
		initData();
		options = Options.getListOptions();
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// Each time the page becomes visible, another request goes out for the current window.
		if (isVisibleToUser) {
			loadInfo();
		}

		super.setUserVisibleHint(isVisibleToUser);
	}

	// 处理资讯列表数据
	@SuppressLint("HandlerLeak")
	Handler hand = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// A 200 reply carries the body text in msg.obj; a null body or a null parsed list
			// changes nothing.
			case 200:
				String result = (String) msg.obj;
				if (result != null) {
					List<InfoInfo> infoList = myJson.getInfoList(result);
					if(infoList != null){
						// A reply while mStart is 1 is the first page that a pull-down asked for: it
						// replaces the list, and loading at the bottom goes on after it.
						if (mAdapter != null && mStart == 1) {
							newsList.clear();
							mListView.setHasMore(true);
							mListView.onBottomComplete();
						}
						// The window slides by the number of items received: with a pageSize of 10
						// and a full page, 1..10 becomes 11..20.
						mStart += infoList.size();
						mEnd += infoList.size();
						for (InfoInfo b : infoList) {
							newsList.add(b);
						}
						detail_loading.setVisibility(View.GONE);
						// On the first reply after the view is made, the slider header is added
						// before the adapter, and the header cannot be selected. The header starts
						// its own image request.
						if (mAdapter == null) {
							mListView
									.addHeaderView(initSlider(), null, false);
							mAdapter = new NewsAdapter(activity, newsList);
							mListView.setAdapter(mAdapter);
						} else if (isDropDown) {
							mAdapter.notifyDataSetChanged();
							SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
									"MM-dd HH:mm:ss");
							mListView.onDropDownComplete("更新于"
									+ simpleDateFormat.format(new Date()));
						} else {
							mAdapter.notifyDataSetChanged();
							// A page shorter than Model.pageSize items is taken as the last one, so
							// loading at the bottom stops.
							if (infoList.size() < Model.pageSize) {
								mListView.setHasMore(false);
							}
							mListView.onBottomComplete();
						}
						// The banner reports this page's count, including 0.
						initNotify(infoList.size());
					}
				} 
				break;
			// Any other what, such as a failure code, ends up here.
			default:
				Toast.makeText(activity, "网络连接失败", Toast.LENGTH_LONG).show();
				// The loading image becomes a failure image that retries when tapped.
				detail_loading
						.setImageResource(R.drawable.offline_download_failure);
				detail_loading.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						loadInfo();
						// Besides reloading, this refetches the top catalog and the school list
						// when Model.LISTVIEWTXT is null or empty.
						if(Model.LISTVIEWTXT==null||!(Model.LISTVIEWTXT.size()>0)){
							SharedPreferences pref1 = activity.getSharedPreferences("share",Context.MODE_PRIVATE);
							String schoolId = pref1.getString("schoolId", "");
							StringBuilder sb_url = new StringBuilder();
							
							sb_url.append(Model.TopCatalogURL).append("schoolId=").append(schoolId);
					
							ThreadPoolUtils.execute(new HttpGetThread(chand, sb_url.toString()));
							
							ThreadPoolUtils.execute(new HttpGetThread(hand1, Model.SchoolURL));
						}
					}
				});
				break;
			}
		}
	};
	
	/**
	 * On 200 it stores the parsed school list in Model.SHOPLIST_PLACE; 404, 100 and any other code
	 * are ignored.
	 */
	Handler hand1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 404:
					break;
				case 100:
					break;
				case 200:
					String result = (String) msg.obj;
					if(result!=null){
						List<SchoolInfo> schoolInfoList = myJson.getSchoolList(result);			
						if(schoolInfoList != null){
							Model.SHOPLIST_PLACE = schoolInfoList;	
						}				
					}
					break;
			}
		}
	};
	
	/**
	 * On 200 it parses the body with getTopCatalogList; the result is not kept here.
	 */
	Handler chand = new Handler() {
		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			switch (msg.what) {
				case 404:
					break;
				case 100:
					break;
				case 200:
					String result = (String) msg.obj;
					if(result!=null){
						myJson.getTopCatalogList(result);
					}
					break;
			}
		}
	};

	// 获取顶部轮换图信息
	Handler ihand = new Handler() {

		// Builds one ImageView per slider entry and loads its picture from Model.SHOPLISTIMGURL
		// plus the entry's picture path. The title is set to the first entry's title.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 200:
				String result = (String) msg.obj;
				if (result != null) {
					// Replaces the list and fills imageViews, which initSlider emptied. Each view's
					// click index matches its position in the list.
					indexImgInfoList = myJson.getIndexImgList(result);
					if (indexImgInfoList != null && indexImgInfoList.size() > 0) {
						tv_title.setText(indexImgInfoList.get(0).getTitle());
						for(int i=0; i<indexImgInfoList.size();i++){
							IndexImgInfo b = indexImgInfoList.get(i);
							// 返回一个ImageView对象
							ImageView imageView = new ImageView(activity);
							imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
							// Index i ties the view to indexImgInfoList.get(i) when it is tapped.
							imageView.setOnClickListener(new ClickListener(i));

							// 从网络上获取资源

							imageLoader.displayImage(Model.SHOPLISTIMGURL
									+ b.getPicture(), imageView, options);

							// Each added view is followed by a notify so the pager picks it up.
							imageViews.add(imageView);
							sliderAdapter.notifyDataSetChanged();
						}
					}
					// Rotation starts only while attached to an activity, and then advances every
					// 5 seconds until onDestroyView stops it.
					if(isAdded()){
						// 实现图片每5秒的自动轮换
						scheduledExecutorService = Executors
								.newSingleThreadScheduledExecutor();
						scheduledExecutorService.scheduleAtFixedRate(
								new ScrollTask(), 5, 5, TimeUnit.SECONDS);
					}
				}
				break;
			}
		}
	};

	@SuppressLint("ViewHolder")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated from the activity without a parent.
		View view = LayoutInflater.from(activity).inflate(
				R.layout.news_fragment, null);
		mListView = (DropDownListView) view.findViewById(R.id.mListView);
		TextView item_textview = (TextView) view
				.findViewById(R.id.item_textview);
		detail_loading = (ImageView) view.findViewById(R.id.detail_loading);
		
		notify_view = (RelativeLayout) view.findViewById(R.id.notify_view);
		notify_view_text = (TextView) view
				.findViewById(R.id.notify_view_text);
		item_textview.setText(text);
		// Pull-down and load-more share loadInfo. The flag records which one completed, for the
		// handler. A pull-down asks for the first page, the newest items.
		mListView.setOnDropDownListener(new DropDownListView.OnDropDownListener() {
			public void onDropDown() {
				isDropDown = true;
				// Restarting at 1 makes hand treat the reply as a replacement rather than an
				// append.
				mStart = 1;
				mEnd = Model.pageSize;
				loadInfo();
			}
		});
		mListView.setOnBottomListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A bottom load keeps the current window, so the next page is requested.
				isDropDown = false;
				loadInfo();
			}
		});
		mListView
				.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent(activity,
								InfoDetailsActivity.class);
						Bundle bund = new Bundle();
						// The adapter item is the list position minus 2, so the first news row is
						// at position 2 and rows 0 and 1 hold no news.
						bund.putSerializable("InfoInfo",
								mAdapter.getItem(position - 2));
						intent.putExtra("value", bund);
						startActivity(intent);
						activity.overridePendingTransition(
								R.anim.slide_in_right, R.anim.slide_out_left);
					}
				});
		return view;
	}
	
	/**
	 * Builds INFOURL + "shopId=<channel_id>&schoolId=<id>&start=<mStart>&end=<mEnd>", with an
	 * empty schoolId when none is stored. The request runs on the pool and the reply comes back to
	 * hand.
	 */
	private void loadInfo() {

		// 获取学校Id schoolId
		SharedPreferences pref = activity.getSharedPreferences("share",
				Context.MODE_PRIVATE);
		String schoolId = pref.getString("schoolId", "");
		StringBuilder sb_url = new StringBuilder();
		sb_url.append(Model.INFOURL).append("shopId=").append(channel_id)
				.append("&schoolId=").append(schoolId).append("&start=")
				.append(mStart).append("&end=").append(mEnd);
		
		ThreadPoolUtils.execute(new HttpGetThread(hand, sb_url.toString()));
	}
	
	private void initData() {

	}

	// 初始轮换图
	private View initSlider() {
		// Also sends the slider image request for the stored schoolId, whose reply fills
		// imageViews through ihand.
		View view = LayoutInflater.from(activity).inflate(R.layout.slider, null);
		// 获取学校Id schoolId
		SharedPreferences pref = activity.getSharedPreferences("share",
				Context.MODE_PRIVATE);
		String schoolId = pref.getString("schoolId", "");

		StringBuilder sb_url = new StringBuilder();
		sb_url.append(Model.IndexImgURL).append("schoolId=")
				.append(schoolId);
		ThreadPoolUtils.execute(new HttpGetThread(ihand, sb_url.toString()));
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		viewPager = (ViewPager) view.findViewById(R.id.vp);
		// There are five dots, so onPageSelected moves the dot and title only for pages 0 to 4.
		dots = new ArrayList<View>();
		dots.add(view.findViewById(R.id.v_dot0));
		dots.add(view.findViewById(R.id.v_dot1));
		dots.add(view.findViewById(R.id.v_dot2));
		dots.add(view.findViewById(R.id.v_dot3));
		dots.add(view.findViewById(R.id.v_dot4));
		// A new slider starts without the image views of an earlier one.
		imageViews.clear();
		sliderAdapter = new SliderAdapter(activity, imageViews);
		viewPager.setAdapter(sliderAdapter);
		viewPager.setOnPageChangeListener(new MyPageChangeListener());
		return view;
	}

	/**
	 * 当ViewPager中页面的状态发生改变时调用
	 */

	private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * The dot last marked as focused; it is reset to normal on the next selection.
		 */
		private int oldPosition = 0;

		/**
		 * This method will be invoked when a new page becomes selected.
		 * 
		 * @param position Position index of the new selected page.
		 * 
		 * 当新的页面被选中时调用
		 */
		public void onPageSelected(int position) {
			// Both checks must pass: with 7 images, pages 5 and 6 leave the title and dots as they
			// were.
			if(position<indexImgInfoList.size()){
				if(position<dots.size()){
					// The same lock as ScrollTask, which writes it on the scheduler thread.
					synchronized (viewPager) {
						currentItem = position;
					}
					tv_title.setText(indexImgInfoList.get(position).getTitle());
					dots.get(oldPosition).setBackgroundResource(
							R.drawable.dot_normal);
					dots.get(position).setBackgroundResource(
							R.drawable.dot_focused);
					
					// 把当前索引值赋给旧索引值
					oldPosition = position;
				}
				
				
			}

		}
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		public void onPageScrollStateChanged(int state) {
		}

	}
	
	private final class ScrollTask implements Runnable {

		@Override
		public void run() {
				synchronized (viewPager) {
					// Wraps around: with 3 images, item 2 becomes 0. This runs on the scheduler
					// thread, so the page change is sent to handler as an empty message for the
					// main thread.
					currentItem = (currentItem + 1) % imageViews.size();
					// 发送到handler中更新UI
					handler.obtainMessage().sendToTarget();
				}
			
		}

	}

	/**
	 * Handler 实现自动轮换图的自动翻页
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the main thread and moves the pager to the value ScrollTask set.
			viewPager.setCurrentItem(currentItem);

		}

	};

	private final class ClickListener implements View.OnClickListener {
		/**
		 * Stays 0 when the no-argument constructor is used.
		 */
		private int mPosition;
		public ClickListener() {

		}
		public ClickListener(int position) {
			mPosition = position;
		}
		@Override
		public void onClick(View v) {
			if (v instanceof ImageView) {
				String title = indexImgInfoList.get(mPosition).getTitle();
				String url = indexImgInfoList.get(mPosition).getLink();

				Intent intent = new Intent(activity, WebViewActivity.class);
				intent.putExtra("title", title);
				intent.putExtra("url", url);
				startActivity(intent);
			}

		}

	}
	
	/**
	 * After 1 second it shows the banner with the formatted count, or a no-update text for 0, and
	 * hides it 2 seconds later. The count text is set only while the fragment is attached, since
	 * getString needs that.
	 */
	private void initNotify(final int num){
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(num!=0){
					if(isAdded()){
						notify_view_text.setText(String.format(getString(R.string.ss_pattern_update), num));
					}
					
				}else{
					notify_view_text.setText("没有发现更新！");
				}
				notify_view.setVisibility(View.VISIBLE);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						notify_view.setVisibility(View.GONE);
					}
				}, 2000);
			}
		}, 1000);
	}
	
	/**
	 * Clearing the adapter sends the next reply back through the first-load branch, which adds a
	 * new header and adapter. The shutdown stops the slider rotation.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.d("onDestroyView", "channel_id = " + channel_id);
		mAdapter = null;
		if (scheduledExecutorService != null) {
			scheduledExecutorService.shutdown();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "channel_id = " + channel_id);
	}

}
