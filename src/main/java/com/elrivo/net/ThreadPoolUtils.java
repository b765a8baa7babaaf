/*
 * Hands each Runnable to one shared cached pool, which starts a thread when none is idle and
 * reuses idle ones, so requests start at once with no fixed limit.
 */
package com.elrivo.net;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 线程池: runs the app's network requests in the background.
 */
public class ThreadPoolUtils {

	// Daemon threads, so waiting requests never keep the process alive.
	private static ExecutorService pool = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "ThreadPoolUtils");
			thread.setDaemon(true);
			return thread;
		}
	});

	public static void execute(Runnable runnable) {
		pool.execute(runnable);
	}
}
