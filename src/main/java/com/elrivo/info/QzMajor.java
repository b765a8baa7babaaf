/*
 * Holds one major of qz_major; QzSiteCourse carries a majorId field for grouping courses under it.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A major (qz_major) that groups courses.
 */
public class QzMajor implements Serializable {

	private String id;
	private String majorName;
	/**
	 * letter is set independently of majorName, so nothing here keeps the two in step.
	 */
	private String letter;
	private String updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public String getLetter() {
		return letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
