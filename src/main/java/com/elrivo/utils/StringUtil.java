/*
 * Walks the string once, copying each character unless a percent sign starts a complete escape,
 * which is replaced with one char.
 */
package com.elrivo.utils;

public class StringUtil {

	/**
	 * JavaScript unescape: %uXXXX and %XX become their characters; any other % stays as it is.
	 */
	public static String unescape(String src) {
		StringBuilder sb = new StringBuilder(src.length());
		int i = 0;
		while (i < src.length()) {
			char ch = src.charAt(i);
			if (ch == '%') {
				// %u is tried first, so "%41%u0041%zz" gives "AA%zz"; a short "%u12" fails both
				// forms and keeps its percent sign.
				if (i + 6 <= src.length() && src.charAt(i + 1) == 'u' && isHex(src, i + 2, i + 6)) {
					sb.append((char) Integer.parseInt(src.substring(i + 2, i + 6), 16));
					i += 6;
					continue;
				}
				if (i + 3 <= src.length() && isHex(src, i + 1, i + 3)) {
					sb.append((char) Integer.parseInt(src.substring(i + 1, i + 3), 16));
					i += 3;
					continue;
				}
			}
			sb.append(ch);
			i++;
		}
		return sb.toString();
	}

	private static boolean isHex(String src, int start, int end) {
		for (int i = start; i < end; i++) {
			if (Character.digit(src.charAt(i), 16) < 0) {
				return false;
			}
		}
		return true;
	}
}
