/*
 * Fills HttpGetThread's two hooks: prepare makes the request a POST with output and a JSON UTF-8
 * content type, and send writes value once connected.
 */
package com.elrivo.thread;

import android.os.Handler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * POST of value to url as a JSON body (every caller passes type "1"), reported to hand like
 * HttpGetThread.
 */
public class HttpPostThread extends HttpGetThread {
	private String value;

	public HttpPostThread(Handler hand, String url, String type, String value) {
		super(hand, url);
		this.value = value;
	}

	@Override
	protected void prepare(HttpURLConnection conn) throws IOException {
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
	}

	@Override
	protected void send(HttpURLConnection conn) throws IOException {
		// A null value throws here and is reported as 100; the stream is closed before
		// HttpGetThread reads the response code.
		OutputStream out = conn.getOutputStream();
		out.write(value.getBytes("UTF-8"));
		out.close();
	}
}
