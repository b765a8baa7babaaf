/*
 * Drives the mistake book screen. It lists the courses that have wrongly answered questions, then
 * the papers with mistakes in the chosen course, and starts the exam screen in mistake mode for
 * the tapped paper. The activity calls init once, which finds the views, attaches the handlers and
 * fills the course list. After that, refresh and handleBack act on the same shared view state. The
 * inChapterView flag and the courseId and courseName fields carry the selection from the course
 * tap on to the paper tap and to refresh.
 */
package com.elrivo.action;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.activity.CourseExamActivity;
import com.elrivo.activity.CourseMyMistakeActivity;
import com.elrivo.activity.R;
import com.elrivo.adapter.CourseListAdapter;
import com.elrivo.adapter.PaperListAdapter;
import com.elrivo.dao.MemberDAO;
import com.elrivo.info.QzPaper;
import com.elrivo.info.QzSiteCourse;

import java.util.List;

public class Mistake {
	
	private CourseMyMistakeActivity myMistakeActivity;

	private MemberDAO memberDAO;
	/**
	 * Rows of courseListView map one-to-one to this list by position, since the course adapter is
	 * built from it.
	 */
	private List qzSiteCourseList;
	private List qzPaperList;

	private View chapterView;
	private boolean inChapterView=false;
	
	private TextView tv_title;
	private TextView bt_back;
	
	private ListView courseListView;
	private ListView chapterListView;
	private CourseListAdapter courseListAdapter;
	private PaperListAdapter paperListAdapter;
	
	private String courseId;
	private String courseName;
	
	private String paperId;
	/**
	 * Set by the paper tap listener just before goExamActivity reads it.
	 */
	private QzPaper qzPaper;

	public Mistake(CourseMyMistakeActivity myMistakeActivity){
		this.myMistakeActivity = myMistakeActivity;
	}	
	
	/**
	 * 
	 * 注释：给一门课程的章节信息加载到listview中
	 * @param courseId
	 * @param courseName
	 */
	private void showChapters(String courseId, String courseName) {
		
		// The name is stored so that the intent built later can send it on; the title bar switches
		// from the screen name to the course name.
		this.courseName = courseName;
		this.tv_title.setText(courseName);
		this.courseId = courseId;
		// Fetches only papers of this course that hold wrongly answered questions; memberDAO has
		// to exist already, which init guarantees.
		this.qzPaperList = this.memberDAO.getErrorPapers(this.courseId + "");
		setChapterAdapter();
		// Hiding the course list and showing the chapter panel is the state that both back paths
		// look for.
		courseListView.setVisibility(View.GONE);
		chapterView.setVisibility(View.VISIBLE);
		inChapterView=true;
	}
	
	/**
	 * 
	 * 注释：绑定控件
	 */
	private void bindViews(){
		// Everything found here is used by bindListeners and loadData, so this runs first in init.
		tv_title = (TextView) this.myMistakeActivity.findViewById(R.id.title);
		// 课程列表
		courseListView = (ListView) this.myMistakeActivity
				.findViewById(R.id.courseListView);

		// 课程章节列表
		chapterListView = (ListView) this.myMistakeActivity.findViewById(R.id.chapterListView);
		
		// 返回
		bt_back = (TextView) this.myMistakeActivity.findViewById(R.id.back);
		bt_back.setVisibility(View.VISIBLE);
		//章节列表
		chapterView = this.myMistakeActivity.findViewById(R.id.chapterView);
		
		tv_title.setText("错题中心");
	}

	/**
	 * 
	 * 注释：绑定监听器
	 */
	private void bindListeners() {

		bt_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The chapter panel counts as "open" only when it is shown and the course list is
				// not; otherwise the activity is closed.
				if(!courseListView.isShown()&&chapterView.isShown()){
					tv_title.setText("错题中心");
					chapterView.setVisibility(View.GONE);
					courseListView.setVisibility(View.VISIBLE);
					inChapterView=false;
					
				}
				else myMistakeActivity.finish();
			}
		});
		
		// 选择课程
		courseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView arg0, View arg1,
							final int position, long arg3) {
						// 显示此课程下的章节
						QzSiteCourse qzSiteCourse = (QzSiteCourse) qzSiteCourseList.get(position);
						// Stringifies the numeric course id, e.g. 7 becomes "7".
						String courseId = qzSiteCourse.getCourseId()+"";
						String courseName = qzSiteCourse.getSiteCourseName();
						showChapters(courseId,courseName);
					}
				});

		// 选择章节，进入考试
		chapterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView arg0, View arg1,
					final int position, long arg3) {

				// The position indexes the list the paper adapter was built from, so it matches
				// the tapped row.
				qzPaper = (QzPaper) qzPaperList.get(position);
				goExamActivity();
			}
		});
	}

	/**
	 * 
	 * 注释：加载数据
	 */
	private void loadData() {
		// A new DAO is created on every load, so refresh always reads current mistake data.
		memberDAO = new MemberDAO(myMistakeActivity);
		qzSiteCourseList = memberDAO.getErrorCourses();
		setCourseAdapter();
	}
	
	/**
	 * 
	 * 注释：开始考试
	 */
	private void goExamActivity() {

		// The intent has no chapter-status branch: every paper opens the same way.
		paperId = qzPaper.getId();
		Intent intent = new Intent(myMistakeActivity, CourseExamActivity.class);
		// The command is always "mistake", and no chapterId is passed.
		intent.putExtra("cmd", "mistake");
		intent.putExtra("paperId", paperId);
		intent.putExtra("courseName", courseName);
		intent.putExtra("paperName", qzPaper.getPaperName());
		intent.putExtra("courseId", courseId);
		myMistakeActivity.startActivity(intent);
	}

	/**
	 * 
	 * 注释：绑定课程列表数据
	 */
	private void setCourseAdapter() {
		courseListAdapter = new CourseListAdapter(myMistakeActivity, qzSiteCourseList);
		courseListView.setAdapter(courseListAdapter);
	}
	
	/**
	 * 
	 * 注释：绑定试卷列表数据
	 */
	private void setChapterAdapter() {
		paperListAdapter = new PaperListAdapter(myMistakeActivity, qzPaperList,R.layout.exam_chapter_item);
		chapterListView.setAdapter(paperListAdapter);
	}
	
	/**
	 * 
	 * 注释：初始化
	 */
	public void init() {
		// The views must exist before listeners are attached, and loadData needs courseListView.
		bindViews();
		bindListeners();
		loadData();
	}

	public void refresh() {
		// When a course is open, its papers are reloaded first; the course list is always reloaded
		// afterwards.
		if(inChapterView){
			qzPaperList = this.memberDAO.getErrorPapers(this.courseId + "");
			setChapterAdapter();
		}
		loadData();
	}

	public void handleBack() {
		// Returns from the paper list to the course list, resetting the title and flag; from the
		// course list it finishes the activity.
		if(!courseListView.isShown()&&chapterView.isShown()){
			tv_title.setText("错题中心");
			chapterView.setVisibility(View.GONE);
			courseListView.setVisibility(View.VISIBLE);
			inChapterView=false;
		}else {myMistakeActivity.finish();}
	}
}
