/*
 * Holds a paper of qz_paper, placed in a course and chapter through courseId and chapterId, with
 * text fields for its name, year, description, video address and picture. Values that the
 * favourite and mistake lists compute, such as questionCount, sit beside the stored columns, so
 * one type serves those lists and the plain paper list.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A paper of a chapter (qz_paper). questionCount is only filled by the favourite and mistake lists.
 */
public class QzPaper implements Serializable {

	private String id;
	private String courseId;
	private String chapterId;
	private String paperName;
	private String paperYear;
	private String paperDescription;
	private String videourl;
	/**
	 * sequence is text, so sorting it as a string puts "10" before "2"; parse it first for numeric
	 * order.
	 */
	private String sequence;
	private String status;
	private String totalScore;
	/**
	 * chapterType is an int here, unlike the String chapterType of QzLearningRecord.
	 */
	private int chapterType;
	private String image;
	private int viewcount;
	/**
	 * questionCount stays 0 for papers loaded outside the favourite and mistake lists, so 0 does
	 * not prove that a paper has no questions.
	 */
	private int questionCount;
	private String updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getPaperName() {
		return paperName;
	}

	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	public String getPaperYear() {
		return paperYear;
	}

	public void setPaperYear(String paperYear) {
		this.paperYear = paperYear;
	}

	public String getPaperDescription() {
		return paperDescription;
	}

	public void setPaperDescription(String paperDescription) {
		this.paperDescription = paperDescription;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public int getChapterType() {
		return chapterType;
	}

	public void setChapterType(int chapterType) {
		this.chapterType = chapterType;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setViewcount(int viewcount) {
		this.viewcount = viewcount;
	}

	public int getQuestionCount() {
		return questionCount;
	}

	public void setQuestionCount(int questionCount) {
		this.questionCount = questionCount;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
