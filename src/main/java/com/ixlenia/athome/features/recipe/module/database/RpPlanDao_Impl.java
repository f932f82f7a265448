/*
 * Stores and reads recipe plan rows in `table_recipe_plan` through Room's connection API, mapping
 * each row to a `RecipePlanModel` field by field. Each public DAO method hands a block to
 * `DBUtil`, which supplies a `SQLiteConnection`; the block calls either a prepared adapter or a
 * public static helper that does all the SQL work on that connection. Because the helpers take the
 * DAO and connection as arguments, they can also run inside other transaction blocks that already
 * hold a connection. The two adapters and the row-reading code share one `PlanTypeConverter`,
 * which turns the `rls` field into a text column and back. All methods except `deleteAll` are
 * suspending and report through the given continuation; `deleteAll` blocks its caller.
 */
package com.ixlenia.athome.features.recipe.module.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.recipe.module.database.convert.PlanTypeConverter;
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class RpPlanDao_Impl implements RpPlanDao {
  /**
   * Only the instance methods use this database, to obtain a connection; the static helpers work
   * solely on the connection passed in.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. Its statement is INSERT OR REPLACE,
   * so a row that hits a unique or primary key conflict is deleted and the new one is written in
   * its place.
   */
  private final EntityInsertAdapter<RecipePlanModel> __insertAdapterOfRecipePlanModel;

  /**
   * Writes every column of an existing row, matched by the entity's own `id`.
   */
  private final EntityDeleteOrUpdateAdapter<RecipePlanModel> __updateAdapterOfRecipePlanModel;

  /**
   * One converter instance serves both adapters' binds and both query helpers' reads. Field
   * initializers run before the constructor body, so it is already set when the adapters below are
   * created.
   */
  private final PlanTypeConverter __planTypeConverter = new PlanTypeConverter();

  public RpPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecipePlanModel = new EntityInsertAdapter<RecipePlanModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an `id` of 0 as NULL, so a model that was never given an id does not
        // carry 0 into the row; any nonzero id is written as given and can replace an existing
        // row.
        return "INSERT OR REPLACE INTO `table_recipe_plan` (`id`,`pid`,`pn`,`pd`,`st`,`cvi`,`tdy`,`ver`,`del`,`ord`,`unlockTime`,`rls`,`language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final RecipePlanModel entity) {
        // Placeholder numbers 1 to 13 follow the column list in the query above. Reordering either
        // one without the other writes values into the wrong columns.
        statement.bindLong(1, entity.id);
        // Each nullable text field takes the bindNull branch when it is null, so no null is ever
        // passed to bindText.
        if (entity.pid == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.pid);
        }
        if (entity.pn == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.pn);
        }
        if (entity.pd == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.pd);
        }
        if (entity.st == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.st);
        }
        if (entity.cvi == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.cvi);
        }
        // Primitive fields are bound as longs directly and never produce NULL.
        statement.bindLong(7, entity.tdy);
        statement.bindLong(8, entity.ver);
        statement.bindLong(9, entity.del);
        statement.bindLong(10, entity.ord);
        statement.bindLong(11, entity.unlockTime);
        // `rls` is turned into text before binding; if the converter returns null, the column gets
        // NULL.
        final String _tmp = __planTypeConverter.planToString(entity.rls);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp);
        }
        if (entity.language == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.language);
        }
      }
    };
    this.__updateAdapterOfRecipePlanModel = new EntityDeleteOrUpdateAdapter<RecipePlanModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation. `id` is set to the same value
        // the WHERE clause matches, so the key itself stays unchanged.
        return "UPDATE OR ABORT `table_recipe_plan` SET `id` = ?,`pid` = ?,`pn` = ?,`pd` = ?,`st` = ?,`cvi` = ?,`tdy` = ?,`ver` = ?,`del` = ?,`ord` = ?,`unlockTime` = ?,`rls` = ?,`language` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          final RecipePlanModel entity) {
        statement.bindLong(1, entity.id);
        if (entity.pid == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.pid);
        }
        if (entity.pn == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.pn);
        }
        if (entity.pd == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.pd);
        }
        if (entity.st == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.st);
        }
        if (entity.cvi == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.cvi);
        }
        statement.bindLong(7, entity.tdy);
        statement.bindLong(8, entity.ver);
        statement.bindLong(9, entity.del);
        statement.bindLong(10, entity.ord);
        statement.bindLong(11, entity.unlockTime);
        final String _tmp = __planTypeConverter.planToString(entity.rls);
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp);
        }
        if (entity.language == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.language);
        }
        // The 14th placeholder is the WHERE key, so `id` is bound twice: once as the new value and
        // once to find the row.
        statement.bindLong(14, entity.id);
      }
    };
  }

  @Override
  public Object insertPlanData(final List<? extends RecipePlanModel> recipePlanList,
      final Continuation<? super List<Long>> $completion) {
    // This runs as a write inside a transaction, so either the whole list is inserted or none of
    // it is. The continuation receives one row id per model, in the list's order.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> runInsertRpPlanData(this, recipePlanList, _connection), $completion);
  }

  /** insertPlanData's block on the connection (app's merged transaction blocks call it too). */
  public static List<Long> runInsertRpPlanData(final RpPlanDao_Impl dao, final List<? extends RecipePlanModel> recipePlanList, final SQLiteConnection _connection) {
      // The adapter's statement runs once per model on this connection and collects each new row
      // id.
      return dao.__insertAdapterOfRecipePlanModel.insertAndReturnIdsList(_connection, recipePlanList);
  }

  @Override
  public Object updatePlan(final RecipePlanModel recipe, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // `handle` returns the number of rows changed: 1 when a row with the entity's id exists, 0
      // when none does. The update does not insert a missing row.
      return __updateAdapterOfRecipePlanModel.handle(_connection, recipe);
    }, $completion);
  }

  @Override
  public Object getAllPlan(final String language,
      final Continuation<? super List<? extends RecipePlanModel>> $completion) {
    // A null language binds NULL, and "language = NULL" never matches, so null gives an empty list
    // rather than every row.
    // Read-only and without a transaction, unlike getPlanById.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> performPlanQuery(this, language, _connection), $completion);
  }

  /** getAllPlan's query on the connection (app's merged query blocks call it too). */
  public static List<RecipePlanModel> performPlanQuery(final RpPlanDao_Impl dao, final String language, final SQLiteConnection _connection) {
      final String _sql = "SELECT * FROM table_recipe_plan WHERE language=?";
      // The statement is closed in the finally block, so it is released even if a column lookup or
      // a read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (language == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, language);
        }
        // Column positions are found by name once, before any row is read. `getColumnIndexOrThrow`
        // throws if `SELECT *` lacks one of these columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _columnIndexOfPn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pn");
        final int _columnIndexOfPd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pd");
        final int _columnIndexOfSt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "st");
        final int _columnIndexOfCvi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cvi");
        final int _columnIndexOfTdy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tdy");
        final int _columnIndexOfVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ver");
        final int _columnIndexOfDel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "del");
        final int _columnIndexOfOrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ord");
        final int _columnIndexOfUnlockTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlockTime");
        final int _columnIndexOfRls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rls");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final List<RecipePlanModel> _result = new ArrayList<RecipePlanModel>();
        // Each step() that returns true yields one model. With no matching rows the loop never
        // runs and an empty list is returned, never null.
        while (_stmt.step()) {
          final RecipePlanModel _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpPid;
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null;
          } else {
            _tmpPid = _stmt.getText(_columnIndexOfPid);
          }
          final String _tmpPn;
          if (_stmt.isNull(_columnIndexOfPn)) {
            _tmpPn = null;
          } else {
            _tmpPn = _stmt.getText(_columnIndexOfPn);
          }
          final String _tmpPd;
          if (_stmt.isNull(_columnIndexOfPd)) {
            _tmpPd = null;
          } else {
            _tmpPd = _stmt.getText(_columnIndexOfPd);
          }
          final String _tmpSt;
          if (_stmt.isNull(_columnIndexOfSt)) {
            _tmpSt = null;
          } else {
            _tmpSt = _stmt.getText(_columnIndexOfSt);
          }
          final String _tmpCvi;
          if (_stmt.isNull(_columnIndexOfCvi)) {
            _tmpCvi = null;
          } else {
            _tmpCvi = _stmt.getText(_columnIndexOfCvi);
          }
          final int _tmpTdy;
          // `tdy`, `del` and `ord` are read as longs and cast to int, while `ver` and `unlockTime`
          // keep the full long. A stored value above 2147483647 would wrap when cast.
          _tmpTdy = (int) (_stmt.getLong(_columnIndexOfTdy));
          final long _tmpVer;
          _tmpVer = _stmt.getLong(_columnIndexOfVer);
          final int _tmpDel;
          _tmpDel = (int) (_stmt.getLong(_columnIndexOfDel));
          final int _tmpOrd;
          _tmpOrd = (int) (_stmt.getLong(_columnIndexOfOrd));
          final long _tmpUnlockTime;
          _tmpUnlockTime = _stmt.getLong(_columnIndexOfUnlockTime);
          // `rls` is read as raw text here and only converted when the model is filled in below.
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRls)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRls);
          }
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          _item = new RecipePlanModel();
          // The long key is narrowed to the model's int `id`.
          _item.id = (int) _tmpId;
          _item.pid = _tmpPid;
          _item.pn = _tmpPn;
          _item.pd = _tmpPd;
          _item.st = _tmpSt;
          _item.cvi = _tmpCvi;
          _item.tdy = _tmpTdy;
          _item.ver = _tmpVer;
          _item.del = _tmpDel;
          _item.ord = _tmpOrd;
          _item.unlockTime = _tmpUnlockTime;
          // A NULL `rls` column reaches the converter as null.
          _item.rls = dao.__planTypeConverter.stringToPlan(_tmp);
          _item.language = _tmpLanguage;
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
  }

  @Override
  public Object getPlanById(final String pid,
      final Continuation<? super RecipePlanModel> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> queryByKey(this, pid, _connection), $completion);
  }

  /** getPlanById's query on the connection (app's merged query blocks call it too). */
  public static RecipePlanModel queryByKey(final RpPlanDao_Impl dao, final String pid, final SQLiteConnection _connection) {
      // Only the first row returned is read. If several rows share a `pid`, the first one SQLite
      // produces wins, and a null `pid` matches no row.
      final String _sql = "SELECT * FROM table_recipe_plan WHERE pid = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pid");
        final int _columnIndexOfPn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pn");
        final int _columnIndexOfPd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pd");
        final int _columnIndexOfSt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "st");
        final int _columnIndexOfCvi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cvi");
        final int _columnIndexOfTdy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tdy");
        final int _columnIndexOfVer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ver");
        final int _columnIndexOfDel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "del");
        final int _columnIndexOfOrd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ord");
        final int _columnIndexOfUnlockTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlockTime");
        final int _columnIndexOfRls = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rls");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final RecipePlanModel _result;
        // A single step() is taken, unlike the loop in `performPlanQuery`.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpPid;
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null;
          } else {
            _tmpPid = _stmt.getText(_columnIndexOfPid);
          }
          final String _tmpPn;
          if (_stmt.isNull(_columnIndexOfPn)) {
            _tmpPn = null;
          } else {
            _tmpPn = _stmt.getText(_columnIndexOfPn);
          }
          final String _tmpPd;
          if (_stmt.isNull(_columnIndexOfPd)) {
            _tmpPd = null;
          } else {
            _tmpPd = _stmt.getText(_columnIndexOfPd);
          }
          final String _tmpSt;
          if (_stmt.isNull(_columnIndexOfSt)) {
            _tmpSt = null;
          } else {
            _tmpSt = _stmt.getText(_columnIndexOfSt);
          }
          final String _tmpCvi;
          if (_stmt.isNull(_columnIndexOfCvi)) {
            _tmpCvi = null;
          } else {
            _tmpCvi = _stmt.getText(_columnIndexOfCvi);
          }
          final int _tmpTdy;
          _tmpTdy = (int) (_stmt.getLong(_columnIndexOfTdy));
          final long _tmpVer;
          _tmpVer = _stmt.getLong(_columnIndexOfVer);
          final int _tmpDel;
          _tmpDel = (int) (_stmt.getLong(_columnIndexOfDel));
          final int _tmpOrd;
          _tmpOrd = (int) (_stmt.getLong(_columnIndexOfOrd));
          final long _tmpUnlockTime;
          _tmpUnlockTime = _stmt.getLong(_columnIndexOfUnlockTime);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfRls)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfRls);
          }
          final String _tmpLanguage;
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          }
          _result = new RecipePlanModel();
          _result.id = (int) _tmpId;
          _result.pid = _tmpPid;
          _result.pn = _tmpPn;
          _result.pd = _tmpPd;
          _result.st = _tmpSt;
          _result.cvi = _tmpCvi;
          _result.tdy = _tmpTdy;
          _result.ver = _tmpVer;
          _result.del = _tmpDel;
          _result.ord = _tmpOrd;
          _result.unlockTime = _tmpUnlockTime;
          _result.rls = dao.__planTypeConverter.stringToPlan(_tmp);
          _result.language = _tmpLanguage;
        } else {
          // When nothing matches, the result is null, and the suspending caller receives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
  }

  @Override
  public Object deletePlanById(final String id,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> performPlanStatement(id, _connection), $completion);
  }

  /** deletePlanById's statement on the connection (app's merged blocks call it too). */
  public static Unit performPlanStatement(final String id, final SQLiteConnection _connection) {
      // `pid = NULL` never matches, so passing a null `id` deletes nothing.
      final String _sql = "delete from table_recipe_plan WHERE pid = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // One step() runs the delete. The number of rows removed is not reported here, unlike
        // `deleteAll`.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  @Override
  public Object deletePlansByIds(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    // The SQL is built on the calling thread before the transaction starts, with one placeholder
    // per element. For example, three ids give "pid IN (?,?,?)". A null list throws at size(). An
    // empty list gives "IN ()", which SQLite treats as matching nothing.
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("delete from table_recipe_plan WHERE pid IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // The lambda captures both the SQL and the list. The list must keep its size until the block
    // runs, or the placeholder count and the number of bindings will differ.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> runDeletePlansByIds(_sql, ids, _connection), $completion);
  }

  /** deletePlansByIds' statement (_sql has one placeholder per id) on the connection (app's merged blocks call it too). */
  public static Unit runDeletePlansByIds(final String _sql, final List<String> ids, final SQLiteConnection _connection) {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound in list order starting at index 1. A null element binds NULL and
        // matches no row, and a duplicate id adds a redundant placeholder that matches the same
        // rows again.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  @Override
  public int deleteAll() {
    // Unlike the other methods, this one blocks the calling thread until the delete and its
    // transaction finish. It still runs as a write inside a transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> queryPlans(_connection));
  }

  /** deleteAll's statement on the connection; returns the number of rows deleted (app's merged blocks call it too). */
  public static int queryPlans(final SQLiteConnection _connection) {
      final String _sql = "delete from table_recipe_plan";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The count is read on the same connection right after step(), so it reflects this delete
        // alone. For example, a table holding 5 rows returns 5.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The only converter this DAO needs, `PlanTypeConverter`, is created in this class, so the
    // list of converters a caller must supply is empty.
    return Collections.emptyList();
  }
}
