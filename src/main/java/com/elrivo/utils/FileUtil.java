/*
 * Creates a directory and its parents, returning true only if it was missing and got created.
 */
package com.elrivo.utils;

import java.io.File;

public class FileUtil {

	/**
	 * 创建文件夹
	 * @param directoryPath
	 */
	public static boolean mkdirs(String directoryPath){
		boolean flag=false;
		File file = new File(directoryPath);
		if(!file.exists()){
			flag=file.mkdirs();
		}
		return flag;
	}
	
}
