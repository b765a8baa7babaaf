/*
 * Reads area rows from the qz_area table: getProvince lists every row whose pcode equals the given
 * code, and getCode looks one up by exact name. Both map the _id, code, pcode and name columns
 * into Area objects, turn the integer id into a string, and close the cursor before returning.
 */
package com.elrivo.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elrivo.info.Area;

import java.util.ArrayList;
import java.util.List;

public class AreaDAO {
	private SQLiteDatabase sqliteDatabase;

	public AreaDAO(Context context) {
		sqliteDatabase = SQLiteDatabaseFactory.getInstance();
	}

	/**
	 * 根据父代码返回下属地区
	 */
	public List<Area> getProvince(String pcode) {
		String sql = "select _id,code,pcode,name from qz_area "
				+ "where pcode = ?";

		// String.valueOf turns a null pcode into the text "null", so it is bound as that literal
		// rather than as SQL NULL.
		Cursor cursor = sqliteDatabase.rawQuery(sql, new String[] { String.valueOf(pcode) });
		List<Area> areaList = new ArrayList<Area>();
		while (cursor.moveToNext()) {
			Area area = new Area();
			area.setId(cursor.getInt(0) + "");
			area.setCode(cursor.getString(1));
			area.setPcode(cursor.getString(2));
			area.setName(cursor.getString(3));
			areaList.add(area);
		}
		cursor.close();
		return areaList;
	}

	/**
	 * 根据名称获得地区
	 */
	public Area getCode(String name) {
		String sql = "select _id,code,pcode,name from qz_area where name = ?";
		Cursor cursor = sqliteDatabase.rawQuery(sql, new String[] { String.valueOf(name) });
		// Stays null when no row has the name; with several matches only the first row the query
		// yields is used.
		Area area = null;
		if (cursor.moveToNext()) {
			area = new Area();
			area.setId(cursor.getInt(0) + "");
			area.setCode(cursor.getString(1));
			area.setPcode(cursor.getString(2));
			area.setName(cursor.getString(3));
		}
		cursor.close();
		return area;
	}

}
