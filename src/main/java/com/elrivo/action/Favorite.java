/*
 * Shows the user's favourited questions as a two-level browser on the favourites screen: a list of
 * courses, then the favourited papers of the chosen course, then an exam screen for the tapped
 * paper. init wires the views, then the listeners, then loads the course list through MemberDAO.
 * Tapping a course swaps the course list for the chapter panel, and the back button or handleBack
 * swaps it back. The inChapterView flag records which panel is up, so refresh also reloads the
 * paper list when needed.
 */
package com.elrivo.action;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.activity.CourseExamActivity;
import com.elrivo.activity.CourseMyFavoriteActivity;
import com.elrivo.activity.R;
import com.elrivo.adapter.CourseListAdapter;
import com.elrivo.adapter.PaperListAdapter;
import com.elrivo.dao.MemberDAO;
import com.elrivo.info.QzChapter;
import com.elrivo.info.QzPaper;
import com.elrivo.info.QzSiteCourse;

import java.util.List;

public class Favorite {

	private CourseMyFavoriteActivity myFavoriteActivity;

	private MemberDAO memberDAO;
	/**
	 * Holds QzSiteCourse items in the same order as the rows of courseListView, because the course
	 * adapter is built from this list; a tapped row's position indexes it directly.
	 */
	private List qzSiteCourseList;
	private List qzPaperList;

	private View chapterView;
	private boolean inChapterView = false; // 是否正在显示章节列表

	private TextView tv_title;
	private TextView bt_back;

	private ListView courseListView;
	private ListView chapterListView;
	private CourseListAdapter favoriteAdapter;
	private PaperListAdapter paperListAdapter;

	private String courseId;
	private String courseName;

	private String paperId;
	/**
	 * Paper from the last tapped chapter row; goExamActivity reads its id, name and chapter id, so
	 * it must be set before that call.
	 */
	private QzPaper paper;

	public Favorite(CourseMyFavoriteActivity myFavoriteActivity) {
		this.myFavoriteActivity = myFavoriteActivity;
	}

	/**
	 * 
	 * 注释：给一门课程的章节信息加载到listview中
	 * 
	 * @param courseId
	 * @param courseName
	 */
	private void showChapters(String courseId, String courseName) {

		// courseName and courseId are kept in fields because goExamActivity and refresh need them
		// after this call returns.
		this.courseName = courseName;
		this.tv_title.setText(courseName);
		this.courseId = courseId;
		// memberDAO is created in loadData, so this only works once init has run.
		this.qzPaperList = this.memberDAO.getFavPapers(this.courseId + "");
		setChapterAdapter();
		// The back logic tests isShown on both views, so these two visibility changes are what let
		// back return to the course list.
		courseListView.setVisibility(View.GONE);
		chapterView.setVisibility(View.VISIBLE);
		inChapterView = true;
	}

	/**
	 * 
	 * 注释：绑定控件
	 */
	private void bindViews() {
		// Must run before bindListeners and loadData, which both use the views found here.
		tv_title = (TextView) this.myFavoriteActivity.findViewById(R.id.title);
		// 课程列表
		courseListView = (ListView) this.myFavoriteActivity
				.findViewById(R.id.courseListView);

		// 课程章节列表
		chapterListView = (ListView) this.myFavoriteActivity
				.findViewById(R.id.chapterListView);

		// 返回
		bt_back = (TextView) this.myFavoriteActivity.findViewById(R.id.back);
		bt_back.setVisibility(View.VISIBLE);
		// 章节列表
		chapterView = this.myFavoriteActivity.findViewById(R.id.chapterView);

		tv_title.setText("试题收藏");
	}

	/**
	 * 
	 * 注释：绑定监听器
	 */
	private void bindListeners() {

		// If the chapter panel is showing and the course list is hidden, this restores the course
		// list and its title; in any other state it closes the screen. handleBack repeats the same
		// test.
		bt_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (!courseListView.isShown() && chapterView.isShown()) {
					tv_title.setText("试题收藏");
					chapterView.setVisibility(View.GONE);
					courseListView.setVisibility(View.VISIBLE);
					inChapterView = false;
				} else
					myFavoriteActivity.finish();
			}
		});

		// 选择课程
		courseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView arg0, View arg1,
					final int position, long arg3) {
				// 显示此课程下的章节
				QzSiteCourse qzSiteCourse = (QzSiteCourse) qzSiteCourseList
						.get(position);
				// Turns the course id into a String for the DAO and the intent, e.g. 42 becomes
				// "42".
				String courseId = qzSiteCourse.getCourseId() + "";
				String courseName = qzSiteCourse.getSiteCourseName();
				showChapters(courseId, courseName);
			}
		});

		// 选择章节，进入考试
		chapterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView arg0, View arg1,
					final int position, long arg3) {

				paper = (QzPaper) qzPaperList.get(position);
				if (paper != null) {
					QzChapter chapter = memberDAO.getChapter(paper
							.getChapterId());
					// A chapter whose status is "1" opens the exam in "chapterFavorite" mode; a
					// missing chapter or any other status uses "favorite". The null check comes
					// first so that equals is never called on a missing chapter.
					if (chapter != null && chapter.getStatus().equals("1")) {
						goExamActivity("chapterFavorite");
					} else {
						goExamActivity("favorite");
					}
				}
			}
		});
	}

	/**
	 * 
	 * 注释：加载数据
	 */
	private void loadData() {
		// Each call builds a new DAO and re-queries the favourited courses, so courses that no
		// longer have favourites drop out of the list.
		memberDAO = new MemberDAO(myFavoriteActivity);
		qzSiteCourseList = memberDAO.getFavCourses();
		setCourseAdapter();
	}

	/**
	 * 
	 * 注释：开始考试
	 * 
	 * @param cmd
	 */
	private void goExamActivity(String cmd) {

		paperId = paper.getId();
		Intent intent = new Intent(myFavoriteActivity, CourseExamActivity.class);
		intent.putExtra("cmd", cmd);
		intent.putExtra("paperId", paperId);
		intent.putExtra("courseName", courseName);
		intent.putExtra("paperName", paper.getPaperName());
		// Unlike the mistake screen, this intent also carries the chapter id of the paper.
		intent.putExtra("chapterId", paper.getChapterId());
		intent.putExtra("courseId", courseId);
		myFavoriteActivity.startActivity(intent);
	}

	/**
	 * 
	 * 注释：绑定课程列表数据
	 */
	private void setCourseAdapter() {
		favoriteAdapter = new CourseListAdapter(myFavoriteActivity,
				qzSiteCourseList);
		courseListView.setAdapter(favoriteAdapter);
	}

	/**
	 * 
	 * 注释：绑定试卷列表数据
	 */
	private void setChapterAdapter() {
		paperListAdapter = new PaperListAdapter(myFavoriteActivity,
				qzPaperList, R.layout.exam_chapter_item);
		chapterListView.setAdapter(paperListAdapter);
	}

	/**
	 * 
	 * 注释：初始化
	 */
	public void init() {
		// The order matters: the listeners need the bound views, and loadData fills
		// courseListView.
		bindViews();
		bindListeners();
		loadData();
	}

	public void refresh() {
		// Visibility is left unchanged. Only the data is reloaded: first the papers of the stored
		// courseId if the chapter panel was open, then the course list.
		if (inChapterView) {
			qzPaperList = memberDAO.getFavPapers(courseId);
			setChapterAdapter();
		}
		loadData();
	}

	/**
	 * Same two-state logic as the on-screen back button, exposed for the activity's hardware back
	 * key.
	 */
	public void handleBack() {
		if (!courseListView.isShown() && chapterView.isShown()) {
			tv_title.setText("试题收藏");
			chapterView.setVisibility(View.GONE);
			courseListView.setVisibility(View.VISIBLE);
			inChapterView = false;
		} else
			myFavoriteActivity.finish();
	}
}
