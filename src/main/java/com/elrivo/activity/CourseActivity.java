/*
 * Shows a course catalog screen with a full-width banner picture, a "learned up to" line built
 * from the stored learning record, and one titled grid of courses for each major fetched from the
 * server. Network calls run on ThreadPoolUtils through HttpGetThread, and their replies arrive at
 * three Handlers: hand resolves a default catalog when none was passed, majorhand builds one
 * section per major and requests that major's courses, and coursehand fills the matching grid. A
 * grid is tied to its major in two ways, by its view id (its index in majorList) and by adapterMap
 * keyed by major id, and onItemClick uses both to open CourseSortActivity. The bottom bar buttons
 * and the banner start other activities.
 */
package com.elrivo.activity;

import android.content.Context;
import android.content.Intent;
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

import com.elrivo.action.Paper;
import com.elrivo.adapter.CourseAdapter;
import com.elrivo.dao.ExamDAO;
import com.elrivo.info.CatalogInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.QzLearningRecord;
import com.elrivo.info.QzMajor;
import com.elrivo.info.QzSiteCourse;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.elrivo.myview.NoScroolGridView;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private TextView viewTitle;
	private LinearLayout viewJilu;	
	private LinearLayout subscribe_main_layout;
	private View examLoadingImageView;
	private ImageView category_picture;
	private LinearLayout MyBottemSearchBtn;
	private LinearLayout MyBottemMyBtn;
	private LinearLayout MyBottemMoreBtn;
	/**
	 * Comes from the "catalogId" intent extra, or is replaced by the id of the default catalog in
	 * hand; null means no catalog was passed.
	 */
	private String catalogId=null;
	/**
	 * Maps a major id to its grid's adapter; majorhand writes it, and coursehand and onItemClick
	 * read it.
	 */
	Map<String,CourseAdapter> adapterMap=new HashMap<String,CourseAdapter>();
	/**
	 * The list each new CourseAdapter is built with in majorhand; onItemClick reassigns it to the
	 * clicked adapter's list.
	 */
	List<QzSiteCourse> userChannelList = new ArrayList<QzSiteCourse>();
	/**
	 * Replaced by majorhand; a grid's view id is its major's index here.
	 */
	List<QzMajor> majorList=new ArrayList<QzMajor>();
	private MyJson myJson=new MyJson();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A no-title window has to be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);		
		setContentView(R.layout.activity_course);
		// Read before initView and initData because both branch on whether it is null.
		catalogId=getIntent().getStringExtra("catalogId");
		initView();
		initData();
	}

	private void initData() {
		// Majors are requested only when the intent carried a catalogId; when hand sets catalogId
		// later, this request is not made.
		if (catalogId!=null) {
			String url=Model.FiveExamURL+Model.MajorListURL;			
			ThreadPoolUtils.execute(new HttpGetThread(majorhand, url));
		}		
		ExamDAO examDAO=new ExamDAO(this);
		final QzLearningRecord qzLearningRecord=examDAO.getQzLearningRecord();
		
		// A null record is shown as "not learned yet", and the title then has no click action.
		if (qzLearningRecord!=null) {
			viewTitle.setText("已学到："+qzLearningRecord.getPaperTitle());
			viewTitle.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Reopens the recorded paper by passing every stored field of the record to
					// Paper.showExam.
					final Paper paper =new Paper(CourseActivity.this, examLoadingImageView);		
					paper.showExam(qzLearningRecord.getPaperID(), qzLearningRecord.getPaperTitle(), qzLearningRecord.getPaperDescription(), 
							qzLearningRecord.getVideourl(), qzLearningRecord.getCourseId(), qzLearningRecord.getCourseName(), 
							qzLearningRecord.getChapterId(),qzLearningRecord.getChapterType());					
				}
				
			});
		}else{
			viewTitle.setText("已学到：尚未学习");
		}				
	}

	private void initView() {
		title=(TextView)findViewById(R.id.title);
		// The title takes the catalog's name from Model.catalogMap; without a catalog, the back
		// control is hidden.
		if (catalogId!=null) {
			title.setText("中传在线-"+Model.catalogMap.get(catalogId));
		}else{
			title.setText("中传在线");
			back=(TextView)findViewById(R.id.back);
			back.setVisibility(View.GONE);
		}
		category_picture=(ImageView)findViewById(R.id.category_picture);
		viewTitle=(TextView)findViewById(R.id.ViewTitle);
		viewJilu=(LinearLayout)findViewById(R.id.viewJilu);
		viewJilu.setVisibility(View.VISIBLE);
		examLoadingImageView=findViewById(R.id.examLoadingImageView);	
		MyOnclickListener mOnclickListener=new MyOnclickListener();
		MyBottemSearchBtn=(LinearLayout)findViewById(R.id.MyBottemSearchBtn);
		MyBottemMyBtn=(LinearLayout)findViewById(R.id.MyBottemMyBtn);
		MyBottemMoreBtn=(LinearLayout)findViewById(R.id.MyBottemMoreBtn);
		MyBottemSearchBtn.setOnClickListener(mOnclickListener);	
		MyBottemMyBtn.setOnClickListener(mOnclickListener);	
		MyBottemMoreBtn.setOnClickListener(mOnclickListener);		
		// Stretches the banner to the screen width with wrapped height, and caps its height at
		// five widths; for example, a 1080 px screen gives width 1080 and max height 5400.
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		int screenWidth = outMetrics.widthPixels;
		ViewGroup.LayoutParams lp = category_picture.getLayoutParams();
		lp.width = screenWidth;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		category_picture.setLayoutParams(lp);
		category_picture.setMaxWidth(screenWidth);
		category_picture.setMaxHeight(screenWidth*5);
		// Stays empty when there is no catalogId; the banner is then loaded again by hand once the
		// default catalog arrives.
		String url="";
		if (catalogId!=null) {
			String catalogPicture = Model.catalogPicture.get(catalogId);
			// Absolute http links are used as they are; any other value is appended as a path to
			// Model.SHOPLISTIMGURL.
			if (catalogPicture != null && catalogPicture.startsWith("http")) {
				url = catalogPicture;
			} else {
				url = Model.SHOPLISTIMGURL + Model.catalogPicture.get(catalogId);
			}
		}else{
			// schoolId is read from the "share" preferences, or is empty if it is missing, and is
			// appended as a query parameter.
			String schoolId = getSharedPreferences("share", MODE_PRIVATE).getString("schoolId","");
			String getDefaultCatalog=Model.GetDefaultCatalog+"schoolId="+schoolId;
			ThreadPoolUtils.execute(new HttpGetThread(hand, getDefaultCatalog));
		}
		ImageLoader.getInstance().displayImage(url, category_picture,Options.getListOptions());
		category_picture.setOnClickListener(mOnclickListener);
		subscribe_main_layout=(LinearLayout)findViewById(R.id.subscribe_main_layout);
	}
	private class MyOnclickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Dispatches by the id of the clicked view; a view matching none of the ids does
			// nothing.
			int mID=v.getId();
			//搜索
			 if(mID==R.id.MyBottemSearchBtn){
				Intent intent = new Intent(CourseActivity.this,FrameActivity.class);
				CourseActivity.this.startActivity(intent);
			}
			// 我的
			else if(mID==R.id.MyBottemMyBtn){
				 Intent intent = new Intent(CourseActivity.this,MyActivity1.class);
				 CourseActivity.this.startActivity(intent);
			}
			// 更多
			else if(mID==R.id.MyBottemMoreBtn){
				 Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
				 CourseActivity.this.startActivity(intent);
			}
			else if (mID==R.id.category_picture) {
				// Only a link under Model.HTTPURL opens details. The info id is the last path
				// segment without its extension, e.g. ".../news/123.html" or ".../news/123" gives
				// "123".
				String pictureUrl = Model.catalogPictureUrl.get(catalogId);
				// Nothing opens when no link is stored for the catalog or when the link lies
				// outside Model.HTTPURL.
				if (pictureUrl != null && pictureUrl.startsWith(Model.HTTPURL)) {
					String id = pictureUrl.substring(pictureUrl.lastIndexOf("/") + 1).replaceFirst("\\.[^.]*$", "");
					InfoInfo info=new InfoInfo();
					info.setId(id);
					Intent intent=new Intent(CourseActivity.this, InfoDetailsActivity.class);
					Bundle bund = new Bundle();
					bund.putSerializable("InfoInfo",info);
					intent.putExtra("value",bund);
					CourseActivity.this.startActivity(intent);
				}
			}
		}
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
			// Each grid's id is its major's index in majorList, set in majorhand, so the clicked
			// grid maps back to its major.
			QzMajor m=majorList.get(parent.getId());
			if (m!=null) {
				// The adapter's list holds the courses that coursehand loaded for this major, and
				// position indexes into it.
				CourseAdapter courseDragAdapter=adapterMap.get(m.getId());
				if (courseDragAdapter!=null) {
					userChannelList=courseDragAdapter.getChannelList();
					// The size check skips positions past the adapter's current list.
					if (userChannelList!=null&&userChannelList.size()>position) {
						Intent intent = new Intent(getApplicationContext(),CourseSortActivity.class);
						intent.putExtra("courseId", userChannelList.get(position).getId());
						intent.putExtra("courseName", userChannelList.get(position).getSiteCourseName());
						intent.putExtra("adimage", userChannelList.get(position).getAdimage());
						startActivity(intent);
					}
				}
				
			}
		}
		
	
		Handler hand = new Handler() {
			 @Override
			 public void handleMessage(Message msg) {
				 super.handleMessage(msg);
				 // what carries the status reported by HttpGetThread: 404 and 100 raise error
				 // toasts, and 200 brings the response body as a String in obj.
				 if(msg.what == 404){
					 Toast.makeText(CourseActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
				 }
				 else if(msg.what==100){
					 Toast.makeText(CourseActivity.this, "传输失败", Toast.LENGTH_LONG).show();
				 }
				 else if(msg.what == 200){
					 String result=(String)msg.obj;
					 if (result!=null) {
						 CatalogInfo info= myJson.getDefaultCatalog(result);
						 if (info!=null) {
							// catalogId is replaced so that later banner clicks look up this
							// catalog.
							catalogId=info.getId();
							String url="";
							String catalogPicture = info.getPicture();
							// Same rule as in initView: an http link is used directly, and
							// otherwise the URL is built from Model.SHOPLISTIMGURL and the picture
							// that Model.catalogPicture holds for the new id.
							if (catalogPicture != null && catalogPicture.startsWith("http")) {
								url = catalogPicture;
							} else {
								url = Model.SHOPLISTIMGURL + Model.catalogPicture.get(catalogId);
							}
							ImageLoader.getInstance().displayImage(url, category_picture,Options.getListOptions());
						}
					}					 
				 }
			 }
		};
		Handler majorhand = new Handler() {
			 @Override
			 public void handleMessage(Message msg) {
				 super.handleMessage(msg);
				 if(msg.what == 404){
					 Toast.makeText(CourseActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
				 }
				 else if(msg.what==100){
				     Toast.makeText(CourseActivity.this, "传输失败", Toast.LENGTH_LONG).show();
				 }
				 else if(msg.what == 200){
					 String result=(String)msg.obj;
					 if (result!=null) {
						 // The parsed list replaces majorList, so grid ids assigned below index
						 // into this list.
						 majorList= myJson.getMajorList(result);
						 if (majorList!=null&&majorList.size()>0) {
							 int i=0;
							 // For each major this adds a card with a name header and a
							 // three-column NoScroolGridView, then a divider, and then sends that
							 // major's course request.
							 for (final QzMajor m : majorList) {
								 LinearLayout viewGroup = new LinearLayout(CourseActivity.this);
								 viewGroup.setBackgroundResource(R.drawable.my_tab_background);
								 viewGroup.setPadding(15, 0, 15, 15);
								 viewGroup.setOrientation(LinearLayout.VERTICAL);
								 TextView textView=new TextView(CourseActivity.this);
								 textView.setTextColor(0xff666666);
								 textView.setTextSize(14);
								 textView.setText(m.getMajorName());
								 textView.setBackgroundResource(R.drawable.my_list_txt_background);
								 textView.setGravity(Gravity.CENTER);
								 textView.setPadding(0, 24, 0, 24);
								 LinearLayout.LayoutParams mLayoutParams2 = new LinearLayout.LayoutParams(
										 LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
								 mLayoutParams2.setMargins(15, 0, 15, 0);
								 viewGroup.addView(textView, mLayoutParams2);
								 
								 LinearLayout.LayoutParams gridLayoutParams = new LinearLayout.LayoutParams(
										 LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
								 gridLayoutParams.setMargins(14, 15, 14, 0);
								 NoScroolGridView dragGrid = new NoScroolGridView(CourseActivity.this);
								 // The grid's id is the major's position in majorList; onItemClick
								 // relies on this to map a click back to the major.
								 dragGrid.setId(i);
								 dragGrid.setGravity(Gravity.CENTER);
								 dragGrid.setHorizontalSpacing(14);
								 dragGrid.setVerticalSpacing(54);
								 dragGrid.setNumColumns(3);
								 dragGrid.setHorizontalScrollBarEnabled(true);
								 dragGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
								 dragGrid.setSelector(R.color.transparent);
					             // Each adapter starts with the shared userChannelList, and
					             // coursehand later gives it its own list through setListData.
					             final CourseAdapter courseDragAdapter = new CourseAdapter(CourseActivity.this, userChannelList);
					             dragGrid.setAdapter(courseDragAdapter);
					             // Keyed by major id so that coursehand can find the grid from the
					             // majorId of the courses in a reply.
					             adapterMap.put(m.getId(), courseDragAdapter);
					             dragGrid.setOnItemClickListener(CourseActivity.this);
					             viewGroup.addView(dragGrid,gridLayoutParams);	
					             
					             LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
						 LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
								 subscribe_main_layout.addView(viewGroup, mLayoutParams);
								 
								 // An empty light-grey TextView with 1 px padding acts as a
								 // divider between sections.
								 TextView t=new TextView(CourseActivity.this);
								 t.setBackgroundColor(0xfff4f4f4);
								 t.setPadding(1, 1, 1, 1);
								 subscribe_main_layout.addView(t, mLayoutParams);
								 i++;
					             String courseUrl=Model.FiveExamURL+Model.CourseListURL+"?majorId="+m.getId();
					             // One request per major; replies come back to coursehand in
					             // whatever order they finish.
					             ThreadPoolUtils.execute(new HttpGetThread(coursehand, courseUrl));
							}
						}else{
								 Toast.makeText(CourseActivity.this, "暂无专业", Toast.LENGTH_LONG).show();
						}
					 }else{
						Toast.makeText(CourseActivity.this, "暂无专业", Toast.LENGTH_LONG).show(); 
					 }
				 }
			 }
		};
		/**
		 * Running total of courses across course replies, handed to each adapter as its old count;
		 * for example, replies of 4 and then 3 courses give old counts 0 and 4, leaving count at
		 * 7.
		 */
		int count=0;
		Handler coursehand = new Handler() {
			 @Override
			 public void handleMessage(Message msg) {
				 super.handleMessage(msg);
				 if(msg.what == 404){
					 Toast.makeText(CourseActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
				 }
				 else if(msg.what==100){
					 Toast.makeText(CourseActivity.this, "传输失败", Toast.LENGTH_LONG).show();
				 }
				 else if(msg.what == 200){
					 String result=(String)msg.obj;
					 if (result!=null) {
						 // This reply's courses, kept apart from majorList.
						 List<QzSiteCourse> courseList=myJson.getCourseList(result);
						 if (courseList!=null&&courseList.size()>0) {
							 // A local list that shadows the field, so each adapter keeps its own
							 // course list.
							 List<QzSiteCourse>userChannelList=new ArrayList<QzSiteCourse>();
							 String majorId="";
							 // Each reply answers one majorId request, so the last course's
							 // majorId names the grid that receives the list.
							 for (QzSiteCourse site : courseList) {
								 userChannelList.add(site);
								 majorId=site.getMajorId();
							 }
							 CourseAdapter courseDragAdapter=adapterMap.get(majorId);
							 courseDragAdapter.setOldCount(count);
							 courseDragAdapter.setListData(userChannelList);
							 courseDragAdapter.notifyDataSetChanged();
							 count=count+courseList.size();
						}
					 }
				 }
			 }
		};



}
