/*
 * Robolectric tests of StartActivity. On launch it stores the update version, catalogs, schools
 * and channels, then moves on to MainActivity and finishes itself. When the server reports a newer
 * version, it first asks in a dialog; when the server is down, it still moves on. An info link
 * opens that info instead. A further test checks that BootReceiver deletes the database only when
 * this app's own package is removed. Started activities are read from the application's shadow,
 * one at a time.
 */
package com.elrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;

import com.elrivo.activity.InfoDetailsActivity;
import com.elrivo.activity.MainActivity;
import com.elrivo.activity.StartActivity;
import com.elrivo.dao.SQLiteDatabaseFactory;
import com.elrivo.handler.CrashApplication;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.ChannelManage;
import com.elrivo.model.Model;
import com.elrivo.receiver.BootReceiver;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

/** Launch and package removal. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * The shadow records every activity started from the application; getNextStartedActivity takes
	 * them out in order, one per call.
	 */
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	@Before
	public void setUp() {
		TestSupport.startServer();
		// A new process: no database handle left open from the test before.
		SQLiteDatabaseFactory.database = null;
	}

	/**
	 * Polls until an activity has been started, or fails after 15 s. The intent returned is taken
	 * off the shadow's record, so a second call waits for a later start.
	 */
	private Intent waitForNextActivity() {
		final Intent[] next = new Intent[1];
		TestSupport.waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
		return next[0];
	}

	@Test
	public void launchStoresCatalogsSchoolsAndOpensTheGuide() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		Intent next = waitForNextActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());

		// The launch must have created the database file at SQLiteDatabaseFactory.databaseFile.
		assertTrue(new File(SQLiteDatabaseFactory.databaseFile).isFile());
		Cursor c = SQLiteDatabaseFactory.getInstance().rawQuery("select ver from UPDATETABLE where _id = 1", null);
		assertTrue(c.moveToFirst());
		// The test expects row _id 1 of UPDATETABLE to hold version 150 after the launch.
		assertEquals(150, c.getInt(0));
		c.close();

		// The catalog text and the shop places are kept in Model's static fields, which must not
		// be empty after the launch.
		assertFalse(Model.LISTVIEWTXT.isEmpty());
		assertFalse(Model.SHOPLIST_PLACE.isEmpty());
		// The channels are read through the application's SQL helper. The first user channel must
		// be this one, and there must be more than one.
		ChannelManage manage = ChannelManage.getManage(CrashApplication.getApp().getSQLHelper());
		assertEquals("推荐", manage.getUserChannel().get(0).getName());
		assertTrue(manage.getUserChannel().size() > 1);
	}

	@Test
	public void newerServerVersionAsksFirstAndCancelGoesOn() throws Exception {
		PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
		// Lowering the installed versionCode to 1 makes the version reported by the server the
		// newer one, so the dialog appears.
		installed.versionCode = 1;
		Robolectric.buildActivity(StartActivity.class).setup();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// While the dialog is showing, no activity has been started yet.
		assertEquals(null, app.getNextStartedActivity());

		// The negative button skips the update and goes on to MainActivity.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(MainActivity.class.getName(), waitForNextActivity().getComponent().getClassName());
	}

	@Test
	public void serverDownStillReachesTheGuide() {
		// The three static URLs are saved, pointed at a closed port and restored in finally, so a
		// failing assertion cannot leave them broken for later tests.
		String[] urls = { Model.TopCatalogURL, Model.SchoolURL, Model.GetUpdateInfoURL };
		Model.TopCatalogURL = Model.SchoolURL = Model.GetUpdateInfoURL = "http://127.0.0.1:1/";
		try {
			Robolectric.buildActivity(StartActivity.class).setup();
			assertEquals(MainActivity.class.getName(), waitForNextActivity().getComponent().getClassName());
		} finally {
			Model.TopCatalogURL = urls[0];
			Model.SchoolURL = urls[1];
			Model.GetUpdateInfoURL = urls[2];
		}
	}

	@Test
	public void infoLinkOpensThatInfo() {
		// The id is taken from the link path: "info/7.htm" must give an InfoInfo with id "7",
		// placed in the Bundle under "value".
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Model.HTTPURL + "info/7.htm"));
		StartActivity start = Robolectric.buildActivity(StartActivity.class, link).setup().get();
		Intent next = waitForNextActivity();
		assertEquals(InfoDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
		InfoInfo info = (InfoInfo) next.getBundleExtra("value").getSerializable("InfoInfo");
		assertEquals("7", info.getId());
	}

	@Test
	public void packageRemovedDeletesTheDatabase() {
		// The full launch has to finish first, so that the database file exists before the removal
		// is tested.
		Robolectric.buildActivity(StartActivity.class).setup();
		waitForNextActivity();
		File db = new File(SQLiteDatabaseFactory.databaseFile);
		assertTrue(db.isFile());
		// The data uses the "package:" scheme to name the removed package; a package other than
		// this app must leave the database in place.
		Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.other"));
		new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), removed);
		assertTrue(db.isFile());
		removed.setData(Uri.parse("package:" + RuntimeEnvironment.getApplication().getPackageName()));
		new BootReceiver().onReceive(RuntimeEnvironment.getApplication(), removed);
		assertFalse(db.exists());
	}
}
