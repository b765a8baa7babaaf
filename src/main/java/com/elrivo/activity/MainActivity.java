/*
 * Guide screen: onCreate wires the skip button and asks the server for the guide list. The handler
 * either enters at once, or downloads every page image on the pool and posts back to initPages,
 * which builds one MyFragmentone per page and starts the timer thread t. t sends a turn message
 * every TURN_TIME ms, and turnHand advances the pager and enters after the last page. enter runs
 * once, stops t and opens SelectSchoolActivity or FrameActivity depending on the saved schoolId.
 */
package com.elrivo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.elrivo.adapter.ViewPagerAdapter;
import com.elrivo.info.IndexImgInfo;
import com.elrivo.model.Model;
import com.elrivo.myfragment.MyFragmentone;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide: the server's guide pages, one MyFragmentone each. Thread t turns a page every few seconds
 * and enters after the last one; a touch stops it (MyFragmentone's listener interrupts t). Entering
 * opens SelectSchoolActivity while no school is saved, else FrameActivity.
 */
public class MainActivity extends FragmentActivity {

	/** 翻页间隔 */
	private static final int TURN_TIME = 3000;

	public interface MyOnTouchListener {
		public boolean onTouch(MotionEvent ev);
	}

	private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>();
	private ViewPager viewPager;
	private List<MyFragmentone> fragmentList = new ArrayList<MyFragmentone>();
	private MyJson myJson = new MyJson();
	private Thread t;
	/**
	 * Set by enter and checked by both enter and initPages, so the skip button, the timer and a
	 * late image download start the next screen only once and never build pages after leaving.
	 */
	private boolean entered = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		viewPager = (ViewPager) findViewById(R.id.MyViewPager);
		findViewById(R.id.skipBtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				enter();
			}
		});
		// The thread is created here but started only in initPages, so no page turns happen before
		// pages exist. Interrupting it at any point ends the loop.
		t = new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						Thread.sleep(TURN_TIME);
						turnHand.sendEmptyMessage(0);
					}
				} catch (InterruptedException e) {
					// 用户触摸后停止自动翻页
				}
			}
		});
		ThreadPoolUtils.execute(new HttpGetThread(hand, Model.GuideURL));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch is offered to all registered listeners before normal dispatch; their return
		// values are ignored, so no listener can consume the event.
		for (MyOnTouchListener listener : onTouchListeners) {
			listener.onTouch(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
		onTouchListeners.add(myOnTouchListener);
	}

	// 引导页列表：为空或失败时直接进入
	@SuppressLint("HandlerLeak")
	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			List<IndexImgInfo> list = null;
			if (msg.what == 200 && msg.obj != null) {
				list = myJson.getGuideList((String) msg.obj);
			}
			if (list == null || list.size() == 0) {
				enter();
				return;
			}
			final List<IndexImgInfo> guideList = list;
			// 图片在线程池中下载，全部取到后再建页面
			ThreadPoolUtils.execute(new Runnable() {
				public void run() {
					final List<Bitmap> bitmaps = new ArrayList<Bitmap>();
					// Bitmaps are added in guide order, so in initPages bitmaps.get(i) belongs to
					// guideList.get(i).
					for (IndexImgInfo info : guideList) {
						bitmaps.add(ImageLoader.getInstance().loadImageSync(
								Model.SHOPLISTIMGURL + info.getPicture()));
					}
					// Posting through hand moves page building back to the main thread, where the
					// pager and fragments may be touched.
					hand.post(new Runnable() {
						public void run() {
							initPages(guideList, bitmaps);
						}
					});
				}
			});
		}
	};

	private void initPages(List<IndexImgInfo> guideList, List<Bitmap> bitmaps) {
		if (entered) {
			return;
		}
		for (int i = 0; i < guideList.size(); i++) {
			fragmentList.add(new MyFragmentone(this, bitmaps.get(i), guideList.get(i), t));
		}
		viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this, fragmentList));
		t.start();
	}

	// 自动翻页，最后一页之后进入
	@SuppressLint("HandlerLeak")
	Handler turnHand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// With 3 pages and page 2 showing, next is 3, which is not less than 3, so enter is
			// called.
			int next = viewPager.getCurrentItem() + 1;
			if (next < fragmentList.size()) {
				viewPager.setCurrentItem(next);
			} else {
				enter();
			}
		}
	};

	@Override
	protected void onDestroy() {
		// 离开引导页后不再翻页
		t.interrupt();
		super.onDestroy();
	}

	private void enter() {
		if (entered) {
			return;
		}
		entered = true;
		t.interrupt();
		SharedPreferences pref = getSharedPreferences("share", Context.MODE_PRIVATE);
		Intent intent;
		if ("".equals(pref.getString("schoolId", ""))) {
			intent = new Intent(MainActivity.this, SelectSchoolActivity.class);
		} else {
			intent = new Intent(MainActivity.this, FrameActivity.class);
		}
		startActivity(intent);
		// finish removes the guide from the back stack, so Back from the next screen does not
		// return here.
		finish();
	}
}
