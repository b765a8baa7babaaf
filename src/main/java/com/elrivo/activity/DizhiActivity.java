/*
 * Edits the user's address. The text field is prefilled from the "userInfo" preferences, and the
 * OK button posts the trimmed text, together with the stored userId, as a JSON body to
 * Model.DizhiURL. The address is written back to "userInfo" only when the reply is 200, which also
 * shows a saved toast and closes the screen. Any other reply leaves the screen open with no
 * message.
 */
package com.elrivo.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpPostThread;

public class DizhiActivity extends BaseActivity {
	private TextView dizhi_OK = null;
	private EditText dizhi_edittext1 = null;
	private String address = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_dizhi);
		initView();
	}

	private void initView() {
		SharedPreferences sp = getSharedPreferences("userInfo",
				Activity.MODE_PRIVATE);
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.dizhi);
		dizhi_edittext1 = (EditText) findViewById(R.id.dizhi_edittext1);
		if (sp != null && sp.contains("address")) {
			dizhi_edittext1.setText(sp.getString("address", ""));
		}
		dizhi_OK = (TextView) findViewById(R.id.dizhi_OK);
		dizhi_OK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addDizhi();
			}
		});
	}

	private void addDizhi() {
		address = dizhi_edittext1.getText().toString().trim();
		SharedPreferences sp = getSharedPreferences("userInfo",
				Activity.MODE_PRIVATE);
		String userId = "";
		if (sp != null && sp.contains("userId")) {
			userId = sp.getString("userId", "");
		}
		// Both values go through escapeJson, so a quote inside the address cannot close the JSON
		// string early. A missing userId is sent as an empty string.
		String data = "{"
				+ "\"userId\":\"" + escapeJson(userId)
				+ "\",\"address\":\"" + escapeJson(address)
				+ "\"}";
		ThreadPoolUtils.execute(new HttpPostThread(hand, Model.DizhiURL, "1", data));
	}

	// Escapes backslashes and quotes so the value stays inside its JSON string
	private static String escapeJson(String value) {
		if (value == null) {
			return "";
		}
		// Backslashes are doubled first, so the ones added before quotes are not doubled again:
		// say "hi"\ becomes say \"hi\"\\.
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 200) {
				SharedPreferences sp = getSharedPreferences("userInfo",
						Activity.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				// address holds the text trimmed at the last OK tap, so the stored value matches
				// what was posted.
				editor.putString("address", address);
				editor.commit();
				Toast.makeText(DizhiActivity.this, "保存成功", Toast.LENGTH_LONG)
						.show();
				DizhiActivity.this.finish();
			}
		}

	};
}
