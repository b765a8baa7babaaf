/*
 * Shared base for titled screens: each instance is added to MyActivityManager in onCreate and
 * removed in onDestroy, so the manager's list holds the subclasses that are alive. Subclasses
 * assign title and back after setContentView, and doBack closes the screen.
 */
package com.elrivo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrivo.utils.MyActivityManager;

/**
 * Base of the screens with the common title bar; every one is known to MyActivityManager while it
 * lives.
 */
public class BaseActivity extends Activity {
	/** The title bar's title and back views, set by the screens that show them. */
	protected TextView title;
	protected TextView back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyActivityManager.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		MyActivityManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/** The title bar's back (android:onClick="doBack"). */
	public void doBack(View view) {
		finish();
	}
}
