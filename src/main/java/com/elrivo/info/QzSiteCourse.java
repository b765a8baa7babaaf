/*
 * Holds a course as the school's site lists it: the row's own id, the siteCourseId and
 * siteCourseName used there, the courseId, and a majorId linking it to a QzMajor.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A course of the school's site (qz_site_course).
 */
public class QzSiteCourse implements Serializable {

	private String id;
	/**
	 * courseId and siteCourseId are two separate ids held side by side. QzChapter, QzPaper and
	 * QzLearningRecord each carry a field named courseId.
	 */
	private String courseId;
	private String siteCourseId;
	private String siteCourseName;
	private String letter;
	private String majorId;
	private String status;
	/**
	 * image and adimage are two separate picture fields, both stored as text. Nothing here checks
	 * that either one is set.
	 */
	private String image;
	private String adimage;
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

	public String getSiteCourseId() {
		return siteCourseId;
	}

	public void setSiteCourseId(String siteCourseId) {
		this.siteCourseId = siteCourseId;
	}

	public String getSiteCourseName() {
		return siteCourseName;
	}

	public void setSiteCourseName(String siteCourseName) {
		this.siteCourseName = siteCourseName;
	}

	public String getLetter() {
		return letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getAdimage() {
		return adimage;
	}

	public void setAdimage(String adimage) {
		this.adimage = adimage;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
