/*
 * Hosts the favorites screen: all logic lives in Favorite, which this activity creates and
 * initializes, notifies on the back key, and refreshes on restart.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.elrivo.action.Favorite;

/**
 * 自定义用户界面之我的收藏
 * */
public class CourseMyFavoriteActivity extends BaseActivity {
	private Favorite favorite ;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉共用的标题。
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exam_favorite_layout);
		favorite = new Favorite(this);
		favorite.init();
	}
	public boolean onKeyDown(int keyCode,KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// The back key goes to favorite.handleBack first, and default back handling still runs
			// afterwards.
			favorite.handleBack();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
    protected void onRestart() {
        favorite.refresh();
        super.onRestart();
    }
}
