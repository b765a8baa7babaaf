/*
 * Reads and maintains the local course tables (majors, site courses, chapters, papers, questions
 * and options) through one SQLiteDatabase taken at construction. Delete methods clear a whole
 * table or the rows for one major or chapter. List methods map cursor rows into QzSiteCourse,
 * QzChapter and QzPaper objects and close the cursor. Each get*UpdateTime method returns the
 * greatest updateTime of a set of rows, or a fixed fallback when the set is empty, and the
 * matching update*Time method writes one time onto that same set. The has* methods only report
 * whether a member table holds any row.
 */
package com.elrivo.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrivo.info.QzChapter;
import com.elrivo.info.QzPaper;
import com.elrivo.info.QzSiteCourse;

import java.util.ArrayList;
import java.util.List;

public class CourseDAO {
	private SQLiteDatabase database;

	public CourseDAO(Context context) {
		database = SQLiteDatabaseFactory.getInstance();
	}
	public void deleteMajor(){
		database.delete("qz_major", null,null);
	}
	public void deleteCourse(){
		database.delete("qz_site_course", null,null);
	}
	public void deleteCourse(String majorId){
		// Matching is LIKE '%majorId%', a substring test: majorId "1" also deletes rows whose
		// majorID is "21" or "10". A null majorId becomes the pattern %null%.
		database.delete("qz_site_course",
				"majorID like ?", new String[] { "%" + majorId + "%" });
	}
	public void deletePaper(){

		database.delete("qz_paper", null,null);
	}
	public void deletePaper(String chapterId){
		String [] where = {chapterId};
		database.delete("qz_paper",
				"chapterID=?", where);
	}
	/**
	 * 学科列表
	 */
	public List getCourseList(){
		String tablename = "qz_site_course";
		String columns = "courseid,sitecourseid,sitecoursename,letter";
		Cursor cursor = database.rawQuery("select " + columns + " from " + tablename +"  where status = 1 order by letter" ,
				null);
		List<QzSiteCourse> courseList = new ArrayList<QzSiteCourse>();
		while(cursor.moveToNext()){
			QzSiteCourse quesBankInfo = new QzSiteCourse();
			quesBankInfo.setCourseId(cursor.getString(0));
			quesBankInfo.setSiteCourseId(cursor.getString(1));
			quesBankInfo.setSiteCourseName(cursor.getString(2));
			quesBankInfo.setLetter(cursor.getString(3));
			courseList.add(quesBankInfo);
		}
		cursor.close();
		return courseList;
	}

	public List getCourseList(String majorId){
		String tablename = "qz_site_course";
		String columns = "courseid,sitecourseid,sitecoursename,letter";

		// Same status and letter rules as the no-argument overload, narrowed by the same substring
		// match on majorID that deleteCourse(String) uses.
		Cursor cursor = database.rawQuery("select " + columns + " from " + tablename +"  where majorID like ?"+
				" and status = 1 order by letter" ,
				new String[] { "%" + majorId + "%" });
		List<QzSiteCourse> courseList = new ArrayList<QzSiteCourse>();
		while(cursor.moveToNext()){
			QzSiteCourse quesBankInfo = new QzSiteCourse();
			quesBankInfo.setCourseId(cursor.getString(0));
			quesBankInfo.setSiteCourseId(cursor.getString(1));
			quesBankInfo.setSiteCourseName(cursor.getString(2));
			quesBankInfo.setLetter(cursor.getString(3));
			courseList.add(quesBankInfo);
		}
		cursor.close();
		return courseList;
	}
	/**
	 * 根据章节查询试卷
	 * @param chapterId
	 */
	public List<QzPaper> getPaperList(String chapterId){
		// The join to qz_chapter supplies b.status, which becomes each paper's chapter type. Rows
		// are ordered by that status, then by the paper's sequence, and only papers with status 1
		// are kept. A paper whose chapterid has no qz_chapter row drops out of the join.
		String sql = "select a._id,a.papername,a.chapterid,a.totalscore,b.status,a.paperDescription,a.videourl from qz_paper a,qz_chapter b "
				+ " where a.status = 1 and a.chapterid=b._id and "
				+ " a.chapterid = ?"
				+ " order by b.status,a.sequence";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(chapterId) });
		List<QzPaper> paperList = new ArrayList<QzPaper>();
		while (cursor.moveToNext()) {
			QzPaper qzPaper = new QzPaper();
			qzPaper.setId(cursor.getString(0));
			qzPaper.setPaperName(cursor.getString(1));
			qzPaper.setChapterId(cursor.getString(2));
			qzPaper.setTotalScore(cursor.getString(3));
			qzPaper.setChapterType(cursor.getInt(4));
			qzPaper.setPaperDescription(cursor.getString(5));
			qzPaper.setVideourl(cursor.getString(6));
			paperList.add(qzPaper);
		}
		cursor.close();
		return paperList;
	}

	public List getChapter(String courseid) {
		// Chapters come back in ascending status order, not by name or id.
		String sql = "select _id,courseID"
				+ ",chapterName,chapterContent from qz_chapter where courseId = ? "
				+ " order by status asc";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(courseid) });
		List chapterList = new ArrayList();
		while (cursor.moveToNext()) {
			QzChapter qzChapter = new QzChapter();
			qzChapter.setId(cursor.getString(0));
			qzChapter.setCourseId(cursor.getString(1));
			qzChapter.setChapterName(cursor.getString(2));
			qzChapter.setChapterContent(cursor.getString(3));
			chapterList.add(qzChapter);
		}
		cursor.close();
		return chapterList;
	}
	public void updateChapterTime(String courseId, String updateTime) {
		// Writes the same updateTime onto every chapter of the course, so a later
		// getChapterUpdateTime for that course returns it. A course with no chapters is left
		// unchanged.
		String sql = "update qz_chapter set updateTime = ?"
				+ " where courseid = ?";
		database.execSQL(sql, new Object[] { String.valueOf(updateTime), String.valueOf(courseId) });
	}

	public String getPaperUpdateTime(String courseId,String chapterId) {
		String sql;
		// Fallback for when no paper matches. Sorting updateTime descending and taking the first
		// row gives the greatest value. That value is also the latest time as long as every value
		// is text in this same fixed-width year-month-day form, because the text is compared
		// character by character. NULLs sort last under desc, so null comes back only when every
		// matching value is null.
		String updateTime = "1999-01-01 00:00:00";
		sql = "select updateTime from qz_paper where courseId = ? and chapterID=? order by updateTime desc";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(courseId), String.valueOf(chapterId) });
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}
	public String getChapterUpdateTime(String courseId){
		String sql;
		String updateTime = "1999-01-01 00:00:00";
		sql = "select updateTime from qz_chapter where courseId = ? order by updateTime desc";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(courseId) });
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}
	public void updatePaperTime(String courseId, String chapterId, String updateTime) {
		// Writes onto the same courseid and chapterID row set that getPaperUpdateTime reads.
		String sql = "update qz_paper set updateTime = ?"
				+ " where courseid = ? and chapterID=?";
		database.execSQL(sql, new Object[] { String.valueOf(updateTime), String.valueOf(courseId), String.valueOf(chapterId) });
	}

	/**
	 * 检测错题表是否为空
	 */
	public boolean hasQuestionError(){
		boolean isData = false;

		Cursor cursor = database.rawQuery("select * from qz_member_question_error",null);
		// True as soon as the cursor yields one row; no column value is read.
		if(cursor.moveToNext()){
			isData = true;
		}
		cursor.close();
		return isData;
	}

	public String getQuestionUpdateTime(String paperId) {
		String sql;
		String updateTime = "1999-01-01 00:00:00";
		// Question times are reached through the questionid link in qz_paper_question, so a
		// question linked to several papers counts toward each of them.
		sql = "select b.updateTime from qz_paper_question as a inner join qz_question as b on a.questionid = b._id "
				+ " where a.paperid = ? order by b.updateTime desc";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(paperId) });
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}

	public String getPaperQuestionUpdateTime(String paperId) {
		String sql;
		String updateTime = "1999-01-01 00:00:00";
		// Reads the link rows' own updateTime, not the times of the questions they point to.
		sql = "select updateTime from qz_paper_question where paperid = ? order by updateTime desc";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(paperId) });
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}

	public String getQuestionOptionUpdate(String paperId) {
		// Same join pattern as getQuestionUpdateTime but against qz_question_option, where one
		// question may contribute several option rows.
		String sql = "select b.updateTime from qz_paper_question as a inner join qz_question_option as b on a.questionid = b.questionid where a.paperid = ? order by b.updateTime desc";
		String updateTime = "1999-01-01 00:00:00";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(paperId) });
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}

	public void updateQuestionTime(String paperId, String updateTime) {
		// The subquery matches by question id only, so questions that other papers also link get
		// this time too.
		String sql = "update qz_question set updateTime = ?"
				+ " where _id in (select questionid from qz_paper_question where paperid = ?)";
		database.execSQL(sql, new Object[] { String.valueOf(updateTime), String.valueOf(paperId) });
	}

	/**
	 * 试卷成绩表是否有数据
	 */
	public boolean hasPaperScore(){
		boolean isData = false;

		Cursor cursor = database.rawQuery("select * from qz_member_paper_score",null);
		if(cursor.moveToNext()){
			isData = true;
		}
		cursor.close();
		return isData;
	}

	public void updatePaperQuestionTime(String paperid, String updateTime) {
		String sql = "update qz_paper_question set updateTime = ?"
				+ " where paperid = ?";
		database.execSQL(sql, new Object[] { String.valueOf(updateTime), String.valueOf(paperid) });
	}

	/**
	 * 是否有收藏的题目
	 */
	public boolean hasFavQuestion(){
		boolean isData = false;

		Cursor cursor = database.rawQuery("select * from qz_member_fav_ques",null);
		if(cursor.moveToNext()){
			isData = true;
		}
		cursor.close();
		return isData;
	}
	public String getMajorUpdatetime(){
		String sql;
		String updateTime = "1999-01-01 00:00:00";
		// No filter: the newest time across all majors.
		sql = "select updateTime from qz_major order by updateTime desc";
		Cursor cursor = database.rawQuery(sql, null);
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}
	public String getSiteCourseUpdatetime(String majorid){
		String sql;
		String updateTime = "1999-01-01 00:00:00";
		// Same substring match on majorID as deleteCourse(String), so related ids also count.
		sql = "select updateTime from qz_site_course where majorID like ? order by updateTime desc";
		Cursor cursor = database.rawQuery(sql, new String[] { "%" + majorid + "%" });
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}
	public String getQuestionTypeUpdatetime(){
		String sql;
		String updateTime = "1999-01-01 00:00:00";
		sql = "select updateTime from qz_question_type order by updateTime desc";
		Cursor cursor = database.rawQuery(sql, null);
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}
	public String getPaperPartTime(String paperid){
		String sql;
		String updateTime = "1999-01-01 00:00:00";
		// Considers only the parts of the one paper.
		sql = "select a.updateTime from qz_paper_part as a  where a.paperID = ? order by a.updateTime desc";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(paperid) });
		if (cursor.moveToNext()) {
			updateTime = cursor.getString(0);
		}
		cursor.close();
		return updateTime;
	}
	public void updatePaperPartTime(String paperId, String updateTime) {
		String sql = "update qz_paper_part set updateTime = ?"
				+ " where paperid = ?";
		database.execSQL(sql, new Object[] { String.valueOf(updateTime), String.valueOf(paperId) });
	}
	public void updateQuestionoptionTime(String paperId, String updateTime) {
		// Stamps every option of every question linked to the paper, as updateQuestionTime does
		// for the questions themselves.
		String sql = "update qz_question_option set updateTime = ?"
				+ " where questionid in (select questionid from qz_paper_question where paperid = ?)";
		database.execSQL(sql, new Object[] { String.valueOf(updateTime), String.valueOf(paperId) });
	}
	public void updateQuestiontypeTime(String updateTime) {
		// No WHERE clause: every row of the table gets the same time. The same holds for the two
		// methods below.
		String sql = "update qz_question_type set updateTime = ?" ;
		database.execSQL(sql, new Object[] { String.valueOf(updateTime) });
	}
	public void updateSiteCourseTime(String updateTime) {
		String sql = "update qz_site_course set updateTime = ?" ;
		database.execSQL(sql, new Object[] { String.valueOf(updateTime) });
	}
	public void updateMajorTime(String updateTime) {
		String sql = "update qz_major set updateTime = ?" ;
		database.execSQL(sql, new Object[] { String.valueOf(updateTime) });
	}
}
