/*
 * Holds one entry for two uses: a home-page slider picture or a guide page. The same fields serve
 * both, and desc1 is filled for guide pages.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A slider picture of the home page or a page of the guide. desc1 holds the guide page's text.
 */
public class IndexImgInfo implements Serializable {

	private String id;
	private String title;
	private String picture;
	/**
	 * link is stored as given; nothing here checks its form.
	 */
	private String link;
	private String desc1;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getDesc1() {
		return desc1;
	}

	public void setDesc1(String desc1) {
		this.desc1 = desc1;
	}
}
