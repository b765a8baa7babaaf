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

/**
 * Question number grid for a finished record. It marks each question as right, wrong, partial or
 * not answered.
 */
public class RecordQuestionListAdpter extends BaseAdapter
{
    private LayoutInflater inflater;
    private ArrayList questions;
    private ArrayList doneList;
    private ArrayList wrongList;
    private ArrayList partialList;
    private int startIndex;

    /**
     * All lists are matched with contains. doneList is checked first, so a question in both
     * doneList and wrongList shows as right.
     */
    public RecordQuestionListAdpter(ArrayList paramArrayList, Context paramContext, ArrayList paramArrayList1, ArrayList paramArrayList2, ArrayList paramArrayList3, int paramInt)
    {
        this.questions = paramArrayList;
        this.doneList = paramArrayList1;
        this.wrongList = paramArrayList2;
        this.partialList = paramArrayList3;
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
        ViewHolder localViewHolder = (ViewHolder)paramView.getTag();
        if (localViewHolder == null) {
            localViewHolder = new ViewHolder();
            localViewHolder.view = paramView.findViewById(R.id.itemDoneImage);
            localViewHolder.text = (TextView)paramView.findViewById(R.id.itemText);
            localViewHolder.image = (ImageView)paramView.findViewById(R.id.itemAnswerImage);
        }
        String str = "";
        // Same numbering as the question list: position + startIndex + 1, zero-padded below 10.
        // Example: startIndex 20 at position 0 gives "21".
        if (1 + (paramInt + startIndex) > 9)
            str = "" + (1 + (paramInt + startIndex));
        else
            str = "0" + (paramInt + 1 + startIndex);
        // Order of checks: doneList gets the right icon, then wrongList the error icon, then
        // partialList blue with no icon. Anything else is red and unanswered.
        if (!this.doneList.contains(this.questions.get(paramInt)))
        {
            if (this.wrongList.contains(this.questions.get(paramInt)))
            {
                localViewHolder.view.setBackgroundResource(R.drawable.exam_button_1);
                localViewHolder.text.setTextColor(Color.BLUE);
                // Every branch sets the icon's visibility, because a recycled view still holds the
                // last row's state.
                localViewHolder.image.setVisibility(View.VISIBLE);
                localViewHolder.image.setImageResource(R.drawable.option_selected_error);
            }
            else if (this.partialList.contains(this.questions.get(paramInt)))
            {
                localViewHolder.view.setBackgroundResource(R.drawable.exam_button_1);
                localViewHolder.text.setTextColor(Color.BLUE);
                localViewHolder.image.setVisibility(View.GONE);
            }
            else
            {
                localViewHolder.view.setBackgroundResource(R.drawable.exam_button_2);
                localViewHolder.text.setTextColor(Color.RED);
                localViewHolder.image.setVisibility(View.GONE);
            }
        }
        else
        {
            localViewHolder.view.setBackgroundResource(R.drawable.exam_button_1);
            localViewHolder.text.setTextColor(Color.BLUE);
            localViewHolder.image.setVisibility(View.VISIBLE);
            localViewHolder.image.setImageResource(R.drawable.option_selected_right);
        }
        localViewHolder.text.setText(str);

        // Saves the first positive row height. Views not yet laid out report 0, so the check
        // repeats until one is measured.
        if (MyQuestionList.itemHeight <= 0)
        {
            MyQuestionList.itemHeight = paramView.getHeight();
        }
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
