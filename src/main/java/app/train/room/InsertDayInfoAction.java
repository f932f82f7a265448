package app.train.room;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.quiz.db.QuizAssertionDao_Impl;
import com.ixlenia.athome.features.quiz.db.TextPair;
import com.ixlenia.athome.features.train.model.QuizAssertionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Write blocks of the train-plan and quiz DAOs, run by DBUtil; kind picks the write:
 * 0 inserts train plans (TrainPlanDaoImpl), 2 sets one quiz's userAnswer (first = answer,
 * second = quizId), 3 stores the userAnswer of every quiz (or quizId/answer TextPair) in a list inside one transaction.
 */
public final class InsertDayInfoAction implements Function1 {
    private static final String UPDATE_ANSWER = "UPDATE quiz_assertion SET userAnswer = ? WHERE quizId = ?";

    public final int kind;
    public final Object first;
    public final Object second;

    public InsertDayInfoAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                ((TrainPlanDaoImpl) first).insertAdapter.insert((SQLiteConnection) arg, (Iterable) second);
                return Unit.INSTANCE;
            case 2:
                updateAnswer((SQLiteConnection) arg, (String) second, (String) first);
                return Unit.INSTANCE;
            case 3:
                if (arg instanceof Continuation) {
                    // Called as the transaction body: the writes run on a writable connection of
                    // the same transaction.
                    QuizAssertionDao_Impl dao = (QuizAssertionDao_Impl) first;
                    return DBUtil.performSuspending(dao.__db, false, true, this, (Continuation) arg);
                }
                for (Object item : (List) second) {
                    // QuizAssertionDao.updateUserAnswers hands in (quizId, userAnswer) pairs.
                    if (item instanceof TextPair) {
                        updateAnswer((SQLiteConnection) arg, ((TextPair) item).key, ((TextPair) item).value);
                        continue;
                    }
                    QuizAssertionModel quiz = (QuizAssertionModel) item;
                    updateAnswer((SQLiteConnection) arg, quiz.getKey(), quiz.getValue());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown write kind " + kind);
        }
    }

    private static void updateAnswer(SQLiteConnection connection, String quizId, String answer) {
        SQLiteStatement statement = connection.prepare(UPDATE_ANSWER);
        try {
            if (answer == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, answer);
            }
            statement.bindText(2, quizId);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
