/*
 * Fragment that lists the papers of one course chapter. When a paper is tapped, it copies that
 * paper's id, name, description and video address into the shared Exam object and asks it to
 * change video. The data comes in through the constructor or newInstance, and onCreateView then
 * builds the list around it, using the hosting activity as context.
 */
package com.elrivo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.elrivo.action.Exam;
import com.elrivo.adapter.CoursePaperAdapter;
import com.elrivo.info.QzPaper;

import java.util.ArrayList;
import java.util.List;

public class VideoPaperListActivity extends Fragment{
	
	
	private static final String ARG_POSITION = "position";
	
	private String courseId;
	private String chapterId;
	private String paperId;
	private String paperName;
	private String paperDescription;
	private String videourl;
	private ListView mListView;
	private BaseAdapter mAdapter = null;
	private Button listBottom= null;
	private Context ctx;
	/**
	 * Replaced by the constructor's list, and the adapter shows this same list.
	 */
	private List<QzPaper> paperList = new ArrayList<QzPaper>();
	private Exam exam;
	private String courseName;
	private View view;
	private View title_bar;
	
	/**
	 * Used when the system recreates the fragment; exam is then null and the list is empty.
	 */
	public VideoPaperListActivity(){}

	/**
	 * exam must be non-null, since its course and chapter ids are read here.
	 */
	@SuppressLint("ValidFragment")
	public VideoPaperListActivity(Exam exam, Context ctx,List<QzPaper> paperList, String courseName) {
		this.ctx = ctx;
		this.exam = exam; 
		// The papers are of exam's course and chapter.
		this.courseId = exam.getCourseId();
		this.chapterId = exam.getChapterId();
		this.paperList = paperList;
		this.courseName =courseName;
	}

	public static VideoPaperListActivity newInstance(Exam exam, Context ctx, List<QzPaper> paperList, String courseName , int position) {
		VideoPaperListActivity f = new VideoPaperListActivity(exam, ctx,
				paperList, courseName);
		// position goes into the arguments bundle, which the system keeps when it recreates the
		// fragment.
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// The hosting activity, which a fragment the system recreates has not been given.
    	ctx = getActivity();
    	view =View.inflate(ctx, R.layout.activity_coursepaperlist, null); 
    	initView();
        return view;
    }

	private void initView() {
		mListView = (ListView)view.findViewById(R.id.CouponListView);	
		title_bar=view.findViewById(R.id.title_bar);
		// Hides the layout's own title bar.
		title_bar.setVisibility(View.GONE);
		mAdapter = new CoursePaperAdapter(ctx,paperList );
		mListView.setAdapter(mAdapter);  
		mListView.setOnItemClickListener(new Onelistclick());
	}
    
	/**
	 * The course and chapter ids written back are those captured at construction, so they
	 * overwrite any later change made to exam.
	 */
	private class Onelistclick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			paperId = paperList.get(position).getId();
			paperName = paperList.get(position).getPaperName();
			paperDescription = paperList.get(position).getPaperDescription();
			videourl = paperList.get(position).getVideourl();
			exam.setPaperId(paperId);
			exam.setPaperName(paperName);
			exam.setCourseId(courseId);	
			exam.setCourseName(courseName);
			exam.setChapterId(chapterId);
			exam.setPaperDescription(paperDescription);
			exam.setVideourl(videourl);
			// Called last, after every field of the chosen paper has been set on exam.
			exam.changeVideo();
		}
	}
	
	
	/**
	 * Returns false, so a key passed here is left for others to handle.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}


}
