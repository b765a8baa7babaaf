/*
 * Wraps ChannelDao to read and change the channel table, where rows whose selected column is "1"
 * are the user's channels and rows with "0" are the other channels. Reads turn each row map into a
 * CatalogInfo or into an id-to-name map. Writes pass ContentValues and id selections straight
 * through to the DAO. One static instance is kept and rebuilt whenever a different SQLHelper is
 * passed, so callers share one DAO per helper.
 */
package com.elrivo.model;

import android.content.ContentValues;

import com.elrivo.dao.ChannelDao;
import com.elrivo.dao.SQLHelper;
import com.elrivo.info.CatalogInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道管理: the user's channels (selected 1) and the other channels (selected 0), kept in the
 * channel table in their saved order.
 */
public class ChannelManage {
	/**
	 * Public and static, so it outlives any single screen; getManage replaces it when the helper
	 * differs.
	 */
	public static ChannelManage channelManage;

	private ChannelDao channelDao;
	private SQLHelper helper;

	private ChannelManage(SQLHelper helper) {
		this.helper = helper;
		this.channelDao = new ChannelDao(helper);
	}

	/** One manager per database helper. */
	public static ChannelManage getManage(SQLHelper helper) {
		// The helper is compared by reference, so a new SQLHelper object builds a fresh manager
		// and DAO even when it opens the same database.
		if (channelManage == null || channelManage.helper != helper) {
			channelManage = new ChannelManage(helper);
		}
		return channelManage;
	}

	/** 用户频道, in saved order. */
	public ArrayList<CatalogInfo> getUserChannel() {
		ArrayList<CatalogInfo> list = new ArrayList<CatalogInfo>();
		for (Map<String, String> map : channelDao.listCache(SQLHelper.SELECTED + " = ?", new String[] { "1" })) {
			CatalogInfo info = new CatalogInfo();
			info.setId(map.get(SQLHelper.ID));
			info.setName(map.get(SQLHelper.NAME));
			list.add(info);
		}
		return list;
	}

	/** 用户频道 id → name. */
	public Map<String, String> getUserChannelIds() {
		return getChannelIds("1");
	}

	/** 其他频道 id → name. */
	public Map<String, String> getOtherChannelIds() {
		return getChannelIds("0");
	}

	private Map<String, String> getChannelIds(String selected) {
		Map<String, String> ids = new HashMap<String, String>();
		for (Map<String, String> map : channelDao.listCache(SQLHelper.SELECTED + " = ?", new String[] { selected })) {
			// A HashMap does not keep the table order, and when an id repeats, only the name from
			// the last row returned is kept.
			ids.put(map.get(SQLHelper.ID), map.get(SQLHelper.NAME));
		}
		return ids;
	}

	/** Adds one user channel after the saved ones. */
	public void saveUserChannel(CatalogInfo info) {
		channelDao.addCache(info);
	}

	/** Adds the user channels in the list's order. */
	public void saveUserChannel(List<CatalogInfo> userList) {
		// Each info goes through the same addCache call as the single save, one at a time; an
		// empty list adds nothing.
		for (CatalogInfo info : userList) {
			channelDao.addCache(info);
		}
	}

	public void updateChannel(String id, String name) {
		ContentValues values = new ContentValues();
		values.put(SQLHelper.NAME, name);
		channelDao.updateCache(values, SQLHelper.ID + " = ?", new String[] { id });
	}

	public void deleteChannel(String id) {
		channelDao.deleteCache(SQLHelper.ID + " = ?", new String[] { id });
	}

	/** Deletes the user's channels; the fixed "推荐" channel (id "0"), which ChannelActivity never shows, stays. */
	public void deleteAllChannel() {
		channelDao.deleteCache(SQLHelper.ID + " <> ?", new String[] { "0" });
	}
}
