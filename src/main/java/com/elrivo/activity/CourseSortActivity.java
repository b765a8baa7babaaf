/*
 * Shows the sections of one course as a three-column grid under a full-width banner, with a bottom
 * bar that opens the search, personal and about screens. onCreate reads courseId, courseName and
 * adimage from the intent. It then calls initView before initData, because initData adds the grid
 * to the layout that initView looks up. Three handlers take HTTP replies: hand sets the default
 * catalog banner, coursesorthand fills userChannelList for the grid, and coursesortgradehand picks
 * the screen for a status-2 section. A tapped section opens a paper list at once, or first asks
 * for its grades when its status is 2.
 */
package com.elrivo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.CourseSortDragAdapter;
import com.elrivo.info.CatalogInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.QzChapter;
import com.elrivo.info.QzGrade;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.elrivo.myview.NoScroolGridView;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activity itself is the grid's item-click listener.
 */
public class CourseSortActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	CourseSortDragAdapter courseSortAdapter;// 栏目对应的adapter
	private LinearLayout subscribe_main_layout; // 分类布局
	private LinearLayout MyBottemSearchBtn = null;
	private LinearLayout MyBottemMyBtn = null;
	private LinearLayout MyBottemMoreBtn = null;
	private ImageView category_picture = null;// 分类图片
	private String courseId = "";
	private String catalogId = "";// 默认栏目ID,横幅图片及其点击用
	private String courseName = "";
	private String adimage = "";
	/**
	 * Shared with courseSortAdapter. coursesorthand appends to this same list object and then
	 * notifies the adapter, so replacing the list would leave the grid showing the old one.
	 */
	List<QzChapter> userChannelList = new ArrayList<QzChapter>();// 我的栏目列表
	private MyJson myJson = new MyJson();
	/**
	 * Index of the last tapped status-2 section. coursesortgradehand reads it when the grade reply
	 * arrives, so a second status-2 tap before that reply changes which section opens.
	 */
	private int position = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_course);
		// A missing courseId gives the top-level form of the screen: a plain title, a hidden back
		// button and no section request.
		courseId = getIntent().getStringExtra("courseId");
		courseName = getIntent().getStringExtra("courseName");
		adimage = getIntent().getStringExtra("adimage");
		initView();
		initData();

	}

	/**
	 * 初始化栏目数据
	 */
	private void initData() {
		// The adapter is built on userChannelList while it is still empty; entries arrive later
		// through coursesorthand.
		courseSortAdapter = new CourseSortDragAdapter(this, userChannelList);
		NoScroolGridView dragGrid = new NoScroolGridView(this);
		dragGrid.setGravity(Gravity.CENTER);
		dragGrid.setHorizontalSpacing(14);
		dragGrid.setVerticalSpacing(14);
		dragGrid.setNumColumns(3);
		dragGrid.setHorizontalScrollBarEnabled(true);
		dragGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		dragGrid.setSelector(R.color.transparent);
		dragGrid.setAdapter(courseSortAdapter);
		dragGrid.setOnItemClickListener(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// subscribe_main_layout is assigned at the end of initView, which is why initData must run
		// after it.
		subscribe_main_layout.addView(dragGrid, layoutParams);
		
		if (courseId != null) {
			// The reply to this section request goes to coursesorthand.
			ThreadPoolUtils.execute(new HttpGetThread(coursesorthand, Model.FiveExamURL + Model.CourseSortListURL + "courseID=" + courseId));
		}
	}


	/**
	 * 初始化resource里面的对象
	 */
	private void initView() {
		title = (TextView) findViewById(R.id.title);
		if (courseId != null) {
			title.setText("中传在线-" + courseName);
		} else {
			title.setText("中传在线");
			back = (TextView)findViewById(R.id.back);
			back.setVisibility(View.GONE);
		}
		category_picture = (ImageView) findViewById(R.id.category_picture);
		
		MyOnclickListener mOnclickListener = new MyOnclickListener();
		MyBottemSearchBtn = (LinearLayout) findViewById(R.id.MyBottemSearchBtn);
		MyBottemMyBtn = (LinearLayout) findViewById(R.id.MyBottemMyBtn);
		MyBottemMoreBtn = (LinearLayout) findViewById(R.id.MyBottemMoreBtn);
		MyBottemSearchBtn.setOnClickListener(mOnclickListener);
		MyBottemMyBtn.setOnClickListener(mOnclickListener);
		MyBottemMoreBtn.setOnClickListener(mOnclickListener);
		// The banner is as wide as the screen, and its height follows the image up to five widths:
		// a 1080-pixel-wide screen allows at most 5400 pixels.
		WindowManager wm = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		int screenWidth = outMetrics.widthPixels;
		ViewGroup.LayoutParams lp = category_picture.getLayoutParams();
		lp.width = screenWidth;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		category_picture.setLayoutParams(lp);
		category_picture.setMaxWidth(screenWidth);
		category_picture.setMaxHeight(screenWidth * 5);

		String imgUrl = "";
		// An adimage from the intent is loaded as a path under FiveExamURL. Otherwise the school's
		// default catalog is requested with the schoolId from the "share" preferences, and hand
		// sets the banner when that reply arrives.
		if (adimage != null && adimage.trim().length() > 0) {
			imgUrl = Model.FiveExamURL + adimage;
		} else {
			SharedPreferences sp = getSharedPreferences("share",
					Activity.MODE_PRIVATE);
			String schoolId = sp.getString("schoolId", "");
			String getDefaultCatalog = Model.GetDefaultCatalog + "schoolId="
					+ schoolId;
			ThreadPoolUtils.execute(new HttpGetThread(hand, getDefaultCatalog));
		}
		// Without an adimage, imgUrl is still empty here, so the real banner only appears once
		// hand handles its reply.
		ImageLoader.getInstance().displayImage(imgUrl, category_picture,
				Options.getListOptions());

		category_picture.setOnClickListener(mOnclickListener);
		subscribe_main_layout = (LinearLayout) findViewById(R.id.subscribe_main_layout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	Handler hand = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Codes 404 and 100 show a toast, 200 carries the reply body in msg.obj, and any other
			// code is ignored. The other two handlers use the same scheme.
			if (msg.what == 404) {
				Toast.makeText(CourseSortActivity.this, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 100) {
				Toast.makeText(CourseSortActivity.this, "传输失败", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 200) {
				String result = (String) msg.obj;
				if (result != null) {
					CatalogInfo info = myJson.getDefaultCatalog(result);
					if (info != null) {
						// The default catalog's id is kept for the banner click, which uses it as
						// its lookup key.
						catalogId = info.getId();
						String catalogPicture = info.getPicture();
						String imgUrl = "";
						// A picture that already starts with "http" is used as it is. Anything
						// else, including null, falls back to the image path stored in
						// Model.catalogPicture under this catalogId.
						if (catalogPicture != null
								&& catalogPicture.startsWith("http")) {
							imgUrl = catalogPicture;
						} else {
							imgUrl = Model.SHOPLISTIMGURL
									+ Model.catalogPicture.get(catalogId);
						}
						ImageLoader.getInstance().displayImage(imgUrl,
								category_picture, Options.getListOptions());
						
					}
				}
			}
		}

	};
	
	Handler coursesorthand = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(CourseSortActivity.this, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 100) {
				Toast.makeText(CourseSortActivity.this, "传输失败", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 200) {
				String result = (String) msg.obj;
				if (result != null) {
					// Parsed sections are appended to the existing entries rather than replacing
					// them. A null parse result leaves the grid as it is.
					List<QzChapter> chapterList = myJson.getCourseSortList(result);
					if (chapterList != null) {
						Iterator<QzChapter> iterator = chapterList.iterator();
						while (iterator.hasNext()) {
							QzChapter info = iterator.next();
							userChannelList.add(info);
						}
						courseSortAdapter.notifyDataSetChanged();
					}
				}
			}
		}

	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// The status is parsed as an integer. A value of 2 sends a grade request for the section's
		// id and leaves the next step to coursesortgradehand. Any other value opens
		// CoursePaperListActivity at once and passes that value as chapterType.
		int chapterType = Integer.parseInt(userChannelList.get(position).getStatus());
		if (chapterType == 2) {
			this.position = position;
			ThreadPoolUtils.execute(new HttpGetThread(coursesortgradehand, Model.FiveExamURL + Model.CourseSortGradeListURL + "sordID=" + userChannelList.get(position).getId()));
		} else {
			Intent intent = new Intent(getApplicationContext(),
					CoursePaperListActivity.class);
			intent.putExtra("chapterId", userChannelList.get(position).getId());
			intent.putExtra("courseId", courseId);
			intent.putExtra("courseName", courseName);
			intent.putExtra("chapterType", chapterType);
			intent.putExtra("chapterName", userChannelList.get(position).getChapterName());
			startActivity(intent);
		}
	}

	Handler coursesortgradehand = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(CourseSortActivity.this, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 100) {
				Toast.makeText(CourseSortActivity.this, "传输失败", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 200) {
				String result = (String) msg.obj;
				if (result != null) {
					List<QzGrade> gradeList = myJson.getCourseSortGradeList(result);
					// At least one grade opens CoursePaperFragmentActivity, with the list in a
					// Bundle under "gradeList". A null or empty list opens CoursePaperListActivity
					// instead. Both paths pass chapterType 2.
					if (gradeList != null && gradeList.size() > 0) {
						Intent intent = new Intent(getApplicationContext(),
								CoursePaperFragmentActivity.class);
						intent.putExtra("chapterId", userChannelList.get(position).getId());
						intent.putExtra("courseId", courseId);
						intent.putExtra("courseName", courseName);
						intent.putExtra("chapterType", 2);
						intent.putExtra("chapterName", userChannelList.get(position).getChapterName());
						Bundle bundle = new Bundle();
						bundle.putSerializable("gradeList",
								(Serializable) gradeList);
						intent.putExtras(bundle);
						startActivity(intent);
					} else {
						Intent intent = new Intent(getApplicationContext(),
								CoursePaperListActivity.class);
						intent.putExtra("chapterId", userChannelList.get(position).getId());
						intent.putExtra("courseId", courseId);
						intent.putExtra("courseName", courseName);
						intent.putExtra("chapterType", 2);
						intent.putExtra("chapterName", userChannelList.get(position).getChapterName());
						startActivity(intent);
					}
				}
			}
		}

	};

	/**
	 * Sends each click to its target by view id. The banner case depends on catalogId, which only
	 * hand assigns.
	 */
	private class MyOnclickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.MyBottemSearchBtn: {
				Intent intent = new Intent(CourseSortActivity.this,
						FrameActivity.class);
				CourseSortActivity.this.startActivity(intent);
				break;
			}
			case R.id.MyBottemMyBtn: {
				Intent intent = new Intent(CourseSortActivity.this,
						MyActivity1.class);
				CourseSortActivity.this.startActivity(intent);
				break;
			}
			case R.id.MyBottemMoreBtn: {
				Intent intent = new Intent(getApplicationContext(),
						AboutActivity.class);
				startActivity(intent);
				break;
			}
			case R.id.category_picture: {
				// The banner opens InfoDetailsActivity only when Model.catalogPictureUrl holds a
				// URL for catalogId that starts with Model.HTTPURL. In every other case the tap
				// does nothing.
				String pictureUrl = Model.catalogPictureUrl.get(catalogId);
				if (pictureUrl != null && pictureUrl.startsWith(Model.HTTPURL)) {
					// The id is the last path segment without its extension, e.g.
					// "news/57.html" or "news/57" gives "57".
					String id = pictureUrl.substring(
							pictureUrl.lastIndexOf("/") + 1).replaceFirst("\\.[^.]*$", "");
					InfoInfo info = new InfoInfo();
					info.setId(id);
					Intent intent = new Intent(CourseSortActivity.this,
							InfoDetailsActivity.class);
					Bundle bund = new Bundle();
					bund.putSerializable("InfoInfo", info);
					intent.putExtra("value", bund);
					CourseSortActivity.this.startActivity(intent);
				}
				break;
			}
			default:
				break;
			}
		}
	}
}
