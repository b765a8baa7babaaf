/*
 * Grades a finished exam and stores the results in one SQLite transaction, then sends message 4 to
 * the exam's handler. It first checks every answered question through QuestionDAO and sums the
 * scores. Next it inserts the paper score row, and only after that saves each question record,
 * because every record needs that row's id. Unanswered questions from the exam's answer map are
 * saved last with a zero score.
 */
package com.elrivo.task;

import android.database.sqlite.SQLiteDatabase;

import com.elrivo.action.Exam;
import com.elrivo.dao.QuestionDAO;
import com.elrivo.dao.SQLiteDatabaseFactory;
import com.elrivo.info.QzMemberPaperQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map.Entry;

/**
 * 考试保存操作
 */
public class ExamThread extends Thread {
	
	private Exam exam;
	
	public ExamThread(Exam exam) {
		this.exam = exam;
	}

	@Override
	public void run() {
		int userTotalScore = 0;
		// 保存考试成绩
		ArrayList<QzMemberPaperQuestion> memberPaperQuestions = new ArrayList<QzMemberPaperQuestion>();
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		db.beginTransaction();
		Iterator<Entry<String, ArrayList<Integer>>> iterator = exam.getUserOption().entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, ArrayList<Integer>> entry = iterator.next();
			String questionId = entry.getKey().toString();
			ArrayList<Integer> options = entry.getValue();
			StringBuffer buffer = new StringBuffer();
			// 对用户答案进行从小到大排序
			Collections.sort(options);
			for (int option : options) {
				String o = QuestionDAO.getOptionValue(db, questionId, option);
				buffer.append(o);
			}
			String userAnswer = buffer.toString();
			// 校验用户答案是否正确，返回QzMemberPaperQuestion对象实例
			QzMemberPaperQuestion memberQuestion = QuestionDAO.checkAnswer(db, questionId,userAnswer);
			// 考试题目编号
			memberQuestion.setQuestionId(questionId);
			// 用户答案
			memberQuestion.setUserAnswer(userAnswer);
			// 计算用户试卷的总分
			if(memberQuestion.getUserScore()!=null){
				// Scores arrive as strings; a null score adds nothing to the total.
				userTotalScore += Integer.parseInt(memberQuestion.getUserScore());
			}
			memberPaperQuestions.add(memberQuestion);
		}
		// 试卷的总分
		int totalscore = QuestionDAO.getPaperTotalScore(db, exam.getPaperId());
		// 保存试卷成绩
		int paperScoreId = QuestionDAO.insertPaperScore(db, exam.getCourseId(),totalscore, exam.getPaperId(), userTotalScore);
		// 将试卷成绩ID赋值到exam对象中传递
		exam.setPaperScoreId(paperScoreId);
		for (int i = 0; i < memberPaperQuestions.size(); i++) {
			QzMemberPaperQuestion memberQuestion = memberPaperQuestions.get(i);
			memberPaperQuestions.get(i).setPaperScoreId(paperScoreId);
			QuestionDAO.saveMemberPaperQuestion(db, memberPaperQuestions.get(i));
			// 保存答错的试题
			if (Integer.parseInt(memberPaperQuestions.get(i).getResult()) <= 0) {
				QuestionDAO.insertQuestionError(db, exam.getCourseId(), exam.getPaperId(),exam.getPaperId(), memberQuestion.getQuestionId(), memberQuestion.getUserAnswer());
			}
		}
		// 对未做的题目进行登记
		Iterator<Entry<String, String>> iterator_ = exam.getAnswerMap().entrySet().iterator();
		while(iterator_.hasNext()) {
			Entry<String, String> entry = iterator_.next();
			QzMemberPaperQuestion memberQuestion = new QzMemberPaperQuestion();
			// 题目ID
			memberQuestion.setQuestionId(entry.getKey().toString());
			// 答题结果
			memberQuestion.setResult("2");
			// 得分
			memberQuestion.setUserScore("0");
			// 用户答案
			memberQuestion.setUserAnswer(entry.getValue());
			// 试卷成绩ID
			memberQuestion.setPaperScoreId(paperScoreId);
			QuestionDAO.saveMemberPaperQuestion(db, memberQuestion);
		}
		// Marking success before endTransaction is what commits every insert above; without it all
		// of them are rolled back.
		db.setTransactionSuccessful();
		db.endTransaction();
		exam.getExamHandle().sendEmptyMessage(4);
		
	}

}
