/*
 * Reads exam data from the app's SQLite database: scores and answer tallies for one attempt, the
 * parts of a paper and their question ids, favourite and error-collection groupings by question
 * view type, and the latest learning record. Each method runs one parameterized query on the
 * shared database handle. It reads the cursor into an int, a list of id strings or info objects,
 * closes the cursor and returns. The handle is the only state. Attempt methods take a score row id
 * (paperScoreID), and paper methods take a paper id string. updateQzLearningRecord and
 * getQzLearningRecord work as a pair: the first appends a timestamped row and the second reads
 * back the newest one.
 */
package com.elrivo.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrivo.info.QzLearningRecord;
import com.elrivo.info.QzPaperPart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

//考试表操作类
public class ExamDAO {

	/**
	 * Set once in the constructor and used by every query below, so each method assumes the
	 * factory returned an open database.
	 */
	private SQLiteDatabase sqliteDatabase = null;

	/**
	 * The handle comes from SQLiteDatabaseFactory.getInstance(), not from the Context.
	 */
	public ExamDAO(Context context) {
		// 获取数据库实例
		sqliteDatabase = SQLiteDatabaseFactory.getInstance();
	}

	//获取试卷得分
	public int getPaperTotalScore(int paperScoreId) {
		// Stays 0 when no score row has this id, so a missing attempt reads as a zero score.
		int paperTotalScore = 0;
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select totalScore from QZ_MEMBER_PAPER_SCORE where _id = ?",
						new String[] { paperScoreId + "" });
		// Only the first matching row is read.
		if (cursor.moveToNext()) {
			paperTotalScore = cursor.getInt(0);
		}
		cursor.close();
		return paperTotalScore;
	}
	
	//获取正确小题的数量
	public int getRightCount(int paperScoreId) {
		// count(*) always yields one row, so this is 0 only when no question row of the attempt
		// has result 1; for example, three rows with result 1 give 3.
		int rightCount = 0;
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select count(*) from QZ_MEMBER_PAPER_QUESTION where paperScoreID = ? and result = 1",
						new String[] {paperScoreId  + ""});
		if (cursor.moveToNext()) {
			rightCount = cursor.getInt(0);
		}
		cursor.close();
		return rightCount;
	}
	
	//获取错误小题的数量
	public int getWrongCount(int paperScoreId) {
		int wrongCount = 0;
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select count(*) from QZ_MEMBER_PAPER_QUESTION where paperScoreID = ? and result = 0",
						new String[] { paperScoreId + "" });
		if (cursor.moveToNext()) {
			wrongCount = cursor.getInt(0);
		}
		cursor.close();
		return wrongCount;
		
	}
	
	//获取试卷的题目总数
	public int getPaperQuesCount(int paperScoreId) {
		// Counts every question row of the attempt whatever its result, so rows with result 2 are
		// included and the right and wrong counts can sum to less than this.
		int quesCount = 0;
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select count(*) from QZ_MEMBER_PAPER_QUESTION where paperScoreID = ?",
						new String[] { paperScoreId + "" });
		if (cursor.moveToNext()) {
			quesCount = cursor.getInt(0);
		}
		cursor.close();
		return quesCount;
		
	}
	
	//获取大题列表
	public ArrayList getPaperPartList(String paperID) {
		// Raw list of QzPaperPart in the parts' sequence order; it is empty when the paper has no
		// parts.
		ArrayList paperParts = new ArrayList();
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select partid,partName from qz_paper_part where paperID = ? order by sequence",
						new String[] {paperID});
		while (cursor.moveToNext()) {
			QzPaperPart paperPart = new QzPaperPart();
			paperPart.setPartId(cursor.getString(0));
			paperPart.setPartName(cursor.getString(1));
			paperParts.add(paperPart);
		}
		cursor.close();
		return paperParts;	
	}
	
	//获取某个大题的题目ID
	public ArrayList getPartQuesIds(String paperID, String partID) {
		ArrayList questionIds = new ArrayList();
		// The inner join drops paper entries whose question is absent from qz_question, and
		// distinct keeps each question id once.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(a.questionID) from qz_paper_question as a inner join qz_question as b on a.questionid = b._id where a.paperID = ? and a.partID = ? "
								+ " order by a.sequence",
						new String[] { paperID, partID });
		while (cursor.moveToNext()) {
			questionIds.add(cursor.getString(0));
		}
	    cursor.close();
		return questionIds;
	}

	//获取正确小题的ID列表
	public ArrayList getRightQuesIds(int paperScoreID) {
		// No ORDER BY, so the ids come back in whatever order SQLite returns them.
		ArrayList<String> questionIDList = new ArrayList<String>();
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select questionid from QZ_MEMBER_PAPER_QUESTION where paperScoreID = ?  and result = 1",
						new String[] { paperScoreID + "" });
		while (cursor.moveToNext()) {
			questionIDList.add(cursor.getString(0));
		}
		cursor.close();
		return questionIDList;

	}
	
	//获取错误题目的ID列表
	public ArrayList getWrongQuesIds(int paperScoreID) {
		ArrayList<String> questionIDList = new ArrayList<String>();
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select questionid from QZ_MEMBER_PAPER_QUESTION where paperScoreID = ?  and result = 0",
						new String[] { paperScoreID + "" });
		while (cursor.moveToNext()) {
			questionIDList.add(cursor.getString(0));
		}
		cursor.close();
		return questionIDList;

	}
	
	//获取部分正确题目的ID列表
	public ArrayList getPartialQuesIds(int paperScoreID) {
		// Same as the two lists above but for result code 2.
		ArrayList<String> questionIDList = new ArrayList<String>();
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select questionid from QZ_MEMBER_PAPER_QUESTION where paperScoreID = ?  and result = 2",
						new String[] { paperScoreID + "" });
		while (cursor.moveToNext()) {
			questionIDList.add(cursor.getString(0));
		}
		cursor.close();
		return questionIDList;

	}

	//获取某试卷的错题数量
	public int getErrorQuesCount(String paperId) {
		// Rows are distinct, so a question logged wrong several times counts once; the count is
		// the cursor's row count.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(questionID) from qz_member_question_error where paperid = ?",
						new String[] { paperId });
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	//获取某试卷的已解决错题数量
	public int getResolvedErrorCount(String paperid) {
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(questionID) from qz_member_question_error where paperid = ? and resolved = 1",
						new String[] { paperid });
		// Subset of getErrorQuesCount limited to resolved = 1; with 5 distinct error questions of
		// which 2 are resolved, this returns 2 and the unresolved count is 5 - 2 = 3.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	//获取题库所有题目
	public int getPaperQuesTotal(String paperID) {
		// Unlike the attempt counts, this counts the paper's own question list, excluding entries
		// whose question is missing from qz_question; without distinct, a question listed twice
		// counts twice.
		int quesCount = 0;
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select count(*) from QZ_PAPER_QUESTION as a inner join qz_question as b on a.questionid = b._id where a.paperID = ?",
						new String[] { paperID });
		if (cursor.moveToNext()) {
			quesCount = cursor.getInt(0);
		}
		cursor.close();
		return quesCount;
	}
	
	//获取客观题数量
	public int getObjectiveQuesCount(String paperID) {
		int quesCount = 0;
		// Only questions whose questypeid is below 4 are counted.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select count(*) from qz_paper_question as a inner join qz_question as b on a.questionid = b._id where b.questypeid<4 and a.paperid = ?",
						new String[] { paperID + "" });
		if (cursor.moveToNext()) {
			quesCount = cursor.getInt(0);
		}
		cursor.close();
		return quesCount;
	}

	//获取题目总分数
	public int getQuesScore(String questionID) {
		// Defaults to 1, not 0, so an id with no qz_question row still scores one point.
		int questionScore = 1;
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select score from qz_question where _id = ?",
						new String[] { questionID + "" });	
		if (cursor.moveToNext()) {
			questionScore = cursor.getInt(0);
		}
		cursor.close();
		return questionScore;
	}
	
	//获取收藏过题库的类别列表
	public ArrayList getFavPartList() {
		// Not filtered by paper: any question type with at least one favourited question appears.
		// The type id and name are carried in QzPaperPart's partId and partName, and that partId
		// is what getMemberFavQues expects.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(a._id),a.papertypeName from qz_question_type as a inner join qz_question as b on a._id = b.quesviewtype "
								+ "inner join qz_member_fav_ques as c on b._id = c.questionid order by a._id",
						null);
		ArrayList favPartList = new ArrayList();
		while (cursor.moveToNext()) {
			QzPaperPart paperPart = new QzPaperPart();
			paperPart.setPartId(cursor.getString(0));
			paperPart.setPartName(cursor.getString(1));
			favPartList.add(paperPart);
		}
		cursor.close();
		return favPartList;
	}
	
	//获取收藏过题库的某类题目ID列表
	public ArrayList getMemberFavQues(String partID, String paperID) {
		// partID is matched against b.quesviewtype, so it should come from getFavPartList; the ids
		// are distinct and ordered by question id.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(a.questionID) from qz_member_fav_ques as a inner join qz_question as b on a.questionid = b._id where b.quesviewtype = ? and a.paperId = ? order by a.questionid",
						new String[] { partID + "", paperID });
		ArrayList favQuesIDList =  new ArrayList();
		while (cursor.moveToNext()) {
			favQuesIDList.add( cursor.getString(0) );
		}
		cursor.close();
		return favQuesIDList;
	}
	
	//获取收藏题的数量
	public int getFavQuesCount(String paperId) {
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(questionID) from qz_member_fav_ques where paperid = ?",
						new String[] { paperId });
		// Same distinct-row counting as getErrorQuesCount, so a question favourited several times
		// counts once.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
	
	//获取错题收集过题库的类别列表
	public ArrayList getErrorPartList() {
		// Mirrors getFavPartList but joins the error-collection table.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(a._id),a.papertypeName from qz_question_type as a inner join qz_question as b on a._id = b.quesviewtype "
								+ "inner join qz_member_question_error as c on b._id = c.questionid order by a._id",
						null);
		ArrayList errorPartList = new ArrayList();
		while (cursor.moveToNext()) {
			QzPaperPart paperPart = new QzPaperPart();
			paperPart.setPartId(cursor.getString(0));
			paperPart.setPartName(cursor.getString(1));
			errorPartList.add(paperPart);
		}
		cursor.close();
		return errorPartList;
	}
	
	//获取错题收集过题库的某类题目ID列表
	public ArrayList getErrorQuesIds(String partID, String paperID) {
		// Mirrors getMemberFavQues; partID is a type id from getErrorPartList.
		Cursor cursor = this.sqliteDatabase
				.rawQuery(
						"select distinct(a.questionID) from qz_member_question_error as a inner join qz_question as b on a.questionid = b._id where b.quesviewtype = ? and a.paperId = ? order by a.questionid",
						new String[] { partID + "", paperID });
		ArrayList errorQuesIDList =  new ArrayList();
		while (cursor.moveToNext()) {
			errorQuesIDList.add( cursor.getString(0) );
		}
		cursor.close();
		return errorQuesIDList;
	}
	
	public QzLearningRecord getQzLearningRecord() {
		// Stays null when qz_learning_record is empty, so callers must check for null.
		QzLearningRecord qz = null;
		// The newest row wins because updateTime is written as zero-padded text, which sorts in
		// time order.
		Cursor cursor = this.sqliteDatabase
				.rawQuery("select paperID,paperTitle,paperDescription,courseId,courseName,chapterId,chapterType,videourl from qz_learning_record order by updateTime desc limit 1",
						null);
		if (cursor.moveToNext()) {		
			qz = new QzLearningRecord();			
			qz.setPaperID(cursor.getString(0));
			qz.setPaperTitle(cursor.getString(1));
			qz.setPaperDescription(cursor.getString(2));
			qz.setCourseId(cursor.getString(3));
			qz.setCourseName(cursor.getString(4));
			qz.setChapterId(cursor.getString(5));
			qz.setChapterType(cursor.getString(6));
			qz.setVideourl(cursor.getString(7));
		}
		cursor.close();	
		return qz;	
	}
	
	/**
	 * Inserts a new row on every call and never overwrites, so records accumulate and only the
	 * newest is ever read back.
	 */
	public void updateQzLearningRecord(String paperID,String paperTitle,String paperDescription,String courseId,String courseName,String chapterId,String chapterType,String videourl) {
		try {
			String sqlStr = "insert into qz_learning_record(paperID,paperTitle,paperDescription,courseId,courseName,chapterId,chapterType,updateTime,videourl) "
					+ "values (?,?,?,?,?,?,?,?,?)";
			// 为预编译字段赋值
			Object[] obj = new Object[9];
			obj[0] = paperID;
			obj[1] = paperTitle;
			obj[2] = paperDescription;
			obj[3] = courseId;		
			obj[4] = courseName;
			obj[5] = chapterId;	
			obj[6] = chapterType;	
			// The fixed-width yyyy-MM-dd HH:mm:ss pattern keeps string order equal to time order,
			// in the device's default time zone.
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
			obj[7] = df.format(new Date());				
			obj[8] = videourl;		
			// 执行预编译SQL
			this.sqliteDatabase.execSQL(sqlStr, obj);			
		} catch (Exception e) {
			// Failures are only printed, so the caller gets no signal and no row is written.
			e.printStackTrace();
		}		
	}
}
