/*
 * Keeps a static reference to the running Application so other code can reach it without a
 * Context, and sets up the shared ImageLoader once when the process starts. getApp and
 * getSQLHelper only work after onCreate has run, because that is where mAppApplication is set.
 */
package com.elrivo.handler;

import android.app.Application;

import com.elrivo.dao.SQLHelper;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * The app's Application: holds the channel database helper and sets up ImageLoader.
 */
public class CrashApplication extends Application {
	private static CrashApplication mAppApplication;
	private SQLHelper sqlHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		mAppApplication = this;
		// Images load at a lowered thread priority, with the newest request first (LIFO). Only one
		// size of each image is kept in memory, and disk cache files get MD5-based names.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		ImageLoader.getInstance().init(config);
	}

	public static CrashApplication getApp() {
		return mAppApplication;
	}

	public SQLHelper getSQLHelper() {
		// The helper is built on first request and then reused, so every caller shares one
		// SQLHelper.
		if (sqlHelper == null) {
			sqlHelper = new SQLHelper(mAppApplication);
		}
		return sqlHelper;
	}
}
