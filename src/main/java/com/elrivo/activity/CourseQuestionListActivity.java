/*
 * Hosts the question list. After the title is dropped and the layout is set, MyQuestionList draws
 * the list with showView and then schedules its refresh, all driven from this activity.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.view.Window;

import com.elrivo.action.MyQuestionList;

/**
 * 题目列表：试卷各部分的题号，考试记录时显示成绩
 */
public class CourseQuestionListActivity extends BaseActivity {

	private MyQuestionList myQuestionList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉共用的标题。
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exam_questionlist_layout);
		myQuestionList = new MyQuestionList(this);
		myQuestionList.showView();
		myQuestionList.scheduleRefresh();
	}
}
