/*
 * Covers the course screens against a fresh exam.db and the test server. These are majors and
 * their courses from a catalog, the default-catalog picture that opens an info page, and the
 * chapter screen that routes each chapter by status and grades. They also include grade tabs,
 * paper lists and the opening of a paper. Screens are built with Robolectric, asynchronous loads
 * are awaited with TestSupport.waitFor, started intents are taken from the application's shadow
 * and saved rows are counted with raw SQL. setUp rebuilds the database before every test, so rows
 * saved by one test never reach another. Two tests point the static Model.FiveExamURL at an
 * unreachable port and restore it in finally.
 */
package com.elrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.activity.CourseActivity;
import com.elrivo.activity.CourseExamActivity;
import com.elrivo.activity.CoursePaperFragmentActivity;
import com.elrivo.activity.CoursePaperListActivity;
import com.elrivo.activity.CourseSortActivity;
import com.elrivo.activity.InfoDetailsActivity;
import com.elrivo.activity.R;
import com.elrivo.dao.DatabaseDAO;
import com.elrivo.dao.SQLiteDatabaseFactory;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.QzGrade;
import com.elrivo.model.Model;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Courses, chapters and paper lists, opening a paper. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

	/**
	 * The application's shadow holds the queue of started intents that each test reads after a
	 * tap.
	 */
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	/** A fresh exam.db, set up and migrated as StartActivity does. */
	@Before
	public void setUp() {
		TestSupport.startServer();
		// Deleting the file and clearing the static database reference keeps any handle or row
		// from an earlier test out of this one.
		SQLiteDatabaseFactory.deleteDatabaseFile(RuntimeEnvironment.getApplication(), "zczx/db", "exam.db", true);
		SQLiteDatabaseFactory.database = null;
		// The directory must exist before a database file can be created in it.
		new File(SQLiteDatabaseFactory.databaseFile).getParentFile().mkdirs();
		// Runs the migration before any screen writes to the tables.
		new DatabaseDAO(RuntimeEnvironment.getApplication()).updateDatabaseTo143(150);
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so the condition stores it in the
	 * array, and the array's one slot exists because the lambda cannot assign a local. Polling
	 * matters because some screens start only after a load.
	 */
	private Intent waitForNextActivity() {
		final Intent[] next = new Intent[1];
		TestSupport.waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
		return next[0];
	}

	/**
	 * Returns the first column of the first row. count(*) always yields one row, so moveToFirst
	 * succeeds for these queries, and the cursor is closed before returning.
	 */
	private static int count(String sql, String... args) {
		Cursor c = SQLiteDatabaseFactory.getInstance().rawQuery(sql, args);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	private static void click(AdapterView<?> list, int position) {
		// Passing a row built by the adapter, rather than null, gives handlers that read the
		// clicked view a real row; the id equals the position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/**
	 * Builds the paper-list intent for course 101, "高等数学"; only the chapter fields vary between
	 * tests.
	 */
	private static Intent chapter(String chapterId, String chapterName, int chapterType) {
		return new Intent(RuntimeEnvironment.getApplication(), CoursePaperListActivity.class)
				.putExtra("chapterId", chapterId).putExtra("courseId", "101").putExtra("courseName", "高等数学")
				.putExtra("chapterType", chapterType).putExtra("chapterName", chapterName);
	}

	private static ListView paperList(View page) {
		final ListView list = (ListView) page.findViewById(R.id.CouponListView);
		// Papers arrive after a load, so the list is returned only once it has at least one row.
		TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
		return list;
	}

	@Test
	public void coursesOfACatalogAreSavedAndShownPerMajor() {
		CourseActivity a = Robolectric.buildActivity(CourseActivity.class,
				new Intent().putExtra("catalogId", "144")).setup().get();
		// Before any paper has been opened, the learned title carries no paper name.
		assertEquals("已学到：尚未学习", ((TextView) a.findViewById(R.id.ViewTitle)).getText().toString());
		final LinearLayout sections = (LinearLayout) a.findViewById(R.id.subscribe_main_layout);
		// Each major gives a section (name over a 3-column grid) and a divider.
		TestSupport.waitFor(() -> sections.getChildCount() == 4
				&& ((AdapterView<?>) ((ViewGroup) sections.getChildAt(2)).getChildAt(1)).getCount() == 2);
		ViewGroup first = (ViewGroup) sections.getChildAt(0);
		assertEquals("计算机专业", ((TextView) first.getChildAt(0)).getText().toString());
		AdapterView<?> grid = (AdapterView<?>) first.getChildAt(1);
		TestSupport.waitFor(() -> grid.getCount() == 2);
		assertEquals(3, ((android.widget.GridView) grid).getNumColumns());
		// Two majors with two courses each give the four saved courses.
		assertEquals(2, count("select count(*) from qz_major"));
		assertEquals(4, count("select count(*) from qz_site_course"));

		// Tapping the first course opens its chapter screen, carrying its id, name and ad image
		// path.
		click(grid, 0);
		Intent next = app.getNextStartedActivity();
		assertEquals(CourseSortActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("101", next.getStringExtra("courseId"));
		assertEquals("高等数学", next.getStringExtra("courseName"));
		assertEquals("examimages/ad/101.png", next.getStringExtra("adimage"));
	}

	@Test
	public void withoutCatalogTheSchoolsDefaultCatalogPictureOpensItsInfo() {
		TestSupport.saveSchool("1", "石家庄理工学院");
		CourseActivity a = Robolectric.buildActivity(CourseActivity.class).setup().get();
		assertEquals("中传在线", ((TextView) a.findViewById(R.id.title)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.back).getVisibility());
		// Until the default catalog arrives the picture leads nowhere.
		final View picture = a.findViewById(R.id.category_picture);
		// Each poll taps the picture again and keeps whatever it started. The poll ends on the
		// first tap that opens something, which is only after the default catalog has loaded.
		final Intent[] opened = new Intent[1];
		TestSupport.waitFor(() -> {
			picture.performClick();
			return (opened[0] = app.getNextStartedActivity()) != null;
		});
		Intent next = opened[0];
		assertEquals(InfoDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", ((InfoInfo) next.getBundleExtra("value").getSerializable("InfoInfo")).getId());
		// No catalog, no majors.
		assertEquals(0, ((ViewGroup) a.findViewById(R.id.subscribe_main_layout)).getChildCount());
	}

	@Test
	public void anotherSchoolsDefaultCatalogLinkWithoutExtensionOpensItsInfoFromCoursesAndChapters() {
		TestSupport.saveSchool("2", "石家庄师范学院");
		// The course screen and a chapter screen for course 102 carry the same picture, and with
		// school 2 each must open info 27; the chapter screen gets an empty ad image.
		Activity[] screens = { Robolectric.buildActivity(CourseActivity.class).setup().get(),
				Robolectric.buildActivity(CourseSortActivity.class, new Intent().putExtra("courseId", "102")
						.putExtra("courseName", "C语言程序设计").putExtra("adimage", "")).setup().get() };
		for (Activity a : screens) {
			final View picture = a.findViewById(R.id.category_picture);
			final Intent[] opened = new Intent[1];
			TestSupport.waitFor(() -> {
				picture.performClick();
				return (opened[0] = app.getNextStartedActivity()) != null;
			});
			assertEquals("27", ((InfoInfo) opened[0].getBundleExtra("value").getSerializable("InfoInfo")).getId());
		}
	}

	@Test
	public void lastLearnedPaperIsShownAndReopened() {
		// Opening row 0 of chapter 1002 and building the exam screen from its intent records that
		// paper, paper 3 "考点一：极限", as the last one learned.
		Activity list = Robolectric.buildActivity(CoursePaperListActivity.class, chapter("1002", "考前重点", 1)).setup().get();
		click(paperList(list.getWindow().getDecorView()), 0);
		Robolectric.buildActivity(CourseExamActivity.class, app.getNextStartedActivity()).setup();
		CourseActivity a = Robolectric.buildActivity(CourseActivity.class,
				new Intent().putExtra("catalogId", "144")).setup().get();
		TextView learned = (TextView) a.findViewById(R.id.ViewTitle);
		assertEquals("已学到：考点一：极限", learned.getText().toString());
		learned.performClick();
		Intent next = app.getNextStartedActivity();
		assertEquals(CourseExamActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("chapter", next.getStringExtra("cmd"));
		// Reopening uses the chapter command with the stored paper id and chapter id.
		assertEquals("3", next.getStringExtra("paperId"));
		assertEquals("1002", next.getStringExtra("chapterId"));
	}

	@Test
	public void chaptersAreSavedAndOpenByStatusAndGrades() {
		CourseSortActivity a = Robolectric.buildActivity(CourseSortActivity.class, new Intent()
				.putExtra("courseId", "101").putExtra("courseName", "高等数学").putExtra("adimage", "examimages/ad/101.png"))
				.setup().get();
		assertEquals("中传在线-高等数学", ((TextView) a.findViewById(R.id.title)).getText().toString());
		// The chapter grid is the first child of the layout and fills after a load.
		final AdapterView<?> grid = (AdapterView<?>) ((ViewGroup) a.findViewById(R.id.subscribe_main_layout)).getChildAt(0);
		TestSupport.waitFor(() -> grid.getCount() == 4);
		assertEquals("第一章 函数与极限", grid.getItemAtPosition(0));
		assertEquals(4, count("select count(*) from qz_chapter where courseId = ?", "101"));

		click(grid, 0); // status 0: the paper list
		Intent next = app.getNextStartedActivity();
		assertEquals(CoursePaperListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1001", next.getStringExtra("chapterId"));
		// The default of -1 makes a missing extra fail instead of passing as type 0.
		assertEquals(0, next.getIntExtra("chapterType", -1));

		click(grid, 2); // status 2 with grades: the grade tabs
		// The graded chapter's screen is not started synchronously, so its intent is awaited
		// rather than read at once.
		next = waitForNextActivity();
		assertEquals(CoursePaperFragmentActivity.class.getName(), next.getComponent().getClassName());
		// The chapter's two grades travel with the intent as a serialized list.
		assertEquals(2, ((List<?>) next.getSerializableExtra("gradeList")).size());
		assertEquals("1003", next.getStringExtra("chapterId"));

		click(grid, 3); // status 2 without grades: the plain paper list, still type 2
		next = waitForNextActivity();
		assertEquals(CoursePaperListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1004", next.getStringExtra("chapterId"));
		assertEquals(2, next.getIntExtra("chapterType", -1));
	}

	@Test
	public void gradeTabsListEachGradesPapersAndATapSelectsItsPage() {
		// Builds two grades by hand, so the tab screen is tested without the chapter screen.
		List<QzGrade> grades = new java.util.ArrayList<QzGrade>();
		for (String[] g : new String[][] { { "1", "一年级" }, { "2", "二年级" } }) {
			QzGrade grade = new QzGrade();
			grade.setId(g[0]);
			grade.setGradeName(g[1]);
			grades.add(grade);
		}
		// Reuses the paper-list extras for chapter 1003 and only retargets the intent at the
		// fragment screen.
		Intent intent = chapter("1003", "视频课程", 2).setClass(RuntimeEnvironment.getApplication(), CoursePaperFragmentActivity.class)
				.putExtra("gradeList", (java.io.Serializable) grades);
		FragmentActivity a = Robolectric.buildActivity(CoursePaperFragmentActivity.class, intent).setup().get();
		assertEquals("高等数学-视频课程", ((TextView) a.findViewById(R.id.title)).getText().toString());
		ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(2, tabs.getChildCount());
		assertEquals("二年级", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertTrue(tabs.getChildAt(0).isSelected());

		// FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and position,
		// which reaches a page's fragment without holding the adapter.
		View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0").getView();
		// Inside a grade page, the paper list hides its own title bar.
		assertEquals(View.GONE, page.findViewById(R.id.title_bar).getVisibility());
		// The first grade lists two papers and the second grade one.
		assertEquals(2, paperList(page).getAdapter().getCount());
		ListView second = paperList(a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView());
		assertEquals(1, second.getAdapter().getCount());

		// Tapping the second tab moves the pager to item 1 and moves the selection with it.
		tabs.getChildAt(1).performClick();
		assertEquals(1, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
		assertTrue(tabs.getChildAt(1).isSelected());
		assertFalse(tabs.getChildAt(0).isSelected());

		click(second, 0); // a video paper opens at once
		Intent next = app.getNextStartedActivity();
		assertEquals(CourseExamActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("video", next.getStringExtra("cmd"));
		// Row 0 of the second grade is paper 8.
		assertEquals("8", next.getStringExtra("paperId"));
	}

	@Test
	public void readingChapterPapersAreSavedListedAndOpenAtOnce() {
		Activity a = Robolectric.buildActivity(CoursePaperListActivity.class, chapter("1002", "考前重点", 1)).setup().get();
		assertEquals("高等数学-考前重点", ((TextView) a.findViewById(R.id.title)).getText().toString());
		ListView list = paperList(a.getWindow().getDecorView());
		// The three rows shown match the three papers saved for chapter 1002.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("考点二：导数", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_paperName)).getText().toString());
		assertEquals(3, count("select count(*) from qz_paper where chapterID = ?", "1002"));

		// Row 1 is paper 4; its name and description travel with the course and chapter ids.
		click(list, 1);
		Intent next = app.getNextStartedActivity();
		assertEquals(CourseExamActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("chapter", next.getStringExtra("cmd"));
		assertEquals("4", next.getStringExtra("paperId"));
		assertEquals("考点二：导数", next.getStringExtra("paperName"));
		assertEquals("<p>导数的定义与求导法则。</p>", next.getStringExtra("paperDescription"));
		assertEquals("101", next.getStringExtra("courseId"));
		assertEquals("1002", next.getStringExtra("chapterId"));
	}

	@Test
	public void examPaperIsFetchedIntoTheDatabaseFirstOrSaysNoQuestions() {
		Activity a = Robolectric.buildActivity(CoursePaperListActivity.class, chapter("1001", "第一章 函数与极限", 0)).setup().get();
		ListView list = paperList(a.getWindow().getDecorView());
		View loading = a.findViewById(R.id.examLoadingImageView);

		// An exam paper is not opened at once. The tap shows the loading view, saves the paper's
		// questions and parts, then starts the exam and hides the view again.
		click(list, 0);
		assertEquals(View.VISIBLE, loading.getVisibility());
		Intent next = waitForNextActivity();
		assertEquals(CourseExamActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("exam", next.getStringExtra("cmd"));
		assertEquals(View.GONE, loading.getVisibility());
		// Paper 1's questions and parts are in the tables once its exam screen has started.
		assertTrue(count("select count(*) from qz_paper_question where paperId = ?", "1") > 0);
		assertTrue(count("select count(*) from qz_paper_part where paperID = ?", "1") > 0);

		click(list, 1); // the server has no questions for this paper
		TestSupport.waitFor(() -> ShadowToast.showedToast("没有试题"));
		// No screen starts for a paper without questions, and the loading view is hidden again.
		assertNull(app.getNextStartedActivity());
		assertEquals(View.GONE, loading.getVisibility());

		// Model.FiveExamURL is static, so the old value is kept and restored in finally, or the
		// override would reach later tests.
		String exam = Model.FiveExamURL;
		Model.FiveExamURL = "http://127.0.0.1:1/exam/"; // the server is not reached: the loading view goes
		try {
			click(list, 0);
			TestSupport.waitFor(() -> ShadowToast.showedToast("找不到地址"));
			assertEquals(View.GONE, loading.getVisibility());
		} finally {
			Model.FiveExamURL = exam;
		}
	}

	@Test
	public void paperListSaysWhenTheServerIsNotReached() {
		// The same static override and restore, here for the list's own load.
		String exam = Model.FiveExamURL;
		Model.FiveExamURL = "http://127.0.0.1:1/exam/";
		try {
			// Building the list starts its load at once, so the failure toast appears without any
			// tap.
			Robolectric.buildActivity(CoursePaperListActivity.class, chapter("1002", "考前重点", 1)).setup();
			TestSupport.waitFor(() -> ShadowToast.showedToast("找不到地址"));
		} finally {
			Model.FiveExamURL = exam;
		}
	}
}
