// Stand-in for the payment SDK's pay entry (billing): OrderAdapter starts it for a result with the
// charge in the extra "com.pingplusplus.android.PaymentActivity.CHARGE". No payment channel is
// reached, so it answers unpaid at once: RESULT_CANCELED with "pay_result" = "cancel".
package com.elrivo.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WXPayEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("WXPayEntryActivity", "charge: "
				+ getIntent().getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE"));
		Intent data = new Intent();
		data.putExtra("pay_result", "cancel");
		setResult(RESULT_CANCELED, data);
		finish();
	}
}
