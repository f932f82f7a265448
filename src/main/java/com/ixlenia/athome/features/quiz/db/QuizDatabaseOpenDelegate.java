/*
 * Drives Room's create, open, migrate and check steps for the single quiz_assertion table.
 * createAllTables builds the table, its two indexes and Room's master row. onValidateSchema
 * rebuilds the same shape in memory and compares it with what the file holds, so the two methods
 * must describe the same columns and indexes. onOpen then starts the database's change tracking,
 * and onPreMigrate clears FTS triggers before any migration runs.
 */
package com.ixlenia.athome.features.quiz.db;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class QuizDatabaseOpenDelegate extends RoomOpenDelegate {
  public final QuizDatabase_Impl database;

  public QuizDatabaseOpenDelegate(final QuizDatabase_Impl database) {
    // Passes schema version 1 and two hashes. The first hash must equal the one written into
    // room_master_table in createAllTables, because Room compares them to detect a schema change.
    super(1, "cd14e255ca3927b13f13ba1651606981", "18537c6ce8459715a45d73c33f0c3025");
    this.database = database;
  }

  @Override
  public final void createAllTables(@NonNull final androidx.sqlite.SQLiteConnection connection) {
    // quizId is the primary key, and only userAnswer may be NULL; these flags must match the
    // Column entries in onValidateSchema.
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quiz_assertion` (`quizId` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `langCode` TEXT NOT NULL, `isAttract` INTEGER NOT NULL, `isSplashAttract` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `correctAnswer` TEXT NOT NULL, `userAnswer` TEXT, PRIMARY KEY(`quizId`))");
    // The two non-unique indexes pair langCode with isAttract and with userAnswer. Their names and
    // column lists must match the Index entries built during validation.
    androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_quiz_assertion_langCode_isAttract` ON `quiz_assertion` (`langCode`, `isAttract`)");
    androidx.sqlite.SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_quiz_assertion_langCode_userAnswer` ON `quiz_assertion` (`langCode`, `userAnswer`)");
    androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // REPLACE keeps a single master row even if this runs again on an existing file.
    androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd14e255ca3927b13f13ba1651606981')");
  }

  @Override
  public final void dropAllTables(@NonNull final androidx.sqlite.SQLiteConnection connection) {
    // Drops only the data table; room_master_table is left alone.
    androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quiz_assertion`");
  }

  @Override
  public final void onCreate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
  }

  @Override
  public final void onOpen(@NonNull final androidx.sqlite.SQLiteConnection connection) {
    int zeroValue = QuizDatabase_Impl.ZERO_VALUE;
    // Goes through the package-level helper on QuizDatabase_Impl because this delegate cannot call
    // Room's protected set-up itself.
    database.initInvalidationTracker(connection);
  }

  @Override
  public final void onPreMigrate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
    // Room's helper removes FTS sync triggers before any migration touches the schema.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  @Override
  public final void onPostMigrate(@NonNull final androidx.sqlite.SQLiteConnection connection) {
  }

  @Override
  @NonNull
  public final RoomOpenDelegate.ValidationResult onValidateSchema(
      @NonNull final androidx.sqlite.SQLiteConnection connection) {
    // Each Column entry gives name, SQL type, NOT NULL flag and primary-key position; quizId is
    // position 1, and 0 means the column is not part of the key.
    final Map<String, TableInfo.Column> _columnsQuizAssertion = new HashMap<String, TableInfo.Column>(9);
    _columnsQuizAssertion.put("quizId", new TableInfo.Column("quizId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsQuizAssertion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsQuizAssertion.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsQuizAssertion.put("langCode", new TableInfo.Column("langCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsQuizAssertion.put("isAttract", new TableInfo.Column("isAttract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsQuizAssertion.put("isSplashAttract", new TableInfo.Column("isSplashAttract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsQuizAssertion.put("difficultyLevel", new TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsQuizAssertion.put("correctAnswer", new TableInfo.Column("correctAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsQuizAssertion.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysQuizAssertion = new HashSet<TableInfo.ForeignKey>(0);
    // The expected set holds the same two indexes created in createAllTables, each with both
    // columns ascending.
    final Set<TableInfo.Index> _indicesQuizAssertion = new HashSet<TableInfo.Index>(2);
    _indicesQuizAssertion.add(new TableInfo.Index("index_quiz_assertion_langCode_isAttract", false, Arrays.asList("langCode", "isAttract"), Arrays.asList("ASC", "ASC")));
    _indicesQuizAssertion.add(new TableInfo.Index("index_quiz_assertion_langCode_userAnswer", false, Arrays.asList("langCode", "userAnswer"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoQuizAssertion = new TableInfo("quiz_assertion", _columnsQuizAssertion, _foreignKeysQuizAssertion, _indicesQuizAssertion);
    // Reads the table as it really exists in the file so it can be compared field by field with
    // the expected shape.
    final TableInfo _existingQuizAssertion = TableInfo.read(connection, "quiz_assertion");
    // Any difference makes validation fail with both shapes in the message. For example, an index
    // created in createAllTables but missing here fails validation.
    if (!_infoQuizAssertion.equals(_existingQuizAssertion)) {
      return new RoomOpenDelegate.ValidationResult(false, "quiz_assertion(com.ixlenia.athome.features.train.model.QuizAssertionModel).\n"
              + " Expected:\n" + _infoQuizAssertion + "\n"
              + " Found:\n" + _existingQuizAssertion);
    }
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
