/*
 * Runs one of two queries on the SQLite connection it is given, both filtered by langCode: a count
 * of the language's quiz rows, or one randomly ordered matching row copied column by column into a
 * new QuizAssertionModel. kind picks the query, and isAttract only affects the row query. Each
 * prepared statement is closed in a finally block, even when reading a column throws.
 */
package androidx.room.support;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.train.model.QuizAssertionModel;

import kotlin.jvm.functions.Function1;

/**
 * Query blocks of QuizAssertionDao_Impl (an R8-merged lambda class of the app, kept under the name
 * its caller uses), run on the connection DBUtil.performSuspending hands in. kind 1: one random
 * quiz of the language whose isAttract equals isAttract (null when none); kind 2: the number of
 * quizzes stored for the language.
 */
public final class g_2 implements Function1<Object, Object> {
    public final String langCode;
    public final int kind;
    public final boolean isAttract;

    /**
     * Defaults isAttract to true, so a row query built this way only picks rows stored with
     * isAttract 1.
     */
    public g_2(String langCode, int kind) {
        this(langCode, kind, true);
    }

    public g_2(String langCode, int kind, boolean isAttract) {
        this.langCode = langCode;
        this.kind = kind;
        this.isAttract = isAttract;
    }

    @Override
    public final Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        // Only 2 selects the count; any other kind runs the random-row query below.
        if (kind == 2) {
            SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM quiz_assertion WHERE langCode = ?");
            try {
                bindLang(statement);
                // The long count is narrowed to int; 0 is returned if step() yields no row.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        }
        SQLiteStatement statement = connection.prepare("SELECT * FROM quiz_assertion WHERE langCode = ? AND isAttract = ? ORDER BY RANDOM() LIMIT 1");
        try {
            bindLang(statement);
            // The boolean is bound as 1 or 0, matching the integer stored in the column.
            statement.bindLong(2, isAttract ? 1 : 0);
            // No matching row (or a null language) gives null, not an empty model.
            if (!statement.step()) {
                return null;
            }
            QuizAssertionModel model = new QuizAssertionModel();
            model.setQuizId(text(statement, "quizId"));
            model.setTitle(text(statement, "title"));
            model.setContent(text(statement, "content"));
            model.setLangCode(text(statement, "langCode"));
            // Any nonzero stored value reads as true.
            model.setAttract(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isAttract")) != 0);
            model.setSplashAttract(statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSplashAttract")) != 0);
            model.setDifficultyLevel((int) statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "difficultyLevel")));
            model.setCorrectAnswer(text(statement, "correctAnswer"));
            model.setUserAnswer(text(statement, "userAnswer"));
            return model;
        } finally {
            statement.close();
        }
    }

    private void bindLang(SQLiteStatement statement) {
        // A null language binds NULL, which matches no row.
        if (langCode == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, langCode);
        }
    }

    /**
     * Looks the column up by name, throwing if it is absent, and maps SQL NULL to a Java null.
     */
    private static String text(SQLiteStatement statement, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
