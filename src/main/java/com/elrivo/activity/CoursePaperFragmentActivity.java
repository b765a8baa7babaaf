/*
 * Shows the papers of one course chapter as swipeable pages, one tab per grade. Course and chapter
 * details and the grade list come from the intent; MyPagerAdapter creates one
 * CoursePaperListActivity1 fragment per grade position, and PagerSlidingTabStrip shows the grade
 * names as tabs bound to the ViewPager.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elrivo.info.QzGrade;
import com.elrivo.myview.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class CoursePaperFragmentActivity extends FragmentActivity {
	private PagerSlidingTabStrip tabs;
	private MyPagerAdapter adapter;
	private TextView title;
    private ViewPager pager;
    private String courseId;
    private String chapterId;
    private int chapterType;
    private String courseName;
    private String chapterName;
    List<QzGrade> gradeList = new ArrayList<QzGrade>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_coursepaperfragment);
		initView();
	}
	/**
	 * Click handler for the layout's back control, which behaves like the system back key.
	 */
	public void doBack(View view) {
	        onBackPressed();
	}
	private void initView() {		
		courseId = getIntent().getStringExtra("courseId");
		chapterId = getIntent().getStringExtra("chapterId");
		courseName = getIntent().getStringExtra("courseName");
		chapterName = getIntent().getStringExtra("chapterName");
		// chapterType falls back to 2 when the intent has no "chapterType" extra.
		chapterType = getIntent().getIntExtra("chapterType", 2);
		// The grade list passed in the intent sets the number of tabs and their titles.
		gradeList=(List<QzGrade>) getIntent().getSerializableExtra("gradeList");
		title=(TextView)findViewById(R.id.title);
		title.setText(courseName+"-"+chapterName);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		pager = (ViewPager) findViewById(R.id.pager);
		adapter = new MyPagerAdapter(getSupportFragmentManager(), gradeList);
		pager.setAdapter(adapter);
		// Converts a 4 dp page gap into pixels for the current screen density.
		final int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		pager.setPageMargin(pageMargin);	
		// The tabs are bound after the adapter is set, so they can read the page count and titles.
		tabs.setViewPager(pager);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	public class MyPagerAdapter extends FragmentPagerAdapter{
		private List<QzGrade> grades = new ArrayList<QzGrade>();
		public MyPagerAdapter(FragmentManager fm,List<QzGrade> grades) {
			super(fm);
			// Keeps the same list object the activity passes in, so grades and gradeList hold the
			// same grades.
			this.grades=grades;
		}       
        @Override  
        public CharSequence getPageTitle(int position) { 
        	return grades.get(position).getGradeName();
        }		
        @Override
        public int getCount() {
            return grades.size();
        }

        @Override
        public Fragment getItem(int pos) {
            // FragmentPagerAdapter calls this only when it has no fragment yet for a position, and
            // the fragment gets the full grade list together with its page index pos.
            return CoursePaperListActivity1.newInstance(CoursePaperFragmentActivity.this, gradeList, courseId,courseName, chapterId, chapterName, chapterType, pos);
        }

    }
}
