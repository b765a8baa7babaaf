/*
 * Holds a catalog or channel entry. The three-argument constructor builds the fixed entries in
 * code, while the empty constructor plus the setters fill entries from a reply.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A catalog or channel. resource is a drawable id for the fixed entries built in code; 0 means the
 * picture comes from the server (image).
 */
public class CatalogInfo implements Serializable {

	private String id;
	private String pid;
	private String name;
	private String picture;
	private String pictureUrl;
	private String image;
	/**
	 * There is no setter, so this stays 0 unless the three-argument constructor sets it. By the
	 * class rule, 0 then means the picture comes from image.
	 */
	private int resource;

	public CatalogInfo() {
	}

	/**
	 * Leaves pid, picture, pictureUrl and image null; they can still be set afterwards.
	 */
	public CatalogInfo(String id, String name, int resource) {
		this.id = id;
		this.name = name;
		this.resource = resource;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getResource() {
		return resource;
	}
}
