/*
 * Holds a news item, filled through setters from a list or detail reply. The three picture names
 * arrive in picOne, picTwo and picThr, and picList keeps them together in that order. attr keeps
 * the detail reply's extra attributes.
 */
package com.elrivo.info;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A piece of news (info). picList holds the picture names in the order picOne, picTwo, picThr; attr
 * holds the extra attributes of the detail reply in their reply order.
 */
public class InfoInfo implements Serializable {

	private String id;
	private String name;
	private String newsAbstract;
	/**
	 * createTime is kept as the reply's text; no date parsing happens here.
	 */
	private String createTime;
	private String shopId;
	private String isshare;
	private String jineper;
	private String shengyuShareCount;
	private String picOne;
	private String picTwo;
	private String picThr;
	/**
	 * picList is set as a whole and returned as is, so a caller that changes the returned list
	 * also changes this item's list.
	 */
	private List<String> picList;
	private String content;
	/**
	 * attr is also returned as is. The field only stores what it is given, so keeping the reply
	 * order needs an order-keeping map such as LinkedHashMap.
	 */
	private Map<String, String> attr;
	private boolean isLarge;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNewsAbstract() {
		return newsAbstract;
	}

	public void setNewsAbstract(String newsAbstract) {
		this.newsAbstract = newsAbstract;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setIsshare(String isshare) {
		this.isshare = isshare;
	}

	public String getJineper() {
		return jineper;
	}

	public void setJineper(String jineper) {
		this.jineper = jineper;
	}

	public void setShengyuShareCount(String shengyuShareCount) {
		this.shengyuShareCount = shengyuShareCount;
	}

	public void setPicOne(String picOne) {
		this.picOne = picOne;
	}

	public void setPicTwo(String picTwo) {
		this.picTwo = picTwo;
	}

	public void setPicThr(String picThr) {
		this.picThr = picThr;
	}

	public List<String> getPicList() {
		return picList;
	}

	public void setPicList(List<String> picList) {
		this.picList = picList;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Map<String, String> getAttr() {
		return attr;
	}

	public void setAttr(Map<String, String> attr) {
		this.attr = attr;
	}

	public boolean getIsLarge() {
		return isLarge;
	}
}
