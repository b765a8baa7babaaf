/*
 * Stores channels in SQLHelper.TABLE_CHANNEL through SQLite, with a column for display order.
 * addCache appends a channel after the current highest orderId, except id "0", which gets -1 so it
 * sorts first. listCache and viewCache return rows sorted by orderId as maps from column name to
 * string value. The remaining methods delete, update or wipe rows using a where clause and
 * arguments from the caller.
 */
package com.elrivo.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrivo.info.CatalogInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The channel table of SQLHelper. Rows come back in their saved order (orderId).
 */
public class ChannelDao implements ChannelDaoInface {
	private SQLHelper helper = null;

	public ChannelDao(SQLHelper helper) {
		this.helper = helper;
	}

	/**
	 * Saves the channel as a user channel after the saved ones; the fixed "推荐" channel (id "0")
	 * always goes first.
	 */
	@Override
	public boolean addCache(CatalogInfo entity) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// -1 is below every orderId assigned here, so channel "0" sorts ahead of the rest.
		int orderId = -1;
		if (!"0".equals(entity.getId())) {
			Cursor cursor = db.rawQuery("SELECT MAX(" + SQLHelper.ORDERID + ") FROM "
					+ SQLHelper.TABLE_CHANNEL, null);
			orderId = 0;
			// MAX over an empty table yields one NULL row, so the first user channel gets orderId
			// 0; otherwise it gets the maximum plus one, for example 4 gives 5.
			if (cursor.moveToFirst() && !cursor.isNull(0)) {
				orderId = cursor.getInt(0) + 1;
			}
			cursor.close();
		}
		ContentValues values = new ContentValues();
		values.put(SQLHelper.ID, entity.getId());
		values.put(SQLHelper.NAME, entity.getName());
		values.put(SQLHelper.ORDERID, orderId);
		// Every channel added here is marked selected (1).
		values.put(SQLHelper.SELECTED, 1);
		// insert returns the new row id, or -1 on error, which maps to true or false.
		return db.insert(SQLHelper.TABLE_CHANNEL, null, values) != -1;
	}

	@Override
	public boolean deleteCache(String condition, String[] args) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// True only if at least one row was removed; a null condition removes every row.
		return db.delete(SQLHelper.TABLE_CHANNEL, condition, args) > 0;
	}

	@Override
	public boolean updateCache(ContentValues values, String condition, String[] args) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// False when no row matched the condition.
		return db.update(SQLHelper.TABLE_CHANNEL, values, condition, args) > 0;
	}

	@Override
	public List<Map<String, String>> listCache(String condition, String[] args) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query(SQLHelper.TABLE_CHANNEL, null, condition, args, null, null,
				SQLHelper.ORDERID);
		List<Map<String, String>> list = new ArrayList<Map<String, String>>();
		while (cursor.moveToNext()) {
			list.add(toMap(cursor));
		}
		cursor.close();
		return list;
	}

	@Override
	public Map<String, String> viewCache(String condition, String[] args) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query(SQLHelper.TABLE_CHANNEL, null, condition, args, null, null,
				SQLHelper.ORDERID);
		Map<String, String> map = new HashMap<String, String>();
		if (cursor.moveToFirst()) {
			// With no match an empty map is returned, never null; only the first row in orderId
			// order is used.
			map = toMap(cursor);
		}
		cursor.close();
		return map;
	}

	@Override
	public void clearFeedTable() {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.delete(SQLHelper.TABLE_CHANNEL, null, null);
	}

	private Map<String, String> toMap(Cursor cursor) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < cursor.getColumnCount(); i++) {
			// Every column, numeric ones included, is read with getString, so an orderId of 3
			// comes back as "3".
			map.put(cursor.getColumnName(i), cursor.getString(i));
		}
		return map;
	}
}
