/*
 * Helpers the Robolectric tests share: they start StubServer, step the main looper until a
 * condition holds, let replies that are under way arrive, store a school choice and log the seed
 * user in. Network replies arrive from other threads and reach the screens through the main
 * looper. For that reason, waitFor and settle alternate between running the looper and a short
 * real sleep. login relies on waitFor, and other test classes call waitFor after every action that
 * triggers a request.
 */
package com.elrivo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.elrivo.activity.LoginActivity;
import com.elrivo.activity.R;
import com.elrivo.server.StubServer;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: the stub server, waiting for replies, logging in through LoginActivity. */
public class TestSupport {

	/**
	 * The credentials the login fills in; the server must accept this pair for the logged-in tests
	 * to pass.
	 */
	public static final String USER = "13800000000";
	public static final String PASSWORD = "123456";

	public static void startServer() {
		StubServer.start();
	}

	/** Runs the main looper (and its delayed messages, by step ms) until the condition holds. */
	public static void waitFor(Callable<Boolean> condition) {
		// The deadline is measured in real time, while each round also moves the looper's clock
		// forward by 50 ms.
		long end = System.currentTimeMillis() + 15000;
		try {
			while (System.currentTimeMillis() < end) {
				// idleFor runs every task that falls due within the next 50 ms, including delayed
				// ones, so timed steps of the screens make progress.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				// The condition is checked only after the looper has run, so even a condition that
				// already holds costs one 50 ms step.
				if (condition.call()) {
					return;
				}
				// The real sleep gives background threads time to deliver their replies to the
				// looper.
				Thread.sleep(20);
			}
		} catch (Exception e) {
			// Exceptions thrown by the condition, and an interrupted sleep, become an
			// AssertionError. An AssertionError thrown inside the condition is not an Exception,
			// so it passes through unchanged.
			throw new AssertionError(e);
		}
		fail("condition not reached in 15 s");
	}

	/** Lets replies that are under way arrive for ms milliseconds. */
	public static void settle(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			// idle() runs only the tasks already due and does not move the clock, unlike waitFor.
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// On an interrupt it returns at once and skips the final idle below.
				return;
			}
		}
		// One last run picks up replies that arrived during the final sleep.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Saves the school choice as SelectSchoolOkActivity does. */
	public static void saveSchool(String id, String name) {
		// commit() writes synchronously, so the values are stored before the test starts the next
		// activity.
		RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE).edit()
				.putString("schoolId", id).putString("schoolName", name).commit();
	}

	/** Logs the seed user in through the app's own LoginActivity. */
	public static void login() {
		// Starts the server itself, so a login works from any test.
		startServer();
		final Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.Login_user)).setText(USER);
		((EditText) login.findViewById(R.id.Login_password)).setText(PASSWORD);
		// Success is taken to be LoginActivity finishing itself; if it never finishes, waitFor
		// fails after 15 s.
		login.findViewById(R.id.Login_OK).performClick();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return login.isFinishing();
			}
		});
	}
}
