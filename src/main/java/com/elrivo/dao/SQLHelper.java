/*
 * Opens the channel.db SQLite database through SQLiteOpenHelper and creates its single channel
 * table the first time it is opened. The column-name constants are public so that queries
 * elsewhere use the same names as the table.
 */
package com.elrivo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own small database beside exam.db; it holds the channel table of ChannelManage.
 */
public class SQLHelper extends SQLiteOpenHelper {
	public static final String DB_NAME = "channel.db";
	public static final int VERSION = 1;
	public static final String TABLE_CHANNEL = "channel";
	public static final String ID = "id";
	public static final String NAME = "name";
	/** Place of the channel in its list, smallest first. */
	public static final String ORDERID = "orderId";
	/** 1 for the user's channels, 0 for the other channels. */
	public static final String SELECTED = "selected";

	/**
	 * A null CursorFactory gives the default cursors. SQLiteOpenHelper creates or opens the file
	 * lazily, on the first getReadableDatabase or getWritableDatabase call.
	 */
	public SQLHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS makes the statement harmless when the table is already there. The columns
		// carry no key or constraint, so nothing here stops two rows with the same id.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CHANNEL + "(" + ID + " TEXT, "
				+ NAME + " TEXT, " + ORDERID + " INTEGER, " + SELECTED + " INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
