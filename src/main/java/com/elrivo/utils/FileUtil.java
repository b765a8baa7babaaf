package com.elrivo.utils;

import java.io.File;

public class FileUtil {

	/**
	 * 创建文件夹
	 * @param drictoryPath
	 */
	public static boolean mkdirs(String drictoryPath){
		boolean flag=false;
		File file = new File(drictoryPath);
		if(!file.exists()){
			flag=file.mkdirs();
		}
		return flag;
	}
	
}
