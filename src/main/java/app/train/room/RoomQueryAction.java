/*
 * Runs one of three statements on the SQLite connection passed to invoke, chosen by queryType, and
 * returns a value shaped for that statement. A value of 0 loads one unfinished
 * train_day_recent_action row as a TrainDayRecentActionModel, or null. A value of 1 deletes a
 * train_plan row and returns the changed-row count. Any other value loads up to three
 * quiz_assertion rows as a list. In every branch the single argument is bound as the only
 * parameter, and the statement is closed in finally, so it never outlives the call.
 */
package app.train.room;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.train.model.QuizAssertionModel;
import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RoomQueryAction implements Function1 {
    // Selects which statement invoke runs
    public final int queryType;
    /**
     * Bound as parameter 1 of whichever statement runs: a recent-action id, a planId or a
     * langCode.
     */
    public final String argument;

    public RoomQueryAction(String argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object functionParam) {
        switch (this.queryType) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) functionParam;
                SQLiteStatement selectStatement = connection.prepare("SELECT * FROM train_day_recent_action WHERE id = ? AND isComplete = 0");
                String id = this.argument;
                try {
                    // A null argument binds SQL NULL, and id = NULL matches nothing, so this
                    // branch then returns null.
                    if (id == null) {
                        selectStatement.bindNull(1);
                    } else {
                        selectStatement.bindText(1, id);
                    }
                    // Indexes are looked up by name before stepping, so the column order of SELECT
                    // * does not matter. A missing column makes getColumnIndexOrThrow throw rather
                    // than read the wrong slot.
                    int columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "id");
                    int columnIndexOfActionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "actionIndex");
                    int columnIndexOfTotalTime = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "totalTime");
                    int columnIndexOfTotalCalories = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "totalCalories");
                    int columnIndexOfIsMultipleTrain = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "isMultipleTrain");
                    int columnIndexOfRecordTime = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "recordTime");
                    int columnIndexOfIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "isComplete");
                    int columnIndexOfIsShow = SQLiteStatementUtil.getColumnIndexOrThrow(selectStatement, "isShow");
                    // Only the first row is read. If no row matches, step returns false and the
                    // method returns null.
                    if (selectStatement.step()) {
                        TrainDayRecentActionModel trainDayRecentActionModel = new TrainDayRecentActionModel();
                        // Text columns are null-checked first, so a stored NULL becomes a Java
                        // null instead of being read through getText.
                        trainDayRecentActionModel.setId(selectStatement.isNull(columnIndexOfId) ? null : selectStatement.getText(columnIndexOfId));
                        trainDayRecentActionModel.actionIndex = (int) selectStatement.getLong(columnIndexOfActionIndex);
                        trainDayRecentActionModel.totalTime = (int) selectStatement.getLong(columnIndexOfTotalTime);
                        trainDayRecentActionModel.totalCalories = selectStatement.getDouble(columnIndexOfTotalCalories);
                        // Booleans are stored as integers and any nonzero value reads as true, so
                        // a stored 2 gives true and 0 gives false.
                        trainDayRecentActionModel.isMultipleTrain = ((int) selectStatement.getLong(columnIndexOfIsMultipleTrain)) != 0;
                        trainDayRecentActionModel.recordTime = selectStatement.getLong(columnIndexOfRecordTime);
                        trainDayRecentActionModel.isComplete = ((int) selectStatement.getLong(columnIndexOfIsComplete)) != 0;
                        trainDayRecentActionModel.isShow = ((int) selectStatement.getLong(columnIndexOfIsShow)) != 0;
                        return trainDayRecentActionModel;
                    }
                    return null;
                } finally {
                    selectStatement.close();
                }
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) functionParam;
                SQLiteStatement deleteStatement = connection2.prepare("DELETE FROM train_plan WHERE planId = ?");
                String planId = this.argument;
                try {
                    if (planId == null) {
                        deleteStatement.bindNull(1);
                    } else {
                        deleteStatement.bindText(1, planId);
                    }
                    deleteStatement.step();
                    // The count is read right after step on the same connection, so it reports
                    // this delete: 1 when one plan had that planId, 0 when none did. It is
                    // returned boxed as the Object result.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection2);
                } finally {
                    deleteStatement.close();
                }
            default:
                SQLiteConnection connection3 = (SQLiteConnection) functionParam;
                // The filter keeps quizzes that were never answered or were answered wrongly. In
                // SQL, a NULL correctAnswer makes userAnswer != correctAnswer unknown, so such a
                // row passes only if userAnswer is also NULL. RANDOM() with LIMIT 3 picks a
                // possibly different set of at most three rows on each call.
                SQLiteStatement quizStatement = connection3.prepare("SELECT * FROM quiz_assertion WHERE langCode = ? AND (userAnswer IS NULL OR userAnswer != correctAnswer) ORDER BY RANDOM() LIMIT 3");
                String langCode = this.argument;
                try {
                    if (langCode == null) {
                        quizStatement.bindNull(1);
                    } else {
                        quizStatement.bindText(1, langCode);
                    }
                    int columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "quizId");
                    int columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "title");
                    int columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "content");
                    int columnIndexOfLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "langCode");
                    int columnIndexOfIsAttract = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "isAttract");
                    int columnIndexOfIsSplashAttract = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "isSplashAttract");
                    int columnIndexOfDifficultyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "difficultyLevel");
                    int columnIndexOfCorrectAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "correctAnswer");
                    int columnIndexOfUserAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(quizStatement, "userAnswer");
                    // Filled with one model per row. It stays empty, not null, when nothing
                    // matches.
                    ArrayList quizzes = new ArrayList();
                    // step returns true once per result row and false after the last, so the loop
                    // reads every row the LIMIT allows, at most three.
                    while (quizStatement.step()) {
                        QuizAssertionModel quiz = new QuizAssertionModel();
                        quiz.setQuizId(quizStatement.isNull(columnIndexOfQuizId) ? null : quizStatement.getText(columnIndexOfQuizId));
                        quiz.setTitle(quizStatement.isNull(columnIndexOfTitle) ? null : quizStatement.getText(columnIndexOfTitle));
                        quiz.setContent(quizStatement.isNull(columnIndexOfContent) ? null : quizStatement.getText(columnIndexOfContent));
                        quiz.setLangCode(quizStatement.isNull(columnIndexOfLangCode) ? null : quizStatement.getText(columnIndexOfLangCode));
                        quiz.setAttract(((int) quizStatement.getLong(columnIndexOfIsAttract)) != 0);
                        quiz.setSplashAttract(((int) quizStatement.getLong(columnIndexOfIsSplashAttract)) != 0);
                        quiz.setDifficultyLevel((int) quizStatement.getLong(columnIndexOfDifficultyLevel));
                        quiz.setCorrectAnswer(quizStatement.isNull(columnIndexOfCorrectAnswer) ? null : quizStatement.getText(columnIndexOfCorrectAnswer));
                        quiz.setUserAnswer(quizStatement.isNull(columnIndexOfUserAnswer) ? null : quizStatement.getText(columnIndexOfUserAnswer));
                        quizzes.add(quiz);
                    }
                    return quizzes;
                } finally {
                    quizStatement.close();
                }
        }
    }
}
