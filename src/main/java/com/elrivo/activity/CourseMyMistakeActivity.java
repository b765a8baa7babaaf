/*
 * Hosts the mistake collection screen: all logic lives in Mistake, which this activity creates and
 * initializes, notifies on the back key, and refreshes when the activity restarts.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.elrivo.action.Mistake;

/**
 * 自定义用户界面之错题集
 * */
public class CourseMyMistakeActivity extends BaseActivity {
	private Mistake mistake ;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉共用的标题。
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exam_mistake_layout);
		mistake = new Mistake(this);
		mistake.init();
	}
	
	
	public boolean onKeyDown(int keyCode,KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// The back key goes to mistake.handleBack first, and default back handling still runs
			// afterwards.
			mistake.handleBack();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    protected void onRestart() {
        mistake.refresh();
        super.onRestart();
    }
}
