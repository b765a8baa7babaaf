/*
 * Holds one static instance that init replaces on every call; getInstance returns null until init
 * has run.
 */
package com.elrivo.utils;

import android.content.Context;

/**
 * The smiley parser shared by the lists; init before getInstance.
 */
public class SmileyParser {
	private static SmileyParser sInstance;

	public static SmileyParser getInstance() {
		return sInstance;
	}

	public static void init(Context context) {
		sInstance = new SmileyParser();
	}
}
