/*
 * Stores and reads daily nutrition records in table_record_daily. Each row holds a date, a
 * language code, and kcal, carb, protein and fat totals for four meal slots. Every public
 * operation hands a lambda to DBUtil.performSuspending, which runs it on a connection from the
 * shared RoomDatabase and resumes the caller's continuation with the lambda's result. Writes go
 * through two adapters built once in the constructor: an insert-or-replace adapter for saving and
 * an update adapter keyed on id. The three readers each prepare a SELECT, resolve every column
 * index by name, copy row values into fresh RecordDailyModel objects and close the statement in a
 * finally block.
 */
package com.ixlenia.athome.features.recipe.module.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RpRecordHistoryDao_Impl implements RpRecordHistoryDao {
  // The database whose connections every operation borrows; each performSuspending call passes it
  // so the library chooses the connection and any transaction.
  private final RoomDatabase __db;

  // Built once and reused for every save. Its bind must fill positions in the same order as the
  // column list in its query, 19 values in all.
  private final EntityInsertAdapter<RecordDailyModel> __insertAdapterOfRecordDailyModel;

  // Update adapter whose statement has 20 placeholders, because the id is bound twice: once as a
  // SET value and once in the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<RecordDailyModel> __updateAdapterOfRecordDailyModel;

  // Only stores the database and builds both adapters; no SQL runs here, so construction does not
  // touch the table.
  public RpRecordHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecordDailyModel = new EntityInsertAdapter<RecordDailyModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model whose id is still 0 is written
        // without an explicit id, while any other id is written as given. Under OR REPLACE, a row
        // that clashes with the new one on a key or unique constraint is deleted first. Saving a
        // model with id 7 therefore overwrites an existing clashing row instead of failing.
        return "INSERT OR REPLACE INTO `table_record_daily` (`id`,`date`,`lang`,`bkfast_kcal`,`bkfast_carb`,`bkfast_protein`,`bkfast_fat`,`lunch_kcal`,`lunch_carb`,`lunch_protein`,`lunch_fat`,`diner_kcal`,`diner_carb`,`diner_protein`,`diner_fat`,`snack_kcal`,`snack_carb`,`snack_protein`,`snack_fat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final RecordDailyModel entity) {
        // Position 1 feeds nullif, so binding 0 here is what yields NULL. The positions below
        // follow the column list exactly; swapping two lines would silently store a value in the
        // wrong column.
        statement.bindLong(1, entity.id);
        // The two text fields are the only nullable values bound here; a null date or lang is
        // stored as SQL NULL instead of being passed to bindText.
        if (entity.date == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.date);
        }
        if (entity.lang == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.lang);
        }
        // The nutrient fields are bound with bindDouble straight from the model, with no null
        // branch, in meal order breakfast, lunch, dinner, snack.
        statement.bindDouble(4, entity.bkfast_kcal);
        statement.bindDouble(5, entity.bkfast_carb);
        statement.bindDouble(6, entity.bkfast_protein);
        statement.bindDouble(7, entity.bkfast_fat);
        statement.bindDouble(8, entity.lunch_kcal);
        statement.bindDouble(9, entity.lunch_carb);
        statement.bindDouble(10, entity.lunch_protein);
        statement.bindDouble(11, entity.lunch_fat);
        statement.bindDouble(12, entity.diner_kcal);
        statement.bindDouble(13, entity.diner_carb);
        statement.bindDouble(14, entity.diner_protein);
        statement.bindDouble(15, entity.diner_fat);
        statement.bindDouble(16, entity.snack_kcal);
        statement.bindDouble(17, entity.snack_carb);
        statement.bindDouble(18, entity.snack_protein);
        statement.bindDouble(19, entity.snack_fat);
      }
    };
    this.__updateAdapterOfRecordDailyModel = new EntityDeleteOrUpdateAdapter<RecordDailyModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and raise an error rather than
        // replace another row. The row to change is picked by the model's current id, so a model
        // whose id matches no row changes nothing.
        return "UPDATE OR ABORT `table_record_daily` SET `id` = ?,`date` = ?,`lang` = ?,`bkfast_kcal` = ?,`bkfast_carb` = ?,`bkfast_protein` = ?,`bkfast_fat` = ?,`lunch_kcal` = ?,`lunch_carb` = ?,`lunch_protein` = ?,`lunch_fat` = ?,`diner_kcal` = ?,`diner_carb` = ?,`diner_protein` = ?,`diner_fat` = ?,`snack_kcal` = ?,`snack_carb` = ?,`snack_protein` = ?,`snack_fat` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final RecordDailyModel entity) {
        // Positions 1 to 19 mirror the SET list in order; position 20 is the WHERE id.
        statement.bindLong(1, entity.id);
        if (entity.date == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.date);
        }
        if (entity.lang == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.lang);
        }
        statement.bindDouble(4, entity.bkfast_kcal);
        statement.bindDouble(5, entity.bkfast_carb);
        statement.bindDouble(6, entity.bkfast_protein);
        statement.bindDouble(7, entity.bkfast_fat);
        statement.bindDouble(8, entity.lunch_kcal);
        statement.bindDouble(9, entity.lunch_carb);
        statement.bindDouble(10, entity.lunch_protein);
        statement.bindDouble(11, entity.lunch_fat);
        statement.bindDouble(12, entity.diner_kcal);
        statement.bindDouble(13, entity.diner_carb);
        statement.bindDouble(14, entity.diner_protein);
        statement.bindDouble(15, entity.diner_fat);
        statement.bindDouble(16, entity.snack_kcal);
        statement.bindDouble(17, entity.snack_carb);
        statement.bindDouble(18, entity.snack_protein);
        statement.bindDouble(19, entity.snack_fat);
        // Binding the same id in the WHERE clause means SET `id` = ? never moves the row to
        // another id. For a model with id 5 the statement reads SET id = 5 ... WHERE id = 5.
        statement.bindLong(20, entity.id);
      }
    };
  }

  @Override
  public Object saveRecordData(final RecordDailyModel model,
      final Continuation<? super Unit> $completion) {
    // Rejecting a null model here fails before any connection is taken, so nothing is written.
    if (model == null) throw new NullPointerException();
    // The flags mean not read-only and in a transaction. The lambda runs the insert, and the
    // suspend call resumes with Unit once the block finishes.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> invokeSaveRecord(this, model, _connection), $completion);
  }

  /** saveRecordData's insert on the connection (app's merged blocks call it too). */
  public static Unit invokeSaveRecord(final RpRecordHistoryDao_Impl dao, final RecordDailyModel model, final SQLiteConnection _connection) {
      // The dao is passed in explicitly because the method is static; it reuses that instance's
      // insert adapter, so the same query and binding apply whichever caller runs it. Returning
      // Unit.INSTANCE gives the suspend caller its Unit result.
      dao.__insertAdapterOfRecordDailyModel.insert(_connection, model);
      return Unit.INSTANCE;
  }

  @Override
  public Object updateRecord(final RecordDailyModel model,
      final Continuation<? super Integer> $completion) {
    // The same early null check as in saveRecordData, so a null model never reaches the update
    // adapter.
    if (model == null) throw new NullPointerException();
    // Runs as a write inside a transaction, matching the flags used for saving.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle runs the UPDATE and returns the number of rows changed, which becomes the Integer
      // result. That is 0 when no row has the model's id.
      return __updateAdapterOfRecordDailyModel.handle(_connection, model);
    }, $completion);
  }

  @Override
  public Object getAllRecords(final Continuation<? super List<? extends RecordDailyModel>> $completion) {
    // No WHERE or ORDER BY, so every row comes back, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM table_record_daily";
    // Read-only and without a transaction; getRecordById is the only reader here that asks for
    // one.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up once by name before stepping, so the mapping holds whatever the
        // column order of SELECT * is. A renamed or dropped column makes this throw before any row
        // is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
        final int _columnIndexOfBkfastKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_kcal");
        final int _columnIndexOfBkfastCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_carb");
        final int _columnIndexOfBkfastProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_protein");
        final int _columnIndexOfBkfastFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_fat");
        final int _columnIndexOfLunchKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_kcal");
        final int _columnIndexOfLunchCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_carb");
        final int _columnIndexOfLunchProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_protein");
        final int _columnIndexOfLunchFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_fat");
        final int _columnIndexOfDinerKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_kcal");
        final int _columnIndexOfDinerCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_carb");
        final int _columnIndexOfDinerProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_protein");
        final int _columnIndexOfDinerFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_fat");
        final int _columnIndexOfSnackKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_kcal");
        final int _columnIndexOfSnackCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_carb");
        final int _columnIndexOfSnackProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_protein");
        final int _columnIndexOfSnackFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_fat");
        // An empty table leaves this list empty; the method never returns null.
        final List<RecordDailyModel> _result = new ArrayList<RecordDailyModel>();
        // Each step advances to the next row and returns false after the last, so the loop adds
        // one new model per row.
        while (_stmt.step()) {
          final RecordDailyModel _item;
          _item = new RecordDailyModel();
          // The column is read as a long and narrowed to the model's int id.
          _item.id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfDate)) {
            _item.date = null;
          } else {
            _item.date = _stmt.getText(_columnIndexOfDate);
          }
          if (_stmt.isNull(_columnIndexOfLang)) {
            _item.lang = null;
          } else {
            _item.lang = _stmt.getText(_columnIndexOfLang);
          }
          // Each nutrient column is read with getDouble and has no isNull check, unlike date and
          // lang.
          _item.bkfast_kcal = _stmt.getDouble(_columnIndexOfBkfastKcal);
          _item.bkfast_carb = _stmt.getDouble(_columnIndexOfBkfastCarb);
          _item.bkfast_protein = _stmt.getDouble(_columnIndexOfBkfastProtein);
          _item.bkfast_fat = _stmt.getDouble(_columnIndexOfBkfastFat);
          _item.lunch_kcal = _stmt.getDouble(_columnIndexOfLunchKcal);
          _item.lunch_carb = _stmt.getDouble(_columnIndexOfLunchCarb);
          _item.lunch_protein = _stmt.getDouble(_columnIndexOfLunchProtein);
          _item.lunch_fat = _stmt.getDouble(_columnIndexOfLunchFat);
          _item.diner_kcal = _stmt.getDouble(_columnIndexOfDinerKcal);
          _item.diner_carb = _stmt.getDouble(_columnIndexOfDinerCarb);
          _item.diner_protein = _stmt.getDouble(_columnIndexOfDinerProtein);
          _item.diner_fat = _stmt.getDouble(_columnIndexOfDinerFat);
          _item.snack_kcal = _stmt.getDouble(_columnIndexOfSnackKcal);
          _item.snack_carb = _stmt.getDouble(_columnIndexOfSnackCarb);
          _item.snack_protein = _stmt.getDouble(_columnIndexOfSnackProtein);
          _item.snack_fat = _stmt.getDouble(_columnIndexOfSnackFat);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even if an index lookup or a read
        // throws midway.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getRecordByDate(final String date, final String lang,
      final Continuation<? super RecordDailyModel> $completion) {
    // The query uses a plain = comparison. Binding NULL for date or lang matches no row, since
    // NULL = NULL is not true in SQL, so a null argument always yields a null result.
    final String _sql = "SELECT * FROM table_record_daily WHERE date = ? and lang=?";
    // Read-only and without a transaction, like getAllRecords.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are bound by position, 1 for date and 2 for lang, matching their order in
        // the query.
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 2;
        if (lang == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lang);
        }
        // Column indexes are resolved after binding but before stepping; each lookup throws if its
        // column is absent from the result.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
        final int _columnIndexOfBkfastKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_kcal");
        final int _columnIndexOfBkfastCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_carb");
        final int _columnIndexOfBkfastProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_protein");
        final int _columnIndexOfBkfastFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_fat");
        final int _columnIndexOfLunchKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_kcal");
        final int _columnIndexOfLunchCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_carb");
        final int _columnIndexOfLunchProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_protein");
        final int _columnIndexOfLunchFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_fat");
        final int _columnIndexOfDinerKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_kcal");
        final int _columnIndexOfDinerCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_carb");
        final int _columnIndexOfDinerProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_protein");
        final int _columnIndexOfDinerFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_fat");
        final int _columnIndexOfSnackKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_kcal");
        final int _columnIndexOfSnackCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_carb");
        final int _columnIndexOfSnackProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_protein");
        final int _columnIndexOfSnackFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_fat");
        final RecordDailyModel _result;
        // Only the first row stepped is mapped. With no ORDER BY, if several rows share a date and
        // lang, which one comes back is not fixed.
        if (_stmt.step()) {
          _result = new RecordDailyModel();
          // The mapping below repeats the one in getAllRecords field for field; a column change
          // must be made in all three readers.
          _result.id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfDate)) {
            _result.date = null;
          } else {
            _result.date = _stmt.getText(_columnIndexOfDate);
          }
          if (_stmt.isNull(_columnIndexOfLang)) {
            _result.lang = null;
          } else {
            _result.lang = _stmt.getText(_columnIndexOfLang);
          }
          _result.bkfast_kcal = _stmt.getDouble(_columnIndexOfBkfastKcal);
          _result.bkfast_carb = _stmt.getDouble(_columnIndexOfBkfastCarb);
          _result.bkfast_protein = _stmt.getDouble(_columnIndexOfBkfastProtein);
          _result.bkfast_fat = _stmt.getDouble(_columnIndexOfBkfastFat);
          _result.lunch_kcal = _stmt.getDouble(_columnIndexOfLunchKcal);
          _result.lunch_carb = _stmt.getDouble(_columnIndexOfLunchCarb);
          _result.lunch_protein = _stmt.getDouble(_columnIndexOfLunchProtein);
          _result.lunch_fat = _stmt.getDouble(_columnIndexOfLunchFat);
          _result.diner_kcal = _stmt.getDouble(_columnIndexOfDinerKcal);
          _result.diner_carb = _stmt.getDouble(_columnIndexOfDinerCarb);
          _result.diner_protein = _stmt.getDouble(_columnIndexOfDinerProtein);
          _result.diner_fat = _stmt.getDouble(_columnIndexOfDinerFat);
          _result.snack_kcal = _stmt.getDouble(_columnIndexOfSnackKcal);
          _result.snack_carb = _stmt.getDouble(_columnIndexOfSnackCarb);
          _result.snack_protein = _stmt.getDouble(_columnIndexOfSnackProtein);
          _result.snack_fat = _stmt.getDouble(_columnIndexOfSnackFat);
        } else {
          // No matching row gives null, so callers must handle a missing record.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getRecordById(final long id,
      final Continuation<? super RecordDailyModel> $completion) {
    final String _sql = "SELECT * FROM table_record_daily WHERE id = ?";
    // Unlike the other two readers, this one runs inside a transaction (third argument true) while
    // staying read-only.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The long id is bound as given, even though ids read back are narrowed to int.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lang");
        final int _columnIndexOfBkfastKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_kcal");
        final int _columnIndexOfBkfastCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_carb");
        final int _columnIndexOfBkfastProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_protein");
        final int _columnIndexOfBkfastFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bkfast_fat");
        final int _columnIndexOfLunchKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_kcal");
        final int _columnIndexOfLunchCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_carb");
        final int _columnIndexOfLunchProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_protein");
        final int _columnIndexOfLunchFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lunch_fat");
        final int _columnIndexOfDinerKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_kcal");
        final int _columnIndexOfDinerCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_carb");
        final int _columnIndexOfDinerProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_protein");
        final int _columnIndexOfDinerFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diner_fat");
        final int _columnIndexOfSnackKcal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_kcal");
        final int _columnIndexOfSnackCarb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_carb");
        final int _columnIndexOfSnackProtein = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_protein");
        final int _columnIndexOfSnackFat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snack_fat");
        final RecordDailyModel _result;
        // A single step is taken. When id identifies one row, that row is the result; otherwise
        // only the first row stepped is returned.
        if (_stmt.step()) {
          _result = new RecordDailyModel();
          _result.id = (int) (_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfDate)) {
            _result.date = null;
          } else {
            _result.date = _stmt.getText(_columnIndexOfDate);
          }
          if (_stmt.isNull(_columnIndexOfLang)) {
            _result.lang = null;
          } else {
            _result.lang = _stmt.getText(_columnIndexOfLang);
          }
          _result.bkfast_kcal = _stmt.getDouble(_columnIndexOfBkfastKcal);
          _result.bkfast_carb = _stmt.getDouble(_columnIndexOfBkfastCarb);
          _result.bkfast_protein = _stmt.getDouble(_columnIndexOfBkfastProtein);
          _result.bkfast_fat = _stmt.getDouble(_columnIndexOfBkfastFat);
          _result.lunch_kcal = _stmt.getDouble(_columnIndexOfLunchKcal);
          _result.lunch_carb = _stmt.getDouble(_columnIndexOfLunchCarb);
          _result.lunch_protein = _stmt.getDouble(_columnIndexOfLunchProtein);
          _result.lunch_fat = _stmt.getDouble(_columnIndexOfLunchFat);
          _result.diner_kcal = _stmt.getDouble(_columnIndexOfDinerKcal);
          _result.diner_carb = _stmt.getDouble(_columnIndexOfDinerCarb);
          _result.diner_protein = _stmt.getDouble(_columnIndexOfDinerProtein);
          _result.diner_fat = _stmt.getDouble(_columnIndexOfDinerFat);
          _result.snack_kcal = _stmt.getDouble(_columnIndexOfSnackKcal);
          _result.snack_carb = _stmt.getDouble(_columnIndexOfSnackCarb);
          _result.snack_protein = _stmt.getDouble(_columnIndexOfSnackProtein);
          _result.snack_fat = _stmt.getDouble(_columnIndexOfSnackFat);
        } else {
          // An id with no row gives null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because each column is read or bound through this class's own long, double
    // or text calls, with no type converter class involved.
    return Collections.emptyList();
  }
}
