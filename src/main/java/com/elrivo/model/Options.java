/*
 * Builds a fresh set of Universal Image Loader display options on each call. Images are cached in
 * memory and on disk and decoded as RGB_565, which uses two bytes per pixel and drops
 * transparency.
 */
package com.elrivo.model;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * ImageLoader display options of the lists and pictures.
 */
public class Options {

	/** Cached in memory and on disk, nothing shown until the image arrives. */
	public static DisplayImageOptions getListOptions() {
		return new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	/** As getListOptions(), with placeholder shown while loading, for no address and on failure. */
	public static DisplayImageOptions getListOptions(int placeholder) {
		// The same drawable id serves all three states, so a missing address, a load in progress
		// and a failed load look alike.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(placeholder)
				.showImageForEmptyUri(placeholder)
				.showImageOnFail(placeholder)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
}
