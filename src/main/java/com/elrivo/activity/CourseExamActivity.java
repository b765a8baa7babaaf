/*
 * Hosts the exam screen and hands every real decision to Exam: onCreate builds it and calls init,
 * Back is routed to exam.back, and a question chosen in the question list arrives through
 * onActivityResult. Rotation is forwarded only while the video player is showing. The static
 * examActivity points at the live instance so other screens can reach it.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.elrivo.action.Exam;

/**
 * 做题界面：试卷、章节、视频、收藏、错题和记录都由Exam按"cmd"驱动
 */
public class CourseExamActivity extends FragmentActivity {

	/**
	 * The screen while it lives; the question list finishes it or answers it a question.
	 */
	public static CourseExamActivity examActivity = null;

	private Exam exam;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉共用的标题。
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exam_paper_layout);
		examActivity = this;
		exam = new Exam(this);
		exam.init();
	}

	/**
	 * Back goes to Exam, which asks before leaving a running exam.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exam.back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The question list answers with the question chosen there.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Canceled or other results are ignored, and the current question stays on screen.
		if (resultCode == RESULT_OK) {
			exam.showQuestionFromIntent(data);
		}
	}

	/**
	 * Only the stream player is resized on turning; the other modes keep their layout.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (findViewById(R.id.video).getVisibility() == View.VISIBLE
				&& findViewById(R.id.centerLayout).getVisibility() == View.VISIBLE) {
			exam.onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onDestroy() {
		// The field is cleared only if it still points here, so a newer exam screen created before
		// this one is destroyed keeps its reference.
		if (examActivity == this) {
			examActivity = null;
		}
		super.onDestroy();
	}
}
