/*
 * Stores and reads recipe rows in the SQLite table table_recipe through Room's connection API for
 * the RecipeDao interface. On writes, an insert adapter and an update adapter bind the 17
 * RecipeModel fields to positional placeholders. On reads, getRecipeById and queryAllRecipes
 * rebuild models by column name. Three converter instances turn the list, nutrition and food
 * fields into text and back, so what they write must be what they later parse. Most methods take a
 * Continuation and run their statement through DBUtil.performSuspending; deleteAll runs
 * synchronously through performBlocking.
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

import com.ixlenia.athome.features.recipe.module.database.convert.FoodTypeConverter;
import com.ixlenia.athome.features.recipe.module.database.convert.NutritionTypeConverter;
import com.ixlenia.athome.features.recipe.module.database.convert.StringTypeConverter;
import com.ixlenia.athome.features.recipe.module.database.model.RecipeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDao_Impl implements RecipeDao {
  // Database that supplies the connection for every statement here; each call opens its own
  // statement on that connection and closes it before returning.
  private final RoomDatabase __db;

  // Writes whole RecipeModel rows with INSERT OR REPLACE, so a row that clashes with an existing
  // row's unique key is removed and the new row is written in its place rather than failing.
  private final EntityInsertAdapter<RecipeModel> __insertAdapterOfRecipeModel;

  // One converter instance shared by the insert binder, the update binder and both row readers;
  // the steps and three tag columns all go through it.
  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();

  private final NutritionTypeConverter __nutritionTypeConverter = new NutritionTypeConverter();

  private final FoodTypeConverter __foodTypeConverter = new FoodTypeConverter();

  // Rewrites every column of the row matched by recipe_id; built once here and reused for each
  // updateRecipe call.
  private final EntityDeleteOrUpdateAdapter<RecipeModel> __updateAdapterOfRecipeModel;

  public RecipeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRecipeModel = new EntityInsertAdapter<RecipeModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the 17 placeholders must stay in the same order as the bind indices
        // 1 to 17 below; adding a column means changing both together.
        return "INSERT OR REPLACE INTO `table_recipe` (`recipe_id`,`recipe_name`,`recipe_desc`,`source_type`,`image_url`,`cost_minutes`,`period_tags`,`nutrition_tags`,`classified_tags`,`serving_count`,`nutritions`,`steps`,`foods`,`version`,`deleted`,`myorder`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final RecipeModel entity) {
        // Numeric fields such as recipe_id, source_type, cost_minutes, serving_count, version,
        // deleted and myorder are bound with bindLong and no null check, while text fields map
        // null to SQL NULL.
        statement.bindLong(1, entity.recipe_id);
        if (entity.recipe_name == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.recipe_name);
        }
        if (entity.recipe_desc == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.recipe_desc);
        }
        statement.bindLong(4, entity.source_type);
        if (entity.image_url == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.image_url);
        }
        statement.bindLong(6, entity.cost_minutes);
        // A null result from the converter is stored as SQL NULL, and the readers turn NULL back
        // into null before calling stringToList, so null is what reaches the converter on the way
        // back.
        final String _tmp = __stringTypeConverter.listToString(entity.period_tags);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final String _tmp_1 = __stringTypeConverter.listToString(entity.nutrition_tags);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        final String _tmp_2 = __stringTypeConverter.listToString(entity.classified_tags);
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        statement.bindLong(10, entity.serving_count);
        // Nutritions use their own converter pair, nutriToString here and stringToNutri on read,
        // so the two must agree on the text format.
        final String _tmp_3 = __nutritionTypeConverter.nutriToString(entity.nutritions);
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_3);
        }
        final String _tmp_4 = __stringTypeConverter.listToString(entity.steps);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
        // Foods go through foodToString; the readers parse the column with stringToFood.
        final String _tmp_5 = __foodTypeConverter.foodToString(entity.foods);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
        statement.bindLong(14, entity.version);
        statement.bindLong(15, entity.deleted);
        statement.bindLong(16, entity.myorder);
        if (entity.language == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.language);
        }
      }
    };
    this.__updateAdapterOfRecipeModel = new EntityDeleteOrUpdateAdapter<RecipeModel>() {
      @Override
      @NonNull
      public String createQuery() {
        // Has 18 placeholders: 17 for the SET list and a final one for the WHERE key. OR ABORT
        // makes a constraint clash fail this statement instead of replacing another row.
        return "UPDATE OR ABORT `table_recipe` SET `recipe_id` = ?,`recipe_name` = ?,`recipe_desc` = ?,`source_type` = ?,`image_url` = ?,`cost_minutes` = ?,`period_tags` = ?,`nutrition_tags` = ?,`classified_tags` = ?,`serving_count` = ?,`nutritions` = ?,`steps` = ?,`foods` = ?,`version` = ?,`deleted` = ?,`myorder` = ?,`language` = ? WHERE `recipe_id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final RecipeModel entity) {
        // Index 1 and index 18 both get entity.recipe_id, so the key is written back unchanged and
        // this update can never move a row to a new id.
        statement.bindLong(1, entity.recipe_id);
        if (entity.recipe_name == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.recipe_name);
        }
        if (entity.recipe_desc == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.recipe_desc);
        }
        statement.bindLong(4, entity.source_type);
        if (entity.image_url == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.image_url);
        }
        statement.bindLong(6, entity.cost_minutes);
        final String _tmp = __stringTypeConverter.listToString(entity.period_tags);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final String _tmp_1 = __stringTypeConverter.listToString(entity.nutrition_tags);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        final String _tmp_2 = __stringTypeConverter.listToString(entity.classified_tags);
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        statement.bindLong(10, entity.serving_count);
        final String _tmp_3 = __nutritionTypeConverter.nutriToString(entity.nutritions);
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_3);
        }
        final String _tmp_4 = __stringTypeConverter.listToString(entity.steps);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_4);
        }
        final String _tmp_5 = __foodTypeConverter.foodToString(entity.foods);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_5);
        }
        statement.bindLong(14, entity.version);
        statement.bindLong(15, entity.deleted);
        statement.bindLong(16, entity.myorder);
        if (entity.language == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.language);
        }
        // The WHERE key comes from the same model; if no row has this recipe_id, nothing changes
        // and the update reports zero rows.
        statement.bindLong(18, entity.recipe_id);
      }
    };
  }

  // Inserts the whole list as one write transaction, so a failure part way leaves none of the rows
  // in place.
  @Override
  public Object insertRecipeData(final List<? extends RecipeModel> list,
      final Continuation<? super List<Long>> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Gives one SQLite row id per list element, in list order; an empty list gives an empty id
      // list.
      return __insertAdapterOfRecipeModel.insertAndReturnIdsList(_connection, list);
    }, continuation);
  }

  // Returns the number of rows changed: 1 when a row with recipeModel.recipe_id exists, 0 when
  // none does.
  @Override
  public Object updateRecipe(final RecipeModel recipeModel,
      final Continuation<? super Integer> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The update adapter binds the model with the query above and reports how many rows changed.
      return __updateAdapterOfRecipeModel.handle(_connection, recipeModel);
    }, continuation);
  }

  // The only blocking method here: it runs on the calling thread and returns when the delete has
  // finished.
  @Override
  public int deleteAll() {
    // The flags mean read-write and inside a transaction.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "delete from table_recipe";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The change count is read right after step on the same connection, so it reflects this
        // delete; an empty table gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closed in finally so the statement is released even when step throws.
        _stmt.close();
      }
    });
  }

  // Gives no count back, so an id that matches no row finishes the same way as a real delete.
  @Override
  public Object deleteRecipeById(final long recipeId, final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "delete from table_recipe WHERE recipe_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single placeholder is 1-based; recipeId fills index 1.
        _stmt.bindLong(1, recipeId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  // The SQL text depends on the list size, so it is built before the transaction starts and handed
  // to the static runner.
  @Override
  public Object deleteRecipesByIds(final List<Long> ids,
      final Continuation<? super Unit> continuation) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("delete from table_recipe WHERE recipe_id IN (");
    // Appends one comma-separated "?" per id: for ids [4, 9, 12] the statement ends in "IN
    // (?,?,?)". For an empty list it ends in "IN ()", which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_sb, ids.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    // ids must keep the size it had when _sql was built, since the runner binds one value per
    // element against that placeholder count.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> runDeleteRecipesByIds(_sql, ids, _connection), continuation);
  }

  /** deleteRecipesByIds' statement (_sql has one placeholder per id) on the connection (app's merged blocks call it too). */
  public static Unit runDeleteRecipesByIds(final String _sql, final List<Long> ids, final SQLiteConnection _connection) {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1 in list order, so the third id fills the third "?".
        int _argIndex = 1;
        for (Long _item : ids) {
          // A null element is bound as NULL; since "recipe_id IN (NULL)" is never true in SQL,
          // that slot deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the whole delete; the result is Unit, so how many rows went is not
        // reported.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
  }

  // Returns the model for recipeId, or null when no row has it.
  @Override
  public Object getRecipeById(final long recipeId,
      final Continuation<? super RecipeModel> continuation) {
    // Runs read-only but inside a transaction, so all columns are read from a single consistent
    // view.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "SELECT * FROM table_recipe WHERE recipe_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recipeId);
        // Column positions are resolved once by name before any row is read; each OrThrow lookup
        // throws if SELECT * no longer returns that column.
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipe_id");
        final int _columnIndexOfRecipeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipe_name");
        final int _columnIndexOfRecipeDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipe_desc");
        final int _columnIndexOfSourceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_type");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _columnIndexOfCostMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cost_minutes");
        final int _columnIndexOfPeriodTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "period_tags");
        final int _columnIndexOfNutritionTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_tags");
        final int _columnIndexOfClassifiedTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classified_tags");
        final int _columnIndexOfServingCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving_count");
        final int _columnIndexOfNutritions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritions");
        final int _columnIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _columnIndexOfFoods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foods");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfMyorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "myorder");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final RecipeModel _result;
        // Only the first row is read; a missing id leaves _result null instead of throwing.
        if (_stmt.step()) {
          _result = new RecipeModel();
          _result.recipe_id = _stmt.getLong(_columnIndexOfRecipeId);
          if (_stmt.isNull(_columnIndexOfRecipeName)) {
            _result.recipe_name = null;
          } else {
            _result.recipe_name = _stmt.getText(_columnIndexOfRecipeName);
          }
          if (_stmt.isNull(_columnIndexOfRecipeDesc)) {
            _result.recipe_desc = null;
          } else {
            _result.recipe_desc = _stmt.getText(_columnIndexOfRecipeDesc);
          }
          // The stored long is cast down to int, so a value beyond int range wraps: 2147483648
          // becomes -2147483648.
          _result.source_type = (int) (_stmt.getLong(_columnIndexOfSourceType));
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _result.image_url = null;
          } else {
            _result.image_url = _stmt.getText(_columnIndexOfImageUrl);
          }
          _result.cost_minutes = (int) (_stmt.getLong(_columnIndexOfCostMinutes));
          final String _tmp;
          // NULL becomes a null string here, and stringToList decides what null turns into.
          if (_stmt.isNull(_columnIndexOfPeriodTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPeriodTags);
          }
          _result.period_tags = __stringTypeConverter.stringToList(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfNutritionTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNutritionTags);
          }
          _result.nutrition_tags = __stringTypeConverter.stringToList(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfClassifiedTags)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfClassifiedTags);
          }
          _result.classified_tags = __stringTypeConverter.stringToList(_tmp_2);
          _result.serving_count = (int) (_stmt.getLong(_columnIndexOfServingCount));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfNutritions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfNutritions);
          }
          // The nutritions text is parsed with the converter that wrote it in the adapters above.
          _result.nutritions = __nutritionTypeConverter.stringToNutri(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSteps)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSteps);
          }
          _result.steps = __stringTypeConverter.stringToList(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFoods)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFoods);
          }
          _result.foods = __foodTypeConverter.stringToFood(_tmp_5);
          // Version is read as a full long with no cast, unlike the int fields around it.
          _result.version = _stmt.getLong(_columnIndexOfVersion);
          _result.deleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          _result.myorder = (int) (_stmt.getLong(_columnIndexOfMyorder));
          // Language stays null when the column is NULL, matching how the binders store a null
          // language.
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _result.language = null;
          } else {
            _result.language = _stmt.getText(_columnIndexOfLanguage);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  // The flags mean a read-only query run outside a transaction; the work is handed to the static
  // runner.
  @Override
  public Object getAllRecipes(final Continuation<? super List<? extends RecipeModel>> continuation) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> runGetAllRecipes(this, _connection), continuation);
  }

  /** getAllRecipes' query on the connection (the app's merged blocks call it too). */
  public static List<RecipeModel> runGetAllRecipes(final RecipeDao_Impl impl, final SQLiteConnection _connection) {
    return impl.queryAllRecipes(_connection);
  }

  // Reads every row of table_recipe into a new list, using the same column mapping as
  // getRecipeById.
  private List<RecipeModel> queryAllRecipes(final SQLiteConnection _connection) {
      final String _sql = "SELECT * FROM table_recipe";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved once for the whole result, not once per row.
        final int _columnIndexOfRecipeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipe_id");
        final int _columnIndexOfRecipeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipe_name");
        final int _columnIndexOfRecipeDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recipe_desc");
        final int _columnIndexOfSourceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_type");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
        final int _columnIndexOfCostMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cost_minutes");
        final int _columnIndexOfPeriodTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "period_tags");
        final int _columnIndexOfNutritionTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutrition_tags");
        final int _columnIndexOfClassifiedTags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classified_tags");
        final int _columnIndexOfServingCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serving_count");
        final int _columnIndexOfNutritions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nutritions");
        final int _columnIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _columnIndexOfFoods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foods");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
        final int _columnIndexOfMyorder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "myorder");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        // The list starts empty and stays empty for an empty table, so callers get an empty list,
        // never null.
        final List<RecipeModel> _result = new ArrayList<RecipeModel>();
        // The SQL has no ORDER BY, so rows come in SQLite's own order; myorder is not used to sort
        // here.
        while (_stmt.step()) {
          final RecipeModel _item;
          _item = new RecipeModel();
          _item.recipe_id = _stmt.getLong(_columnIndexOfRecipeId);
          if (_stmt.isNull(_columnIndexOfRecipeName)) {
            _item.recipe_name = null;
          } else {
            _item.recipe_name = _stmt.getText(_columnIndexOfRecipeName);
          }
          if (_stmt.isNull(_columnIndexOfRecipeDesc)) {
            _item.recipe_desc = null;
          } else {
            _item.recipe_desc = _stmt.getText(_columnIndexOfRecipeDesc);
          }
          // Same int narrowing as in getRecipeById; cost_minutes, serving_count, deleted and
          // myorder are cast the same way.
          _item.source_type = (int) (_stmt.getLong(_columnIndexOfSourceType));
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _item.image_url = null;
          } else {
            _item.image_url = _stmt.getText(_columnIndexOfImageUrl);
          }
          _item.cost_minutes = (int) (_stmt.getLong(_columnIndexOfCostMinutes));
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPeriodTags)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPeriodTags);
          }
          _item.period_tags = __stringTypeConverter.stringToList(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfNutritionTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfNutritionTags);
          }
          _item.nutrition_tags = __stringTypeConverter.stringToList(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfClassifiedTags)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfClassifiedTags);
          }
          _item.classified_tags = __stringTypeConverter.stringToList(_tmp_2);
          _item.serving_count = (int) (_stmt.getLong(_columnIndexOfServingCount));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfNutritions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfNutritions);
          }
          _item.nutritions = __nutritionTypeConverter.stringToNutri(_tmp_3);
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSteps)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSteps);
          }
          _item.steps = __stringTypeConverter.stringToList(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfFoods)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfFoods);
          }
          // Foods are rebuilt from text by stringToFood, the reverse of foodToString in the
          // binders.
          _item.foods = __foodTypeConverter.stringToFood(_tmp_5);
          _item.version = _stmt.getLong(_columnIndexOfVersion);
          _item.deleted = (int) (_stmt.getLong(_columnIndexOfDeleted));
          _item.myorder = (int) (_stmt.getLong(_columnIndexOfMyorder));
          if (_stmt.isNull(_columnIndexOfLanguage)) {
            _item.language = null;
          } else {
            _item.language = _stmt.getText(_columnIndexOfLanguage);
          }
          // Each row becomes its own new RecipeModel; no instance is shared between rows.
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
  }

  // Changes only the myorder column of one row and returns how many rows changed: 1 on a match, 0
  // when no row has the id.
  @Override
  public Object updateRecipeOrder(final long recipeId, final int newOrder,
      final Continuation<? super Integer> continuation) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE table_recipe SET `myorder` = ? WHERE recipe_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // newOrder fills placeholder 1 (the SET value) and recipeId fills placeholder 2 (the WHERE
        // key), matching their order in the SQL.
        _stmt.bindLong(_argIndex, newOrder);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, recipeId);
        _stmt.step();
        // Read on the same connection right after step, so the count belongs to this update.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, continuation);
  }

  // Lists no converter classes for the database to supply; the three converters this class uses
  // are built directly in its own fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
