/*
 * Drives one CourseExamActivity screen in a mode taken from the intent's "cmd" extra: plain
 * answering of a paper, reviewing a scored record ("record"), favourite questions, mistake
 * questions, chapter key-point pages ("chapter", "chapterFavorite") and chapter video ("video").
 * init must run first, because it binds the views, reads the extras, loads question ids through
 * QuestionDAO and then shows a question, a chapter description, or a video with a two-tab pager.
 * Option taps arrive in onItemChosen and are kept in userOption, keyed by question id.
 * showQuestion, showAnswer, the question-list button and submission all read that map. Submission
 * asks for confirmation and then starts an ExamThread with this object.
 */
package com.elrivo.action;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.activity.CourseExamActivity;
import com.elrivo.activity.CourseQuestionListActivity;
import com.elrivo.activity.R;
import com.elrivo.activity.VideoDescActivity;
import com.elrivo.activity.VideoPaperListActivity;
import com.elrivo.adapter.CoursePaperAdapter;
import com.elrivo.dao.CourseDAO;
import com.elrivo.dao.ExamDAO;
import com.elrivo.dao.QuestionDAO;
import com.elrivo.handler.ExamHandler;
import com.elrivo.info.QzMemberPaperQuestion;
import com.elrivo.info.QzPaper;
import com.elrivo.info.QzQuestion;
import com.elrivo.info.QzQuestionOption;
import com.elrivo.listener.ItemInterface;
import com.elrivo.listener.PageInterface;
import com.elrivo.model.Model;
import com.elrivo.myview.ExamPaper;
import com.elrivo.myview.OptionView;
import com.elrivo.myview.PagerSlidingTabStrip;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.task.ExamThread;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.Progress;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.CenterLayout;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * One object serves as the click listener for every bound button, the option-row and page-finished
 * listener of the ExamPaper view, and the info and buffering listener of the Vitamio player.
 */
@SuppressLint("SetJavaScriptEnabled")
public class Exam implements View.OnClickListener, ItemInterface,
		PageInterface,MediaPlayer.OnInfoListener,
		MediaPlayer.OnBufferingUpdateListener {

	/**
	 * Supplies every view through findViewById, plus the intent extras, strings and resources;
	 * back() and the back dialog finish it.
	 */
	private CourseExamActivity examActivity;

	private TextView paperPartNameTextView;
	private TextView examNameTextView;

	private ImageView actionButton;
	private Button confirmButton;
	private Button Button_LastQuestion;
	private Button Button_NextQuestion;
	private Button questionListButton;
	private Button Button_SubmitExam;
	private TextView tv_title;

	private String paperName;
	private String courseId;
	/**
	 * Overwritten from the "paperId" extra in init. In chapter modes the next and last buttons
	 * replace it with the id of the chapter paper now shown.
	 */
	private String paperId = "1";
	private String chapterId;
	private String parentId;
	
	private String courseName;
	/**
	 * Read from the intent only in record mode and stays 0 otherwise; recordShowAnswer uses it to
	 * find the stored answer, and it is passed on to the question list screen.
	 */
	private int paperScoreId;

	private QuestionDAO questionDAO;
	/**
	 * Question ids for the current mode; lookups compare entries with String ids through indexOf
	 * and read them back through toString.
	 */
	private ArrayList questionList;
	/**
	 * Kept equal to questionList.indexOf(questionId) by init, showQuestionFromIntent and the next
	 * and last buttons, so the two always name the same question.
	 */
	private int questionIndex;

	private QzQuestion question;
	/**
	 * Options of the question on screen. State 3 marks a current pick, 1 an option in the right
	 * answer, 2 a pick that is not in the right answer, and 0 none of these.
	 */
	private ArrayList optionList = new ArrayList();
	private String questionId;

	private PagerSlidingTabStrip tabs;
	private ViewPager pager;

	/**
	 * Maps a question id to an ArrayList of chosen option numbers. Its size is compared with
	 * questionList's, and its keys are reported as done questions.
	 */
	private HashMap userOption = new HashMap();

	/**
	 * Its keys also count as done questions, and a non-empty map alone is enough to allow
	 * submission.
	 */
	private HashMap answerMap = new HashMap();

	private TextView bt_back;

	/**
	 * Never null after init, because a missing extra becomes "", so the many cmd.equals checks
	 * cannot throw.
	 */
	private String cmd;

	private Button showAnswerButton;

	private ExamPaper paper;

	/**
	 * Once true, taps in onItemChosen no longer change the picks; showQuestion sets it back to
	 * false.
	 */
	private boolean isShowAnswer;

	public ProgressDialog progressDialog;
	private OptionView optionView;

	private CoursePaperAdapter mAdapter = null;

	private Handler examHandle;
	
	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	
	private String paperDescription;
	
	private String videourl;

	/**
	 * Lets MyPagerAdapter pass the outer Exam to VideoPaperListActivity, since inside the adapter
	 * "this" is the adapter itself.
	 */
	private Exam exam = null;
	private VideoView mVideoView;
	private View video;
	private	String path;
	private ProgressBar loading_1 ;
	public WebView webView ;
	private TextView downloadRateView;
	private TextView loadRateView;
	private CenterLayout centerLayout;
	private MyPagerAdapter adapter;
	/**
	 * Papers of the chapter, shown in the second tab of the video pager.
	 */
	List<QzPaper> list = new ArrayList<QzPaper>();
	
	/* 从服务器回调回来后 的 处理类 */
	Handler hand = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			}
		}
	}; 
	
	/**
	 * Only stores the activity and opens the QuestionDAO; no views are bound until init runs.
	 */
	public Exam(CourseExamActivity activity) {
		this.examActivity = activity;
		questionDAO = new QuestionDAO(examActivity);
		this.exam = this;
	}

	/**
	 * In record mode the marks are rebuilt from the answer stored for questionId under
	 * paperScoreId, not from userOption. Matching is done with String.contains. For example, with
	 * options A, B, C and D, right answer "AC" and stored answer "AB", A becomes 1, B becomes 2, C
	 * becomes 1 and D becomes 0.
	 */
	private void recordShowAnswer() {
		QzMemberPaperQuestion userInfo = this.questionDAO
				.getQzMemberPaperQuestion(questionId, paperScoreId);
		isShowAnswer = true;
		// Type 4 questions show no option rows (showQuestion hides them), so only the text block
		// below is built for them.
		if (question.getQuesTypeId() != 4) {
			for (int i = 0; i < optionList.size(); i++) {
				if (question.getAnswer().contains(
						((QzQuestionOption) optionList.get(i)).getQuesValue())) {
					((QzQuestionOption) optionList.get(i)).setState(1);
				} else if (userInfo.getUserAnswer() != null
						&& userInfo.getUserAnswer().contains(
								((QzQuestionOption) optionList.get(i))
										.getQuesValue())) {
					((QzQuestionOption) optionList.get(i)).setState(2);
				} else {
					((QzQuestionOption) optionList.get(i)).setState(0);
				}
			}

			optionView.showOptionAnswer();
		}
		// Builds an HTML block in three parts: the user's answer, the right answer in a second
		// colour, and the analysis if there is one. It goes into the ExamPaper's "answer" section.
		StringBuffer answerBuilder = new StringBuffer(
				"<font color=\"#055366\">"
						+ examActivity.getString(R.string.exam_question_answer));

		if (userInfo.getUserAnswer() != null)
			answerBuilder.append(userInfo.getUserAnswer());

		answerBuilder.append("</font><br /><br />");
		answerBuilder.append("<font color=\"#ED4320\">"
				+ examActivity.getString(R.string.exam_question_right)
				+ question.getAnswer() + "</font><br /><br />");

		if (question.getAnalysis() != null) {
			answerBuilder
					.append("<font color=\"#055366\">"
							+ examActivity
									.getString(R.string.exam_question_analysis)
							+ "</font>" + question.getAnalysis());
		}
		this.paper.setContent("answer", answerBuilder.toString());
		this.paper.setVisible("answer", View.VISIBLE);

	}

	/**
	 * Uses the picks held in memory. It appends the value of each picked option in option order
	 * and marks wrong picks with 2. Any option whose value is in the right answer then gets 1,
	 * which overrides a correct pick. For example, picks [0,1] on A, B, C, D with answer "AC" give
	 * the text "AB", with A at 1, B at 2, C at 1 and D left as showQuestion set it.
	 */
	private void showAnswer() {
		isShowAnswer = true;

		String latestAnswer = null;
		// Only favourite mode looks up the latest stored answer, because picks from an earlier
		// session are not in userOption.
		if (cmd.equals("favorite")) {
			latestAnswer = questionDAO.getLatestUserAnswer(questionId);
		}

		StringBuffer answerBuilder = new StringBuffer(
				"<font color=\"#055366\">"
						+ examActivity.getString(R.string.exam_question_answer));
		// In favourite mode, with no choice made here, the latest saved answer is shown.
		if (latestAnswer != null && userOption.get(questionId) == null)
			answerBuilder.append(latestAnswer);

		if (question.getQuesTypeId() != 4) {
			for (int i = 0; i < optionList.size(); i++) {
				if (userOption.get(questionId) != null
						&& ((ArrayList) userOption.get(questionId))
								.contains(i)) {
					answerBuilder.append(((QzQuestionOption) optionList.get(i))
							.getQuesValue());
					if (!question.getAnswer().contains(
							((QzQuestionOption) optionList.get(i))
									.getQuesValue())) {
						((QzQuestionOption) optionList.get(i)).setState(2);
					}
				}
				if (question.getAnswer().contains(
						((QzQuestionOption) optionList.get(i)).getQuesValue())) {
					((QzQuestionOption) optionList.get(i)).setState(1);
				}
			}

			optionView.showOptionAnswer();

		}

		answerBuilder.append("</font><br /><br />");
		answerBuilder.append("<font color=\"#ED4320\">"
				+ examActivity.getString(R.string.exam_question_right)
				+ question.getAnswer() + "</font><br /><br />");

		if (question.getAnalysis() != null) {
			answerBuilder.append("<font color=\"#055366\">"
					+ examActivity.getString(R.string.exam_question_analysis)
					+ "</font><br/>" + question.getAnalysis() +"<br/><br/><br/>");
		}
		this.paper.setVisible("answer", View.VISIBLE);
		this.paper.setContent("answer", answerBuilder.toString());

	}

	/**
	 * The positive button finishes the activity. The negative button has no listener and only
	 * closes the dialog.
	 */
	private void backAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.examActivity);

		builder.setMessage("您正在做题，是否要退出答题？")

				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						examActivity.finish();
					}

				}).setNegativeButton("取消", null);

		builder.show();
	}
	/**
	 * The order matters: views and listeners first, then cmd, which later steps branch on, then
	 * the extras, the learning record, the question ids and the start question, and last the
	 * mode-specific display.
	 */
	public void init() {

		this.actionButton = (ImageView) examActivity
				.findViewById(R.id.actionButton);

		this.Button_LastQuestion = (Button) examActivity
				.findViewById(R.id.Button_LastQuestion);

		this.Button_NextQuestion = (Button) examActivity
				.findViewById(R.id.Button_NextQuestion);

		this.questionListButton = (Button) examActivity
				.findViewById(R.id.questionListButton);

		this.showAnswerButton = (Button) examActivity
				.findViewById(R.id.showAnswerButton);

		this.confirmButton = (Button) examActivity
				.findViewById(R.id.confirmButton);

		this.Button_SubmitExam = (Button) examActivity
				.findViewById(R.id.Button_SubmitExam);

		this.bt_back = (TextView) examActivity.findViewById(R.id.back);
		this.bt_back.setVisibility(View.VISIBLE);

		this.paper = (ExamPaper) examActivity.findViewById(R.id.paper);
		video = examActivity
				.findViewById(R.id.video);
		tabs = (PagerSlidingTabStrip) examActivity.findViewById(R.id.tabs);  
		pager = (ViewPager) examActivity.findViewById(R.id.pager);

		this.tv_title = (TextView) examActivity.findViewById(R.id.title);

		this.paperPartNameTextView = (TextView) examActivity
				.findViewById(R.id.paperPartNameTextView);

		this.examNameTextView = (TextView) examActivity
				.findViewById(R.id.examNameTextView);

		this.bottomLayout = (LinearLayout) examActivity
				.findViewById(R.id.RelativeLayout_Bottom);
		
		this.topLayout = (LinearLayout) examActivity
				.findViewById(R.id.RelativeLayout_Top);

		this.Button_NextQuestion.setOnClickListener(this);
		this.Button_LastQuestion.setOnClickListener(this);
		this.actionButton.setOnClickListener(this);
		this.confirmButton.setOnClickListener(this);
		this.Button_SubmitExam.setOnClickListener(this);
		this.showAnswerButton.setOnClickListener(this);
		this.paper.setOnItemClickListener(this);
		this.paper.setOnPageFinishListener(this);
		this.questionListButton.setOnClickListener(this);
		this.bt_back.setOnClickListener(this);

		this.examHandle = new ExamHandler(this);

		// The button visibility set here depends on cmd. The video and chapter branches further
		// down hide more.
		cmd = examActivity.getIntent().getStringExtra("cmd");
		if (cmd == null)
			cmd = "";
		if (cmd.equals("record")) {
			showAnswerButton.setVisibility(View.GONE);
			confirmButton.setVisibility(View.GONE);
			Button_SubmitExam.setVisibility(View.GONE);
		} else if (cmd.equals("favorite")) {
			confirmButton.setVisibility(View.GONE);
			Button_SubmitExam.setVisibility(View.GONE);
		} else if (cmd.equals("mistake")) {
			Button_SubmitExam.setText(R.string.exam_unresolved);
			confirmButton.setVisibility(View.GONE);
		}
		paperName = this.examActivity.getIntent().getStringExtra("paperName");
		this.paperDescription = this.examActivity.getIntent().getStringExtra("paperDescription");
		
		paperId = this.examActivity.getIntent().getStringExtra("paperId");
		courseId = this.examActivity.getIntent().getStringExtra("courseId");
		courseName = this.examActivity.getIntent().getStringExtra("courseName");
		chapterId = this.examActivity.getIntent().getStringExtra("chapterId");
		this.videourl = this.examActivity.getIntent().getStringExtra(
				"videourl");
		int chapterType = this.examActivity.getIntent().getIntExtra(
				"chapterType", 1);
		// chapterType defaults to 1 when the extra is missing, and it is stored as a string
		// together with the other extras.
		new ExamDAO(this.examActivity).updateQzLearningRecord(paperId, paperName, paperDescription, courseId, courseName, chapterId, String.valueOf(chapterType), videourl);
		
		
		
		// 更新浏览次数
		ThreadPoolUtils.execute(new HttpGetThread(hand,
				Model.FiveExamURL+ Model.uploadExamViewcount+"id="+paperId));

		
		// paperScoreId is read only in record mode; in every other mode it keeps its default of 0.
		if (cmd.equals("record")) {
			paperScoreId = this.examActivity.getIntent().getIntExtra(
					"paperScoreId", 0);
		}

		// Each mode draws its ids from a different DAO query; any mode other than favorite or
		// mistake uses every question of the paper.
		if (cmd.equals("favorite"))
			questionList = questionDAO.getFavoriteQuestionIds(paperId);
		else if (cmd.equals("mistake"))
			questionList = questionDAO.getErrorQuestionIds(paperId);
		else
			questionList = questionDAO.getQuestionIdsByPaper(paperId);

		this.questionIndex = 0;
		// Example: with ids ["12","15","20"] and extra "15", questionId becomes "15" and the index
		// 1. If the extra is missing or blank it becomes "-1", is not found, and the first id "12"
		// at index 0 is used. An empty or null list leaves questionId null.
		String questionId = this.examActivity.getIntent().getStringExtra(
				"questionId");
		if (questionId == null || questionId.trim().length() == 0)
			questionId = "-1";
		if (questionList != null && questionList.size() > 0) {
			if (questionList.indexOf(questionId) > -1)
				this.questionId = questionId;
			else
				this.questionId = questionList.get(questionIndex).toString();
			this.questionIndex = questionList.indexOf(this.questionId);
		}
		
		// 班级课程
		tv_title.setText(courseName);
		this.examNameTextView.setText(paperName);
			
		// Video mode hides the question navigation and bottom bar, sets up the two-tab pager, and
		// plays the chapter's web page when the paper has a videourl, or else the stream link
		// inside its description.
		if (cmd.equals("video")) {
			showAnswerButton.setVisibility(View.GONE);
			confirmButton.setVisibility(View.GONE);
			Button_SubmitExam.setVisibility(View.GONE);
			questionListButton.setVisibility(View.GONE);
			this.paperPartNameTextView.setVisibility(View.GONE);
			this.Button_NextQuestion.setVisibility(View.GONE);
			this.Button_LastQuestion.setVisibility(View.GONE);
			this.bottomLayout.setVisibility(View.GONE);
			list = new CourseDAO(examActivity).getPaperList(chapterId);
			adapter = new MyPagerAdapter(examActivity.getSupportFragmentManager(),list);
	        pager.setAdapter(adapter);  
	        // The margin is 4dp; at a density of 2.0 that gives 8 pixels.
	        final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
	                4, examActivity.getResources()
	                        .getDisplayMetrics());  
	        pager.setPageMargin(pageMargin);  
	  
	        tabs.setViewPager(pager);  
			// This local paper is the QzPaper record and shadows the field; this.paper is still
			// the ExamPaper view.
			QzPaper paper = questionDAO.getPaper(paperId);
			// Because && binds tighter than ||, the test reads: the paper exists, and it has a
			// non-blank description or a non-blank videourl.
			if (paper != null
					&& (paper.getPaperDescription() != null && paper
							.getPaperDescription().trim().length() > 0
							|| paper.getVideourl() != null && paper.getVideourl()
							.trim().length() > 0)) {
				setFavoritePaperButton();
				this.paper.setVisibility(View.GONE);
				video.setVisibility(View.VISIBLE);
				if(paper.getVideourl() != null && paper.getVideourl().trim().length() > 0){
					initWebView(paper.getVideourl());
				}else{
					initVideoView(paper.getPaperDescription());
				}
			} else {
				this.paper.setContent("questionTitle", "该章节暂无视频");
			}
		} else {
			// Chapter modes show the paper description as the page body and turn the previous and
			// next buttons into chapter navigation.
			if (cmd.equals("chapter") || cmd.equals("chapterFavorite")) {
				showAnswerButton.setVisibility(View.GONE);
				confirmButton.setVisibility(View.GONE);
				Button_SubmitExam.setVisibility(View.GONE);
				questionListButton.setVisibility(View.GONE);
				this.paperPartNameTextView.setVisibility(View.GONE);
				this.Button_NextQuestion.setText("下一章");
				this.Button_LastQuestion.setText("上一章");

				QzPaper paper = questionDAO.getPaper(paperId);
				if (paper != null && paper.getPaperDescription() != null
						&& paper.getPaperDescription().trim().length() != 0) {
					setFavoritePaperButton();
					this.paper.setContent("questionTitle",
							paper.getPaperDescription());
				} else {
					this.paper.setContent("questionTitle", "该章节暂无考前重点");
				}
			} else {
				// Every other mode, including plain answering, shows the question chosen above.
				showQuestion(this.questionId);
			}
		}

	}

	/**
	 * Hides the answer block and refreshes the favourite icon before loading the question. The
	 * option rows then get their states back from userOption, so a question that is left and shown
	 * again keeps its picks.
	 */
	public void showQuestion(String questionId) {
		this.isShowAnswer = false;
		this.paper.setVisible("answer", View.GONE);
		
		setFavoriteButton();

		question = this.questionDAO.getQuestion(questionId);
		// Once every listed question has an entry in userOption, each later call to showQuestion
		// offers submission again.
		if (getUserOption().size() == questionList.size()) {
			Toast.makeText(examActivity, R.string.exam_next_no_question,
					Toast.LENGTH_SHORT).show();
			submitPaperAlert();
		}

		String partName = this.questionDAO
				.getPartName(this.paperId, questionId);
		this.paperPartNameTextView.setText(partName);
		this.paperPartNameTextView.invalidate();
		this.paper.setVisible("parentTitle", View.VISIBLE);

		// The number comes from the position in the list, not the question id; index 0 shows as
		// "1.".
		this.paper.setContent("questionTitle", (questionIndex + 1) + "."
				+ question.getContent());
		if (question.getQuesTypeId() == 4) {
			this.paper.setVisible("option", View.GONE);
		} else {
			this.paper.setVisible("option", View.VISIBLE);

			// A new OptionView is built on each call because the option list changes with the
			// question.
			optionList = (ArrayList) question.getOptionList();
			if (optionList != null) {
				for (int i = 0; i < optionList.size(); i++) {

					QzQuestionOption questionOption = (QzQuestionOption) optionList
							.get(i);
					if (userOption.get(questionId) != null) {
						if (((ArrayList) userOption.get(questionId))
								.contains(i)) {
							questionOption.setState(3);
						} else {
							questionOption.setState(0);
						}
					} else {
						questionOption.setState(0);
					}
				}
				optionView = new OptionView(examActivity, optionList, paper,
						question.getQuesViewType());
				optionView.showOption();
			}
		}
		if (questionList.size() > questionIndex) {
			if (cmd.equals("record")) {
				recordShowAnswer();
			} else if (cmd.equals("mistake")) {
				this.paper.setVisible("mistakeRecord", View.GONE);
				// A stored flag of 0 shows the red unresolved status and offers the resolve
				// action. Any other value shows the resolved status and offers the opposite.
				if (questionDAO.getErrorResolved(questionId) == 0) {
					Button_SubmitExam.setText(R.string.exam_resolved);
					Button_SubmitExam
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									examActivity.getResources().getDrawable(
											R.drawable.exam_icon_solved), null,
									null);
					this.paper
							.setContent(
									"resolvedStatus",
									"<font color=#D91002>"
											+ examActivity
													.getString(R.string.exam_unresolved_status)
											+ "</font>");

				} else {
					Button_SubmitExam.setText(R.string.exam_unresolved);
					Button_SubmitExam
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									examActivity.getResources().getDrawable(
											R.drawable.exam_icon_unsolved),
									null, null);
					this.paper
							.setContent(
									"resolvedStatus",
									"<font color=#055366>"
											+ examActivity
													.getString(R.string.exam_resolved_status)
											+ "</font>");

				}
			}

		}
		this.paper.scrollToDiv("questionTitle");
	}

	/**
	 * Takes the question picked on the list screen. An id that is not in questionList is ignored,
	 * and exceptions such as missing extras are only printed.
	 */
	public void showQuestionFromIntent(Intent data) {
		try {
			String questionId = data.getExtras().getString("questionId");
			if (questionList.indexOf(questionId) > -1) {
				this.questionId = questionId;
				questionIndex = questionList.indexOf(this.questionId);

				showQuestion(this.questionId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called when the ExamPaper page has loaded. Content is pushed again here, because what init
	 * wrote may have been set before the page could take it; question modes re-render the current
	 * question.
	 */
	@Override
	public void onPageLoaded(WebView view, String url) {
		if (cmd.equals("chapter") || cmd.equals("chapterFavorite") || cmd.equals("video")) {
			QzPaper paper = questionDAO.getPaper(paperId);
			if (paper != null && paper.getPaperDescription() != null
					&& paper.getPaperDescription().trim().length() != 0) {
				this.paper.setContent("questionTitle",
						paper.getPaperDescription());
			} else {
				if(cmd.equals("video")){
					this.paper.setContent("questionTitle", "该章节暂无视频");
				}else{
					this.paper.setContent("questionTitle", "该章节暂无考前重点");
				}
			}
		} else {
			showQuestion(questionId);
		}
	}

	@Override
	public void onItemChosen(String rowId) {
		// The tapped option row's id must be a decimal option index, or Integer.valueOf throws
		// NumberFormatException.
		int viewPosition = Integer.valueOf(rowId);

		QzQuestionOption qzQuestionOption = ((QzQuestionOption) optionList
				.get(viewPosition));

		// While the answer is shown, the picks stay as they are, but the rows are still redrawn.
		if (!isShowAnswer) {
			// 单选
			if (question.getQuesTypeId() == 1 || question.getQuesTypeId() == 3) {
				if (userOption.get(questionId) != null)
					((QzQuestionOption) optionList
							.get(((Integer) ((ArrayList) userOption
									.get(questionId)).get(0)))).setState(0);
				ArrayList arrayList = new ArrayList();
				arrayList.add(qzQuestionOption.getSequence());
				userOption.put(questionId, arrayList);
				qzQuestionOption.setState(3);
			}

			else if (question.getQuesTypeId() == 2) {
				if (userOption.get(questionId) != null) {
					if (((ArrayList) userOption.get(questionId))
							.contains(viewPosition)) {
						((ArrayList) userOption.get(questionId))
								.remove(Integer.valueOf(viewPosition));
						((QzQuestionOption) optionList.get(viewPosition))
								.setState(0);

					} else {
						((ArrayList) userOption.get(questionId)).add(Integer
								.valueOf(viewPosition));
						qzQuestionOption.setState(3);
					}

				} else {
					ArrayList arrayList = new ArrayList();
					arrayList.add(qzQuestionOption.getSequence());
					userOption.put(questionId, arrayList);
					qzQuestionOption.setState(3);
				}
			}
		}
		optionView.showOptionAnswer();
	}

	/**
	 * The submission work runs on ExamThread, off the UI thread, with this object giving it access
	 * to the picks, the ids and the handler.
	 */
	public void startSubmit() {
		ExamThread examThread = new ExamThread(this);
		examThread.start();
	}

	/**
	 * The dialog cannot be cancelled by back or an outside tap. Yes stores the progress dialog in
	 * the public field and then starts the submission.
	 */
	public void submitPaperAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(examActivity);

		builder.setMessage(R.string.exam_submit_paper)

		.setCancelable(false).setPositiveButton("是",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						progressDialog = Progress.getProgressDialog(
								examActivity,
								examActivity
										.getString(R.string.exam_result_loading));
						progressDialog.show();

						startSubmit();
						dialog.cancel();

					}
				}).setNegativeButton("否", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		AlertDialog submitPaper = builder.create();
		submitPaper.show();
	}

	/**
	 * Reflects the stored favourite state of this.questionId; setFavoritePaperButton does the same
	 * for the paper in chapter and video modes.
	 */
	public void setFavoriteButton() {
		if (!questionDAO.isFav(this.questionId)) {
			actionButton
					.setBackgroundResource(R.drawable.ic_action_favorite_off_normal);
		} else {
			actionButton
					.setBackgroundResource(R.drawable.ic_action_favorite_on_normal);
		}
	}
	public void setFavoritePaperButton() {
		if (!questionDAO.isFavPaper(paperId)) {
			actionButton
					.setBackgroundResource(R.drawable.ic_action_favorite_off_normal);
		} else {
			actionButton
					.setBackgroundResource(R.drawable.ic_action_favorite_on_normal);
		}
	}

	/**
	 * Toggles the favourite for the question at questionIndex and updates the icon and toast to
	 * match. Exceptions, such as an index into an empty list, are only printed.
	 */
	public void favorite() {
		try {
			if (!questionDAO.isFav(questionList.get(questionIndex).toString())) {
				questionDAO.favoriteSave(courseId, paperId, questionList.get(
						questionIndex).toString(), parentId);
				actionButton
						.setBackgroundResource(R.drawable.ic_action_favorite_on_normal);
				Toast.makeText(examActivity, R.string.exam_favorite_success,
						Toast.LENGTH_SHORT).show();
			} else {
				questionDAO.favoriteDelete(questionList.get(questionIndex)
						.toString(), parentId);
				actionButton
						.setBackgroundResource(R.drawable.ic_action_favorite_off_normal);
				Toast.makeText(examActivity, R.string.exam_faovrite_cancel,
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * A paper favourite is saved with the question id "-1" and the parent "0", and it is removed
	 * by paperId alone.
	 */
	public void favoritePaper() {
		try {
			if (!questionDAO.isFavPaper(paperId)) {
				questionDAO.favoriteSave(courseId, paperId, "-1"
						,"0");
				actionButton
						.setBackgroundResource(R.drawable.ic_action_favorite_on_normal);
				Toast.makeText(examActivity, R.string.exam_favorite_success,
						Toast.LENGTH_SHORT).show();
			} else {
				questionDAO.favoriteDelete(paperId);
				actionButton
						.setBackgroundResource(R.drawable.ic_action_favorite_off_normal);
				Toast.makeText(examActivity, R.string.exam_faovrite_cancel,
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the plain answering mode, where cmd matches none of these, asks before leaving; the
	 * listed modes finish at once.
	 */
	public void back() {
		if (cmd.equals("record") || cmd.equals("mistake")
				|| cmd.equals("favorite") || cmd.equals("chapter")
				|| cmd.equals("chapterFavorite") || cmd.equals("video")) {
			examActivity.finish();
			return;
		}
		backAlert();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			back();
			break;
		case R.id.actionButton:
			if (cmd.equals("chapter") || cmd.equals("chapterFavorite") || cmd.equals("video")) {
				favoritePaper();
			} else {
				favorite();
			}
			break;
		// The done ids are the keys of userOption followed by those of answerMap, so an id found
		// in both appears twice. The list screen is opened with request code 1.
		case R.id.questionListButton:
			Intent intent = new Intent(examActivity,
					CourseQuestionListActivity.class);
			intent.putExtra("cmd", cmd);
			intent.putExtra("paperId", paperId);
			ArrayList doneQuestionIds = new ArrayList();
			Set keyOption = userOption.keySet();
			if (keyOption != null)
				doneQuestionIds.addAll(keyOption);
			Set keyAnswer = answerMap.keySet();
			if (keyAnswer != null)
				doneQuestionIds.addAll(keyAnswer);
			intent.putIntegerArrayListExtra("doneQuestionIds", doneQuestionIds);
			intent.putExtra("paperName", paperName);
			intent.putExtra("courseName", courseName);
			intent.putExtra("courseId", courseId);
			intent.putExtra("paperScoreId", paperScoreId);
			examActivity.startActivityForResult(intent, 1);
			break;
		// In chapter modes, a previous paper without a description counts as none and leaves
		// paperId unchanged.
		case R.id.Button_LastQuestion:
			if (cmd.equals("chapter") || cmd.equals("chapterFavorite")) {
				QzPaper paperInfo = null;
				if (cmd.equals("chapter")) {
					paperInfo = questionDAO.getLastPaper(this.courseId,
							this.chapterId, this.paperId);
				} else if (cmd.equals("chapterFavorite")) {
					paperInfo = questionDAO.getLastFavoritePaper(this.courseId,
							this.chapterId, this.paperId);
				}
				if (paperInfo != null
						&& paperInfo.getPaperDescription() != null
						&& paperInfo.getPaperDescription().trim().length() != 0) {
					this.paper.setContent("questionTitle",
							paperInfo.getPaperDescription());
					this.examNameTextView.setText(paperInfo.getPaperName());
					this.paperId = paperInfo.getId();
					setFavoritePaperButton();
				} else {
					Toast.makeText(examActivity, "没有上一章了", Toast.LENGTH_SHORT)
							.show();
				}

			} else {
				// Example: with 3 questions, index 0 only shows a toast, while index 2 moves to
				// index 1.
				if (this.questionList.size() > this.questionIndex
						&& (this.questionIndex > 0)) {
					this.questionIndex--;
					this.questionId = this.questionList.get(this.questionIndex)
							.toString();
					this.showQuestion(this.questionId);
					this.paper.scrollToDiv("questionTitle");
				} else {
					Toast.makeText(examActivity,
							R.string.exam_previous_no_question,
							Toast.LENGTH_SHORT).show();
				}
			}
			// The page scrolls to the title on every branch, including when nothing changed.
			this.paper.scrollToDiv("questionTitle");
			break;
		case R.id.showAnswerButton:
			this.showAnswer();
			this.paper.scrollToDiv("option");
			break;
		case R.id.Button_SubmitExam:
			// In mistake mode this button only flips the stored resolved flag between 0 and 1 and
			// then shows the opposite action.
			if (cmd.equals("mistake")) {
				if (questionDAO.getErrorResolved(questionId) == 0) {
					questionDAO.updateErrorResolved(1, questionId);
					Button_SubmitExam.setText(R.string.exam_unresolved);
					Button_SubmitExam
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									examActivity.getResources().getDrawable(
											R.drawable.exam_icon_unsolved),
									null, null);
					this.paper
							.setContent(
									"resolvedStatus",
									"<font color=#055366>"
											+ examActivity
													.getString(R.string.exam_resolved_status)
											+ "</font>");
					this.paper.scrollToDiv("option");
				} else {
					questionDAO.updateErrorResolved(0, questionId);
					Button_SubmitExam.setText(R.string.exam_resolved);
					Button_SubmitExam
							.setCompoundDrawablesWithIntrinsicBounds(
									null,
									examActivity.getResources().getDrawable(
											R.drawable.exam_icon_solved), null,
									null);
					this.paper
							.setContent(
									"resolvedStatus",
									"<font color=#D91002>"
											+ examActivity
													.getString(R.string.exam_unresolved_status)
											+ "</font>");
					this.paper.scrollToDiv("option");
				}
				break;
			}

			// Submission needs at least one pick or stored answer; otherwise only a toast is
			// shown.
			if (userOption.size() <= 0 && answerMap.size() <= 0) {
				Toast.makeText(examActivity, "本试卷您没有答题，请答题后再提交答题",
						Toast.LENGTH_SHORT).show();

			} else {
				submitPaperAlert();
			}
			break;
		case R.id.Button_NextQuestion:
			if (cmd.equals("chapter") || cmd.equals("chapterFavorite")) {
				QzPaper paperInfo = null;
				if (cmd.equals("chapter")) {
					paperInfo = questionDAO.getNextPaper(this.courseId,
							this.chapterId, this.paperId);
				} else if (cmd.equals("chapterFavorite")) {
					paperInfo = questionDAO.getNextFavoritePaper(this.courseId,
							this.chapterId, this.paperId);
				}
				if (paperInfo != null
						&& paperInfo.getPaperDescription() != null
						&& paperInfo.getPaperDescription().trim().length() != 0) {
					this.paper.setContent("questionTitle",
							paperInfo.getPaperDescription());
					this.examNameTextView.setText(paperInfo.getPaperName());
					this.paperId = paperInfo.getId();
					setFavoritePaperButton();
				} else {
					Toast.makeText(examActivity, "这是最后一章", Toast.LENGTH_SHORT)
							.show();
				}

			} else {
				// Example: with 3 questions, index 1 moves to 2, and index 2 only shows a toast
				// because index 3 would be out of range.
				if (this.questionList.size() > (this.questionIndex + 1)
						&& ((this.questionIndex + 1) > 0)) {
					this.questionIndex++;
					this.questionId = this.questionList.get(this.questionIndex)
							.toString();
					this.showQuestion(this.questionId);
					this.paper.scrollToDiv("questionTitle");
				} else {
					Toast.makeText(examActivity,
							R.string.exam_next_no_question, Toast.LENGTH_SHORT)
							.show();
				}
			}
			this.paper.scrollToDiv("questionTitle");
			break;

		}
	}

	/**
	 * Returns the map itself, so a caller that changes it changes the picks this screen shows and
	 * counts.
	 */
	public HashMap getUserOption() {
		return userOption;
	}

	public void setUserOption(HashMap userOption) {
		this.userOption = userOption;
	}

	public HashMap getAnswerMap() {
		return answerMap;
	}

	public void setAnswerMap(HashMap answerMap) {
		this.answerMap = answerMap;
	}

	public Handler getExamHandle() {
		return examHandle;
	}

	public void setExamHandle(Handler examHandle) {
		this.examHandle = examHandle;
	}

	public CourseExamActivity getCourseExamActivity() {
		return examActivity;
	}

	public void setCourseExamActivity(CourseExamActivity courseExamActivity) {
		this.examActivity = courseExamActivity;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public int getPaperScoreId() {
		return paperScoreId;
	}

	public void setPaperScoreId(int paperScoreId) {
		this.paperScoreId = paperScoreId;
	}

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getPaperName() {
		return paperName;
	}

	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getPaperDescription() {
		return paperDescription;
	}

	public void setPaperDescription(String paperDescription) {
		this.paperDescription = paperDescription;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}
	/**
	 * Does nothing unless the Vitamio check passes. It then builds a stream path from the
	 * description's link and attaches the player with controls and listeners.
	 */
	private void initVideoView(String videoPath) {
		//  视频
		if (!LibsChecker.checkVitamioLibs(examActivity))
			return;
			// A description without the "file=" ... "&amp;" stream link gives an empty path.
			int start = videoPath.indexOf("file="), end = videoPath.indexOf("&amp;", start);
			path = start < 0 || end < 0 ? "" : videoPath.substring(start + 5, end);

		// Only the port ":80/" becomes ":554/"; other digits in the host or path stay.
		path = path.replaceAll("http", "rtsp")
						.replace(":80/", ":554/")
						.replaceAll("/exam/examimages/resources/42", "");
	
		// These progress and rate views are the ones that onInfo and onBufferingUpdate later show
		// and hide.
		loading_1 = (ProgressBar) examActivity.findViewById(R.id.loading_1);		
		mVideoView = (VideoView) examActivity.findViewById(R.id.surface);

		downloadRateView = (TextView) examActivity.findViewById(R.id.download_rate);
		loadRateView = (TextView) examActivity.findViewById(R.id.load_rate);

		centerLayout = (CenterLayout) examActivity.findViewById(R.id.centerLayout);
		
		mVideoView.setVideoURI(Uri.parse(path));
		MediaController mediaController = new MediaController(examActivity);
		mediaController.setAnchorView(mVideoView);
		mVideoView.setMediaController(mediaController);
		mVideoView.requestFocus();
		mVideoView.setOnInfoListener(this);
		mVideoView.setOnBufferingUpdateListener(this);
		// Playback speed is set to normal once the stream is prepared; playback itself starts when
		// onInfo reports the end of buffering.
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				mediaPlayer.setPlaybackSpeed(1.0f);
			}
		});
	}
	/**
	 * At buffering end, playback starts and the indicators hide. At buffering start, a playing
	 * video pauses and shows cleared rate labels. Code 901 writes extra as a rate. Returning true
	 * marks every event as handled.
	 */
	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		switch (what) {
		case MediaPlayer.MEDIA_INFO_BUFFERING_END: // 缓冲结束
			mVideoView.start();
			loading_1.setVisibility(View.GONE);
			downloadRateView.setVisibility(View.GONE);
			loadRateView.setVisibility(View.GONE);
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_START: // 开始缓冲
			if(mVideoView.isPlaying()) {
				mVideoView.pause();
				loading_1.setVisibility(View.VISIBLE);
				downloadRateView.setText("");
				loadRateView.setText("");
				downloadRateView.setVisibility(View.VISIBLE);
				loadRateView.setVisibility(View.VISIBLE);
			}
			break;
		case 901:  //下载速度
			downloadRateView.setText(extra + "kb/s" + "  ");
			break;
		}
		return true;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer arg0, int percent) {
		loadRateView.setText(percent + "%");
	}
	/**
	 * The activity has to forward this call. The window goes fullscreen in both orientations.
	 * Landscape hides the header, tabs and pager and fills the screen with the video. Portrait
	 * shows them again and gives the video one third of the height, for example 1080x1920 becomes
	 * 1080x640.
	 */
	public void onConfigurationChanged(Configuration newConfig) {		
		examActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//判断设备状态
		if (examActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			//样式转变 隐藏部分元素
			topLayout.setVisibility(View.GONE);
			tabs.setVisibility(View.GONE);
			pager.setVisibility(View.GONE);	
			// 得到屏幕宽和高
			DisplayMetrics dm = new DisplayMetrics();
			examActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int mSurfaceViewWidth  = dm.widthPixels;
			int mSurfaceViewHeight = dm.heightPixels;

			//刷新窗口布局  
			CenterLayout.LayoutParams lp = new CenterLayout.LayoutParams(CenterLayout.LayoutParams.MATCH_PARENT,CenterLayout.LayoutParams.MATCH_PARENT,0,0);  
			lp.width = mSurfaceViewWidth;  
			lp.height = mSurfaceViewHeight;  
			mVideoView.setLayoutParams(lp); 
			mVideoView.getHolder().setFixedSize(mSurfaceViewWidth,mSurfaceViewHeight); 																				
		} else if (examActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {	
			//样式转变 显示部分元素		
			topLayout.setVisibility(View.VISIBLE);
			tabs.setVisibility(View.VISIBLE);
			pager.setVisibility(View.VISIBLE);
			
			// 得到屏幕宽和高
			DisplayMetrics dm = new DisplayMetrics();
			examActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int mSurfaceViewWidth  = dm.widthPixels;
			int mSurfaceViewHeight = dm.heightPixels;
			//刷新窗口布局  
			CenterLayout.LayoutParams lp = new CenterLayout.LayoutParams(CenterLayout.LayoutParams.MATCH_PARENT,CenterLayout.LayoutParams.MATCH_PARENT,0,0);  
			lp.width = mSurfaceViewWidth; 
			lp.height = mSurfaceViewHeight*1/3;  
			mVideoView.setLayoutParams(lp); 
			mVideoView.getHolder().setFixedSize(lp.width,lp.height); 
			
		}
	}
	/**
	 * Uses paperId, paperName and courseName as they stand, so setting them through the setters
	 * first selects what is shown. The checks match those in init's video branch.
	 */
	public void changeVideo() {
		// 班级课程
		tv_title.setText(courseName);
		//视频名称
		this.examNameTextView.setText(paperName);
		QzPaper paper = questionDAO.getPaper(paperId);
		if (paper != null
				&& (paper.getPaperDescription() != null && paper
						.getPaperDescription().trim().length() > 0
				|| paper.getVideourl() != null && paper.getVideourl()
						.trim().length() > 0)) {
			setFavoritePaperButton();
			this.paper.setVisibility(View.GONE);
			video.setVisibility(View.VISIBLE);
			if(paper.getVideourl() != null && paper.getVideourl().trim().length() > 0){
				initWebView(paper.getVideourl());
			}else{
				initVideoView(paper.getPaperDescription());
			}
		} else {
			this.paper.setContent("questionTitle", "该章节暂无视频");
		}
	}
	/**
	 * Hides the native player area and shows the chapter page in a WebView instead. JavaScript is
	 * enabled so that the script injected after loading can run, and a Javascript object is
	 * exposed to the page as "imagelistner".
	 */
	private void initWebView(String path) {
		//  视频
		CenterLayout centerLayout = (CenterLayout) examActivity.findViewById(R.id.centerLayout);
		LinearLayout surface_pro = (LinearLayout) examActivity.findViewById(R.id.surface_pro);
		
		centerLayout.setVisibility(View.GONE);
		surface_pro.setVisibility(View.GONE);
		
		webView = (WebView) examActivity.findViewById(R.id.webviwew);
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.setBackgroundResource(io.vov.vitamio.R.color.transparent);
		//添加js监听
		webView.addJavascriptInterface(
				new Javascript(examActivity),
				"imagelistner");
		
		webView.setWebChromeClient(new MyWebChromeClient());
		webView.setWebViewClient(new MyWebViewClient());
	
		webView.loadUrl(path);
	
	}
	 /**
	  * The page can call these methods under the name "imagelistner"; both bodies are empty, so
	  * such calls have no effect here.
	  */
	 public class Javascript {
	        private Context context;

	        public Javascript(Context context) {
	            this.context = context;
	        }

	        /**
	         * 定义JS需要调用的方法
	         * 被JS调用的方法必须加入@JavascriptInterface注解
	         */
	        @JavascriptInterface
	        public void openOrder() {
	        }
	  
	        @JavascriptInterface
	        public void openLogin() {      
	        }
	    }
	 /**
	  * Passes progress straight to the default behaviour.
	  */
	 private class MyWebChromeClient extends WebChromeClient{
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}
		}
		@SuppressLint("SetJavaScriptEnabled")
		private class MyWebViewClient extends WebViewClient {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {            
				return super.shouldOverrideUrlLoading(view, url);
			}    
			@Override
			public void onPageFinished(WebView view, String url) {
	    		view.getSettings().setJavaScriptEnabled(true);
				super.onPageFinished(view, url);
				webView.setVisibility(View.VISIBLE);
	    		// 隐藏页面的导航、工具栏等元素
				webView.loadUrl("javascript:(function(){$('.back-course-btn,.prev-lesson-btn,.next-lesson-btn,.toolbar,.dashboard-header,.dashboard-footer').css('display','none');$('.dashboard-body').css('top','0px');$('.dashboard-body').css('bottom','0px');})()");
			}
			
			

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
	    		view.getSettings().setJavaScriptEnabled(true);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);

			}
		}
	/**
	 * Two fixed tabs: the description first, then the chapter's papers. The title array sets the
	 * count, so only positions 0 and 1 are valid.
	 */
	public class MyPagerAdapter extends FragmentPagerAdapter {
        private String[] title = { "简介", "章节" };
        private List<QzPaper>  paperList = new ArrayList<QzPaper> ();
		public MyPagerAdapter(FragmentManager fm,List<QzPaper> paperList) {
            super(fm);
            this.paperList = paperList;
        }
 
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
 
        @Override
        public int getCount() {
            return title.length;
        }
 
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Intent intent = examActivity.getIntent();

            if (position == 0) {
				fragment = VideoDescActivity.newInstance(examActivity,
						paperDescription,position);
            }else{
        		intent.putExtra("chapterId", chapterId);
        		intent.putExtra("chapterType",2);
        		intent.putExtra("chapterName","");
            	 fragment = VideoPaperListActivity.newInstance(exam,
            			 examActivity,
						paperList,courseName,position);        	   
            }
            return fragment;
        }
    }


}
