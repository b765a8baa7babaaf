/*
 * Runs the record screen of CourseMyRecordActivity on two levels: a list of scored courses and,
 * for a chosen course, a list of that member's paper scores. Both lists come from MemberDAO and
 * live in the same activity. The code switches between them by toggling the visibility of
 * courseListView and chapterView, and chapterShown tracks which level is open. initialize must run
 * first, because it finds the views, attaches the listeners and creates memberDAO, which
 * showChapter and refresh use. Picking a score row starts CourseExamActivity in record mode.
 */
package com.elrivo.action;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.activity.CourseExamActivity;
import com.elrivo.activity.CourseMyRecordActivity;
import com.elrivo.activity.R;
import com.elrivo.adapter.CourseListAdapter;
import com.elrivo.adapter.MemberPaperScoreAdapter;
import com.elrivo.dao.MemberDAO;
import com.elrivo.info.QzMemberPaperScore;
import com.elrivo.info.QzSiteCourse;

import java.util.List;

public class Record {
	private ListView courseListView, chapterListView;
	private CourseListAdapter courseListAdapter;
	/**
	 * These are raw Lists. Items are cast to QzSiteCourse or QzMemberPaperScore when read, at
	 * positions that come straight from the bound adapters.
	 */
	private List qzMemberPaperScoreList, qzSiteCourseList;
	private MemberPaperScoreAdapter memberPaperScoreAdapter;
	private QzMemberPaperScore qzMemberPaperScore;
	private MemberDAO memberDAO;
	private View chapterView;
	private TextView tv_title, bt_back;
	private String courseId, courseName;
	/**
	 * True while the score list is the open level; refresh reloads that list only then.
	 */
	private boolean chapterShown = false;
	private CourseMyRecordActivity myRecordActivity;
	private String paperId;

	public Record(CourseMyRecordActivity myRecordActivity) {
		this.myRecordActivity = myRecordActivity;
	}

	private void showChapter(String id, String title) {
		courseName = title;
		this.tv_title.setText(title);
		this.courseId = id;
		qzMemberPaperScoreList = memberDAO.getPaperScores(courseId + "");
		bindChapterAdapter();

		this.courseListView.setVisibility(View.GONE);
		this.chapterView.setVisibility(View.VISIBLE);
		this.chapterShown = true;
	}

	private void findViews() {
		this.tv_title = (TextView) this.myRecordActivity.findViewById(R.id.title);
		this.courseListView = (ListView) this.myRecordActivity.findViewById(R.id.courseListView);
		this.chapterListView = (ListView) this.myRecordActivity.findViewById(R.id.chapterListView);
		this.bt_back = (TextView) this.myRecordActivity.findViewById(R.id.back);
		this.bt_back.setVisibility(View.VISIBLE);
		this.chapterView = this.myRecordActivity.findViewById(R.id.chapterView);
		this.tv_title.setText("做题记录");
	}

	private void setListeners() {
		this.bt_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// isShown is true only when the view and all its ancestors are visible. The
				// activity finishes when the course list is on screen or the score view is not;
				// otherwise it returns to the course list and restores the default title.
				if ((courseListView.isShown()) || (!chapterView.isShown())) {
					myRecordActivity.finish();
				} else {
					tv_title.setText("做题记录");
					chapterView.setVisibility(View.GONE);
					courseListView.setVisibility(View.VISIBLE);
					chapterShown = false;
				}
			}
		});
		this.courseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent,
					View view, int position, long id) {
				QzSiteCourse course = (QzSiteCourse) qzSiteCourseList
						.get(position);
				showChapter(course.getCourseId() + "", course.getSiteCourseName());
			}
		});
		this.chapterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent,
					View view, int pos, long id) {
				// The chosen score is kept in a field because openRecordExam reads its paper id,
				// name and row id from there.
				qzMemberPaperScore = (QzMemberPaperScore) qzMemberPaperScoreList.get(pos);
				openRecordExam();
			}
		});
	}

	private void loadCourses() {
		// A new MemberDAO replaces the old one on every call, including each refresh.
		memberDAO = new MemberDAO(this.myRecordActivity);
		qzSiteCourseList = memberDAO.getScoredCourses();
		bindCourseAdapter();
	}
	
	private void openRecordExam() {
		this.paperId = qzMemberPaperScore.getPaperId();
		Intent intent = new Intent(myRecordActivity,CourseExamActivity.class);
		intent.putExtra("cmd", "record");
		intent.putExtra("paperId", this.paperId);
		intent.putExtra("courseName", courseName);
		intent.putExtra("paperName", qzMemberPaperScore.getPaperName());
		intent.putExtra("courseId", courseId);
		// This Intent uses cmd "record" and also carries the score row's id as paperScoreId, which
		// the exam launch in Paper does not send.
		intent.putExtra("paperScoreId", this.qzMemberPaperScore.getId());
		myRecordActivity.startActivity(intent);
	}

	private void bindCourseAdapter() {
		this.courseListAdapter = new CourseListAdapter(this.myRecordActivity,
				this.qzSiteCourseList);
		this.courseListView.setAdapter(this.courseListAdapter);
	}

	private void bindChapterAdapter() {
		this.memberPaperScoreAdapter = new MemberPaperScoreAdapter(
				this.myRecordActivity, qzMemberPaperScoreList);
		this.chapterListView.setAdapter(this.memberPaperScoreAdapter);
	}

	public void initialize() {
		// Order matters: the listeners use the views found first, and loadCourses creates
		// memberDAO before any row click can reach showChapter.
		findViews();
		setListeners();
		loadCourses();
	}

	public void refresh() {
		// Reloads the score list for the current courseId only if that list is open, then reloads
		// the course list. Calling this before initialize fails, because memberDAO is still unset.
		if(this.chapterShown){
			qzMemberPaperScoreList = this.memberDAO.getPaperScores(this.courseId + "");
			bindChapterAdapter();
		}
		loadCourses();
	}

	public void handleBack() {
		// Repeats the back button's logic, so a change to one of the two should be made in both.
		if ((courseListView.isShown()) || (!chapterView.isShown())) {
			this.myRecordActivity.finish();
		} else {
			this.tv_title.setText("做题记录");
			this.chapterView.setVisibility(View.GONE);
			this.courseListView.setVisibility(View.VISIBLE);
			this.chapterShown = false;
		}
	}
}
