package com.elrivo.thread;

import android.os.Handler;
import android.os.Message;

import com.elrivo.net.MyPost;

import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * POST of value to url, reported to hand like HttpGetThread: what 200 with the reply body in obj,
 * 404 when the server is not reached or answers 404, 100 when the transfer fails. Type "1" sends
 * value as a JSON body, any other type as a form body.
 */
public class HttpPostThread implements Runnable {
	private Handler hand;
	private String url;
	private String type;
	private String value;

	public HttpPostThread(Handler hand, String url, String type, String value) {
		this.hand = hand;
		this.url = url;
		this.type = type;
		this.value = value;
	}

	@Override
	public void run() {
		Message msg = hand.obtainMessage();
		HttpURLConnection conn = null;
		try {
			conn = MyPost.open(url);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			if ("1".equals(type)) {
				conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			} else {
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			}
			conn.connect();
		} catch (Exception e) {
			msg.what = 404;
			hand.sendMessage(msg);
			return;
		}
		try {
			OutputStream out = conn.getOutputStream();
			out.write(value.getBytes("UTF-8"));
			out.close();
			int code = conn.getResponseCode();
			if (code == 200) {
				msg.obj = MyPost.read(conn);
				msg.what = 200;
			} else if (code == 404) {
				msg.what = 404;
			} else {
				msg.what = 100;
			}
		} catch (Exception e) {
			msg.what = 100;
		} finally {
			conn.disconnect();
		}
		hand.sendMessage(msg);
	}
}
