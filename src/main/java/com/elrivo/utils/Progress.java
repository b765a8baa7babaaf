/*
 * Builds an indeterminate spinner dialog that neither the back key nor an outside tap can dismiss,
 * so the caller must dismiss it.
 */
package com.elrivo.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class Progress {

	/** A spinning dialog with the message; the caller shows it. */
	public static ProgressDialog getProgressDialog(Context context, String message) {
		ProgressDialog progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(message);
		progressDialog.setCancelable(false);
		return progressDialog;
	}
}
