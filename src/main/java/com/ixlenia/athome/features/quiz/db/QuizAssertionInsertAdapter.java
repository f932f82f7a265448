/*
 * Tells Room how to write one QuizAssertionModel row. createQuery supplies an upsert with nine
 * placeholders, and bind fills them from the entity in the same column order. If a row with the
 * same quizId already exists, the new row replaces it whole, including its userAnswer.
 */
package com.ixlenia.athome.features.quiz.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;

import com.ixlenia.athome.features.train.model.QuizAssertionModel;

public final class QuizAssertionInsertAdapter extends EntityInsertAdapter<QuizAssertionModel> {
  public QuizAssertionInsertAdapter() {
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `quiz_assertion` (`quizId`,`title`,`content`,`langCode`,`isAttract`,`isSplashAttract`,`difficultyLevel`,`correctAnswer`,`userAnswer`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final androidx.sqlite.SQLiteStatement statement,
      @NonNull final QuizAssertionModel entity) {
    // A null text value is bound as NULL. The table declares every column except userAnswer NOT
    // NULL, so a null in any of the other text columns makes the insert fail.
    if (entity.j() == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entity.j());
    }
    if (entity.l() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.l());
    }
    if (entity.b() == null) {
      statement.bindNull(3);
    } else {
      statement.bindText(3, entity.b());
    }
    if (entity.h() == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, entity.h());
    }
    // Booleans are stored as INTEGER 1 or 0 to match the table's INTEGER columns; for example,
    // true becomes 1.
    final int _tmp = entity.o() ? 1 : 0;
    statement.bindLong(5, _tmp);
    final int _tmp_1 = entity.p() ? 1 : 0;
    statement.bindLong(6, _tmp_1);
    // This value is bound as a long and goes to difficultyLevel, the seventh column in the insert
    // list.
    statement.bindLong(7, entity.g());
    if (entity.c() == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, entity.c());
    }
    if (entity.m() == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, entity.m());
    }
  }
}
