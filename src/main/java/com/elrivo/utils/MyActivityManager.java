/*
 * Keeps a single lazily created list of activities that callers add and remove. finishAllActivity
 * finishes each one not already finishing and then empties the list.
 */
package com.elrivo.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are alive, so that leaving the app can close them all.
 */
public class MyActivityManager {
	private static MyActivityManager instance;
	private List<Activity> activityList = new ArrayList<Activity>();

	private MyActivityManager() {
	}

	public static synchronized MyActivityManager getInstance() {
		if (instance == null) {
			instance = new MyActivityManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityList.remove(activity);
	}

	/** Finishes every screen still alive. */
	public void finishAllActivity() {
		// The loop walks a copy, so removals from activityList while activities finish cannot
		// disturb it.
		for (Activity activity : new ArrayList<Activity>(activityList)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activityList.clear();
	}
}
