/*
 * Shows one pushed message under a fixed title: the content of the InfoInfo serialized as
 * "InfoInfo" inside the Intent's "value" bundle.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.elrivo.info.InfoInfo;

/**
 * 推送消息：显示推送来的文字。
 */
public class PushDetailsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.push_details);
		// The launching Intent must carry the "value" bundle holding an InfoInfo.
		InfoInfo info = (InfoInfo) getIntent().getBundleExtra("value").getSerializable("InfoInfo");
		title = (TextView) findViewById(R.id.title);
		title.setText("消息");
		((TextView) findViewById(R.id.item_abstract)).setText(info.getContent());
	}
}
