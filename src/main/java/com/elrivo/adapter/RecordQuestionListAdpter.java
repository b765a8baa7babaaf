/*
 * A question grid for reviewing results. Each cell is numbered as in QuestionListAdapter and
 * styled from three lists: doneList, wrongList and partialList. A question in doneList shows blue
 * with the right mark. Otherwise, one in wrongList shows blue with the error mark, one in
 * partialList shows blue with no mark, and any other shows red with no mark. The first laid-out
 * cell also records its height in MyQuestionList.itemHeight.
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

public class RecordQuestionListAdpter extends BaseAdapter
{
    private LayoutInflater inflater;
    private ArrayList questions;
    private ArrayList doneList;
    private ArrayList wrongList;
    private ArrayList partialList;
    private int startIndex;

    /**
     * The three state lists are kept by reference. Later changes to them show on the next bind,
     * and membership is tested with equals against the entries of questions.
     */
    public RecordQuestionListAdpter(ArrayList questions, Context context, ArrayList doneList, ArrayList wrongList, ArrayList partialList, int startIndex)
    {
        this.questions = questions;
        this.doneList = doneList;
        this.wrongList = wrongList;
        this.partialList = partialList;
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
        // Same two-digit padding, e.g. startIndex 20 and position 0 give "21", while startIndex 0
        // and position 4 give "05".
        if (1 + (position + startIndex) > 9)
            number = "" + (1 + (position + startIndex));
        else
            number = "0" + (position + 1 + startIndex);
        // doneList is checked first, so a question in both doneList and wrongList shows as right.
        // Among the rest, wrongList beats partialList.
        if (!this.doneList.contains(this.questions.get(position)))
        {
            if (this.wrongList.contains(this.questions.get(position)))
            {
                holder.view.setBackgroundResource(R.drawable.exam_button_1);
                holder.text.setTextColor(Color.BLUE);
                // Every branch sets the mark image's visibility, so a recycled cell never keeps
                // the mark of a question it showed before.
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(R.drawable.option_selected_error);
            }
            else if (this.partialList.contains(this.questions.get(position)))
            {
                holder.view.setBackgroundResource(R.drawable.exam_button_1);
                holder.text.setTextColor(Color.BLUE);
                holder.image.setVisibility(View.GONE);
            }
            else
            {
                // A question in none of the three lists gets the red, unmarked style.
                holder.view.setBackgroundResource(R.drawable.exam_button_2);
                holder.text.setTextColor(Color.RED);
                holder.image.setVisibility(View.GONE);
            }
        }
        else
        {
            // A question in doneList shows the right mark, whatever the other lists say.
            holder.view.setBackgroundResource(R.drawable.exam_button_1);
            holder.text.setTextColor(Color.BLUE);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(R.drawable.option_selected_right);
        }
        holder.text.setText(number);

        // Recorded only while the shared value is not positive; a freshly inflated view reports 0,
        // so only a laid-out, recycled view sets it.
        if (MyQuestionList.itemHeight <= 0)
        {
            MyQuestionList.itemHeight = convertView.getHeight();
        }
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
