/*
 * Shows one banner bitmap and opens a detail screen when it is tapped. A link starting with
 * Model.HTTPURL goes to InfoDetailsActivity with an InfoInfo built from the link's last path
 * segment. Any other link goes to GuideDetailsActivity with the whole IndexImgInfo. Any touch
 * reported through MainActivity's listener interrupts the thread passed in, and is then fed to a
 * plain gesture detector. The lifecycle overrides only call super.
 */
package com.elrivo.myfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrivo.activity.GuideDetailsActivity;
import com.elrivo.activity.InfoDetailsActivity;
import com.elrivo.activity.MainActivity;
import com.elrivo.activity.R;
import com.elrivo.info.IndexImgInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.Model;

@SuppressLint("ValidFragment")
public class MyFragmentone extends Fragment{
	
	private Context ctx;
	
	private Bitmap bitmap;
	
	private IndexImgInfo info;
	
	/**
	 * Thread given by the caller; it is interrupted on every touch.
	 */
	private Thread t;
	
	private GestureDetector mGestureDetector;
	private MainActivity.MyOnTouchListener myOnTouchListener;

	@SuppressLint("ValidFragment")
	public MyFragmentone(Context ctx,Bitmap bitmap,IndexImgInfo info,Thread t) {
		this.ctx=ctx;
		this.bitmap=bitmap;
		this.info=info;
		this.t=t;
		
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated from ctx without a parent, so the container passed in is not used.
		View view=View.inflate(ctx, R.layout.fragment_my01, null);
		ImageView imageView=(ImageView)view.findViewById(R.id.Fragment01);
		// Without a bitmap the image gets no click listener and shows whatever the layout gives
		// it.
		if(bitmap!=null){
			imageView.setImageBitmap(bitmap);
			imageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String pictureUrl = info.getLink();
					// 拿到新闻图片
					if (pictureUrl != null&& pictureUrl.startsWith(Model.HTTPURL)) {
						// 取到资讯id（最后一段去掉扩展名，没有扩展名时取整段）
						String id = pictureUrl.substring(
								pictureUrl.lastIndexOf("/") + 1).replaceFirst("\\.[^.]*$", "");
						// The id comes from the last path segment with its final dot and what
						// follows removed: ".../news/123.html" gives "123", ".../a.b.c" gives
						// "a.b", and ".../news/abc" stays "abc".
						InfoInfo info = new InfoInfo();
						info.setId(id);
						Intent intent = new Intent(ctx,
								InfoDetailsActivity.class);
						Bundle bund = new Bundle();
						bund.putSerializable("InfoInfo", info);
						bund.putSerializable("type", "1");
						intent.putExtra("value", bund);
						startActivity(intent);
					} else {// 页面地址
						Intent intent = new Intent(ctx,
								GuideDetailsActivity.class);
						Bundle bund = new Bundle();
						bund.putSerializable("IndexImgInfo", info);
						intent.putExtra("value", bund);
						startActivity(intent);
					}
				}
			});
		}
		
		//添加用户轻触事件，监听是否是“按下”还是“弹起”状态
		mGestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener());
        // A new listener is made and registered on each onCreateView, so getActivity() must be a
        // MainActivity.
        myOnTouchListener = new MainActivity.MyOnTouchListener(){
        	@Override
			public boolean onTouch(MotionEvent ev) {
				
				// Every touch event, down or up, interrupts t before the detector sees it.
				t.interrupt();
				return mGestureDetector.onTouchEvent(ev);
				
			}   	
        };
       //注册用户事件
		((MainActivity)getActivity()).registerMyOnTouchListener(myOnTouchListener);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}


}
