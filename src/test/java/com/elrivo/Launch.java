/*
 * Runs the app's launch path and prints the result instead of asserting anything. start polls the
 * application shadow until StartActivity has started an Intent. classOf then resolves that
 * Intent's component to an Activity class, and the screen is built from the Intent. print walks
 * the screen's decor view depth first, indenting two more spaces per level.
 */
package com.elrivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivo.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): the host's part only. Starts the stub server and StartActivity, follows it to
 * the screen it opens and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		TestSupport.startServer();
		Robolectric.buildActivity(StartActivity.class).setup();
		final Intent[] next = new Intent[1];
		// The assignment inside the lambda keeps the Intent once it is non-null. The one-element
		// array is needed because a lambda can only capture effectively final locals.
		TestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		Activity screen = Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
		TestSupport.settle(2000);
		System.out.println("StartActivity opened " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView(), "  ");
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void print(View view, String indent) {
		// A view that is not VISIBLE returns before printing, so its whole subtree is left out.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Subclasses of TextView, such as buttons and edit fields, also get their text printed in
		// quotes.
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
