/*
 * Lists schools for the area code and name passed in by the intent, and saves the one the user
 * picks. The list is requested on a pool thread through HttpGetThread, and the result comes back
 * on the hand handler, which fills the list that backs SchoolAdapter. Tapping a row records it in
 * info. The right-hand button then stores its id and name in the "share" preferences, tags the
 * push client with the id, and opens FrameActivity, finishing this screen.
 */
package com.elrivo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.SchoolAdapter;
import com.elrivo.info.SchoolInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolOkActivity extends BaseActivity {
	private Context ctx;
    private TextView rightText,title;
    private ListView mListView;
    private MyJson myJson = new MyJson();
    private List<SchoolInfo> list = new ArrayList<SchoolInfo>();
    private SchoolAdapter mAdapter  = null;
    private String url = null;
    private SchoolInfo info;
    private String code;
    private String name;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.select_school_ok);	
		ctx = this;
		initView();
	}
	private void initView(){
		code = this.getIntent().getStringExtra("code");
		name = this.getIntent().getStringExtra("name");
		title = (TextView) this.findViewById(R.id.title);
		rightText =(TextView) this.findViewById(R.id.right_text);
		// The title is the area name passed in by the caller, with the literal appended.
		title.setText(name+"选择");
		rightText.setVisibility(View.VISIBLE);
		rightText.setText("完成");
		rightText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(info!=null){
					SharedPreferences preference =ctx.getSharedPreferences("share",Context.MODE_PRIVATE);
	        	    SharedPreferences.Editor edit = preference.edit();
	        	    // The id is concatenated with an empty string because it is stored as a string
	        	    // preference.
	        	    edit.putString("schoolId", info.getId()+"");
	        	    edit.putString("schoolName", info.getName());
	        	    // commit writes synchronously, so the values are saved before the next screen
	        	    // starts.
	        	    edit.commit();
	        	    Tag tag = new Tag();
	        	    // The push client is given a single tag named by the chosen school's id.
	        	    tag.setName(info.getId());
	        	    PushManager.getInstance().setTag(SelectSchoolOkActivity.this, new Tag[] {tag});
	        	    Intent intent = new Intent(SelectSchoolOkActivity.this,FrameActivity.class);
	        	    startActivity(intent);
	        	    SelectSchoolOkActivity.this.finish();
				}else{
					Toast.makeText(ctx, "请选择学校", Toast.LENGTH_LONG).show();
				}
				
			}
		});
		mListView =(ListView) this.findViewById(R.id.schoolListView);
		mAdapter = new SchoolAdapter(ctx,list);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new Schoolclick());
		// The area code from the intent is appended as a query parameter, giving SchoolURL
		// followed by "code=" and the code.
		url =Model.SchoolURL+"code="+code;
		ThreadPoolUtils.execute(new HttpGetThread(hand, url));
	}
	
	Handler hand = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);		
    		// The message code carries the request outcome: 404 and 100 show error toasts, and 200
    		// carries the response string in obj. Any other code is ignored.
    		if(msg.what==404){
    			Toast.makeText(ctx, "找不到地址", Toast.LENGTH_LONG).show();
    		}else if(msg.what==100){
    			Toast.makeText(ctx, "传输失败", Toast.LENGTH_LONG).show();	
    		}else if(msg.what==200){
    		     String result = (String) msg.obj;
    		     if(result!=null){
    		    	 List<SchoolInfo> schoollist = myJson.getSchoolList(result);
    		    	 // A parsed list is used only when it has more than one entry. Entries whose
    		    	 // name equals the literal are skipped. A null list or a single entry shows
    		    	 // the no-schools toast instead.
    		    	 if(schoollist!=null&&schoollist.size()>1){
    		    		 for(SchoolInfo info : schoollist){
    		    			 if(!info.getName().equals("全部")){
    		    				 list.add(info);
    		    			 }
    		    		 }
    		    		 
    			    	 mAdapter.notifyDataSetChanged();
    		    	 }else{
    		    		 Toast.makeText(ctx, "暂时没有该市的学校", Toast.LENGTH_LONG).show();	
    		    	 }
    		     }else{
    		    	 Toast.makeText(ctx, "暂时没有该市的学校", Toast.LENGTH_LONG).show();	
    		     }
    			 mAdapter.notifyDataSetChanged();
    		}
    	
    	};
    };
    private class Schoolclick implements AdapterView.OnItemClickListener{
    	@Override
    	public void onItemClick(AdapterView<?> parent, View view, int position,
    			long id) {
    		// The tapped position indexes list directly, since this list has no header. info keeps
    		// the last tapped school, and the button shows a toast while it is null.
    		mAdapter.setSelectItem(position);
			mAdapter.notifyDataSetChanged();
			info = list.get(position);
    	}
    }
	@Override
	public void doBack(View view) {
		onBackPressed();
	}
}
