/*
 * Reads quiz content (questions, options, chapters, papers) and records a member's answers,
 * scores, favourites and wrong answers, all in one SQLite database. Instance methods use the
 * handle taken from SQLiteDatabaseFactory.getInstance() when the object is built, while the static
 * overloads work on a handle passed in by the caller. insertPaperScore returns the new attempt
 * row's id as an int, and the per-question rows are keyed by an int paperScoreID. checkAnswer
 * fills the result and score that saveMemberPaperQuestion writes. Lookups that match no row return
 * an empty object, an empty string, 0 or null instead of throwing.
 */
package com.elrivo.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrivo.info.QzChapter;
import com.elrivo.info.QzMemberPaperQuestion;
import com.elrivo.info.QzPaper;
import com.elrivo.info.QzQuestion;
import com.elrivo.info.QzQuestionOption;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class QuestionDAO{
	
	/**
	 * Shared handle from the factory; it is null when getInstance found no file and could not copy
	 * one, and every instance query then throws NullPointerException.
	 */
	private SQLiteDatabase sqliteDatabase;	
	
	/**
	 * The context argument is not read. Until SQLiteDatabaseFactory.setDatabaseFile has set a
	 * path, getInstance returns null here.
	 */
	public QuestionDAO(Context context) {		
		this.sqliteDatabase = SQLiteDatabaseFactory.getInstance();
	}
	
	/**
	 * Stamps the row with the current local time as "yyyy-MM-dd HH:mm:ss" and returns the id from
	 * SQLiteDatabase.insert cast to int, which is -1 when the insert fails.
	 */
	public static int insertPaperScore(SQLiteDatabase sqliteDatabase,String courseId, int paperScore, String paperId,int totalScore) {		
		ContentValues values = new ContentValues();
		values.put("paperID", paperId);
		values.put("CourseID", courseId);
		values.put("paperScore", paperScore);
		values.put("totalScore", totalScore);
		values.put("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		return (int) sqliteDatabase.insert("qz_member_paper_score", null, values);
	}
	
	/**
	 * Only the first matching row is read. result and userScore are read as ints and stored back
	 * as strings. When no row matches, the returned object has none of these fields set.
	 */
	public QzMemberPaperQuestion getQzMemberPaperQuestion(String questionID, int paperScoreID) {
		String sql = "select result,userAnswer,userScore from qz_member_paper_question where questionID = ? and  paperScoreID = ? ";
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionID, paperScoreID+""});
		QzMemberPaperQuestion qzMemberPaperQuestion  = new QzMemberPaperQuestion();
		if (c.moveToNext()) {		
			qzMemberPaperQuestion.setResult(c.getInt(0)+"");
			qzMemberPaperQuestion.setUserAnswer(c.getString(1));
			qzMemberPaperQuestion.setUserScore(c.getInt(2)+"");
		}
		c.close();
		return qzMemberPaperQuestion;
	}
	
	/**
	 * Scores one answer by an exact, case-sensitive string match. If the stored answer is "AB",
	 * then "AB" gives result "1" with the question's full score text, while "BA" or "ab" gives "0"
	 * and score "0". An unknown id leaves result and score unset. Only the SQL text, without its
	 * arguments, is passed to logSql.
	 */
	public QzMemberPaperQuestion checkAnswer(String questionId,String userAnswer) {
		String sql = "select answer,score from qz_question where _id = ?";
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId+""});
		QzMemberPaperQuestion qzMemberPaperQuestion  = new QzMemberPaperQuestion();
		if (c.moveToNext()) {		
			if(c.getString(0).equals(userAnswer)){//答案正确
				qzMemberPaperQuestion.setResult("1");
				qzMemberPaperQuestion.setUserScore(c.getString(1));
			}else{//答案错误
				qzMemberPaperQuestion.setResult("0");
				qzMemberPaperQuestion.setUserScore("0");
			}
		}
		c.close();
		SQLiteDatabaseFactory.logSql(sql);
		return qzMemberPaperQuestion;
	}
	
	/**
	 * Does the same scoring as the instance overload, on a caller-supplied handle, so it works
	 * without a QuestionDAO.
	 */
	public static QzMemberPaperQuestion checkAnswer(SQLiteDatabase sqliteDatabase,String questionId,String userAnswer) {
		String sql = "select answer,score from qz_question where _id = ?";
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId+""});
		QzMemberPaperQuestion qzMemberPaperQuestion  = new QzMemberPaperQuestion();
		if (c.moveToNext()) {		
			if(c.getString(0).equals(userAnswer)){//答案正确
				qzMemberPaperQuestion.setResult("1");
				qzMemberPaperQuestion.setUserScore(c.getString(1));
			}else{//答案错误
				qzMemberPaperQuestion.setResult("0");
				qzMemberPaperQuestion.setUserScore("0");
			}
		}
		c.close();
		SQLiteDatabaseFactory.logSql(sql);
		return qzMemberPaperQuestion;
	}	
	
	/**
	 * Returns ids in a.sequence order. The inner joins drop any paper_question row whose part or
	 * question row is missing, and an unknown paper gives an empty list.
	 */
	public ArrayList getQuestionIdsByPaper(String paperId) {
		ArrayList questionIds = new ArrayList();		
		String sql = "select a.questionid from qz_paper_question as a " + 
		"inner join qz_paper_part as b on a.partid = b.partid " +
		"inner join qz_question as c on a.questionid = c._id " +
		"where a.paperId = ? order by a.sequence ";
		Cursor c = sqliteDatabase.rawQuery(sql,new String[]{paperId});		
		while (c.moveToNext()) {	
			questionIds.add(c.getString(0));
		}	
		c.close();
		return questionIds;
	}
	
	/**
	 * Favourites the question and, when parentId is not "0", every question whose parentid is
	 * parentId. For example, parentId "12" with children 40 and 41 adds rows for questionId, 40
	 * and 41, each with its own timestamp. Nothing checks for existing rows, so a repeat call adds
	 * duplicates, which the readers collapse with distinct or a count. There is no transaction: if
	 * a step throws, the rows already inserted stay, and the exception is only printed.
	 */
	public void favoriteSave(String courseId,String paperId,String questionId,String parentId) {	
		String sql ="";
		try {
			sql = "insert into qz_member_fav_ques(courseid,paperid,questionID,updateTime) values (?,?,?,?)";
			sqliteDatabase.execSQL(sql, new Object[]{courseId,paperId,questionId,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())});
			if(!parentId.equals("0")){
				sql = "select _id from qz_question where parentid = ?";
				Cursor c = sqliteDatabase.rawQuery(sql, new String[]{parentId});
				while (c.moveToNext()) {	
					sql = "insert into qz_member_fav_ques(courseid,paperid,questionID,updateTime) values (?,?,?,?)";
					sqliteDatabase.execSQL(sql, new Object[]{courseId,paperId,c.getString(0),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())});
				}
				c.close();
				// Only the last statement text held in sql is logged, not each child insert.
				SQLiteDatabaseFactory.logSql(sql);
			}
		}catch (Exception e) {
			e.printStackTrace();
			return ;
		}
	}
	
	/**
	 * Every wrong answer adds a new row with resolved fixed at 0; updateErrorResolved later
	 * changes that flag.
	 */
	public static void insertQuestionError(SQLiteDatabase sqliteDatabase,String courseId,String chapterId,String paperId,String questionId,String userAnswer) {	
		sqliteDatabase.execSQL("insert into qz_member_question_error (courseid,chapterid,resolved,paperId,questionID,userAnswer,updateTime) values (?,?,0,?,?,?,?) ",new Object[]{courseId,chapterId,paperId,questionId,userAnswer,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())});
	}
	
	/**
	 * result and userScore are parsed with Integer.valueOf, so a null or non-numeric value throws
	 * before the insert; the exception is printed and no row is written.
	 */
	public static void saveMemberPaperQuestion(SQLiteDatabase sqliteDatabase,QzMemberPaperQuestion qzMemberPaperQuestion) {
		try {
			sqliteDatabase.execSQL("insert into qz_member_paper_question (paperScoreID,questionID,result,userAnswer,userScore,updateTime) values (?,?,?,?,?,?) ",new Object[]{qzMemberPaperQuestion.getPaperScoreId(),qzMemberPaperQuestion.getQuestionId(),Integer.valueOf(qzMemberPaperQuestion.getResult()),qzMemberPaperQuestion.getUserAnswer(),Integer.valueOf(qzMemberPaperQuestion.getUserScore()),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())});		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * distinct collapses the duplicate favourite rows that favoriteSave can create. Ids come back
	 * ordered by the question's quesviewtype, then by id.
	 */
	public ArrayList getFavoriteQuestionIds(String paperId) {	
		
		String sql = "select distinct(a.questionid) from qz_member_fav_ques as a "+
                         "inner join qz_question as b on a.questionid = b._id "+
                         "where a.paperid = ? " +
                         "order by b.quesviewtype,a.questionid";
		ArrayList questionIds = new ArrayList();
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{paperId});
		while (c.moveToNext()) {
			questionIds.add(c.getString(0));
		}		
		c.close();
		return questionIds;
	}
	
	/**
	 * Changes every error row for the question, whatever its paper or course.
	 */
	public void updateErrorResolved(int resolved,String questionId) {
		sqliteDatabase.execSQL("update qz_member_question_error set resolved = ? where questionid = ?",new Object[]{resolved,questionId});
	}
	
	/**
	 * Returns an empty string when the question is not in that paper.
	 */
	public String  getPartName(String paperId,String questionId) {
	    String partName = ""; 
	    String sql = "select b.partName as partName from qz_paper_question as a "+
                         "inner join qz_paper_part as b on a.partid = b.partid "+
                         "where a.questionid = ? and a.paperid = ?";
	    Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId, paperId});
		if (c.moveToNext()) {			
			partName = c.getString(0);
		}	
		c.close();              
	    return partName;
	}
	
	/**
	 * True when the question is favourited under any paper.
	 */
	public boolean isFav(String questionId) {
		String sql = "select _id from qz_member_fav_ques where questionid = ?";    
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId});
		boolean fav = c.getCount()>0?true:false;
		c.close();
		return fav;
	}
	
	/**
	 * True when at least one question of the paper is favourited.
	 */
	public boolean isFavPaper(String paperId) {
		String sql = "select _id from qz_member_fav_ques where paperId = ?";    
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{paperId});
		boolean fav = c.getCount()>0?true:false;
		c.close();
		return fav;
	}
	
	/**
	 * The fixed-width "yyyy-MM-dd HH:mm:ss" text sorts in time order, so the first row is the
	 * newest answer across all attempts. Returns null when the question was never answered.
	 */
	public String getLatestUserAnswer(String questionId) {
		String sql = "select useranswer from qz_member_paper_question where questionid = ? order by updateTime desc";    
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId});
		String userAnswer = null;
		if (c.moveToNext()) userAnswer =  c.getString(0);
		c.close();
		return userAnswer;
	}
	
	
	
	/**
	 * Returns the option text at that sequence number, or an empty string when no option has it.
	 */
	public static String getOptionValue(SQLiteDatabase sqliteDatabase,String questionId,int sequence) {
		String optionName = ""; 
	    String sql = "select quesValue from qz_question_option where questionId = ? and sequence = ?";
	    Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId+"", sequence+""});
		if (c.moveToNext()) {			
			optionName = c.getString(0);
		}	
		c.close();              
	    return optionName;
	}	
	
	/**
	 * Does the same lookup as the static overload, using this object's handle.
	 */
	public String getOptionValue(String questionId,int sequence) {
		String optionName = ""; 
	    String sql = "select quesValue from qz_question_option where questionId = ? and sequence = ?";
	    Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId+"", sequence+""});
		if (c.moveToNext()) {			
			optionName = c.getString(0);
		}	
		c.close();              
	    return optionName;
	}
	
		/**
		 * Works like getFavoriteQuestionIds, but over recorded wrong answers, with repeated errors
		 * collapsed by distinct.
		 */
		public ArrayList getErrorQuestionIds(String paperId) {	
		
		String sql = "select distinct(a.questionid) from qz_member_question_error as a "+
                     "inner join qz_question as b on a.questionid = b._id "+
                     "where a.paperid  = ? order by b.quesviewtype,a.questionid";
		ArrayList questionIds = new ArrayList();
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{paperId}	);
		while (c.moveToNext()) {
			questionIds.add(c.getString(0));
		}
		c.close();
		return questionIds;
	}
	
	/**
	 * Removes the question's favourites under every paper and, for a parentId other than "0",
	 * those of all its children. Putting the literal first in "0".equals means a null parentId
	 * skips the child step instead of throwing.
	 */
	public void favoriteDelete(String questionId,String parentId) {
		String sql ="";
		try {
			sql = "delete from qz_member_fav_ques where questionID  = ?";
			sqliteDatabase.execSQL(sql, new Object[]{questionId});
			if(!"0".equals(parentId)){
				sql = "select _id from qz_question where parentid = ?";
				Cursor c = sqliteDatabase.rawQuery(sql, new String[]{parentId+""});
				while (c.moveToNext()) {
					sql = "delete from qz_member_fav_ques where questionID  = ?";
					sqliteDatabase.execSQL(sql, new Object[]{c.getString(0)});
				}
				c.close();
				SQLiteDatabaseFactory.logSql(sql);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Clears every favourite recorded under the paper.
	 */
	public void favoriteDelete(String paperId) {
		try {
			String sql = "delete from qz_member_fav_ques where paperId  = ?";
			sqliteDatabase.execSQL(sql, new Object[]{paperId});
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the newest wrong answer by updateTime text, or null when none is recorded.
	 */
	public String getLatestErrorAnswer(int questionId) {
		String sql = "select useranswer from qz_member_question_error where questionid = ? order by updateTime desc";    
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId+""});
		String userAnswer = null;
		if (c.moveToNext()) userAnswer =  c.getString(0);
		c.close();
		return userAnswer;
	}
	
	/**
	 * Reads the first error row only. With no ORDER BY, SQLite decides which row that is when
	 * there are several; the result is 0 when none exist.
	 */
	public int getErrorResolved(String questionID) {
		int resolved=0;
		String sql = "select resolved from qz_member_question_error where questionid = ? ";    
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionID+""});		
		if (c.moveToNext()) resolved =  c.getInt(0);
		c.close();
		return resolved;
	}
	
	/**
	 * Returns 0 when the paper does not exist.
	 */
	public int getPaperTotalScore(int id) {
		String sql = "select totalscore from qz_paper where _id ="+id;
		Cursor c = sqliteDatabase.rawQuery(sql, null);
		int totalscore = 0;
		if (c.moveToNext()) {		
			totalscore = c.getInt(0);
		}
		c.close();
		return totalscore;
	}
	
	public static int getPaperTotalScore(SQLiteDatabase sqliteDatabase,String id) {
		String sql = "select totalscore from qz_paper where _id = ?";
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{id+""});
		int totalscore = 0;
		if (c.moveToNext()) {		
			totalscore = c.getInt(0);
		}
		c.close();
		return totalscore;
	}
	
	/**
	 * Builds the question in two queries. The options query runs even when the question row is
	 * missing, which yields an empty object with an empty option list. Options are ordered by
	 * ascending sequence.
	 */
	public QzQuestion getQuestion(String questionId) {
		String sql = "select _id,content,answer,analysis,quesTypeID,parentID,quesviewtype from qz_question where _id = ?";
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{questionId+""});
		QzQuestion question = new QzQuestion();
		if (c.moveToNext()) {		
			question.setId(c.getString(0));
			question.setContent(c.getString(1));
			question.setAnswer(c.getString(2));
			question.setAnalysis(c.getString(3));
			question.setQuesTypeId(c.getInt(4));
			question.setParentId(c.getString(5));
			question.setQuesViewType(c.getInt(6));
		}
		c.close();		
		
		sql = "select _id,quesOption,quesValue,sequence from qz_question_option where questionId = ? order by sequence Asc";	
		c = sqliteDatabase.rawQuery(sql, new String[]{questionId+""});		
		ArrayList options  = new ArrayList();
		while (c.moveToNext()) {		
			QzQuestionOption qzQuestionOption = new QzQuestionOption();
			qzQuestionOption.setId(c.getString(0));
			qzQuestionOption.setQuesOption(c.getString(1));
			qzQuestionOption.setQuesValue(c.getString(2));
			qzQuestionOption.setSequence(c.getInt(3));
			options.add(qzQuestionOption);
		}
		question.setOptionList(options);
		c.close();
		
		return question;
	}
	
	/**
	 * Returns a chapter with no fields set when the id is unknown.
	 */
	public QzChapter getChapter(String chapterID) {
		String sql = "select  _id,courseID,chapterName,chapterContent from qz_chapter where _id = ?";
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{chapterID+""});
		QzChapter qzChapter = new QzChapter();		
		if (c.moveToNext()) {		
			qzChapter.setId(c.getString(0));
			qzChapter.setCourseId(c.getString(1));
			qzChapter.setChapterName(c.getString(2));
			qzChapter.setChapterContent(c.getString(3));
		}
		c.close();
		return qzChapter;
	}
	
	/**
	 * Fills only the description and video URL; the id and name stay unset.
	 */
	public  QzPaper getPaper(String paperId) {
		String sql = "select  paperDescription,videourl from qz_paper where _id = ?";		
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{paperId+""});
		QzPaper qzPaper = new QzPaper();
		
		if (c.moveToNext()) {		
			qzPaper.setPaperDescription(c.getString(0));
			qzPaper.setVideourl(c.getString(1));
		}
		c.close();
		return qzPaper;
	}
	
	/**
	 * Loads the chapter's papers in sequence order and records j, the index of paperId, then
	 * returns the paper at j+1. For papers [p1,p2,p3], p2 gives j=1 and returns p3, while p3 gives
	 * j=2, equal to size-1, and returns null. An id not in the list leaves j at 0 and returns p2.
	 */
	public QzPaper getNextPaper(String courseId,String chapterId,String paperId) {
		QzPaper returnNextPaper = null;
		String sql = "select _id,paperDescription,paperName from qz_paper where courseID = ? and chapterID= ? order by sequence asc";		
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{courseId+"", chapterId+""});
		int i = 0,j = 0;
		ArrayList listQzPaper = new ArrayList();
		QzPaper qzPaper = new  QzPaper();
		while (c.moveToNext()) {		
			qzPaper = new QzPaper();
			qzPaper.setId(c.getString(0));
			qzPaper.setPaperDescription(c.getString(1));	
			qzPaper.setPaperName(c.getString(2));	
			listQzPaper.add(qzPaper);
			if(qzPaper.getId().equals(paperId)	) j = i;
			i++;
		}
		c.close();
		if(listQzPaper.size()==0) return returnNextPaper;
		if(j==listQzPaper.size()-1) return returnNextPaper;
		returnNextPaper = (QzPaper) listQzPaper.get(j+1); 
		return returnNextPaper;		
	}
	
	/**
	 * Walks the same way over only the chapter's papers that have a favourite; group by a._id
	 * keeps one row per paper. With no ORDER BY, SQLite's grouping order decides what counts as
	 * next.
	 */
	public QzPaper getNextFavoritePaper(String courseId,String chapterId,String paperId) {
		QzPaper returnNextPaper = null;
		String sql = "select a._id,a.paperDescription,a.paperName from qz_paper as a "+
                   "inner join qz_member_fav_ques as b on a._id = b.paperid "+
                   "where a.courseid = ? and a.chapterID= ?  group by a._id";
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{courseId+"", chapterId+""});
		int i = 0,j = 0;
		ArrayList listQzPaper = new ArrayList();
		QzPaper qzPaper = new  QzPaper();
		while (c.moveToNext()) {		
			qzPaper = new QzPaper();
			qzPaper.setId(c.getString(0));
			qzPaper.setPaperDescription(c.getString(1));	
			qzPaper.setPaperName(c.getString(2));	
			listQzPaper.add(qzPaper);
			if(qzPaper.getId().equals(paperId)	) j = i;
			i++;
		}
		c.close();
		if(listQzPaper.size()==0) return returnNextPaper;
		if(j==listQzPaper.size()-1) return returnNextPaper;
		returnNextPaper = (QzPaper) listQzPaper.get(j+1); 
		return returnNextPaper;		
	}
	
	/**
	 * Mirrors getNextPaper and returns index j-1. For [p1,p2,p3], p3 returns p2. A j of 0 returns
	 * null, and so does an id that is not found, since j stays 0.
	 */
	public QzPaper getLastPaper(String courseId,String chapterId,String paperId) {
		QzPaper previousPaper = null;
		String sql = "select _id,paperDescription,paperName from qz_paper where courseID = ? and chapterID= ? order by sequence asc";		
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{courseId+"", chapterId+""});
		int i = 0,j = 0;
		ArrayList listQzPaper = new ArrayList();
		QzPaper qzPaper = new  QzPaper();
		while (c.moveToNext()) {		
			qzPaper = new QzPaper();
			qzPaper.setId(c.getString(0));
			qzPaper.setPaperDescription(c.getString(1));	
			qzPaper.setPaperName(c.getString(2));	
			listQzPaper.add(qzPaper);
			if(qzPaper.getId().equals(paperId)	) j = i;
			i++;
		}
		c.close();
		if(listQzPaper.size()==0) return previousPaper;
		if(j==0) return previousPaper;
		previousPaper = (QzPaper) listQzPaper.get(j-1); 
		return previousPaper;		
	}
	
	/**
	 * Mirrors getNextFavoritePaper backwards, over papers with at least one favourite, and returns
	 * null at index 0.
	 */
	public QzPaper getLastFavoritePaper(String courseId,String chapterId,String paperId) {
		QzPaper previousPaper = null;
		String sql = "select a._id,a.paperDescription,a.paperName from qz_paper as a "+
                   "inner join qz_member_fav_ques as b on a._id = b.paperid "+
                   "where a.courseid = ? and a.chapterID= ?  group by a._id";
		Cursor c = sqliteDatabase.rawQuery(sql, new String[]{courseId+"", chapterId+""});
		int i = 0,j = 0;
		ArrayList listQzPaper = new ArrayList();
		QzPaper qzPaper = new  QzPaper();
		while (c.moveToNext()) {		
			qzPaper = new QzPaper();
			qzPaper.setId(c.getString(0));
			qzPaper.setPaperDescription(c.getString(1));	
			qzPaper.setPaperName(c.getString(2));	
			listQzPaper.add(qzPaper);
			if(qzPaper.getId().equals(paperId)	) j = i;
			i++;
		}
		c.close();
		if(listQzPaper.size()==0) return previousPaper;
		if(j==0) return previousPaper;
		previousPaper = (QzPaper) listQzPaper.get(j-1); 
		return previousPaper;		
	}
}
