/*
 * Fills a grid of numbered question cells. Each cell is marked answered or not by whether its
 * question object is in doneList. Numbers start at startIndex + 1 and are zero-padded to two
 * digits. The first laid-out cell seen also records its height in the static
 * MyQuestionList.itemHeight, which RecordQuestionListAdpter writes as well.
 */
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
    /**
     * Raw lists. The contains checks use equals, so doneList must hold the same or equal objects
     * as questions.
     */
    private ArrayList questions;
    private ArrayList doneList;
    private int startIndex;

    public QuestionListAdapter(ArrayList questions, Context context,
                               ArrayList doneList, int startIndex)
    {
        this.questions = questions;
        this.doneList = doneList;
        this.inflater = LayoutInflater.from(context);
        this.startIndex = startIndex;
    }

    public int getCount()
    {
        return this.questions.size();
    }

    public Object getItem(int position)
    {
        return this.questions.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.exam_questionlist_item, null);
        }
        ViewHolder holder = (ViewHolder)convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.view = convertView.findViewById(R.id.itemDoneImage);
            holder.text = (TextView)convertView.findViewById(R.id.itemText);
            holder.image = (ImageView)convertView.findViewById(R.id.itemAnswerImage);
        }
        String number = "";
        // Pads to two digits. With startIndex 0, position 3 gives "04" and position 9 gives "10";
        // numbers above 99 simply grow longer.
        if (1 + (position + startIndex) > 9)
            number = "" + (1 + (position + startIndex));
        else
            number = "0" + (position + 1 + startIndex);

        holder.text.setText(number);

        // Not in doneList: red text on exam_button_2. In doneList: blue text on exam_button_1.
        if (!doneList.contains(questions.get(position)))
        {//未做
            holder.view.setBackgroundResource(R.drawable.exam_button_2);
            holder.text.setTextColor(Color.RED);
        }
        else
        {//做过
            holder.view.setBackgroundResource(R.drawable.exam_button_1);
            holder.text.setTextColor(Color.BLUE);
        }
        // getHeight is 0 for a view inflated in this call, so the height is captured only when a
        // laid-out view comes back as convertView. Once positive, it is never replaced.
        if (MyQuestionList.itemHeight <= 0)
        {
            MyQuestionList.itemHeight = convertView.getHeight();
        }
        // The holder is stored after the lookups, so a recycled cell skips findViewById on its
        // next bind.
        convertView.setTag(holder);

        return convertView;
    }

    final class ViewHolder
    {
        ImageView image;
        TextView text;
        View view;
    }
}
