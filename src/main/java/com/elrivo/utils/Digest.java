/*
 * Hashes the text's UTF-8 bytes with MD5 and prints each of the 16 bytes as two hex digits.
 */
package com.elrivo.utils;

import java.security.MessageDigest;

public class Digest {

	/**
	 * MD5 of the text as 32 lowercase hex digits, e.g. a local file name for an image address.
	 */
	public static String hash(String value) {
		try {
			byte[] bytes = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				// Masking turns a negative byte into the range 0-255, for example -1 into ff, and
				// %02x pads 10 to 0a.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// MD5 and UTF-8 are always present.
			throw new RuntimeException(e);
		}
	}
}
