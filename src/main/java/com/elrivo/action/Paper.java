/*
 * Opens the exam screen for a chosen paper, either at once or after fetching the paper's data from
 * the server. showExam stores the paper and course fields and shows the loading view. Chapter
 * types 1 and 2 go straight to gotoExamActivity; any other type posts four requests whose replies
 * reach four Handlers. Each Handler parses its reply with the shared MyJson and sets its own
 * loaded flag, and the Handler that finds all four flags set calls gotoExamActivity. The four
 * flags are the only state shared between rounds, and gotoExamActivity clears them before it
 * builds the Intent.
 */
package com.elrivo.action;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.elrivo.activity.CourseExamActivity;
import com.elrivo.dao.CourseDAO;
import com.elrivo.dao.QuestionDAO;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpPostThread;
import com.elrivo.utils.MyJson;

import java.util.List;

public class Paper {
	private CourseDAO courseDao;
	private MyJson myJson = new MyJson();
	private Context ctx;
	private String paperId;
	private String paperName;
	private String paperDescription;
	
	private String videourl;
	private String courseName;
	private String courseId;
	
	private String chapterId;								
	private int chapterType;
	private View examLoadingImageView;
	
	
    /**
     * One flag per request. Each flag is set only by its own Handler, on a 200 reply with a
     * non-null body, and the exam opens only once all four are true.
     */
    private boolean partsLoaded = false;
    private boolean infosLoaded = false;
    private boolean optionsLoaded = false;
    private boolean questionsLoaded = false;
    
    public Paper(Context ctx, View examLoadingImageView){
    	this.ctx = ctx;
    	this.courseDao = new CourseDAO(ctx);
    	this.examLoadingImageView = examLoadingImageView;
    }
    
    public void showExam(String paperID, String paperTitle, String paperDescription, String videourl,
    		String courseId, String courseName, String chapterId, String chapterType){
		this.paperId = paperID;
		this.paperName = paperTitle;
		this.paperDescription = paperDescription;
		this.videourl = videourl;
		this.courseId = courseId;
		this.courseName = courseName;
		this.chapterId = chapterId;
		// chapterType must be a decimal integer string. A non-numeric value makes parseInt throw
		// after the fields above were already replaced and before the loading view is shown.
		this.chapterType = Integer.parseInt(chapterType);
		examLoadingImageView.setVisibility(View.VISIBLE);
		if (this.chapterType == 1) {
			gotoExamActivity();
        }else if (this.chapterType == 2) {
        	gotoExamActivity();
        }else {
        	// A new round waits for four fresh replies, whatever an earlier round left set.
        	partsLoaded = infosLoaded = optionsLoaded = questionsLoaded = false;
        	String timeAfter = courseDao.getQuestionUpdateTime(paperId);
    		// The JSON is built by concatenation, so paperId P1 with update time T gives
    		// {"paperId":"P1","updateTime":"T"}.
    		String params = "{\"paperId\":\"" + paperId + "\","+"\"updateTime\":\"" + timeAfter + "\"}";
            // All four requests send the same params. Their replies can reach the four handlers in
            // any order.
            ThreadPoolUtils.execute(new HttpPostThread(partsHandler,Model.FiveExamURL + Model.CoursePaperPartsURL, "1", params));
            ThreadPoolUtils.execute(new HttpPostThread(infosHandler,Model.FiveExamURL + Model.CoursePaperQuestionInfosURL, "1", params));
            ThreadPoolUtils.execute(new HttpPostThread(optionsHandler,Model.FiveExamURL + Model.CoursePaperQuestionOptionsURL, "1", params));
            ThreadPoolUtils.execute(new HttpPostThread(questionsHandler,Model.FiveExamURL + Model.CoursePaperQuestionsURL, "1", params));
        }
    }
   
    private void gotoExamActivity() {
        // With the flags cleared, one more 200 reply after launch sets a single flag and cannot
        // reopen the activity; only four fresh replies can do that.
        this.questionsLoaded = false;
        this.optionsLoaded = false;
        this.infosLoaded = false;
        this.partsLoaded = false;
		examLoadingImageView.setVisibility(View.GONE);
		Intent intent = new Intent(this.ctx, CourseExamActivity.class);
		intent.putExtra("paperId", this.paperId);
		intent.putExtra("paperName", this.paperName);
		intent.putExtra("paperDescription", this.paperDescription);
		
		intent.putExtra("videourl", this.videourl);
		intent.putExtra("courseName", this.courseName);
		intent.putExtra("courseId", this.courseId);
		
		intent.putExtra("chapterId", this.chapterId);
		intent.putExtra("chapterType", this.chapterType);
	
		// Types 1 and 2 open with cmd "chapter" or "video" without any local check. Every other
		// type opens with cmd "exam" only when QuestionDAO returns at least one question id for
		// the paper; otherwise a toast shows, and the loading view is already hidden.
		if (this.chapterType == 1) {
			intent.putExtra("cmd", "chapter");
			this.ctx.startActivity(intent);
        }else if (this.chapterType == 2) {
        	intent.putExtra("cmd", "video");
			this.ctx.startActivity(intent);
        }else {
        	QuestionDAO questionDao = new QuestionDAO(ctx);
    		List<?> questionIds = questionDao.getQuestionIdsByPaper(paperId);
    		if(questionIds.size()>0){
    			intent.putExtra("cmd", "exam");
    			this.ctx.startActivity(intent);
    		}else{
    			Toast.makeText(this.ctx, "没有试题", Toast.LENGTH_SHORT).show();
    		}
        }
    }
    
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs Paper. All four
	 * handleMessage calls therefore run one at a time on that thread and update the flags without
	 * locking.
	 */
	Handler partsHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			// Replies coded 404 or 100 show a toast, hide the loading view and leave the flag unset,
			// so the activity does not open from this round.
			if (what == 404) {
				examLoadingImageView.setVisibility(View.GONE);
				Toast.makeText(Paper.this.ctx, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (what == 100) {
				examLoadingImageView.setVisibility(View.GONE);
				Toast.makeText(Paper.this.ctx, "传输失败", Toast.LENGTH_LONG).show();
			} else if (what == 200) {
				String httpResponse = (String) msg.obj;
				// A 200 reply with a null body does nothing. The flag stays false and the loading
				// view stays visible, so this round never completes.
				if (httpResponse != null) {
					myJson.getCoursePaperParts(httpResponse);
					partsLoaded = true;
					// Whichever reply arrives last launches the exam. For replies in the order
					// questions, parts, options, infos, only infosHandler sees all four flags
					// true.
					if (partsLoaded && infosLoaded && optionsLoaded && questionsLoaded){
						gotoExamActivity();
					}
				}
			}
		}
	};
	Handler infosHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			if (what == 404) {
				examLoadingImageView.setVisibility(View.GONE);
				Toast.makeText(Paper.this.ctx, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (what == 100) {
				examLoadingImageView.setVisibility(View.GONE);
				Toast.makeText(Paper.this.ctx, "传输失败", Toast.LENGTH_LONG).show();
			} else if (what == 200) {
				String httpResponse = (String) msg.obj;
				if (httpResponse != null) {
					// Same rules as partsHandler: an error or a null body leaves infosLoaded
					// false, which blocks the launch for this round even if the other three
					// succeed.
					myJson.getCoursePaperQuestionInfos(httpResponse);
					infosLoaded = true;
					if (partsLoaded && infosLoaded && optionsLoaded && questionsLoaded){
						gotoExamActivity();
					}
				}
			}
		}
	};
	Handler optionsHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			if (what == 404) {
				examLoadingImageView.setVisibility(View.GONE);
				Toast.makeText(Paper.this.ctx, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (what == 100) {
				examLoadingImageView.setVisibility(View.GONE);
				Toast.makeText(Paper.this.ctx, "传输失败", Toast.LENGTH_LONG).show();
			} else if (what == 200) {
				String httpResponse = (String) msg.obj;
				if (httpResponse != null) {
					myJson.getCoursePaperQuestionOptions(httpResponse);
					optionsLoaded = true;
					if (partsLoaded && infosLoaded && optionsLoaded && questionsLoaded){
						gotoExamActivity();
					}
				}
			}
		}
	};
	Handler questionsHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			if (what == 404) {
				examLoadingImageView.setVisibility(View.GONE);
				Toast.makeText(Paper.this.ctx, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (what == 100) {
				examLoadingImageView.setVisibility(View.GONE);
				Toast.makeText(Paper.this.ctx, "传输失败", Toast.LENGTH_LONG).show();
			} else if (what == 200) {
				String httpResponse = (String) msg.obj;
				if (httpResponse != null) {
					myJson.getCoursePaperQuestions(httpResponse);
					questionsLoaded = true;
					if (partsLoaded && infosLoaded && optionsLoaded && questionsLoaded){
						gotoExamActivity();
					}
				}
			}
		}
	};

}
