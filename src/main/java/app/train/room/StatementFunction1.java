/*
 * Executes one of two prepared SQLite statements on the connection passed to invoke. Mode 0
 * deletes the train_day rows for the plan id held in value and returns the changed-row count. Any
 * other mode picks one random quiz_assertion row for the language code in value and the
 * isSplashAttract flag, and maps it into a QuizAssertionModel or null. The caller supplies the
 * connection on each call, and the statement is closed in a finally block even when binding,
 * stepping or a column lookup throws.
 */
package app.train.room;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.train.model.QuizAssertionModel;

import kotlin.jvm.functions.Function1;

/**
 * Runs either the train_day delete or the random splash quiz query, selected by {@code mode}.
 */
public final class StatementFunction1 implements Function1 {
    public final int mode;
    public final String value;
    public final boolean isSplashAttract;

    /**
     * The two-argument form defaults isSplashAttract to true, so a query built this way draws only
     * splash rows; the flag has no effect in mode 0.
     */
    public StatementFunction1(String value, int mode) {
        this(value, mode, true);
    }

    public StatementFunction1(String value, int mode, boolean isSplashAttract) {
        this.mode = mode;
        this.value = value;
        this.isSplashAttract = isSplashAttract;
    }

    @Override
    public final Object invoke(Object arg) {
        SQLiteConnection _connection = (SQLiteConnection) arg;
        // Only 0 selects the delete; every other mode value, not just 1, runs the quiz query.
        switch (mode) {
            case 0:
                String deleteSql = "DELETE FROM train_day WHERE planId = ?";
                SQLiteStatement _stmt = _connection.prepare(deleteSql);
                try {
                    int _argIndex = 1;
                    // A null value binds SQL NULL, and since planId = NULL is never true in SQL,
                    // nothing is deleted and the count comes back as 0.
                    if (value == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, value);
                    }
                    _stmt.step();
                    // The count is read after step has run, so deleting a plan that has three
                    // stored days yields 3.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    _stmt.close();
                }

            default:
                String querySql = "SELECT * FROM quiz_assertion WHERE langCode = ? AND isSplashAttract = ? ORDER BY RANDOM() LIMIT 1";
                SQLiteStatement _queryStmt = _connection.prepare(querySql);
                try {
                    int _langCodeArgIndex = 1;
                    // As with the delete, a null language code binds NULL, matches no row and
                    // makes invoke return null.
                    if (value == null) {
                        _queryStmt.bindNull(_langCodeArgIndex);
                    } else {
                        _queryStmt.bindText(_langCodeArgIndex, value);
                    }
                    int _splashArgIndex = 2;
                    // Only rows whose isSplashAttract equals the requested flag qualify.
                    _queryStmt.bindLong(_splashArgIndex, isSplashAttract ? 1 : 0);
                    // Column indices are looked up by name before stepping; if any of the nine
                    // columns is absent from the result, getColumnIndexOrThrow throws and the
                    // finally block still closes the statement.
                    final int _cursorIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "quizId");
                    final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "title");
                    final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "content");
                    final int _cursorIndexOfLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "langCode");
                    final int _cursorIndexOfIsAttract = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "isAttract");
                    final int _cursorIndexOfIsSplashAttract = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "isSplashAttract");
                    final int _cursorIndexOfDifficultyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "difficultyLevel");
                    final int _cursorIndexOfCorrectAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "correctAnswer");
                    final int _cursorIndexOfUserAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_queryStmt, "userAnswer");
                    final QuizAssertionModel _result;
                    // step() returns false when no row qualifies, which gives a null result; LIMIT
                    // 1 means at most one row is read, and ORDER BY RANDOM() means repeated calls
                    // can return different rows.
                    if (_queryStmt.step()) {
                        _result = new QuizAssertionModel();
                        final String _tmpQuizId;
                        if (_queryStmt.isNull(_cursorIndexOfQuizId)) {
                            _tmpQuizId = null;
                        } else {
                            _tmpQuizId = _queryStmt.getText(_cursorIndexOfQuizId);
                        }
                        _result.setQuizId(_tmpQuizId);
                        final String _tmpTitle;
                        if (_queryStmt.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _queryStmt.getText(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpContent;
                        if (_queryStmt.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _queryStmt.getText(_cursorIndexOfContent);
                        }
                        _result.setContent(_tmpContent);
                        final String _tmpLangCode;
                        if (_queryStmt.isNull(_cursorIndexOfLangCode)) {
                            _tmpLangCode = null;
                        } else {
                            _tmpLangCode = _queryStmt.getText(_cursorIndexOfLangCode);
                        }
                        _result.setLangCode(_tmpLangCode);
                        final boolean _tmpIsAttract;
                        // Integer flags become booleans by testing for non-zero, so a stored 1 or
                        // 2 reads as true and only 0 reads as false.
                        _tmpIsAttract = (int) (_queryStmt.getLong(_cursorIndexOfIsAttract)) != 0;
                        _result.setAttract(_tmpIsAttract);
                        final boolean _tmpIsSplashAttract;
                        _tmpIsSplashAttract = (int) (_queryStmt.getLong(_cursorIndexOfIsSplashAttract)) != 0;
                        _result.setSplashAttract(_tmpIsSplashAttract);
                        final int _tmpDifficultyLevel;
                        // The stored long is narrowed to int before it is set on the model.
                        _tmpDifficultyLevel = (int) (_queryStmt.getLong(_cursorIndexOfDifficultyLevel));
                        _result.setDifficultyLevel(_tmpDifficultyLevel);
                        final String _tmpCorrectAnswer;
                        if (_queryStmt.isNull(_cursorIndexOfCorrectAnswer)) {
                            _tmpCorrectAnswer = null;
                        } else {
                            _tmpCorrectAnswer = _queryStmt.getText(_cursorIndexOfCorrectAnswer);
                        }
                        _result.setCorrectAnswer(_tmpCorrectAnswer);
                        final String _tmpUserAnswer;
                        if (_queryStmt.isNull(_cursorIndexOfUserAnswer)) {
                            _tmpUserAnswer = null;
                        } else {
                            _tmpUserAnswer = _queryStmt.getText(_cursorIndexOfUserAnswer);
                        }
                        _result.setUserAnswer(_tmpUserAnswer);
                    } else {
                        _result = null;
                    }

                    return _result;
                } finally {
                    _queryStmt.close();
                }
        }
    }
}
