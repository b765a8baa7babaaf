/*
 * Tracks and migrates the local schema. getDatabaseVersion reads a version number from row 1 of
 * UPDATETABLE, the updateDatabaseTo* methods apply schema steps, and updateDatabaseVersion stores
 * a new number. No method here compares versions, so choosing which steps to run and in what order
 * rests with the caller.
 */
package com.elrivo.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseDAO {
	private SQLiteDatabase database;

	public DatabaseDAO(Context context) {
		this.database = SQLiteDatabaseFactory.getInstance();
	}

	/**
	 * 获取数据库版本号，没有记录时返回100
	 */
	public int getDatabaseVersion(){
		int ver = 100;
		Cursor cursor = database.rawQuery("select ver from UPDATETABLE where _id = 1",null );
		if(cursor.moveToNext()){
			ver = cursor.getInt(0);
		}
		cursor.close();
		return ver;
	}

	/**
	 * 升级数据库到124
	 * @param ver
	 */
	public void updateDatabaseTo124(int ver){
		String sql = null;
		// Dropping first discards any stored learning records before the table is created empty.
		sql = "DROP TABLE IF EXISTS `qz_learning_record`";
		database.execSQL(sql);
		sql = "CREATE TABLE qz_learning_record (\"_id\" INTEGER,\"paperID\" TEXT,"
				+ "\"paperTitle\" TEXT,\"paperDescription\" TEXT,"
				+ "\"courseId\" TEXT,\"courseName\" TEXT,\"chapterId\" TEXT,"
				+ "\"chapterType\" TEXT,\"updateTime\" TEXT)";
		database.execSQL(sql);
	}

	/**
	 * 升级数据库到132
	 * @param ver
	 */
	public void updateDatabaseTo132(int ver){
		String sql = null;
		// Repeats the 124 step and recreates the table without videourl, so the 143 step must run
		// after this one to add the column back.
		sql = "DROP TABLE IF EXISTS `qz_learning_record`";
		database.execSQL(sql);
		sql = "CREATE TABLE qz_learning_record (\"_id\" INTEGER,\"paperID\" TEXT,"
				+ "\"paperTitle\" TEXT,\"paperDescription\" TEXT,"
				+ "\"courseId\" TEXT,\"courseName\" TEXT,\"chapterId\" TEXT,"
				+ "\"chapterType\" TEXT,\"updateTime\" TEXT)";
		database.execSQL(sql);
	}
	/**
	 * 升级数据库到143
	 * @param ver
	 */
	public void updateDatabaseTo143(int ver){
		String sql = null; 
		// Both ALTERs depend only on qz_learning_record lacking videourl; qz_paper's column is not
		// checked separately.
		if(!checkColumnExist(database, "qz_learning_record", "videourl")){
			sql = "ALTER TABLE `qz_learning_record` ADD `videourl` TEXT ";
			database.execSQL(sql);
			sql = "ALTER TABLE `qz_paper` ADD `videourl` TEXT ";
			database.execSQL(sql);
		}
	}

	/**
	 * 升级数据库版本号
	 * @param ver
	 */
	public void updateDatabaseVersion(int ver){
		// Only row _id = 1 is updated. If that row is absent nothing changes, and
		// getDatabaseVersion keeps returning 100.
		String sql = "update UPDATETABLE set ver = " + ver + " where _id = 1";
		database.execSQL(sql);
	} 
	
	/**
	 * 判断表中字段是否存在
	 * @param db
	 * @param tableName
	 * @param columnName
	 */
	private boolean checkColumnExist(SQLiteDatabase db, String tableName ,String columnName) {
        boolean result = false ;
        Cursor cursor = null ;
       try{
            // LIMIT 0 returns no rows, but the cursor still carries the column names.
            // getColumnIndex gives -1 for a missing column, and any exception, such as a missing
            // table, leaves result false.
            cursor = db.rawQuery( "SELECT * FROM " + tableName + " LIMIT 0" , null );
            if( cursor != null && cursor.getColumnIndex(columnName) != -1 )
                  result = true ;
      } catch (Exception e){
            e.printStackTrace();
      } finally{
            if (cursor != null && cursor.isClosed() == false ) {
                  cursor.close();
            }
      }
        return result;
  }
}
