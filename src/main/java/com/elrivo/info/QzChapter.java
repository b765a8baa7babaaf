/*
 * Holds a chapter row of qz_chapter and ties the chapter to its course through courseId.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A chapter of a course (qz_chapter). status holds the chapter type as text; 2 means it may have grades.
 */
public class QzChapter implements Serializable {

	private String id;
	private String courseId;
	private String chapterName;
	private String chapterContent;
	/**
	 * status is text, so a check for the grade type must compare against the string "2" or parse
	 * it first, not test the number 2.
	 */
	private String status;
	/**
	 * updateTime is stored as the row's text; no date handling happens here.
	 */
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

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public String getChapterContent() {
		return chapterContent;
	}

	public void setChapterContent(String chapterContent) {
		this.chapterContent = chapterContent;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
