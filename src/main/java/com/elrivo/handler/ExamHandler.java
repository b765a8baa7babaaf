/*
 * Handles the end-of-exam message on the main thread. For what 4 it cancels the exam's progress
 * dialog if it is showing, opens the question list screen for this paper in "record" mode, and
 * finishes the exam activity; any other message is ignored.
 */
package com.elrivo.handler;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.elrivo.action.Exam;
import com.elrivo.activity.CourseExamActivity;
import com.elrivo.activity.CourseQuestionListActivity;

public class ExamHandler extends Handler {
	
	/**
	 * Supplies the ids, names, dialog and activity used when the submit message arrives.
	 */
	private Exam exam;
	
	public ExamHandler(Exam exam){
		this.exam = exam;
	}

	public void handleMessage(Message msg){
		
		Intent intent = null;
		
		switch (msg.what) {
		case 4://考试结束完成提交试卷		
			if(exam.progressDialog != null && exam.progressDialog.isShowing()) exam.progressDialog.cancel();
	        // The context is the static CourseExamActivity.examActivity, while the start and
	        // finish go through the exam's own activity.
	        intent = new Intent(CourseExamActivity.examActivity,CourseQuestionListActivity.class);
	        intent.putExtra("courseId", exam.getCourseId());
	        intent.putExtra("paperId", exam.getPaperId());
	        intent.putExtra("paperScoreId", exam.getPaperScoreId());
	        intent.putExtra("paperName", exam.getPaperName());
	        intent.putExtra("courseName", exam.getCourseName());
	        intent.putExtra("cmd", "record");
	        exam.getCourseExamActivity().startActivity(intent);
	        exam.getCourseExamActivity().finish();
			
			break;

		default:
			break;
		}
	}
}
