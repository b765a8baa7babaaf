package com.elrivo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivo.action.MyQuestionList;
import com.elrivo.activity.R;

import java.util.ArrayList;

// 题号状态列表
public class QuestionListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList questions;
    private ArrayList doneList;
    private int startIndex;

    /**
     * Questions are matched against doneList with contains, so equals decides whether one counts
     * as done. startIndex shifts the displayed numbers.
     */
    public QuestionListAdapter(ArrayList paramArrayList, Context paramContext,
                               ArrayList paramArrayList1, int paramInt)
    {
        this.questions = paramArrayList;
        this.doneList = paramArrayList1;
        this.inflater = LayoutInflater.from(paramContext);
        this.startIndex = paramInt;
    }

    public int getCount()
    {
        return this.questions.size();
    }

    public Object getItem(int paramInt)
    {
        return this.questions.get(paramInt);
    }

    public long getItemId(int paramInt)
    {
        return paramInt;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        if (paramView == null) {
            paramView = this.inflater.inflate(R.layout.exam_questionlist_item, null);
        }
        QuestionListAdapter.ViewHolder localViewHolder = (ViewHolder)paramView.getTag();
        if (localViewHolder == null) {
            localViewHolder = new ViewHolder();
            localViewHolder.view = paramView.findViewById(R.id.itemDoneImage);
            localViewHolder.text = (TextView)paramView.findViewById(R.id.itemText);
            localViewHolder.image = (ImageView)paramView.findViewById(R.id.itemAnswerImage);
        }
        String s = "";
        // Shown number is position + startIndex + 1, zero-padded below 10. Example: startIndex 0
        // gives "03" at position 2 and "10" at position 9.
        if (1 + (paramInt + startIndex) > 9)
            s = "" + (1 + (paramInt + startIndex));
        else
            s = "0" + (paramInt + 1 + startIndex);

        localViewHolder.text.setText(s);

        // A question missing from doneList gets red text on exam_button_2. A done one gets blue
        // text on exam_button_1.
        if (!doneList.contains(questions.get(paramInt)))
        {//未做
            localViewHolder.view.setBackgroundResource(R.drawable.exam_button_2);
            localViewHolder.text.setTextColor(Color.RED);
        }
        else
        {//做过
            localViewHolder.view.setBackgroundResource(R.drawable.exam_button_1);
            localViewHolder.text.setTextColor(Color.BLUE);
        }
        // Saves the first positive row height into the shared static. getHeight is 0 before
        // layout, so later calls keep trying until a measured view comes through.
        if (MyQuestionList.itemHeight <= 0)
        {
            MyQuestionList.itemHeight = paramView.getHeight();
        }
        // Storing the holder lets a recycled view skip the findViewById lookups.
        paramView.setTag(localViewHolder);

        return paramView;
    }

    final class ViewHolder
    {
        ImageView image;
        TextView text;
        View view;
    }
}
