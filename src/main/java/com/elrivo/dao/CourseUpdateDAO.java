/*
 * Writes downloaded catalogue records into the local tables through the database handle passed to
 * each call; the class keeps no state of its own. Each saveOrUpdate overload builds a
 * ContentValues row from one record and tries an update keyed on a chosen column. It inserts the
 * row only when no existing row matched. The key differs per type: _id for chapters, papers, paper
 * questions, questions, question types and majors; partID for paper parts; questionID plus
 * quesValue for options; and siteCourseID for site courses.
 */
package com.elrivo.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.elrivo.info.QzChapter;
import com.elrivo.info.QzMajor;
import com.elrivo.info.QzPaper;
import com.elrivo.info.QzPaperPart;
import com.elrivo.info.QzPaperQuestion;
import com.elrivo.info.QzQuestion;
import com.elrivo.info.QzQuestionOption;
import com.elrivo.info.QzQuestionType;
import com.elrivo.info.QzSiteCourse;

public class CourseUpdateDAO {

	public void deleteSiteCourse(SQLiteDatabase database){
		// Empties qz_site_course entirely, unlike the keyed upserts below.
		database.delete("qz_site_course", null,null);
	}
	public void saveOrUpdate(SQLiteDatabase database, QzChapter qzChapter) {
		// Concatenating with "" turns the id into a string for the where argument; a null id
		// becomes "null", matches nothing, and so takes the insert path.
		String[] args = { qzChapter.getId() + "" };
		ContentValues values = new ContentValues();
		values.put("_id", qzChapter.getId());
		values.put("status", qzChapter.getStatus());
		values.put("chapterName", qzChapter.getChapterName());
		values.put("courseID", qzChapter.getCourseId());
		values.put("updateTime", qzChapter.getUpdateTime());
		values.put("chapterContent", qzChapter.getChapterContent());
		// update returns the number of rows changed. 0 means no chapter has this _id yet, so the
		// same values are inserted instead.
		int rowCount = database.update("qz_chapter", values, "_id= ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_chapter", null, values);
		}
	}
	public void saveOrUpdate(SQLiteDatabase database, QzPaper qzPaper) {
		String[] args = { qzPaper.getId() + "" };
		ContentValues values = new ContentValues();
		values.put("_id", qzPaper.getId());
		values.put("chapterID", qzPaper.getChapterId());
		values.put("sequence", Integer.valueOf(qzPaper.getSequence()));
		values.put("status", Integer.valueOf(qzPaper.getStatus()));
		values.put("paperName", qzPaper.getPaperName());
		values.put("paperYear", qzPaper.getPaperYear());
		values.put("totalScore", Integer.valueOf(qzPaper.getTotalScore()));
		values.put("updateTime", qzPaper.getUpdateTime());
		values.put("courseID", qzPaper.getCourseId());
		values.put("paperDescription", qzPaper.getPaperDescription());
		values.put("videourl", qzPaper.getVideourl());
		int rowCount = database.update("qz_paper", values, "_id= ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_paper", null, values);
		}
	}
	public void saveOrUpdate(SQLiteDatabase database,
			QzPaperPart qzPaperPart) {
		// Matched by partID rather than _id; the update still writes getId() into the _id of the
		// matched row.
		String[] args = { qzPaperPart.getPartId() + "" };
		ContentValues values = new ContentValues();
		values.put("_id", qzPaperPart.getId());

		values.put("partID", qzPaperPart.getPartId());
		values.put("paperID", qzPaperPart.getPaperId());
		values.put("partName", qzPaperPart.getPartName());
		values.put("sequence", qzPaperPart.getSequence());
		values.put("updateTime", qzPaperPart.getUpdateTime());

		int rowCount = database.update("qz_paper_part", values, "partID= ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_paper_part", null, values);
		}
	}
	public void saveOrUpdate(SQLiteDatabase database,
			QzPaperQuestion qzPaperQuestion) {
		// The match is on the row's own _id, so a question saved for a second paper or part gets a
		// row of its own.
		String[] args = { qzPaperQuestion.getId() + "" };
		ContentValues values = new ContentValues();
		values.put("_id", qzPaperQuestion.getId());

		values.put("questionID", qzPaperQuestion.getQuestionId());
		values.put("paperID", qzPaperQuestion.getPaperId());
		values.put("partID", qzPaperQuestion.getPartId());
		values.put("sequence", qzPaperQuestion.getSequence());
		values.put("score", qzPaperQuestion.getScore());
		values.put("updateTime", qzPaperQuestion.getUpdateTime());

		int rowCount = database.update("qz_paper_question", values, "_id= ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_paper_question", null, values);
		}
	}
	public void saveOrUpdate(SQLiteDatabase database, QzQuestion qzQuestion) {
		String[] args = { qzQuestion.getId() + "" };
		ContentValues values = new ContentValues();
		values.put("_id", qzQuestion.getId());
		values.put("status", qzQuestion.getStatus());
		values.put("parentID", qzQuestion.getParentId());
		// intValue() needs a non-null quesTypeId; a null one throws NullPointerException before
		// anything is written.
		values.put("quesTypeID", Integer.valueOf(qzQuestion.getQuesTypeId().intValue()));
		values.put("quesViewType", qzQuestion.getQuesViewType());
		values.put("content", qzQuestion.getContent());
		values.put("answer", qzQuestion.getAnswer());
		values.put("analysis", qzQuestion.getAnalysis());
		values.put("score", Integer.valueOf(qzQuestion.getScore()));
		values.put("updateTime", qzQuestion.getUpdateTime());
		int rowCount = database.update("qz_question", values, "_id= ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_question", null, values);
		}
	}
	public void saveOrUpdate(SQLiteDatabase database,
			QzQuestionOption qzQuestionOption) {
		// Options are identified by their question plus quesValue pair, so saving the same value
		// for a question again updates that option in place. Android rejects a null bind argument,
		// so quesValue must not be null.
		String[] args = { qzQuestionOption.getQuestionId() + "" ,qzQuestionOption.getQuesValue()};
		ContentValues values = new ContentValues();
		values.put("_id", qzQuestionOption.getId());

		values.put("questionID", qzQuestionOption.getQuestionId());
		values.put("quesOption", qzQuestionOption.getQuesOption());
		values.put("quesValue", qzQuestionOption.getQuesValue());
		values.put("sequence", qzQuestionOption.getSequence());
		values.put("updateTime", qzQuestionOption.getUpdateTime());

		int rowCount = database.update("qz_question_option", values, "questionID= ? and quesValue = ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_question_option", null, values);
		}
	}
	public void saveOrUpdate(SQLiteDatabase database,
			QzQuestionType qzQuestionType) {
		String[] args = { qzQuestionType.getId() + "" };
		ContentValues values = new ContentValues();
		values.put("_id", qzQuestionType.getId());

		values.put("quesTypeID", qzQuestionType.getQuesTypeId());
		values.put("viewTypeName", qzQuestionType.getViewTypeName());
		values.put("paperTypeName", qzQuestionType.getPaperTypeName());
		values.put("updateTime", qzQuestionType.getUpdateTime());

		int rowCount = database.update("qz_question_type", values, "_id= ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_question_type", null, values);
		}
	}
	public void saveOrUpdate(SQLiteDatabase database,
			QzSiteCourse qzSiteCourse) {
		// Keyed on siteCourseID rather than _id. The value is bound directly, so it must be
		// non-null.
		String[] args = { qzSiteCourse.getSiteCourseId()};
		ContentValues values = new ContentValues();
		values.put("_id", qzSiteCourse.getId());
		values.put("courseID", qzSiteCourse.getCourseId());
		values.put("status", qzSiteCourse.getStatus());
		values.put("siteCourseID", qzSiteCourse.getSiteCourseId());
		values.put("siteCourseName", qzSiteCourse.getSiteCourseName());
		values.put("updateTime", qzSiteCourse.getUpdateTime());
		values.put("letter", qzSiteCourse.getLetter());
		values.put("majorID", qzSiteCourse.getMajorId());

		int rowCount = database.update("qz_site_course", values, "siteCourseID= ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_site_course", null, values);
		}
	}
	public void saveOrUpdate(SQLiteDatabase database, QzMajor qzMajor) {
		// The major id is bound without conversion, so it too must be non-null.
		String[] args = { qzMajor.getId() };
		ContentValues values = new ContentValues();
		values.put("_id", qzMajor.getId());
		values.put("majorName", qzMajor.getMajorName());
		values.put("updateTime",qzMajor.getUpdateTime());
		values.put("letter", qzMajor.getLetter());
		int rowCount = database.update("qz_major", values, "_id= ?",
				args);
		if (rowCount <= 0) {
			database.insert("qz_major", null, values);
		}
	}
}
