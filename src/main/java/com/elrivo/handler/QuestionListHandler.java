/*
 * On message 1, resizes every GridView in myQuestionList.questionViewList to fit its items at five
 * per row and 60 pixels per row, then tells each grid's adapter to redraw. Grids without an
 * adapter are left as they are.
 */
package com.elrivo.handler;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.elrivo.action.MyQuestionList;

public class QuestionListHandler extends Handler {
	
	private MyQuestionList myQuestionList;
	
    public QuestionListHandler(MyQuestionList myQuestionList) {
        
    	this.myQuestionList = myQuestionList;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                for(int i=0; i<myQuestionList.questionViewList.size(); i++){
                    ViewGroup.LayoutParams params = ((GridView) myQuestionList.questionViewList.get(i)).getLayoutParams();
                    
                    if(((GridView) myQuestionList.questionViewList.get(i)).getAdapter() != null){
                    
	                    int count = ((GridView) myQuestionList.questionViewList.get(i)).getAdapter().getCount();

						// Rows round up: 12 items give 12/5 = 2 plus 1 for the remainder, so 3
						// rows and a height of 180; 10 items give exactly 2 rows and 120.
						int rows = (count/5);																	
				
						if(count%5!=0){
							rows = rows+1;
						}
						
						params.height= rows*60;
											
						((GridView) myQuestionList.questionViewList.get(i)).setLayoutParams(params);
	
	                    ((BaseAdapter)((GridView) myQuestionList.questionViewList.get(i)).getAdapter()).notifyDataSetChanged();
                    }
                }
                break;

            default:
                break;
        }
    }
}
