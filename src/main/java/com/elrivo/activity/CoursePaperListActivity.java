/*
 * Lists the papers of one chapter. The intent supplies the course and chapter ids, names and type;
 * initView binds paperList to CoursePaperAdapter, and a GET for the chapter's papers is started.
 * The handler appends the parsed papers and refreshes the list. A tap hands the paper's fields,
 * the course and chapter context and the loading view to Paper.showExam.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.action.Paper;
import com.elrivo.adapter.CoursePaperAdapter;
import com.elrivo.info.QzPaper;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

/**
 * The papers of one chapter, fetched from the server and saved locally through MyJson. A tap
 * opens the paper with the chapter's type.
 */
public class CoursePaperListActivity extends BaseActivity {
	private ListView mListView;
	private BaseAdapter mAdapter = null;
	private View examLoadingImageView;
	private String courseId;
	private String courseName;
	private String chapterId;
	private String chapterName;
	private int chapterType;
	private List<QzPaper> paperList = new ArrayList<QzPaper>();
	private MyJson myJson = new MyJson();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_coursepaperlist);
		courseId = getIntent().getStringExtra("courseId");
		courseName = getIntent().getStringExtra("courseName");
		chapterId = getIntent().getStringExtra("chapterId");
		chapterName = getIntent().getStringExtra("chapterName");
		// chapterType defaults to 0 when the caller omits it. It is passed on to Paper as a
		// string, so 2 becomes "2".
		chapterType = getIntent().getIntExtra("chapterType", 0);
		initView();
		// The URL is FiveExamURL plus CoursePaperListURL plus the chapter id. The request runs on
		// the pool and reports back through hand.
		ThreadPoolUtils.execute(new HttpGetThread(hand, Model.FiveExamURL + Model.CoursePaperListURL + "chapterId=" + chapterId));
	}

	private void initView() {
		title = (TextView) findViewById(R.id.title);
		// The title reads course name, a dash, then chapter name, for example "Math-Chapter 1".
		title.setText(courseName + "-" + chapterName);
		examLoadingImageView = findViewById(R.id.examLoadingImageView);
		mListView = (ListView) findViewById(R.id.CouponListView);
		mAdapter = new CoursePaperAdapter(this, paperList);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes paperList directly because the adapter was built on the same
				// list, in the same order.
				QzPaper p = paperList.get(position);
				new Paper(CoursePaperListActivity.this, examLoadingImageView).showExam(p.getId(), p.getPaperName(),
						p.getPaperDescription(), p.getVideourl(), courseId, courseName, chapterId, String.valueOf(chapterType));
			}
		});
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(CoursePaperListActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(CoursePaperListActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200) {
				// The papers are saved to qz_paper while they are parsed.
				List<QzPaper> list = myJson.getCoursePaperList((String) msg.obj);
				// A null or empty parse result leaves the list as it is, and nothing is refreshed.
				if (list != null && list.size() > 0) {
					paperList.addAll(list);
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	};
}
