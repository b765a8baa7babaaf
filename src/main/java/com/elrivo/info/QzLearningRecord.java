/*
 * Holds the last-opened paper record: the paper's id, title and description together with its
 * course and chapter ids, the course name, the chapter type and the video address.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * The paper the user last opened (qz_learning_record).
 */
public class QzLearningRecord implements Serializable {

	/**
	 * paperID is spelled with a capital ID, unlike the paperId of QzPaper and QzMemberPaperScore,
	 * and its accessors follow that spelling.
	 */
	private String paperID;
	private String paperTitle;
	private String paperDescription;
	private String courseId;
	private String courseName;
	private String chapterId;
	/**
	 * chapterType is text here, while QzPaper holds it as an int. Copying between the two needs
	 * String.valueOf or Integer.parseInt.
	 */
	private String chapterType;
	private String videourl;

	public String getPaperID() {
		return paperID;
	}

	public void setPaperID(String paperID) {
		this.paperID = paperID;
	}

	public String getPaperTitle() {
		return paperTitle;
	}

	public void setPaperTitle(String paperTitle) {
		this.paperTitle = paperTitle;
	}

	public String getPaperDescription() {
		return paperDescription;
	}

	public void setPaperDescription(String paperDescription) {
		this.paperDescription = paperDescription;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getChapterType() {
		return chapterType;
	}

	public void setChapterType(String chapterType) {
		this.chapterType = chapterType;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}
}
