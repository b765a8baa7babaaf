/*
 * Builds the question overview screen for one paper. It shows one heading and one five-column grid
 * per paper part, with a cell per question. The intent's "cmd" chooses the data source and layout:
 * "record" shows the score panel and marks answers as right, wrong or partial; "mistake" and
 * "favorite" list only wrong or favourited questions with a count; any other value lists every
 * question of the paper. showView has to run in its fixed order, because later steps read the
 * views, intent fields and part list set by earlier ones. Tapping a question either opens the exam
 * screen on it or hands its id back and closes this screen.
 */
package com.elrivo.action;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivo.activity.CourseExamActivity;
import com.elrivo.activity.CourseQuestionListActivity;
import com.elrivo.activity.R;
import com.elrivo.adapter.QuestionListAdapter;
import com.elrivo.adapter.RecordQuestionListAdpter;
import com.elrivo.dao.ExamDAO;
import com.elrivo.handler.QuestionListHandler;
import com.elrivo.info.QzPaperPart;
import com.elrivo.myview.NoScroolGridView;

import java.util.ArrayList;

public class MyQuestionList {
	private CourseQuestionListActivity questionListActivity;
	/**
	 * Part list loaded in loadIntentData; its index i also indexes paperPartViewList and
	 * questionViewList, which buildPaperParts fills in step.
	 */
	private ArrayList paperPart;
	private LinearLayout linearLayout;
	public ArrayList paperPartViewList;
	public ArrayList questionViewList;

	private TextView titleTextView;
	private TextView tv_title;
	private TextView bt_back;
	private Button closeButton;

	private String paperName;
	private String courseName;
	private String paperId;
	public Handler handler;
	private View.OnClickListener finishListener = new FinishClickListener(this);
	private ExamDAO examDAO;
	private String cmd;
	private String courseId;
	/**
	 * Ids of questions already answered, passed to each QuestionListAdapter; null if the intent
	 * has no "doneQuestionIds" extra.
	 */
	private ArrayList doneQuestionIds;

	private AdapterView.OnItemClickListener itemClickListener = new QuestionItemClickListener(
			this);
	public static int itemHeight = 0;

	// 试卷成绩id
	private int paperScoreId;
	private View questionExplainView;
	private TextView numbersTextView;

	public MyQuestionList(CourseQuestionListActivity questionListActivity) {
		this.questionListActivity = questionListActivity;
	}

	/**
	 * bindViews finds the views that loadIntentData hides or fills, loadIntentData sets cmd and
	 * paperPart, and buildPaperParts must create the per-part views before fillTitles writes into
	 * them.
	 */
	public void showView() {
		bindViews();
		loadIntentData();
		buildPaperParts();
		fillTitles();
		initHandler();
	}

	public void scheduleRefresh() {
		// Posts message 1 after one second to QuestionListHandler; handler is only set by
		// showView, so this must not be called before it.
		this.handler.sendEmptyMessageDelayed(1, 1000L);
	}

	private void startExamActivity(String cmd) {
		Intent intent = new Intent(questionListActivity, CourseExamActivity.class);
		intent.putExtra("cmd", cmd);
		intent.putExtra("paperId", paperId);
		intent.putExtra("paperName", paperName);
		intent.putExtra("courseName", courseName);
		intent.putExtra("courseId", courseId);
		intent.putExtra("paperScoreId", paperScoreId);
		questionListActivity.startActivity(intent);
	}

	/**
	 * Same extras as startExamActivity plus the tapped questionId.
	 */
	private void startQuestionActivity(String cmd, String questionId) {
		Intent intent = new Intent(questionListActivity, CourseExamActivity.class);
		intent.putExtra("cmd", cmd);
		intent.putExtra("paperId", paperId);
		intent.putExtra("paperName", paperName);
		intent.putExtra("courseName", courseName);
		intent.putExtra("courseId", courseId);
		intent.putExtra("questionId", questionId);
		intent.putExtra("paperScoreId", paperScoreId);
		questionListActivity.startActivity(intent);
	}

	private void showScore() {
		int score = examDAO.getPaperTotalScore(paperScoreId);
		int allCount = examDAO.getPaperQuesTotal(paperId);
		// Questions answered in this scored attempt; notDoneCount is the paper total minus it,
		// e.g. 20 total and 14 answered gives 6.
		int doneCount = examDAO.getPaperQuesCount(paperScoreId);
		int notDoneCount = allCount - doneCount;

		int wrongCount = examDAO.getWrongCount(paperScoreId);
		
		int rightCount =  examDAO.getRightCount(paperScoreId);
		double rightRate = 0;
		// The rate stays 0 unless at least one answer was judged right or wrong. When it is
		// computed, it is right answers as a percentage of the paper's objective questions.
		if ((wrongCount + rightCount) > 0) {
			rightRate = ((double) rightCount * 100)
					/ examDAO.getObjectiveQuesCount(paperId);
		}
		
		// Rounds to two decimals, e.g. 7 right of 9 gives 77.777…, then 7777.77 rounds to 7778,
		// and 7778 / 100.0 gives 77.78.
		rightRate = Math.round(rightRate * 100);
		rightRate = (int) rightRate / 100.0d;
		TextView scoreTextView = (TextView) questionListActivity.findViewById(R.id.scoreTextView);
		TextView doneNumsTextView = (TextView) questionListActivity.findViewById(R.id.doneNumsTextView);
		TextView notDoneNumsTextView = (TextView) questionListActivity.findViewById(R.id.notDoneNumsTextView);
		TextView rightTextView = (TextView) questionListActivity.findViewById(R.id.rightTextView);
		TextView wrongTextView = (TextView) questionListActivity.findViewById(R.id.wrongTextView);
		TextView allNumsTextView = (TextView) questionListActivity.findViewById(R.id.allNumsTextView);
		TextView rightRateTextView = (TextView) questionListActivity.findViewById(R.id.rightRateTextView);

		// Html.fromHtml renders the font tags, so each number appears coloured and, for the score,
		// bold.
		scoreTextView.setText(Html.fromHtml("测试得分： <font color=#FB2300 ><b>"
				+ score + "</b></font> 分"));

		doneNumsTextView.setText(Html.fromHtml("已做 <font color=#155D6E >"
				+ doneCount + "</font> 题"));
		
		
		notDoneNumsTextView.setText(Html.fromHtml("未做 <font color=#155D6E >"
				+ notDoneCount + "</font> 题"));
		
		rightTextView.setText(Html.fromHtml("做对 <font color=#155D6E >"
				+ rightCount + "</font> 题"));

		wrongTextView.setText(Html.fromHtml("做错 <font color=#155D6E >"
				+ wrongCount + "</font> 题"));
		allNumsTextView.setText(Html.fromHtml("总共 <font color=#155D6E >"
				+ allCount + "</font> 题"));
		
		rightRateTextView.setText(Html.fromHtml("正确率 <font color=#155D6E >"
				+ rightRate + "%</font>"));
	}

	private void loadIntentData() {
		
		examDAO = new ExamDAO(questionListActivity);
		// cmd is required: it is compared with equals below and in fillTitles, so a missing extra
		// throws.
		cmd = questionListActivity.getIntent().getStringExtra("cmd");// 考试类型

		doneQuestionIds = questionListActivity.getIntent()
				.getIntegerArrayListExtra("doneQuestionIds");// 已经做过的题目
		paperName = questionListActivity.getIntent().getStringExtra("paperName");
		courseName = questionListActivity.getIntent().getStringExtra("courseName");// 课程名称
		courseId = questionListActivity.getIntent().getStringExtra("courseId");// 课程id
		paperId = questionListActivity.getIntent().getStringExtra("paperId");
		// Defaults to 0 when the intent carries no score record id.
		paperScoreId = questionListActivity.getIntent().getIntExtra("paperScoreId", 0);

		// 根据考试类型进行状态区分
		if (this.cmd.equals("record")) {// 考试记录,显示考试结果
			this.questionListActivity.findViewById(R.id.result_layout).setVisibility(View.VISIBLE);
			// Only record mode reads the score totals, since only it has a scored attempt to
			// report.
			showScore();
		} else {// 隐藏考试结果
			this.questionListActivity.findViewById(R.id.result_layout).setVisibility(View.GONE);
		}
		if (this.cmd.equals("mistake")) {// 错题本
			this.questionExplainView.setVisibility(View.GONE);
			// Mistake and favourite modes take their parts from the member's wrong or favourite
			// questions, hide the explanation view and show how many such questions the paper has.
			paperPart = examDAO.getErrorPartList();
			int count = examDAO
					.getErrorQuesCount(paperId + "");
			numbersTextView.setText("您共有错题" + count + "道");
		} else if (this.cmd.equals("favorite")) {// 收藏本
			this.questionExplainView.setVisibility(View.GONE);
			paperPart = examDAO.getFavPartList();
			int count = examDAO
					.getFavQuesCount(paperId + "");
			numbersTextView.setText("您共有收藏题" + count + "道");
		} else {
			// Any other mode hides the count and uses the paper's own part structure.
			numbersTextView.setVisibility(View.GONE);
			paperPart = this.examDAO.getPaperPartList(paperId + "");
		}
	}

	private void bindViews() {
		linearLayout = (LinearLayout) this.questionListActivity.findViewById(R.id.linearLayout);
		tv_title = (TextView) questionListActivity.findViewById(R.id.title);
		titleTextView = (TextView) questionListActivity.findViewById(R.id.titleTextView);
		closeButton = (Button) questionListActivity.findViewById(R.id.closeButton);
		bt_back = (TextView) questionListActivity.findViewById(R.id.back);
		// The back link and the close button share one listener that only finishes this activity.
		bt_back.setOnClickListener(finishListener);
		bt_back.setVisibility(View.VISIBLE);
		closeButton.setOnClickListener(finishListener);
		// 题目说明
		this.questionExplainView = this.questionListActivity
				.findViewById(R.id.questionExplainView);

		numbersTextView = (TextView) this.questionListActivity.findViewById(R.id.numbersTextView);
		Button lookRecordButton = (Button) this.questionListActivity.findViewById(R.id.lookRecordButton);
		Button practiceButton = (Button) this.questionListActivity.findViewById(R.id.practiceButton);
		lookRecordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reopens the exam screen in record mode and closes this list.
				startExamActivity("record");
				questionListActivity.finish();
			}
		});
		practiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startExamActivity("exam");
				// In record mode the existing exam screen is also finished, so only the newly
				// started practice exam remains.
				if("record".equals(cmd)){ if(CourseExamActivity.examActivity!=null){CourseExamActivity.examActivity.finish();} }
				questionListActivity.finish();
			}
		});
	}

	private void initHandler() {
		this.handler = new QuestionListHandler(this);
	}

	private void buildPaperParts() {
		this.paperPartViewList = new ArrayList();
		this.questionViewList = new ArrayList();
		// For each part, adds a heading TextView (id i) and then a non-scrolling grid (id i + 100)
		// to the same vertical layout, so headings and grids alternate in part order.
		for (int i = 0; i < this.paperPart.size(); i++) {
			// 创建TextView放到线性布局中
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.bottomMargin = 10;
			params.leftMargin = 8;
			final TextView textView = new TextView(this.questionListActivity);
			textView.setTextColor(Color.parseColor("#000000"));
			textView.setId(i);
			this.linearLayout.addView(textView, params);
			paperPartViewList.add(textView);

			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, 200);
			params.bottomMargin = 10;
			params.leftMargin = 8;
			params.rightMargin = 8;
			NoScroolGridView gridView = new NoScroolGridView(
					this.questionListActivity);
			gridView.setId(i + 100);
			// The five columns share the row width.
			gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			gridView.setNumColumns(5);
			gridView.setHorizontalSpacing(5);
			gridView.setVerticalSpacing(5);
			// One shared listener serves every grid, and it reads the question id from the tapped
			// grid's own adapter.
			gridView.setOnItemClickListener(itemClickListener);
			this.linearLayout.addView(gridView, params);
			questionViewList.add(gridView);
		}
	}

	private void fillTitles() {
		tv_title.setText(this.courseName);
		titleTextView.setText(this.paperName);

		if (this.cmd.equals("record")) {// 考试记录按对错显示题目
			fillRecordQuestions();
		} else {
			fillQuestions();
		}

	}

	private void fillQuestions() {
		// Running count of questions in earlier non-empty parts, passed to each adapter as its
		// starting offset. With parts of 10 and 5 questions, the second grid gets 10.
		int allquestionCountAlready = 0;
		for (int i = 0; i < paperPart.size(); i++) {
			ArrayList questionIds = null;
			if (this.cmd.equals("mistake")) {// 错题中心
				// The question source follows cmd, mirroring the part source chosen in
				// loadIntentData.
				questionIds = examDAO.getErrorQuesIds(
				 ((QzPaperPart) this.paperPart.get(i)).getPartId(),
				 paperId);
			} else if (this.cmd.equals("favorite")) {
				questionIds = examDAO.getMemberFavQues(
						 ((QzPaperPart) this.paperPart.get(i)).getPartId(),
						 paperId);
			} else {
				questionIds = this.examDAO.getPartQuesIds(this.paperId,
						((QzPaperPart) this.paperPart.get(i)).getPartId());
			}

			// A part with no questions keeps an empty heading and a grid with no adapter, and it
			// does not advance the offset.
			if (questionIds.size() > 0) {
				String newQuestionPartName = ((QzPaperPart) paperPart.get(i))
						.getPartName();
				int questioncount = questionIds.size();
				// The per-question score in the heading is read from the part's last question id.
				int score = this.examDAO.getQuesScore(questionIds
						.get(questionIds.size() - 1).toString());
				((TextView) this.paperPartViewList.get(i))
						.setText((i + 1) + "、" + newQuestionPartName + "("
								+ questioncount + "题，每题" + score + "分)");

				QuestionListAdapter adapter = new QuestionListAdapter(
						questionIds, this.questionListActivity
								.getApplicationContext(), doneQuestionIds,
						allquestionCountAlready);
				((GridView) this.questionViewList.get(i)).setAdapter(adapter);

				allquestionCountAlready += questioncount;
			}
		}

	}

	private void fillRecordQuestions() {

		int allquestionCountAlready = 0;

		// The three answer-state id lists are fetched once for the whole attempt and given to
		// every part's adapter to mark each cell.
		ArrayList rightQuestionIds = this.examDAO
				.getRightQuesIds(this.paperScoreId);
		ArrayList wrongQuestionIds = this.examDAO
				.getWrongQuesIds(this.paperScoreId);
		ArrayList partialQuestionIds = this.examDAO.getPartialQuesIds(this.paperScoreId);

		for (int i = 0; i < this.paperPart.size(); i++) {

			// Record mode always lists every question of the paper's part, whatever was answered.
			ArrayList questionIds = this.examDAO.getPartQuesIds(paperId,
					((QzPaperPart) this.paperPart.get(i)).getPartId());
			int questioncount = questionIds.size();
			if (questionIds.size() > 0) {
				String newQuestionPartName = ((QzPaperPart) this.paperPart
						.get(i)).getPartName();

				int score = this.examDAO.getQuesScore(questionIds.get(
						questionIds.size() - 1).toString());// 每个Part的最后的一个题目就是每个题目的分数
				((TextView) this.paperPartViewList.get(i))
						.setText((i + 1) + "、" + newQuestionPartName + "("
								+ questioncount + "题，每题" + score + "分)");
				RecordQuestionListAdpter adapter = new RecordQuestionListAdpter(
						questionIds, this.questionListActivity
								.getApplicationContext(), rightQuestionIds,
						wrongQuestionIds, partialQuestionIds,
						allquestionCountAlready);
				((GridView) this.questionViewList.get(i)).setAdapter(adapter);
				allquestionCountAlready += questioncount;
			}
		}
	}

	public CourseQuestionListActivity getQuestionListActivity() {
		return questionListActivity;
	}

	public void setQuestionListActivity(
			CourseQuestionListActivity questionListActivity) {
		this.questionListActivity = questionListActivity;
	}
	class FinishClickListener implements View.OnClickListener {

		private MyQuestionList myQuestionList;

		public FinishClickListener(MyQuestionList myQuestionList) {
			this.myQuestionList = myQuestionList;
		}

		@Override
		public void onClick(View view) {
			this.myQuestionList.questionListActivity.finish();
		}
	}

	class QuestionItemClickListener implements AdapterView.OnItemClickListener {

		private MyQuestionList myQuestionList;

		public QuestionItemClickListener(MyQuestionList myQuestionList) {
			this.myQuestionList = myQuestionList;
		}

		@Override
		public void onItemClick(AdapterView adapterView, View view, int position, long l) {

			// The adapter item's string form is taken as the question id.
			String questionId = adapterView.getAdapter().getItem(position).toString();

			// 考试界面不存在时，直接以记录模式打开该题
			if(CourseExamActivity.examActivity==null){
				// With no exam screen alive, the question opens directly in a new exam screen in
				// record mode.
				startQuestionActivity("record",questionId);
			}else{
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("questionId", questionId);
				intent.putExtras(bundle);

				// Otherwise the id is returned through setResult with RESULT_OK and this list
				// closes, so a caller that started it for a result receives the chosen question.
				this.myQuestionList.questionListActivity.setResult(Activity.RESULT_OK,
						intent);
				this.myQuestionList.questionListActivity.finish();
			}

		}
	}
}
