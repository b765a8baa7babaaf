/*
 * One pager page listing a chapter's papers for a single grade. newInstance builds it with the
 * context, the grade list and the course and chapter context, and stores only the page position in
 * the arguments. onCreateView inflates the paper-list layout with the title bar hidden, looks up
 * the grade at that position and starts a GET filtered by chapter and grade. The handler replaces
 * paperList with the parsed papers, and a tap opens that paper through Paper.showExam.
 */
package com.elrivo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.elrivo.action.Paper;
import com.elrivo.adapter.CoursePaperAdapter;
import com.elrivo.info.QzGrade;
import com.elrivo.info.QzPaper;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

/**
 * One grade page of CoursePaperFragmentActivity: the chapter's papers of the grade at position,
 * fetched from the server and saved locally; a tap opens the paper.
 */
public class CoursePaperListActivity1 extends Fragment {

	/**
	 * Argument key for this page's index into gradeList.
	 */
	private static final String ARG_POSITION = "position";

	private Context ctx;
	private List<QzGrade> gradeList = new ArrayList<QzGrade>();
	private String courseId;
	private String courseName;
	private String chapterId;
	private String chapterName;
	private int chapterType;
	private ListView mListView;
	private BaseAdapter mAdapter = null;
	private View view;
	private View title_bar;
	private View examLoadingImageView;
	private List<QzPaper> paperList = new ArrayList<QzPaper>();
	private MyJson myJson = new MyJson();

	/**
	 * Used when the system recreates the fragment; ctx is then null and the grades are empty.
	 */
	public CoursePaperListActivity1() {}

	/**
	 * These values are not saved in the arguments, so a recreated fragment loses them; only
	 * position is stored.
	 */
	@SuppressLint("ValidFragment")
	public CoursePaperListActivity1(Context ctx, List<QzGrade> gradeList, String courseId, String courseName,
			String chapterId, String chapterName, int chapterType) {
		this.ctx = ctx;
		this.gradeList = gradeList;
		this.courseId = courseId;
		this.courseName = courseName;
		this.chapterId = chapterId;
		this.chapterName = chapterName;
		this.chapterType = chapterType;
	}

	/**
	 * position must be a valid index into gradeList. It is read back in onCreateView, not checked
	 * here.
	 */
	public static CoursePaperListActivity1 newInstance(Context ctx, List<QzGrade> gradeList, String courseId,
			String courseName, String chapterId, String chapterName, int chapterType, int position) {
		CoursePaperListActivity1 f = new CoursePaperListActivity1(ctx, gradeList, courseId, courseName,
				chapterId, chapterName, chapterType);
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated with ctx rather than the inflater and attached to no parent; the
		// fragment manager places the returned view in the container.
		view = View.inflate(ctx, R.layout.activity_coursepaperlist, null);
		initView();
		// With position 2 this reads gradeList.get(2).getId(), and the query ends in
		// chapterId=<chapter>&gradeId=<that id>.
		String gradeId = gradeList.get(getArguments().getInt(ARG_POSITION)).getId();
		ThreadPoolUtils.execute(new HttpGetThread(hand, Model.FiveExamURL + Model.CoursePaperListURL
				+ "chapterId=" + chapterId + "&gradeId=" + gradeId));
		return view;
	}

	private void initView() {
		mListView = (ListView) view.findViewById(R.id.CouponListView);
		title_bar = view.findViewById(R.id.title_bar);
		// The title bar is hidden because the list is shown inside another screen.
		title_bar.setVisibility(View.GONE);
		examLoadingImageView = view.findViewById(R.id.examLoadingImageView);
		// The adapter wraps paperList itself, so the handler's later clear and addAll show up
		// after notifyDataSetChanged.
		mAdapter = new CoursePaperAdapter(ctx, paperList);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// A tap passes the paper's id, name, description and video URL together with the
				// course and chapter context. chapterType is sent as text, so 3 becomes "3".
				QzPaper p = paperList.get(position);
				new Paper(ctx, examLoadingImageView).showExam(p.getId(), p.getPaperName(), p.getPaperDescription(),
						p.getVideourl(), courseId, courseName, chapterId, String.valueOf(chapterType));
			}
		});
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(ctx, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(ctx, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200) {
				// The papers are saved to qz_paper while they are parsed.
				List<QzPaper> list = myJson.getCoursePaperList((String) msg.obj);
				// A null or empty reply keeps whatever the page already shows.
				if (list != null && list.size() > 0) {
					// A page whose view is built again fetches again, so the list starts over.
					paperList.clear();
					paperList.addAll(list);
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	};
}
