/*
 * Downloads a URL's content to a local file: it opens a URLConnection and hands the connection's
 * stream to saveStream, which copies it in 1 KB chunks.
 */
package com.elrivo.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class HttpFile {

	/**
	 * 将输入保存到文件
	 * @param inputStream
	 * @param filePath
	 */
	public static boolean saveStream(InputStream inputStream, String filePath) {
		boolean flag = false;
		File file = new File(filePath);
		// 两个流在出错时也关闭
		try (inputStream; OutputStream outputStream = new FileOutputStream(file)) {
			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, len);
			}
			flag=true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 从服务器下载文件
	 * @param urlFilePath:--文件路径
	 * @param localFileName:---要保存到本地的文件名称
	 */
	public static boolean downFile(String urlFilePath, String localFileName) {
		boolean flag = false;
		InputStream inputStream = null;
		URL url;
		URLConnection urlConnection;
		try {
			url = new URL(urlFilePath);
			urlConnection = url.openConnection();
			urlConnection.connect();
			inputStream = urlConnection.getInputStream();
			// saveStream also closes the connection's stream.
			flag = saveStream(inputStream, localFileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
}
