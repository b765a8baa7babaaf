/*
 * Declares cache operations over CatalogInfo records: delete, update, list and view take a SQL
 * where-condition with bound arguments, and clearFeedTable empties a table.
 */
package com.elrivo.dao;

import android.content.ContentValues;

import com.elrivo.info.CatalogInfo;

import java.util.List;
import java.util.Map;

public interface ChannelDaoInface {
	public boolean addCache(CatalogInfo entity);	
	public boolean deleteCache(String condition,String[] args);
	public boolean updateCache(ContentValues values,String condition,String[] args);
	public List<Map<String,String>> listCache(String condition,String[] args);
	public Map<String,String> viewCache(String condition,String[] args);
	public void clearFeedTable();
	
}
