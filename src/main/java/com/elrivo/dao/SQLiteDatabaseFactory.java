/*
 * Keeps one process-wide SQLiteDatabase handle and the path of its file in static fields.
 * setDatabaseFile picks the path: a dataStorage folder on external storage when it is mounted and
 * writable, otherwise the app's files directory. getInstance reuses an open, writable handle;
 * otherwise, when the file is missing, it copies the bundled resource to that path and opens it
 * read-write. deleteDatabaseFile closes the handle and removes the file, so the next getInstance
 * copies it again.
 */
package com.elrivo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class SQLiteDatabaseFactory {
	
	/**
	 * Stays empty until setDatabaseFile or deleteDatabaseFile sets it, and createDatabaseFile
	 * refuses to copy while it is empty.
	 */
	public static String databaseFile = "";
	public static String resourceFile = "";
	public static boolean sqlLogEnabled = false;	
	
	public static SQLiteDatabase database = null;	
	private static Context context = null;
	
	/**
	 * A cached handle is reused only while it is open and writable. Otherwise isExists may copy
	 * and open the file, and openDatabase then returns the handle.
	 */
	public static SQLiteDatabase getInstance() {
		if(database!= null && database.isOpen() && !database.isReadOnly()) {
			return database;
		} else {
			if(isExists()) {
				return openDatabase();	
			} 
			
			return null;			
		}
	}
	
	private static boolean isExists() {
		if(new File(databaseFile).exists()){
			return true;
		}else{
			boolean flag = createDatabaseFile();
			// Without a copied file there is nothing to open, and getInstance returns null.
			if (flag) database = openDatabase();
			return flag;
		}
	}
	
	/**
	 * isCover is not read. Only the path and resource name are recorded here; nothing is opened or
	 * copied.
	 */
	public static void setDatabaseFile(Context ctx, String dataStorage, String fileName, boolean isCover) {
		context = ctx;
		resourceFile = fileName;
		String defaultExternalName = context.getFilesDir().getAbsolutePath() + File.separator + fileName;

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
				&& Environment.getExternalStorageDirectory().canWrite()) {
			databaseFile = Environment.getExternalStorageDirectory() + File.separator + dataStorage + File.separator + fileName;
		} else {
			databaseFile = defaultExternalName;			
		}
	}

	/**
	 * Recomputes the same path as setDatabaseFile, so it works even if setDatabaseFile was never
	 * called.
	 */
	public static void deleteDatabaseFile(Context ctx, String dataStorage, String fileName, boolean isCover) {
		context = ctx;
		resourceFile = fileName;
		String defaultExternalName = context.getFilesDir().getAbsolutePath() + File.separator + fileName;

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
				&& Environment.getExternalStorageDirectory().canWrite()) {
			databaseFile = Environment.getExternalStorageDirectory() + File.separator + dataStorage + File.separator + fileName;
		} else {
			databaseFile = defaultExternalName;			
		}
		// The handle on the deleted file is closed and cleared, so getInstance opens a new one.
		if (database != null) database.close();
		database = null;
		File file = new File(databaseFile);
		if (file.exists() && file.isFile()) file.delete();
	}

	// Appends the statement to a ".txt" log next to the database file when SQL logging is enabled
	public static void logSql(String sql) {		
		try {
			if(!sqlLogEnabled) return;			
			if(sql==null || sql.trim().length()<=0) return;
			File logFile = new File(databaseFile + ".txt");
			if(!logFile.exists()){
				logFile.createNewFile();
			}
			FileWriter fw = new FileWriter(logFile,true);
	        fw.write(sql + ";" + "\r\n");
	        fw.flush();
	        fw.close();					
		}catch(Exception e){}        
	}
	
	public static SQLiteDatabase openDatabase() {
		// OPEN_READWRITE without the create flag needs an existing file; otherwise
		// SQLiteDatabase.openDatabase throws.
		if(null==database || !database .isOpen())database = SQLiteDatabase.openDatabase(databaseFile, null, SQLiteDatabase.OPEN_READWRITE);		
		return database;
	}
	
	// Copies the bundled database resource to the database file path
	private static boolean createDatabaseFile() {			
		InputStream is = null;
		FileOutputStream fos = null;
		try {			
			if ("".equals(resourceFile) || "".equals(databaseFile)) return false;
			is = context.getClass().getClassLoader().getResourceAsStream(resourceFile);			
			fos = new FileOutputStream(databaseFile);
		    // Copies in 7168-byte chunks until read returns -1. A missing resource makes
		    // getResourceAsStream return null, which fails here and ends in the catch block.
		    byte[] buffer = new byte[7168]; 
		    int count = 0; 
		    while((count = is.read(buffer, 0, buffer.length)) != -1) { 
		      fos.write(buffer, 0, count);
		    } 
		    fos.close();
		    is.close(); 
		    return true;
		} catch (Exception e) {
			e.printStackTrace();
			// The streams are closed and a partial copy removed, so it is never taken for the database.
			try {
				if (fos != null) fos.close();
				if (is != null) is.close();
			} catch (IOException ioe) {}
			new File(databaseFile).delete();
			return false;
		}
	}
}
