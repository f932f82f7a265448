/*
 * Runs one of three connection-bound jobs picked by queryType, using owner and argument, which are
 * typed Object and cast per branch. A value of 0 inserts a TrainDayRecentActionModel through the
 * owning TrainDayRecentActionDaoImpl's insert adapter. A value of 1 loads one train_plan row into
 * a TrainPlanModel, using the owning TrainPlanDaoImpl's converter. Any other value passes owner,
 * argument and connection to RpPlanDao_Impl.performPlanQuery. Callers must pair queryType with
 * matching owner and argument types, or the casts throw ClassCastException.
 */
package app.train.room;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.recipe.module.database.RpPlanDao_Impl;
import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;

import kotlin.jvm.functions.Function1;

public final class RoomTransactionAction implements Function1 {
    // Selects which statement invoke runs
    public final int queryType;
    /**
     * Per-branch input: the model to insert for 0, and a planId String for 1 and for the default
     * branch.
     */
    public final Object argument;
    /**
     * The DAO object whose adapter or converter the branch uses. Its required class depends on
     * queryType.
     */
    public final Object owner;

    public RoomTransactionAction(int queryType, Object owner, Object argument) {
        this.queryType = queryType;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object functionParam) {
        // Declared outside the switch so that both the found and the not-found paths of case 1
        // assign it before the single return.
        TrainPlanModel plan;
        switch (this.queryType) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) functionParam;
                // insertAndReturnId prepares the adapter's INSERT OR REPLACE query, binds the
                // model and returns the new row id as a Long.
                return ((TrainDayRecentActionDaoImpl) this.owner).__insertAdapterOfTrainDayRecentActionModel.insertAndReturnId(_connection, (TrainDayRecentActionModel) this.argument);
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) functionParam;
                TrainPlanDaoImpl trainPlanDaoImpl = (TrainPlanDaoImpl) this.owner;
                // The converter turns the stored text of titleI18n, partI18n, introI18n and
                // blogger into their model types. The other columns are copied directly.
                ActivityLogger converters = trainPlanDaoImpl.converter;
                SQLiteStatement planStatement = _connection2.prepare("SELECT * FROM train_plan WHERE planId = ?");
                String planId = (String) this.argument;
                try {
                    // A null planId binds SQL NULL, which matches no row, so the branch then
                    // returns null.
                    if (planId == null) {
                        planStatement.bindNull(1);
                    } else {
                        planStatement.bindText(1, planId);
                    }
                    int columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "planId");
                    int columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "title");
                    int columnIndexOfTitleI18n = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "titleI18n");
                    int columnIndexOfPart = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "part");
                    int columnIndexOfPartI18n = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "partI18n");
                    int columnIndexOfIntro = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "intro");
                    int columnIndexOfIntroI18n = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "introI18n");
                    int columnIndexOfCaloriesLevel = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "caloriesLevel");
                    int columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "sex");
                    int columnIndexOfDifficultyLevel = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "difficultyLevel");
                    int columnIndexOfCover = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "cover");
                    int columnIndexOfPlanOrder = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "plan_order");
                    int columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "version");
                    int columnIndexOfBlogger = SQLiteStatementUtil.getColumnIndexOrThrow(planStatement, "blogger");
                    // Only the first matching row is read. When there is no row, plan is set to
                    // null.
                    if (planStatement.step()) {
                        plan = new TrainPlanModel();
                        plan.planId = planStatement.isNull(columnIndexOfPlanId) ? null : planStatement.getText(columnIndexOfPlanId);
                        plan.title = planStatement.isNull(columnIndexOfTitle) ? null : planStatement.getText(columnIndexOfTitle);
                        // Each I18n column is null-checked first, so toI18n receives null for a
                        // stored NULL and decides the result itself.
                        String titleI18nText = planStatement.isNull(columnIndexOfTitleI18n) ? null : planStatement.getText(columnIndexOfTitleI18n);
                        plan.titleI18n = converters.toI18n(titleI18nText);
                        plan.part = planStatement.isNull(columnIndexOfPart) ? null : planStatement.getText(columnIndexOfPart);
                        String partI18nText = planStatement.isNull(columnIndexOfPartI18n) ? null : planStatement.getText(columnIndexOfPartI18n);
                        plan.partI18n = converters.toI18n(partI18nText);
                        plan.intro = planStatement.isNull(columnIndexOfIntro) ? null : planStatement.getText(columnIndexOfIntro);
                        String introI18nText = planStatement.isNull(columnIndexOfIntroI18n) ? null : planStatement.getText(columnIndexOfIntroI18n);
                        plan.introI18n = converters.toI18n(introI18nText);
                        plan.caloriesLevel = (int) planStatement.getLong(columnIndexOfCaloriesLevel);
                        plan.sex = (int) planStatement.getLong(columnIndexOfSex);
                        plan.difficultyLevel = (int) planStatement.getLong(columnIndexOfDifficultyLevel);
                        plan.cover = planStatement.isNull(columnIndexOfCover) ? null : planStatement.getText(columnIndexOfCover);
                        plan.planOrder = (int) planStatement.getLong(columnIndexOfPlanOrder);
                        // version is kept as a full long, while the other numeric columns are
                        // narrowed to int.
                        plan.version = planStatement.getLong(columnIndexOfVersion);
                        String bloggerText = planStatement.isNull(columnIndexOfBlogger) ? null : planStatement.getText(columnIndexOfBlogger);
                        plan.blogger = converters.toBlogger(bloggerText);
                    } else {
                        plan = null;
                    }
                    return plan;
                } finally {
                    planStatement.close();
                }
            default:
                SQLiteConnection connection = (SQLiteConnection) functionParam;
                return RpPlanDao_Impl.performPlanQuery((RpPlanDao_Impl) this.owner, (String) this.argument, connection);
        }
    }
}
