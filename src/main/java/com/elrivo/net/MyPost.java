/*
 * Keeps one static session id shared by every request. open adds it as a Cookie header, and read
 * updates it from any JSESSIONID Set-Cookie header before reading the body. Callers open, set up
 * and connect, then read the reply.
 */
package com.elrivo.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The server session: its cookie goes with every request and is taken from every reply that sets
 * it.
 */
public class MyPost {
	/** Value of the server's JSESSIONID cookie; null while there is no session. */
	public static String JSESSIONID = null;

	/**
	 * Milliseconds, used for both the connect timeout and the read timeout.
	 */
	private static final int TIMEOUT = 5000;

	/** Opens a connection to url with short timeouts, carrying the session cookie. */
	public static HttpURLConnection open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		conn.setUseCaches(false);
		if (JSESSIONID != null) {
			conn.setRequestProperty("Cookie", "JSESSIONID=" + JSESSIONID);
		}
		return conn;
	}

	/** Keeps the session cookie of the reply and reads its body as UTF-8. */
	public static String read(HttpURLConnection conn) throws IOException {
		List<String> cookies = conn.getHeaderFields().get("Set-Cookie");
		if (cookies != null) {
			for (String cookie : cookies) {
				if (cookie.startsWith("JSESSIONID=")) {
					int end = cookie.indexOf(';');
					// The value stops at the first semicolon, so "JSESSIONID=abc; Path=/" keeps
					// "abc"; a later matching header in the same reply wins.
					JSESSIONID = cookie.substring("JSESSIONID=".length(), end < 0 ? cookie.length() : end);
				}
			}
		}
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		in.close();
		return new String(out.toByteArray(), "UTF-8");
	}
}
