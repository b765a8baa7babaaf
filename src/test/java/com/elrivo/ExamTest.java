/*
 * Walks CourseExamActivity through its modes: exam, chapter reading, web video, stream video,
 * record, favourite and mistake. It also covers the question list and My screens built on the
 * saved results. The exam page is a WebView showing blank.html, which ExamPaper fills through
 * javascript: URLs. start reports the page as finished, and drain runs the main looper one task at
 * a time, logging each new URL into js. shown, visible and icon read the latest setContent,
 * setVisible and setOption calls back out of that log, and option taps go straight to
 * paper.demoInterface. Each test begins with a fresh, migrated exam.db and a cleared
 * CourseExamActivity.examActivity, while saveCourses and saveChapters fill the tables that the
 * later screens only read.
 */
package com.elrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.activity.CourseActivity;
import com.elrivo.activity.CourseExamActivity;
import com.elrivo.activity.CourseMyFavoriteActivity;
import com.elrivo.activity.CourseMyMistakeActivity;
import com.elrivo.activity.CourseMyRecordActivity;
import com.elrivo.activity.CoursePaperListActivity;
import com.elrivo.activity.CourseQuestionListActivity;
import com.elrivo.activity.CourseSortActivity;
import com.elrivo.activity.R;
import com.elrivo.dao.DatabaseDAO;
import com.elrivo.dao.SQLiteDatabaseFactory;
import com.elrivo.info.QzSiteCourse;
import com.elrivo.myview.ExamPaper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The exam, chapter reading, video, the question list (CourseExamActivity + Exam),
 * the My screens: favourite questions, mistakes, records.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

	/**
	 * Prefix of asset URLs; icon strips it so checks name only the file.
	 */
	static final String ASSET = "file:///android_asset/";
	final Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * Set by start, so a test can later finish the screen's lifecycle or apply a configuration
	 * change.
	 */
	ActivityController<CourseExamActivity> controller;
	/**
	 * The ExamPaper of the screen start built last; drain and choose act on it.
	 */
	ExamPaper paper;
	/** Every javascript: call ExamPaper made to blank.html, in order. */
	final List<String> js = new ArrayList<String>();

	/** A fresh exam.db as StartActivity leaves it (migrated to the videourl columns). */
	@Before
	public void setUp() {
		TestSupport.startServer();
		SQLiteDatabaseFactory.deleteDatabaseFile(ctx, "zczx/db", "exam.db", true);
		SQLiteDatabaseFactory.database = null;
		new File(SQLiteDatabaseFactory.databaseFile).getParentFile().mkdirs();
		new DatabaseDAO(ctx).updateDatabaseTo143(150);
		// A number tapped in the question list behaves differently while an exam screen is held
		// here, so a leftover reference from an earlier test would change results.
		CourseExamActivity.examActivity = null;
	}

	/**
	 * Reads count(*) from the single result row and closes the cursor before returning.
	 */
	static int count(String sql, String... args) {
		Cursor c = SQLiteDatabaseFactory.getInstance().rawQuery(sql, args);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	/**
	 * Passes a real row view so handlers that read the clicked view get one; the id equals the
	 * position.
	 */
	static void click(AdapterView<?> list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/**
	 * Polls the application's queue and keeps the intent, since taking it removes it. The wait
	 * covers taps that start their screen only after a load.
	 */
	static Intent next() {
		final Intent[] next = new Intent[1];
		TestSupport.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return next[0];
	}

	/** The course screen saves the majors' courses (the My screens list only saved courses). */
	static void saveCourses() {
		// Building the course screen for catalog 144 saves its four courses; waiting on the table
		// rather than the view lets callers go on once the rows exist.
		Robolectric.buildActivity(CourseActivity.class, new Intent().putExtra("catalogId", "144")).setup();
		TestSupport.waitFor(() -> count("select count(*) from qz_site_course") == 4);
	}

	/** The course's chapter screen saves its chapters (the video tabs list papers of saved chapters). */
	static void saveChapters() {
		// Building course 101's chapter screen saves its four chapters, awaited the same way.
		Robolectric.buildActivity(CourseSortActivity.class, new Intent().putExtra("courseId", "101")
				.putExtra("courseName", "高等数学").putExtra("adimage", "")).setup();
		TestSupport.waitFor(() -> count("select count(*) from qz_chapter") == 4);
	}

	/** Row pos of the chapter's paper list (which saves the papers), opened through Paper. */
	CourseExamActivity open(String chapterId, int chapterType, int pos) {
		// Builds the paper list for chapterId of course 101 with the given chapter type.
		Activity list = Robolectric.buildActivity(CoursePaperListActivity.class, new Intent()
				.putExtra("chapterId", chapterId).putExtra("chapterType", chapterType).putExtra("courseId", "101")
				.putExtra("courseName", "高等数学").putExtra("chapterName", "章节")).setup().get();
		final ListView papers = (ListView) list.findViewById(R.id.CouponListView);
		// Waits until row pos exists, not merely any row, since pos may lie past the first.
		TestSupport.waitFor(() -> papers.getAdapter().getCount() > pos);
		click(papers, pos);
		// next() waits because exam papers are fetched before their screen starts.
		return start(next());
	}

	/** Starts the exam screen and lets blank.html finish loading, as the WebView reports it. */
	CourseExamActivity start(Intent intent) {
		controller = Robolectric.buildActivity(CourseExamActivity.class, intent).setup();
		CourseExamActivity exam = controller.get();
		paper = (ExamPaper) exam.findViewById(R.id.paper);
		// Clearing js before the page event keeps only this screen's calls, so shown and icon
		// never read a previous screen's content.
		js.clear();
		// Calls the registered WebViewClient's onPageFinished directly for blank.html; drain then
		// captures the content calls ExamPaper makes in response.
		shadowOf(paper).getWebViewClient().onPageFinished(paper, ASSET + "blank.html");
		drain();
		return exam;
	}

	/** Runs the main looper task by task, keeping what ExamPaper asked the page to do. */
	void drain() {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Only the last loaded URL can be read, so it is checked after every task. Several loads
		// within one task collapse into the last, and a call equal to the previous entry is logged
		// once.
		while (!looper.isIdle()) {
			looper.runOneTask();
			String url = shadowOf(paper).getLastLoadedUrl();
			// Tasks loading setContent A, setContent A again, then setVisible B leave js as [A,
			// B].
			if (js.isEmpty() || !url.equals(js.get(js.size() - 1))) {
				js.add(url);
			}
		}
	}

	/** The last content set into the page's div. */
	String shown(String div) {
		String prefix = "javascript:setContent('" + div + "','";
		// Searching from the newest entry makes the latest content for div win.
		for (int i = js.size() - 1; i >= 0; i--) {
			if (js.get(i).startsWith(prefix)) {
				// Drops the prefix and the closing two characters "')", so
				// "javascript:setContent('answer','X')" gives "X". null means div was never set.
				return js.get(i).substring(prefix.length(), js.get(i).length() - 2);
			}
		}
		return null;
	}

	boolean visible(String div) {
		String prefix = "javascript:setVisible('" + div + "','";
		for (int i = js.size() - 1; i >= 0; i--) {
			if (js.get(i).startsWith(prefix)) {
				// True only when the last value is View.VISIBLE, which is 0:
				// "javascript:setVisible('answer','0')" counts as visible. Any other value, or no
				// call at all, counts as hidden.
				return js.get(i).equals(prefix + View.VISIBLE + "')");
			}
		}
		return false;
	}

	/** The last icon set on option index (OptionView's placeholders in assets). */
	String icon(int index) {
		String prefix = "javascript:setOption('" + index + "','" + ASSET;
		for (int i = js.size() - 1; i >= 0; i--) {
			if (js.get(i).startsWith(prefix)) {
				return js.get(i).substring(prefix.length(), js.get(i).length() - 2);
			}
		}
		return null;
	}

	/** A tap on an option row: blank.html's onClickOption calls demo.onItemClick(index). */
	void choose(int index) {
		// onItemClick takes the index as a string; the drain that follows logs the page updates
		// the tap causes.
		paper.demoInterface.onItemClick(String.valueOf(index));
		drain();
	}

	void tap(Activity a, int id) {
		// The drain after the click logs the page updates the button causes, before the checks
		// read them.
		a.findViewById(id).performClick();
		drain();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String toast() {
		// The latest toast, so a check right after a tap reads what that tap showed, if it showed
		// one.
		return ShadowToast.getTextOfLatestToast();
	}

	/** Paper 1 of 第一章: q1 answered C (right is B), q5 answered AC (right), q1 starred, submitted. */
	CourseExamActivity answerAndSubmit() {
		CourseExamActivity exam = open("1001", 0, 0);
		// Option 2 is C, the wrong answer for q1, whose right answer is B.
		choose(2);
		// Stars q1.
		tap(exam, R.id.actionButton);
		// Four steps from q1 reach q5, the first multiple-choice question.
		for (int i = 0; i < 4; i++) {
			tap(exam, R.id.Button_NextQuestion);
		}
		// Options 0 and 2 make AC, the right answer for q5.
		choose(0);
		choose(2);
		tap(exam, R.id.Button_SubmitExam);
		// Confirms the submit dialog; the record intent this starts is left for callers to take
		// with next().
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return exam;
	}

	@Test
	public void examShowsQuestionsTakesAnswersAndSubmitsToTheRecord() {
		// Row 0 of chapter 1001 is paper 1, an exam paper fetched before it opens.
		CourseExamActivity exam = open("1001", 0, 0);
		assertEquals("exam", exam.getIntent().getStringExtra("cmd"));
		assertEquals("高等数学", text(exam, R.id.title));
		assertEquals("函数与极限 练习一", text(exam, R.id.examNameTextView));
		assertEquals("一、单项选择题", text(exam, R.id.paperPartNameTextView));
		assertEquals("1.极限 lim(x→0) sin x / x 等于？", shown("questionTitle"));
		// Each option is a table row whose onClick goes to onClickOption, and each starts with the
		// normal icon.
		assertTrue(shown("option").contains("<tr id=\"1\" onClick=\"onClickOption(this);\" ><td><img id=\"image1\" src=\""
				+ ASSET + "icon_normal.png\"></td><td>B.1</td></tr>"));
		// The answer div stays hidden until the answer is shown.
		assertFalse(visible("answer"));

		// Single choice: a second tap moves the mark.
		choose(1);
		assertEquals("icon_select.png", icon(1));
		// Choosing 2 after 1 moves the single mark from 1 to 2.
		choose(2);
		assertEquals("icon_normal.png", icon(1));
		assertEquals("icon_select.png", icon(2));

		// Showing the answer fills the answer div and marks right option 1 and the chosen wrong
		// option 2.
		tap(exam, R.id.showAnswerButton);
		assertTrue(visible("answer"));
		assertTrue(shown("answer").contains("您的答案：C"));
		assertTrue(shown("answer").contains("正确答案：B"));
		assertTrue(shown("answer").contains("答案解析：</font><br/>重要极限，结果为 1。"));
		assertEquals("option_selected_right.png", icon(1));
		assertEquals("option_selected_error.png", icon(2));
		choose(3); // the answer is out: taps change nothing
		assertEquals("icon_normal.png", icon(3));

		// The star favourites and unfavourites the question.
		tap(exam, R.id.actionButton);
		assertEquals("收藏成功", toast());
		assertEquals(1, count("select count(*) from qz_member_fav_ques where questionID = 1 and paperID = 1"));
		tap(exam, R.id.actionButton);
		assertEquals("已取消收藏", toast());
		assertEquals(0, count("select count(*) from qz_member_fav_ques"));

		// At q1, previous only shows a toast.
		tap(exam, R.id.Button_LastQuestion);
		assertEquals("没有上一题了", toast());
		// Five steps from q1 reach q6, the last question and the first one outside the
		// single-choice part.
		for (int i = 0; i < 5; i++) {
			tap(exam, R.id.Button_NextQuestion);
		}
		assertEquals("6.下列属于初等函数的有？", shown("questionTitle"));
		assertEquals("二、多项选择题", text(exam, R.id.paperPartNameTextView));
		assertFalse(visible("answer"));
		tap(exam, R.id.Button_NextQuestion);
		assertEquals("没有下一题了", toast());
		tap(exam, R.id.Button_LastQuestion);
		assertEquals("5.下列函数在 x = 0 处连续的有？", shown("questionTitle"));

		// Multiple choice: taps toggle.
		choose(0);
		choose(1);
		choose(2);
		choose(1);
		assertEquals("icon_checked.png", icon(0));
		assertEquals("icon_uncheckd.png", icon(1));
		assertEquals("icon_checked.png", icon(2));

		tap(exam, R.id.Button_SubmitExam);
		AlertDialog submit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定交卷吗？", shadowOf(submit).getMessage().toString());
		submit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Confirming starts the record list in record mode and finishes the exam.
		Intent record = next();
		assertEquals(CourseQuestionListActivity.class.getName(), record.getComponent().getClassName());
		assertEquals("record", record.getStringExtra("cmd"));
		assertTrue(exam.isFinishing());
		// The record intent carries the new id of the qz_member_paper_score row.
		int scoreId = record.getIntExtra("paperScoreId", 0);
		// C for q1 is wrong and kept as a mistake; AC for q5 scores its 10.
		assertEquals(1, count("select count(*) from qz_member_paper_score where _id = ? and totalScore = 10 and paperScore = 100", "" + scoreId));
		// Under that score id, q1's C is stored with result 0 and q5's AC with result 1.
		assertEquals(1, count("select count(*) from qz_member_paper_question where paperScoreID = ? and questionID = 1 and userAnswer = 'C' and result = 0", "" + scoreId));
		assertEquals(1, count("select count(*) from qz_member_paper_question where paperScoreID = ? and questionID = 5 and userAnswer = 'AC' and result = 1", "" + scoreId));
		// The wrong q1 also enters the mistake table, still unresolved.
		assertEquals(1, count("select count(*) from qz_member_question_error where questionID = 1 and resolved = 0"));

		Activity list = Robolectric.buildActivity(CourseQuestionListActivity.class, record).setup().get();
		// A list opened with the record intent shows the result block.
		assertEquals(View.VISIBLE, list.findViewById(R.id.result_layout).getVisibility());
		assertEquals("测试得分： 10 分", text(list, R.id.scoreTextView));
		assertEquals("已做 2 题", text(list, R.id.doneNumsTextView));
		assertEquals("未做 4 题", text(list, R.id.notDoneNumsTextView));
		assertEquals("做对 1 题", text(list, R.id.rightTextView));
		assertEquals("做错 1 题", text(list, R.id.wrongTextView));
		// The rate is taken over all six questions, not the two answered: 1 of 6 is 16.666…%,
		// shown as 16.67%.
		assertEquals("正确率 16.67%", text(list, R.id.rightRateTextView));
	}

	@Test
	public void backAsksOnlyInAnExamAndSubmittingNeedsAnAnswer() {
		CourseExamActivity exam = open("1001", 0, 0);
		// Building the exam screen sets the static reference to it.
		assertTrue(CourseExamActivity.examActivity == exam);
		// Submitting with nothing answered only shows a toast.
		tap(exam, R.id.Button_SubmitExam);
		assertEquals("本试卷您没有答题，请答题后再提交答题", toast());

		// Back in exam mode asks first and keeps the screen open until the dialog is confirmed.
		exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您正在做题，是否要退出答题？", shadowOf(leave).getMessage().toString());
		assertFalse(exam.isFinishing());
		leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		drain();
		assertTrue(exam.isFinishing());
		// Running the rest of the lifecycle shows that destroying the screen clears examActivity.
		controller.pause().stop().destroy();
		assertNull(CourseExamActivity.examActivity);

		// Review modes close at once.
		ShadowAlertDialog.reset();
		// The dialog reset above makes the later null check prove that record mode closes without
		// asking. The record screen reuses the exam's intent with only cmd changed.
		CourseExamActivity record = start(new Intent(exam.getIntent()).putExtra("cmd", "record"));
		assertEquals(View.GONE, record.findViewById(R.id.Button_SubmitExam).getVisibility());
		assertEquals(View.GONE, record.findViewById(R.id.showAnswerButton).getVisibility());
		record.findViewById(R.id.back).performClick();
		assertTrue(record.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void questionListNumbersThePartsMarksDoneOnesAndJumpsBack() {
		CourseExamActivity exam = open("1001", 0, 0);
		tap(exam, R.id.Button_NextQuestion);
		assertEquals("2.函数 f(x) = x² 在 x = 1 处的导数 f\\'(1) 是？", shown("questionTitle")); // the quote escaped
		choose(0); // q2 done
		tap(exam, R.id.questionListButton);
		// The list is started for a result so the question picked there can come back to the exam.
		Intent intent = shadowOf(exam).getNextStartedActivityForResult().intent;
		assertEquals(CourseQuestionListActivity.class.getName(), intent.getComponent().getClassName());

		Activity list = Robolectric.buildActivity(CourseQuestionListActivity.class, intent).setup().get();
		// Idles a second so delayed work in the list runs before its views and sizes are read.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertEquals(View.GONE, list.findViewById(R.id.result_layout).getVisibility());
		assertEquals("函数与极限 练习一", text(list, R.id.titleTextView));
		LinearLayout parts = (LinearLayout) list.findViewById(R.id.linearLayout);
		// Two parts, each a header followed by its number grid.
		assertEquals(4, parts.getChildCount());
		// Headers number the parts and give each part's question count and points per question.
		assertEquals("1、一、单项选择题(4题，每题5分)", ((TextView) parts.getChildAt(0)).getText().toString());
		assertEquals("2、二、多项选择题(2题，每题10分)", ((TextView) parts.getChildAt(2)).getText().toString());
		AdapterView<?> first = (AdapterView<?>) parts.getChildAt(1);
		AdapterView<?> second = (AdapterView<?>) parts.getChildAt(3);
		assertEquals(60, first.getLayoutParams().height); // the handler's one row of five, 60 px
		TextView q2 = (TextView) first.getAdapter().getView(1, null, first).findViewById(R.id.itemText);
		// Numbers run on across parts with two digits: q2 is "02", and the second item of the
		// second part is "06".
		assertEquals("02", q2.getText().toString());
		// Answered q2 is blue, while unanswered q6 is red.
		assertEquals(Color.BLUE, q2.getCurrentTextColor());
		TextView q6 = (TextView) second.getAdapter().getView(1, null, second).findViewById(R.id.itemText);
		assertEquals("06", q6.getText().toString());
		assertEquals(Color.RED, q6.getCurrentTextColor());

		// Tapping q6 closes the list with RESULT_OK; handing that result to the exam makes it show
		// q6.
		click(second, 1);
		assertTrue(list.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		shadowOf(exam).receiveResult(intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
		drain();
		assertEquals("6.下列属于初等函数的有？", shown("questionTitle"));
	}

	@Test
	public void recordListMarksAnswersShowsARecordAndPractisesAgain() {
		answerAndSubmit();
		Intent record = next();
		controller.pause().stop().destroy(); // the submitted exam has finished
		assertNull(CourseExamActivity.examActivity);
		Activity list = Robolectric.buildActivity(CourseQuestionListActivity.class, record).setup().get();
		AdapterView<?> first = (AdapterView<?>) ((ViewGroup) list.findViewById(R.id.linearLayout)).getChildAt(1);
		// In a record list each number shows how its answer went: q1 wrong, q5 right, and
		// unanswered q2 with no mark.
		ImageView q1 = (ImageView) first.getAdapter().getView(0, null, first).findViewById(R.id.itemAnswerImage);
		assertEquals(View.VISIBLE, q1.getVisibility());
		assertEquals(R.drawable.option_selected_error, shadowOf(q1.getDrawable()).getCreatedFromResId());
		AdapterView<?> second = (AdapterView<?>) ((ViewGroup) list.findViewById(R.id.linearLayout)).getChildAt(3);
		ImageView q5 = (ImageView) second.getAdapter().getView(0, null, second).findViewById(R.id.itemAnswerImage);
		assertEquals(R.drawable.option_selected_right, shadowOf(q5.getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, ((ImageView) first.getAdapter().getView(1, null, first).findViewById(R.id.itemAnswerImage)).getVisibility());

		// Without a running exam a number opens that question's record.
		click(first, 0);
		// The number opens record mode for that one question.
		Intent one = next();
		assertEquals("record", one.getStringExtra("cmd"));
		CourseExamActivity shown = start(one);
		assertEquals("1.极限 lim(x→0) sin x / x 等于？", shown("questionTitle"));
		assertTrue(shown("answer").contains("您的答案：C"));
		assertTrue(shown("answer").contains("正确答案：B"));
		// The record shows the right answer B at index 1, the chosen C at index 2 as an error, and
		// A plain.
		assertEquals("option_selected_right.png", icon(1));
		assertEquals("option_selected_error.png", icon(2));
		assertEquals("icon_normal.png", icon(0));

		// lookRecordButton opens the record and finishes the list.
		list.findViewById(R.id.lookRecordButton).performClick();
		assertEquals("record", next().getStringExtra("cmd"));
		assertTrue(list.isFinishing());
		// A new list from the same intent, since the first one has finished.
		Activity again = Robolectric.buildActivity(CourseQuestionListActivity.class, record).setup().get();
		again.findViewById(R.id.practiceButton).performClick();
		Intent practise = next();
		assertEquals("exam", practise.getStringExtra("cmd"));
		// Practising again restarts paper 1 as an exam.
		assertEquals("1", practise.getStringExtra("paperId"));
		assertTrue(shown.isFinishing()); // in record mode the open exam screen closes too
	}

	@Test
	public void chapterPapersReadWithPreviousNextAndAFavouriteStar() {
		// Row 1 of chapter 1002 is paper 4. In chapter mode the paper's description fills the
		// title div, and the answer and list buttons are hidden.
		CourseExamActivity exam = open("1002", 1, 1);
		assertEquals("chapter", exam.getIntent().getStringExtra("cmd"));
		assertEquals("<p>导数的定义与求导法则。</p>", shown("questionTitle"));
		assertEquals("下一章", text(exam, R.id.Button_NextQuestion));
		assertEquals(View.GONE, exam.findViewById(R.id.showAnswerButton).getVisibility());
		assertEquals(View.GONE, exam.findViewById(R.id.questionListButton).getVisibility());

		// Papers run 4, then 5, the last, where next only shows a toast; back twice reaches 3, the
		// first, where previous only shows a toast.
		tap(exam, R.id.Button_NextQuestion);
		assertEquals("<p>不定积分与定积分。</p>", shown("questionTitle"));
		assertEquals("考点三：积分", text(exam, R.id.examNameTextView));
		tap(exam, R.id.Button_NextQuestion);
		assertEquals("这是最后一章", toast());
		tap(exam, R.id.Button_LastQuestion);
		tap(exam, R.id.Button_LastQuestion);
		assertEquals("考点一：极限", text(exam, R.id.examNameTextView));
		tap(exam, R.id.Button_LastQuestion);
		assertEquals("没有上一章了", toast());

		tap(exam, R.id.actionButton);
		assertEquals("收藏成功", toast());
		// A reading paper is favourited as a whole and stored with question id -1.
		assertEquals(1, count("select count(*) from qz_member_fav_ques where paperID = 3 and questionID = -1"));
		// The star's background switches to the on drawable.
		assertEquals(R.drawable.ic_action_favorite_on_normal,
				shadowOf(exam.findViewById(R.id.actionButton).getBackground()).getCreatedFromResId());
		tap(exam, R.id.actionButton);
		assertEquals("已取消收藏", toast());
		assertEquals(0, count("select count(*) from qz_member_fav_ques"));
	}

	@Test
	public void videoPaperShowsTheWebVideoAndItsTabsAndAChapterRowSwitchesIt() {
		// The chapter tab lists papers of saved chapters, so chapters are saved first.
		saveChapters();
		// Row 0 of chapter 1004 is a web video paper: the exam page and bottom bar hide, and the
		// video WebView loads /video/9.htm.
		CourseExamActivity exam = open("1004", 2, 0);
		assertEquals("video", exam.getIntent().getStringExtra("cmd"));
		assertEquals(View.GONE, paper.getVisibility());
		assertEquals(View.VISIBLE, exam.findViewById(R.id.video).getVisibility());
		assertEquals(View.GONE, exam.findViewById(R.id.RelativeLayout_Bottom).getVisibility());
		android.webkit.WebView web = (android.webkit.WebView) exam.findViewById(R.id.webviwew);
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/video/9.htm"));
		assertEquals("<p>精讲极限的计算方法。</p>", shown("questionTitle")); // the 简介 tab

		// The tab strip's first child holds the tab views.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) exam.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals("简介", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("章节", ((TextView) tabs.getChildAt(1)).getText().toString());
		// Idling after the tap lets the pager settle on item 1 before its page is read.
		tabs.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ((ViewPager) exam.findViewById(R.id.pager)).getCurrentItem());
		ListView chapter = (ListView) exam.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView().findViewById(R.id.CouponListView);
		assertEquals(2, chapter.getAdapter().getCount());
		// A chapter row switches the same screen to paper 10, its video page and its title.
		click(chapter, 1);
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/video/10.htm"));
		assertEquals("精讲二 导数", text(exam, R.id.examNameTextView));

		tap(exam, R.id.actionButton); // the star favourites the paper
		// In video mode the star stores the current paper id, 10.
		assertEquals(1, count("select count(*) from qz_member_fav_ques where paperID = 10"));
	}

	@Test
	public void streamVideoPlaysThroughThePlayerAndTurnsFullScreen() {
		// Row 2 of chapter 1003 streams through the player, which plays with the loading view
		// hidden.
		CourseExamActivity exam = open("1003", 2, 2);
		assertEquals("第2讲 导数（一年级）", text(exam, R.id.examNameTextView));
		io.vov.vitamio.widget.VideoView video = (io.vov.vitamio.widget.VideoView) exam.findViewById(R.id.surface);
		assertTrue(video.isPlaying());
		assertEquals(View.GONE, exam.findViewById(R.id.loading_1).getVisibility());
		assertEquals(View.VISIBLE, exam.findViewById(R.id.centerLayout).getVisibility());

		// Switching to landscape and delivering the change through the same controller makes the
		// screen full size: the top bar and tabs hide.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertEquals(View.GONE, exam.findViewById(R.id.RelativeLayout_Top).getVisibility());
		assertEquals(View.GONE, exam.findViewById(R.id.tabs).getVisibility());
	}

	@Test
	public void videoPaperWithoutAStreamLinkStillOpensWithItsDescription() {
		// Chapter 2001's paper has no stream link yet still opens in video mode with its
		// description.
		CourseExamActivity exam = open("2001", 2, 0);
		assertEquals(View.VISIBLE, exam.findViewById(R.id.video).getVisibility());
		assertEquals("<p>听力技巧讲解。</p>", shown("questionTitle"));
	}

	@Test
	public void favouritesListCoursesThenPapersThenTheirQuestions() {
		// The My screens list only saved courses, and the reading favourite needs its chapter, so
		// both are saved first.
		saveCourses();
		saveChapters();
		// Stars reading paper 3, the first row of chapter 1002.
		tap(open("1002", 1, 0), R.id.actionButton); // reading paper 3 starred
		answerAndSubmit(); // q1 of paper 1 starred
		// Takes the record intent so later next() calls see only the favourites' intents.
		next();
		Activity fav = Robolectric.buildActivity(CourseMyFavoriteActivity.class).setup().get();
		assertEquals("试题收藏", text(fav, R.id.title));
		ListView courses = (ListView) fav.findViewById(R.id.courseListView);
		// Both favourites belong to course 101, so there is one course row.
		assertEquals(1, courses.getAdapter().getCount());
		click(courses, 0);
		assertEquals("高等数学", text(fav, R.id.title));
		assertEquals(View.VISIBLE, fav.findViewById(R.id.chapterView).getVisibility());
		ListView papers = (ListView) fav.findViewById(R.id.chapterListView);
		// Two papers: paper 1 with its one starred question, and reading paper 3.
		assertEquals(2, papers.getAdapter().getCount());
		View row = papers.getAdapter().getView(0, null, papers);
		assertEquals("函数与极限 练习一", ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());
		assertEquals("1", ((TextView) row.findViewById(R.id.numTextView)).getText().toString());

		click(papers, 0);
		Intent question = next();
		// Favourite mode shows only starred questions; with one of them, next shows a toast.
		assertEquals("favorite", question.getStringExtra("cmd"));
		CourseExamActivity exam = start(question);
		assertEquals("1.极限 lim(x→0) sin x / x 等于？", shown("questionTitle"));
		assertEquals(View.GONE, exam.findViewById(R.id.Button_SubmitExam).getVisibility());
		tap(exam, R.id.Button_NextQuestion);
		assertEquals("没有下一题了", toast());

		click(papers, 1);
		Intent reading = next();
		// A reading favourite opens as chapterFavorite showing the paper's description.
		assertEquals("chapterFavorite", reading.getStringExtra("cmd"));
		start(reading);
		assertEquals("<p>极限的定义与计算方法。</p>", shown("questionTitle"));

		// Back steps from papers to courses within the same screen instead of finishing it.
		fav.findViewById(R.id.back).performClick();
		assertEquals("试题收藏", text(fav, R.id.title));
		assertEquals(View.VISIBLE, courses.getVisibility());
		assertFalse(fav.isFinishing());
	}

	@Test
	public void mistakesOpenTheWrongQuestionsAndKeepTheResolvedToggle() {
		saveCourses();
		// q1's wrong C becomes the single mistake.
		answerAndSubmit();
		// Discards the record intent so the next intent taken is the mistake's.
		next();
		Activity mistakes = Robolectric.buildActivity(CourseMyMistakeActivity.class).setup().get();
		assertEquals("错题中心", text(mistakes, R.id.title));
		click((ListView) mistakes.findViewById(R.id.courseListView), 0);
		ListView papers = (ListView) mistakes.findViewById(R.id.chapterListView);
		assertEquals(1, papers.getAdapter().getCount());
		click(papers, 0);
		Intent intent = next();
		assertEquals("mistake", intent.getStringExtra("cmd"));

		CourseExamActivity exam = start(intent);
		assertEquals("函数与极限 练习一", text(exam, R.id.examNameTextView));
		assertEquals("1.极限 lim(x→0) sin x / x 等于？", shown("questionTitle"));
		// In mistake mode the submit button becomes the resolved toggle, labelled with the state a
		// tap would set.
		Button toggle = (Button) exam.findViewById(R.id.Button_SubmitExam);
		assertEquals(View.VISIBLE, toggle.getVisibility());
		assertEquals("已解决", toggle.getText().toString());
		assertEquals("<font color=#D91002>状态：未解决</font>", shown("resolvedStatus"));
		choose(1); // after an option tap too, the button only toggles: no submit check, no dialog
		ShadowAlertDialog.reset();
		// The dialog reset and the toast count come before the tap, so any toast or dialog the tap
		// produced would show in the checks below.
		int toasts = ShadowToast.shownToastCount();
		tap(exam, R.id.Button_SubmitExam);
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("未解决", toggle.getText().toString());
		assertEquals("<font color=#055366>状态：已解决</font>", shown("resolvedStatus"));
		// The toggle writes resolved = 1 for q1.
		assertEquals(1, count("select count(*) from qz_member_question_error where questionID = 1 and resolved = 1"));

		exam = start(intent); // kept when the mistake is opened again
		assertEquals("<font color=#055366>状态：已解决</font>", shown("resolvedStatus"));
		assertEquals("未解决", ((Button) exam.findViewById(R.id.Button_SubmitExam)).getText().toString());
		tap(exam, R.id.questionListButton);
		Activity list = Robolectric.buildActivity(CourseQuestionListActivity.class,
				shadowOf(exam).getNextStartedActivityForResult().intent).setup().get();
		// The list counts the mistakes and numbers only the parts that hold one.
		assertEquals("您共有错题1道", text(list, R.id.numbersTextView));
		assertEquals("1、单项选择题(1题，每题5分)", ((TextView) ((ViewGroup) list.findViewById(R.id.linearLayout)).getChildAt(0)).getText().toString());
	}

	/** Paper 11 of C语言程序设计 (no ad picture), opened from its chapter screen once the banner's default catalog has arrived, q7 answered right, submitted. */
	void submitFromTheChapterScreen() {
		// School 1 gives the banner a default catalog.
		TestSupport.saveSchool("1", "石家庄理工学院");
		CourseSortActivity sort = Robolectric.buildActivity(CourseSortActivity.class, new Intent().putExtra("courseId", "102")
				.putExtra("courseName", "C语言程序设计").putExtra("adimage", "")).setup().get();
		// Repeats the picture tap until it starts a screen, which happens once the default catalog
		// has arrived, before the chapters are used.
		TestSupport.waitFor(() -> {
			sort.findViewById(R.id.category_picture).performClick();
			return shadowOf(sort).getNextStartedActivity() != null;
		});
		AdapterView<?> chapters = (AdapterView<?>) ((ViewGroup) sort.findViewById(R.id.subscribe_main_layout)).getChildAt(0);
		// Course 102 has a single chapter, whose list holds a single paper.
		TestSupport.waitFor(() -> chapters.getCount() == 1);
		click(chapters, 0);
		Activity list = Robolectric.buildActivity(CoursePaperListActivity.class, next()).setup().get();
		ListView papers = (ListView) list.findViewById(R.id.CouponListView);
		TestSupport.waitFor(() -> papers.getAdapter().getCount() == 1);
		click(papers, 0);
		CourseExamActivity exam = start(next());
		choose(0);
		tap(exam, R.id.Button_SubmitExam);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Takes the record intent so it does not reach the caller's next().
		next();
	}

	@Test
	public void recordsListScoredCoursesAndTheirAttemptsEachReopeningItsRecord() {
		CategoryTest.loadCatalogs();
		saveCourses();
		answerAndSubmit();
		// Keeps the score id to check that the attempt row reopens this very record.
		int scoreId = next().getIntExtra("paperScoreId", 0);
		Activity records = Robolectric.buildActivity(CourseMyRecordActivity.class).setup().get();
		assertEquals("做题记录", text(records, R.id.title));
		click((ListView) records.findViewById(R.id.courseListView), 0);
		assertEquals("高等数学", text(records, R.id.title));
		ListView attempts = (ListView) records.findViewById(R.id.chapterListView);
		assertEquals(1, attempts.getAdapter().getCount());
		View row = attempts.getAdapter().getView(0, null, attempts);
		// The attempt row shows its score, 10, and its date as year-month-day digits.
		assertEquals("10", ((TextView) row.findViewById(R.id.numTextView)).getText().toString());
		assertTrue(((TextView) row.findViewById(R.id.dateTextView)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));

		click(attempts, 0);
		Intent intent = next();
		assertEquals("record", intent.getStringExtra("cmd"));
		assertEquals(scoreId, intent.getIntExtra("paperScoreId", 0));
		start(intent);
		assertTrue(shown("answer").contains("您的答案：C"));

		// The back key returns from attempts to the course list within the same screen.
		records.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("做题记录", text(records, R.id.title));

		submitFromTheChapterScreen(); // recorded under its own course
		// A new records screen, so both scored courses are listed.
		records = Robolectric.buildActivity(CourseMyRecordActivity.class).setup().get();
		ListView courses = (ListView) records.findViewById(R.id.courseListView);
		assertEquals(2, courses.getAdapter().getCount());
		// Course order is not fixed, so the row is found by name.
		int c = ((QzSiteCourse) courses.getAdapter().getItem(0)).getSiteCourseName().equals("C语言程序设计") ? 0 : 1;
		click(courses, c);
		assertEquals("C语言程序设计", text(records, R.id.title));
		attempts = (ListView) records.findViewById(R.id.chapterListView);
		assertEquals(1, attempts.getAdapter().getCount());
		// The C course's single attempt scored 5.
		assertEquals("5", ((TextView) attempts.getAdapter().getView(0, null, attempts).findViewById(R.id.numTextView)).getText().toString());
	}
}
