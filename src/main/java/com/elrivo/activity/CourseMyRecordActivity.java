/*
 * Hosts the exam record screen: all logic lives in Record, which this activity creates and
 * initializes, notifies on the back key, and refreshes when the activity restarts.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.elrivo.action.Record;

/**
 * 自定义用户界面之 考试记录 
 * */
public class CourseMyRecordActivity extends BaseActivity {
	
	private Record record ;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉共用的标题。
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_record_layout);
		record = new Record(this);
		record.initialize();
	}
	
	
	public boolean onKeyDown(int keyCode,KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// The back key goes to record.handleBack first, and default back handling still runs
			// afterwards.
			record.handleBack();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    protected void onRestart() {
        record.refresh();
        super.onRestart();
    }
	
	

}
