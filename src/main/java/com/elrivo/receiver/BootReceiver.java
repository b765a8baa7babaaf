/*
 * Handles package broadcasts: only when a removed package's data string equals "package:" plus
 * this app's own name does it delete the exam.db file under zczx/db through SQLiteDatabaseFactory.
 */
package com.elrivo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrivo.dao.SQLiteDatabaseFactory;

/**
 * 在包被删除之后，删除数据库文件
 */
public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// 套件第一次添加
		if(intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
			
			
		}
		// 本套件删除
		if(intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)
				&& ("package:" + context.getPackageName()).equals(intent.getDataString()))  {
			// 删除创建的数据库文件的位置
			SQLiteDatabaseFactory.deleteDatabaseFile(context, "zczx/db", "exam.db",true);
		}

	}
}
