/*
 * Performs one request on the calling thread and always sends exactly one message to hand, which
 * is handled on hand's Looper thread. Subclasses shape the request through prepare, called before
 * connecting, and send, called after connecting.
 */
package com.elrivo.thread;

import android.os.Handler;
import android.os.Message;

import com.elrivo.net.MyPost;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * GET of url, reported to hand: what 200 with the reply body in obj, 404 when the server is not
 * reached or answers 404, 100 when the transfer fails.
 */
public class HttpGetThread implements Runnable {
	private Handler hand;
	private String url;

	public HttpGetThread(Handler hand, String url) {
		this.hand = hand;
		this.url = url;
	}

	@Override
	public void run() {
		Message msg = hand.obtainMessage();
		HttpURLConnection conn = null;
		try {
			conn = MyPost.open(url);
			prepare(conn);
			conn.connect();
		} catch (Exception e) {
			// Any failure before the connection is made, including one in prepare, is reported as
			// 404, the same code as a real not-found reply.
			msg.what = 404;
			hand.sendMessage(msg);
			return;
		}
		try {
			send(conn);
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				msg.obj = MyPost.read(conn);
				msg.what = 200;
			} else if (code == HttpURLConnection.HTTP_NOT_FOUND) {
				msg.what = 404;
			} else {
				// Any other status, such as 500, and any failure while sending or reading gives
				// 100 with no obj.
				msg.what = 100;
			}
		} catch (Exception e) {
			msg.what = 100;
		} finally {
			conn.disconnect();
		}
		hand.sendMessage(msg);
	}

	/** Sets up the request before it connects; a GET needs nothing. */
	protected void prepare(HttpURLConnection conn) throws IOException {
	}

	/** Writes the request body once connected; a GET has none. */
	protected void send(HttpURLConnection conn) throws IOException {
	}
}
