/*
 * Drives an in-app update. showAlert asks the user; the update button opens a progress dialog and
 * starts DownloadTask, and the uhand handler turns the task's messages into dialog progress, an
 * error toast or an installer launch. The update field is this instance, shared by the handler and
 * the two click listeners. Cancel, when shown from StartActivity, sends an empty message to the
 * caller's handler so the caller can proceed.
 */
package com.elrivo.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Toast;

import com.elrivo.activity.StartActivity;
import com.elrivo.task.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Update {

	public String downloadpath = null;
	private Context context;
	private Update update;
	public AlertDialog alertDialog;
	public ProgressDialog progressDialog;
	private Handler handler;
	
	public Update(Context context,Handler handler,String downloadpath) {
		this.context = context;
		this.handler = handler;
		this.downloadpath = downloadpath;
		// The handler and the listeners read this field only when they run, and by then the
		// constructor has set it.
		update = this;
	}
	
	public void download() {
		if(downloadpath != null) {
			Map<String, String> param = new HashMap<String, String>();
			DownloadTask downloadTask = new DownloadTask(uhand,downloadpath);
			downloadTask.execute(param);
		}
	}
	
	/**
	 * Created with no Looper argument, so it handles messages on the thread that builds this
	 * Update, and that thread must have a Looper. Progress values arrive from DownloadTask in KB.
	 */
	Handler uhand = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what) {
			case 5:
				Toast.makeText(update.getContext(), "版本下载错误", Toast.LENGTH_SHORT).show();
				update.cancelProgress();
				break;
			case 6:
				update.cancelProgress();
				String path = (String)msg.obj;
				update.update(path);
				break;
			case 7:
				//更新进度
				int result = (Integer)msg.obj;
				// Updates are dropped once the dialog is hidden or cancelled, but the download
				// keeps running.
				if(update.progressDialog != null) {
					if(update.progressDialog.isShowing()) {
						update.progressDialog.setProgress(result);
					}
				}
				break;
			case 8:
				//设置最大进度
				int total = (Integer)msg.obj;
				if(update.progressDialog != null) {
					if(update.progressDialog.isShowing()) {
						update.progressDialog.setMax(total);
					}
				}
				break;
			case 9:
				Toast.makeText(context,"文件下载完成，进行安装", Toast.LENGTH_SHORT).show();
				break;
			case 10:
				Toast.makeText(context,"新版本安装失败", Toast.LENGTH_SHORT).show();
			default:
			}
			super.handleMessage(msg);
		}
	};
	
	public void showAlert(CharSequence message) {
		// The dialog is built only once; later calls reuse it and ignore the new message.
		if(alertDialog == null) {
			AlertDialog.Builder builder =  new AlertDialog.Builder(context);
			builder.setTitle("软件更新");
			if(message != null){
				builder.setMessage(Html.fromHtml(message.toString()));
			}
			builder.setCancelable(false);
			builder.setPositiveButton("更新", new UpdateClick(update));
			builder.setNegativeButton("取消", new CancelClick(update));
			alertDialog = builder.create();
		}
		alertDialog.show();
	}
	
	private class UpdateClick implements DialogInterface.OnClickListener {
		
		private Update update;
		
		public UpdateClick(Update update) {
			this.update = update;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			update.alertDialog.dismiss();
			if(update!=null) {
				update.showProgress();
				update.download();
			}
		}
		
	}
	
	private class CancelClick implements DialogInterface.OnClickListener {
		
		private Update update;
		
		public CancelClick(Update update) {
			this.update = update;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			update.alertDialog.dismiss();
			//如果是进入应用程序时候检测，需要进行进入程序了
			if(context instanceof StartActivity) {
				if(handler != null) {
					// obtainMessage gives what 0, so the receiving handler sees an empty message.
					Message msg = handler.obtainMessage();
					handler.sendMessage(msg);
				}
			}
		}
		
	}

	@SuppressWarnings("deprecation")
	public void showProgress() {
		progressDialog = new ProgressDialog(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("提示信息");
		progressDialog.setMessage("正在下载新版本，请稍候…");
		// The maximum is replaced when message 8 reports the file size.
		progressDialog.setProgress(100);
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}
	
	public void cancelProgress() {
		if(progressDialog != null) {
			progressDialog.cancel();
		}
	}
	
	public void update(String path) {
		if(path != null && path.trim().length()>0) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			// Asks the system to open the file as an APK package, which starts the installer, then
			// shows a toast through message 9.
			intent.setDataAndType(Uri.fromFile(new File(path)),"application/vnd.android.package-archive");
			context.startActivity(intent);
			uhand.sendEmptyMessage(9);
		}
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
