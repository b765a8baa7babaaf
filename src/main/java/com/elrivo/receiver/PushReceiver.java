/*
 * Turns push broadcasts into screens. For a payload action it confirms receipt to the push SDK,
 * decodes the payload bytes as text and, depending on the text's shape, opens either an info
 * detail screen or a plain push detail screen. Both paths reuse the incoming intent: they retarget
 * it and put an InfoInfo object in a "value" bundle under the key "InfoInfo".
 */
package com.elrivo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrivo.activity.InfoDetailsActivity;
import com.elrivo.activity.PushDetailsActivity;
import com.elrivo.info.InfoInfo;
import com.igexin.sdk.PushManager;

/**
 * 自定义广播接收器
 */
public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		switch (bundle.getInt("action")) {
		// 响应服务器推送消息
		case 10001:
			// 获取消息内容
			byte[] payload = bundle.getByteArray("payload");
			// 获取taskid
			String taskid = bundle.getString("taskid");
			// 获取消息的id
			String messageid = bundle.getString("messageid");
			// 推送接收成功的反馈
			PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
			// Without a payload nothing is shown, but the receipt feedback above has already been
			// sent.
			if (payload != null) {
				// 推送来的消息内容
				String data = new String(payload);
				// 把推送过来的消息区分解析
				// 三段都是“名###值”时才是资讯，其余按文本显示
				if (data.startsWith("id###")&&data.split("%%%").length==3
						&&data.split("%%%")[1].contains("###")&&data.split("%%%")[2].contains("###")) {
					//分解出来
					String[] datas = data.split("%%%");
					InfoInfo infoInfo = new InfoInfo();
					// The limit 2 keeps any later ### inside the value; for example
					// id###42%%%name###Title%%%abstract###Text gives id 42, name Title and
					// abstract Text.
					infoInfo.setId(datas[0].split("###", 2)[1]);
					infoInfo.setName(datas[1].split("###", 2)[1]);
					infoInfo.setNewsAbstract(datas[2].split("###", 2)[1]);
					// 传递值给Activity
					intent.setClass(context, InfoDetailsActivity.class);
					// The new-task flag is needed because a receiver's context is not an activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle bun = new Bundle();
					bun.putSerializable("InfoInfo", infoInfo);
					intent.putExtra("value", bun);
					//从后台跳转出程序
					context.startActivity(intent);
				}else {
					// 传递值给Activity
					InfoInfo infoInfo = new InfoInfo();
					infoInfo.setContent(data);
					intent.setClass(context, PushDetailsActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle bun = new Bundle();
					bun.putSerializable("InfoInfo", infoInfo);
					intent.putExtra("value", bun);
					//从后台跳转出程序
					context.startActivity(intent);
				}
			}
			break;
		case 10002:
			// 获取ClientID(CID)
			bundle.getString("clientid");
			
			break;
		default:
			break;
		}
	}
}
