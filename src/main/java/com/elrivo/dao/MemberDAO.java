/*
 * Builds the member-side course and paper lists: courses and papers that hold favourited
 * questions, error-collected questions or scores, plus a chapter's status. Each method runs one
 * query on the shared database handle, maps the rows to QzSiteCourse, QzPaper, QzMemberPaperScore
 * or QzChapter, closes the cursor and returns. The course methods supply the courseid that the
 * matching paper methods take as input.
 */
package com.elrivo.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrivo.info.QzChapter;
import com.elrivo.info.QzMemberPaperScore;
import com.elrivo.info.QzPaper;
import com.elrivo.info.QzSiteCourse;

import java.util.ArrayList;
import java.util.List;

//会员记录表操作类
public class MemberDAO {

	/**
	 * Obtained once from the factory and used by every query.
	 */
	private SQLiteDatabase sqliteDatabase = null;

	public MemberDAO(Context context) {
		// 获取数据库实例
		sqliteDatabase = SQLiteDatabaseFactory.getInstance();
	}

	//获取收藏过题库的网校课程ID列表
	public List getFavCourses() {
		// distinct applies to the whole three-column row, so each course with favourites appears
		// once; the list is sorted by qz_site_course.letter.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(a.courseid),a.sitecourseid ,a.sitecoursename from qz_site_course as a inner join  qz_member_fav_ques as b on a.courseid = b.courseid order by a.letter",
						null);	
		List list = new ArrayList();
		while (cursor.moveToNext()) {
			QzSiteCourse qz = new QzSiteCourse();
			qz.setCourseId(cursor.getString(0));
			qz.setSiteCourseId(cursor.getString(1));		
			qz.setSiteCourseName(cursor.getString(2));	
			list.add(qz);
		}
		cursor.close();
		return list;		
	}

	//获取收藏过题库的试卷ID列表
	public List getFavPapers(String courseId) {	
		// Grouping by paper gives one entry per paper. It carries the count of distinct favourited
		// questions and the newest favourite time; for example, q1 favourited twice and q2 once
		// gives 2.
		String sql = "select count(distinct(b.questionid)),a._id,a.papername,max(b.updatetime),a.chapterid from qz_paper as a inner join qz_member_fav_ques as b on a._id = b.paperid where a.courseid = ? group by a._id";
		Cursor cursor = this.sqliteDatabase.rawQuery(sql, new String[] { String.valueOf(courseId) });
		List list = new ArrayList();
		while (cursor.moveToNext()) {
			QzPaper qz = new QzPaper();			
			qz.setQuestionCount(cursor.getInt(0));		
			qz.setId(cursor.getString(1));
			qz.setPaperName(cursor.getString(2));
			qz.setUpdateTime(cursor.getString(3));
			qz.setChapterId(cursor.getString(4));
			list.add(qz);
		}
		cursor.close();
		return list;		
	}
	
	/**
	 * Returns null when no chapter has this id; only the status field is filled.
	 */
	public QzChapter getChapter(String chapterId) {	
		String sql = "select  status from qz_chapter where _id = ?";
		Cursor cursor = this.sqliteDatabase.rawQuery(sql, new String[] { String.valueOf(chapterId) });
		QzChapter chapter = null;
		if (cursor.moveToNext()) {
			chapter = new QzChapter();
			chapter.setStatus(cursor.getString(0));
		}
		cursor.close();
		return chapter;
	}

	//获取错题收集过题库的网校课程ID列表
	public List getErrorCourses() {
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(a.courseid),a.sitecourseid ,a.sitecoursename from qz_site_course as a inner join  qz_member_question_error as b on a.courseid = b.courseid order by a.letter",
						null);	
		List list = new ArrayList();
		while (cursor.moveToNext()) {
			QzSiteCourse qz = new QzSiteCourse();
			qz.setCourseId(cursor.getString(0));
			qz.setSiteCourseId(cursor.getString(1));		
			qz.setSiteCourseName(cursor.getString(2));	
			list.add(qz);
		}
		cursor.close();
		return list;		
	}

	//获取错题收集过题库的试卷ID列表
	public List getErrorPapers(String courseId) {	
		// Same shape as getFavPapers but without chapterid, so chapterId is left unset on these
		// QzPaper objects.
		String sql = "select count(distinct(b.questionid)),a._id,a.papername,max(b.updatetime) from qz_paper as a inner join qz_member_question_error as b on a._id = b.paperid where a.courseid = ? group by a._id";
		Cursor cursor = this.sqliteDatabase.rawQuery(sql, new String[] { String.valueOf(courseId) });
		List list = new ArrayList();
		while (cursor.moveToNext()) {
			QzPaper qz = new QzPaper();			
			qz.setQuestionCount(cursor.getInt(0));		
			qz.setId(cursor.getString(1));
			qz.setPaperName(cursor.getString(2));
			qz.setUpdateTime(cursor.getString(3));
			list.add(qz);
		}
		cursor.close();
		return list;		
	}

	//获取有得分的课程列表
	public List getScoredCourses() {
		// Only courses with status 1 are listed. Here sitecourseid is column 0 and courseid is
		// column 1, which is why the setters below read the indices in swapped order.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(a.sitecourseid),a.courseid,a.sitecoursename from qz_site_course as a inner join qz_member_paper_score as b on a.courseid = b.courseid where a.status = 1 order by b.updatetime desc",
						null);	
		List list = new ArrayList();
		while (cursor.moveToNext()) {
			QzSiteCourse qzSiteCourse = new QzSiteCourse();
			qzSiteCourse.setCourseId(cursor.getString(1));
			qzSiteCourse.setSiteCourseId(cursor.getString(0));		
			qzSiteCourse.setSiteCourseName(cursor.getString(2));	
			list.add(qzSiteCourse);
		}
		cursor.close();
		return list;		
	}

	//获取试卷的得分列表
	public List getPaperScores(String courseId) {	
		// No grouping, so each score row is its own entry and a paper taken twice appears twice,
		// newest first. Column 3 is the score row id that ExamDAO's attempt methods take as
		// paperScoreId.
		String sql = "select a._id,b.totalscore,a.papername,b._id,b.updatetime from qz_paper as a inner join qz_member_paper_score as b on a._id = b.paperid where a.status = 1 and a.courseid = ? order by b.updatetime desc";
		Cursor cursor = this.sqliteDatabase.rawQuery(sql, new String[] { String.valueOf(courseId) });
		List list = new ArrayList();
		while (cursor.moveToNext()) {
			QzMemberPaperScore qz = new QzMemberPaperScore();
			qz.setPaperId(cursor.getString(0) + "");
			// The integer total is converted to a string for the setter.
			qz.setTotalScore(cursor.getInt(1) + "");
			qz.setPaperName(cursor.getString(2));
			qz.setId(cursor.getInt(3));	
			qz.setUpdateTime(cursor.getString(4));			
			list.add(qz);
		}
		cursor.close();
		return list;		
	}
}
