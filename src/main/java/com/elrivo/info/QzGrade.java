/*
 * Holds one grade tab of a chapter: an id and the name shown on the tab.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A grade tab of a chapter.
 */
public class QzGrade implements Serializable {

	private String id;
	private String gradeName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}
}
