/*
 * Downloads one file over HTTP on a background thread into a zczx-edu folder on external storage
 * and reports to the given Handler with message codes. Code 8 carries the size in KB, 7 the
 * running count of KB written, 6 the saved path on success and 5 signals failure. The path field
 * is filled in doInBackground and read in onPostExecute, which AsyncTask runs afterwards.
 */
package com.elrivo.task;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

/**
 * 下载版本文件
 */
public class DownloadTask extends AsyncTask<Map, Integer, Boolean> {

	private Handler handler;
	private String downloadpath;
	private String path = "";

	public DownloadTask(Handler handler, String downloadpath) {
		this.handler = handler;
		this.downloadpath = downloadpath;
	}

	@Override
	protected Boolean doInBackground(Map... arg0) {
		Boolean flag = false;

		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpParams httpParams = httpClient.getParams();
		// 设置网络超时参数
		httpParams.setParameter(
				CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
		httpParams.setParameter(
				CoreConnectionPNames.SO_TIMEOUT, 5000);
		FileOutputStream fos = null;
		try {
			HttpGet httpGet = new HttpGet(downloadpath);
			HttpResponse httpResponse = httpClient.execute(httpGet);
			HttpEntity entity = httpResponse.getEntity();
			InputStream is = entity.getContent();

			// 文件大小
			long total = entity.getContentLength();
			
			Message m = new Message();
			// Integer division truncates: a 2,560,000-byte file reports 2500, and an unknown
			// length of -1 reports 0.
			m.obj = (int) (total / 1024);
			m.what = 8;
			handler.sendMessage(m);

			// 执行下载过程
			if (is != null) {
				String sdcardState = Environment.getExternalStorageState();
				// If external storage is not mounted and writable, nothing is written and flag
				// stays false, so message 5 follows.
				if (sdcardState.equals(Environment.MEDIA_MOUNTED)
						&& Environment.getExternalStorageDirectory().canWrite()) {
					// The file is named after the last URL segment, so a/b/app.apk is saved as
					// zczx-edu/app.apk.
					String[] arrayStr = downloadpath.split("\\/");
					path = Environment.getExternalStorageDirectory()
							.getAbsolutePath() + File.separator + "zczx-edu";
					File dir = new File(path);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					path += File.separator
							+ arrayStr[arrayStr.length - 1];
					File f = new File(path);
					fos = new FileOutputStream(f);

					byte[] buf = new byte[1024];
					int len = 0;
					int down = 0;
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
						down += len;

						Message m2 = new Message();
						// One progress message is sent per read, and each carries the total so
						// far, not the chunk size.
						m2.obj = (int) (down / 1024);
						m2.what = 7;
						handler.sendMessage(m2);
					}
					fos.flush();
					fos.close();
					is.close();

					if (f.exists()) {
						flag = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
			// A failed read or write closes the file too.
			try {
				if (fos != null) fos.close();
			} catch (IOException e) {}
		}

		return flag;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (result && path != null && path.trim().length() > 0) {
			Message m = new Message();
			m.obj = path;
			m.what = 6;
			handler.sendMessage(m);
		} else {
			handler.sendEmptyMessage(5);
		}

	}

}
