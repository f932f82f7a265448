/*
 * A single Function1 whose kind field selects one of several unrelated callbacks, with owner
 * holding the object that callback needs: a TrainPlanDaoImpl, an activity, a fragment, a layout or
 * a map. Kind 0 maps every row of train_plan into TrainPlanModel objects using the DAO's
 * converter. The other kinds refresh or adjust screens, format a map entry, or format a collection
 * element. Both owner and the argument are cast according to kind, so a mismatched pair fails with
 * ClassCastException.
 */
package app.train.room;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.base.templatemodel.HydrationUtils;
import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity;
import com.ixlenia.athome.features.recipe.module.entity.FreshRecipeHisoryData;
import com.ixlenia.athome.features.recipe.module.ui.RecipeHistoryAct;
import com.ixlenia.athome.features.report.ui.ExerciseCalendarFragment;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import I5.DateHelper;

import J.InsetsData;

import W5.AdStateEvent;

public final class TrainPlanFunction implements Function1 {
    /**
     * Fixed at construction; values 0 to 6 have their own branches and any other value falls to
     * the default.
     */
    public final int kind;
    public final Object owner;

    public TrainPlanFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.kind) {
                case 0: {
                    SQLiteConnection _connection = (SQLiteConnection) o;
                    // The argument is the connection Room supplies, and the overload runs the
                    // query on it.
                    return this.invoke(_connection);
                }
                case 1: {
                    int _updatePlanType = ((Integer) o).intValue();
                    // The plan type is unboxed, but the overload ignores it and only asks the
                    // activity to animate its visible items.
                    return this.invoke(_updatePlanType);
                }
                case 2: {
                    FreshRecipeHisoryData _data = (FreshRecipeHisoryData) o;
                    RecipeHistoryAct _act = (RecipeHistoryAct) this.owner;
                    // The history data is ignored; the list is reloaded for the activity's
                    // currently selected date, converted to a date key.
                    _act.loadDataByDate(DateHelper.toDateKey(_act.selectedDate));
                    return Unit.INSTANCE;
                }
                case 3: {
                    ExerciseCalendarFragment _refreshHistory = (ExerciseCalendarFragment) this.owner;
                    HydrationUtils _item = (HydrationUtils) o;
                    _refreshHistory.refreshHistory();
                    return Unit.INSTANCE;
                }
                case 4: {
                    String _query = (String) o;
                    // The argument is a key of the owner map, which the overload formats as
                    // key=value.
                    return this.invoke(_query);
                }
                case 5: {
                    AdStateEvent _adStateEvent = (AdStateEvent) o;
                    TrainIntroActivity.Companion companion = TrainIntroActivity.Companion;
                    int _state = _adStateEvent.state;
                    // Only state 1 triggers loading the ad view; any other state returns without
                    // effect.
                    if (_state == 1) {
                        ((TrainIntroActivity) this.owner).loadAdView();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ConstraintLayout _orderLayout = (ConstraintLayout) this.owner;
                    InsetsData _insetsData = (InsetsData) o;
                    // Insets are added to the existing padding rather than replacing it, so a top
                    // padding of 8 and a top inset of 24 give 32, and each further call adds
                    // again.
                    _orderLayout.setPadding(_orderLayout.getPaddingLeft(), _orderLayout.getPaddingTop() + _insetsData.top,
                            _orderLayout.getPaddingRight(), _orderLayout.getPaddingBottom() + _insetsData.bottom);
                    return Unit.INSTANCE;
                }
                default: {
                    // Any other kind is kotlin.collections.AbstractCollection.toString's element
                    // lambda: owner is the collection, o one of its elements.
                    return o == this.owner ? "(this Collection)" : String.valueOf(o);
                }
            }
        } catch (Throwable throwable) {
            // The generic throws clause of rethrow lets any Throwable, checked ones included,
            // leave unwrapped, although invoke declares none.
            throw rethrow(throwable);
        }
    }

    private Object invoke(SQLiteConnection it) {
        ActivityLogger converter;
        ArrayList tmpResult;
        TrainPlanModel model_item;
        TrainPlanDaoImpl trainPlanDaoImpl = (TrainPlanDaoImpl) this.owner;
        converter = trainPlanDaoImpl.converter;
        // One statement is prepared per call and closed in the finally block, even when reading a
        // row throws.
        SQLiteStatement _stmt = it.prepare("SELECT * FROM train_plan");
        try {
            SQLiteStatement queryStmt = _stmt;
            // Column positions are looked up once by name before stepping, so a missing column
            // throws before any row is read.
            int column_id_value = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "planId");
            int column_title_value = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "title");
            int column_titleI18n = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "titleI18n");
            int column_part = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "part");
            int column_partI18n = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "partI18n");
            int column_intro = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "intro");
            int column_introI18n = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "introI18n");
            int column_caloriesLevel = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "caloriesLevel");
            int column_sex = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "sex");
            int column_difficultyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "difficultyLevel");
            int column_cover = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "cover");
            int column_sort = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "plan_order");
            int column_version = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "version");
            int column_bloggerInfo = SQLiteStatementUtil.getColumnIndexOrThrow(queryStmt, "blogger");
            ArrayList tmp_result = new ArrayList();
            while (queryStmt.step()) {
                model_item = new TrainPlanModel();
                // A SQL NULL in a text column becomes null, and the I18n and blogger columns pass
                // that null on to the converter.
                model_item.planId = queryStmt.isNull(column_id_value) ? null : queryStmt.getText(column_id_value);
                model_item.title = queryStmt.isNull(column_title_value) ? null : queryStmt.getText(column_title_value);
                model_item.titleI18n = converter.toMap(queryStmt.isNull(column_titleI18n) ? null : queryStmt.getText(column_titleI18n));
                model_item.part = queryStmt.isNull(column_part) ? null : queryStmt.getText(column_part);
                model_item.partI18n = converter.toMap(queryStmt.isNull(column_partI18n) ? null : queryStmt.getText(column_partI18n));
                model_item.intro = queryStmt.isNull(column_intro) ? null : queryStmt.getText(column_intro);
                model_item.introI18n = converter.toMap(queryStmt.isNull(column_introI18n) ? null : queryStmt.getText(column_introI18n));
                // Integer columns are read as long and cast to int, so values beyond int range
                // wrap; only version keeps the full long.
                model_item.caloriesLevel = (int) queryStmt.getLong(column_caloriesLevel);
                model_item.sex = (int) queryStmt.getLong(column_sex);
                model_item.difficultyLevel = (int) queryStmt.getLong(column_difficultyLevel);
                model_item.cover = queryStmt.isNull(column_cover) ? null : queryStmt.getText(column_cover);
                model_item.planOrder = (int) queryStmt.getLong(column_sort);
                model_item.version = queryStmt.getLong(column_version);
                model_item.blogger = converter.toBlogger(queryStmt.isNull(column_bloggerInfo) ? null : queryStmt.getText(column_bloggerInfo));
                tmp_result.add(model_item);
            }
            tmpResult = tmp_result;
        } finally {
            _stmt.close();
        }
        return tmpResult;
    }

    private Object invoke(int it) {
        int defaultPlanType = DiscoverSinglePlanActivity.DEFAULT_PLAN_TYPE;
        DiscoverSinglePlanActivity activity = (DiscoverSinglePlanActivity) this.owner;
        activity.animateVisibleItems();
        return Unit.INSTANCE;
    }

    private Object invoke(String key) {
        // A missing key or a null value gives the text null after the separator, for example
        // "lang=null", while a present value "en" gives "lang=en".
        return key + "=" + (String) ((Map) this.owner).get(key);
    }

    /**
     * The cast to the type parameter is unchecked, so the throwable is rethrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
