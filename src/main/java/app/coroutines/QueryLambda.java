/*
 * Implements a Kotlin one-argument function whose body is picked by caseId, with receiver and
 * argument fixed at construction and mParam supplied on each invoke. Case 0 cancels a posted
 * ResumeRunnable on a HandlerContext's handler. The other cases do database work on the
 * SQLiteConnection passed as mParam: reading train_day rows for one planId into TrainDayModel
 * objects, updating one MyUserInfoEntity, inserting a list of quiz assertions, or deleting plans
 * by id. Each caseId must be paired with a receiver and argument of the types that case casts to,
 * or invoke fails with ClassCastException.
 */
package app.coroutines;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import app.train.room.ActionListTypeToken;
import app.train.room.TrainDayConverters;
import app.train.room.TrainDayRepositoryImpl;

import com.ixlenia.athome.base.database.MyUserInfoDao_Impl;
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.features.quiz.db.QuizAssertionDao_Impl;
import com.ixlenia.athome.features.recipe.module.database.RpPlanDao_Impl;
import com.ixlenia.athome.features.train.model.TrainDayModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.android.HandlerContext;
import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

// Runs one of several lambda bodies, chosen by caseId
public final class QueryLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 3 have their own case, and every other value,
     * negatives included, runs the plan delete.
     */
    public final int caseId;
    /**
     * Cast per case: HandlerContext for 0, TrainDayRepositoryImpl for 1, MyUserInfoDao_Impl for 2,
     * QuizAssertionDao_Impl for 3, and the SQL String otherwise.
     */
    public final Object receiver;
    /**
     * Cast per case: ResumeRunnable, planId String, MyUserInfoEntity, List to insert, or List of
     * ids.
     */
    public final Object argument;

    public QueryLambda(int caseId, Object receiver, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Case 0 ignores mParam, and every other case needs it to be an open SQLiteConnection. The
     * result is Unit, a List, or whatever the adapter or delete helper returns.
     */
    @Override
    public final Object invoke(Object mParam) {
        try {
            switch (caseId) {
                case 0: {
                    HandlerContext context = (HandlerContext) receiver;
                    ResumeRunnable resumeRunnable = (ResumeRunnable) argument;
                    // Cancels a pending post of the runnable; mParam is not read. The handler is
                    // kotlinx's private field, so it is read by reflection.
                    java.lang.reflect.Field handlerField = HandlerContext.class.getDeclaredField("handler");
                    // Without this, get on the private field throws IllegalAccessException. A
                    // missing field throws NoSuchFieldException, and both escape through rethrow$.
                    handlerField.setAccessible(true);
                    ((android.os.Handler) handlerField.get(context)).removeCallbacks(resumeRunnable);
                    return Unit.INSTANCE;
                }
                case 1: {
                    TrainDayRepositoryImpl repo = (TrainDayRepositoryImpl) receiver;
                    String planId = (String) argument;
                    SQLiteConnection connection = (SQLiteConnection) mParam;
                    // The single placeholder is bound below at index 1, since SQLite parameter
                    // indexes start at 1.
                    String _sql = "SELECT * FROM train_day WHERE planId = ?";
                    SQLiteStatement _stmt = connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        // A null planId binds SQL NULL, and planId = NULL is never true in SQL, so
                        // the query then matches no rows and the result is an empty list.
                        if (planId == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, planId);
                        }
                        // Column positions are looked up by name once, before stepping, so the row
                        // loop reads by index. A column absent from the result makes
                        // getColumnIndexOrThrow throw before any row is read.
                        final int _cursorIndexOfDayId = getColumnIndexOrThrow(_stmt, "dayId");
                        final int _cursorIndexOfPlanId = getColumnIndexOrThrow(_stmt, "planId");
                        final int _cursorIndexOfCalories = getColumnIndexOrThrow(_stmt, "calories");
                        final int _cursorIndexOfIndex = getColumnIndexOrThrow(_stmt, "dayIndex");
                        final int _cursorIndexOfCover = getColumnIndexOrThrow(_stmt, "cover");
                        final int _cursorIndexOfTitle = getColumnIndexOrThrow(_stmt, "title");
                        final int _cursorIndexOfTitleI18n = getColumnIndexOrThrow(_stmt, "titleI18n");
                        final int _cursorIndexOfTime = getColumnIndexOrThrow(_stmt, "trainTime");
                        final int _cursorIndexOfIntro = getColumnIndexOrThrow(_stmt, "intro");
                        final int _cursorIndexOfIntroI18n = getColumnIndexOrThrow(_stmt, "introI18n");
                        final int _cursorIndexOfCalorie = getColumnIndexOrThrow(_stmt, "caloriesLevel");
                        final int _cursorIndexOfAction = getColumnIndexOrThrow(_stmt, "difficultyLevel");
                        final int _cursorIndexOfPart = getColumnIndexOrThrow(_stmt, "part");
                        final int _cursorIndexOfPartI18n = getColumnIndexOrThrow(_stmt, "partI18n");
                        final int _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status");
                        final int _cursorIndexOfActions = getColumnIndexOrThrow(_stmt, "actions");
                        final int _cursorIndexOfCurrentActionIndex = getColumnIndexOrThrow(_stmt, "currentActionIndex");
                        final ArrayList<TrainDayModel> _result = new ArrayList<TrainDayModel>();
                        // Each successful step yields one row and one new TrainDayModel. With no
                        // matching rows the loop never runs, and an empty, non-null list is
                        // returned.
                        while (_stmt.step()) {
                            final TrainDayModel _item;
                            _item = new TrainDayModel();
                            final String _tmpDayId;
                            if (_stmt.isNull(_cursorIndexOfDayId)) {
                                _tmpDayId = null;
                            } else {
                                _tmpDayId = _stmt.getText(_cursorIndexOfDayId);
                            }
                            _item.setDayId(_tmpDayId);
                            final String _tmpPlanId;
                            if (_stmt.isNull(_cursorIndexOfPlanId)) {
                                _tmpPlanId = null;
                            } else {
                                _tmpPlanId = _stmt.getText(_cursorIndexOfPlanId);
                            }
                            _item.planId = _tmpPlanId;
                            final double _tmpCalories;
                            // Numeric columns are read without an isNull check, so under SQLite's
                            // type conversion a NULL value becomes 0 rather than failing.
                            _tmpCalories = _stmt.getDouble(_cursorIndexOfCalories);
                            _item.calories = _tmpCalories;
                            final int _tmpIndex;
                            // Narrowing keeps the low 32 bits of the long: a stored 5 stays 5, but
                            // 4294967301 (2^32 + 5) would also become 5.
                            _tmpIndex = (int) (_stmt.getLong(_cursorIndexOfIndex));
                            _item.dayIndex = _tmpIndex;
                            final String _tmpCover;
                            if (_stmt.isNull(_cursorIndexOfCover)) {
                                _tmpCover = null;
                            } else {
                                _tmpCover = _stmt.getText(_cursorIndexOfCover);
                            }
                            _item.cover = _tmpCover;
                            final String _tmpTitle;
                            if (_stmt.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            }
                            _item.title = _tmpTitle;
                            final String _tmp;
                            if (_stmt.isNull(_cursorIndexOfTitleI18n)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getText(_cursorIndexOfTitleI18n);
                            }
                            // Localized text columns go through the repository's converters, null
                            // included, instead of being stored as raw strings.
                            _item.titleI18n = repo.converters.parseI18n(_tmp);
                            final String _tmp_1;
                            if (_stmt.isNull(_cursorIndexOfTime)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_cursorIndexOfTime);
                            }
                            // Unlike the localized fields, trainTime uses a static converter and
                            // needs no repository instance.
                            _item.trainTime = TrainDayConverters.parseTrainTime(_tmp_1);
                            final String _tmpIntro;
                            if (_stmt.isNull(_cursorIndexOfIntro)) {
                                _tmpIntro = null;
                            } else {
                                _tmpIntro = _stmt.getText(_cursorIndexOfIntro);
                            }
                            _item.intro = _tmpIntro;
                            final String _tmp_2;
                            if (_stmt.isNull(_cursorIndexOfIntroI18n)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_cursorIndexOfIntroI18n);
                            }
                            _item.introI18n = repo.converters.parseI18n(_tmp_2);
                            final int _tmpCalories_1;
                            _tmpCalories_1 = (int) (_stmt.getLong(_cursorIndexOfCalorie));
                            _item.caloriesLevel = _tmpCalories_1;
                            final int _tmpDifficultyLevel;
                            _tmpDifficultyLevel = (int) (_stmt.getLong(_cursorIndexOfAction));
                            _item.difficultyLevel = _tmpDifficultyLevel;
                            final String _tmpPart;
                            if (_stmt.isNull(_cursorIndexOfPart)) {
                                _tmpPart = null;
                            } else {
                                _tmpPart = _stmt.getText(_cursorIndexOfPart);
                            }
                            _item.part = _tmpPart;
                            final String _tmp_3;
                            if (_stmt.isNull(_cursorIndexOfPartI18n)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(_cursorIndexOfPartI18n);
                            }
                            _item.partI18n = repo.converters.parseI18n(_tmp_3);
                            final int _tmpStatus;
                            _tmpStatus = (int) (_stmt.getLong(_cursorIndexOfStatus));
                            _item.status = _tmpStatus;
                            final String _tmp_4;
                            if (_stmt.isNull(_cursorIndexOfActions)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_cursorIndexOfActions);
                            }
                            // A type token is built for every row so Gson can read a generic list
                            // type, which a plain Class object cannot express.
                            final Type _actionListType = new ActionListTypeToken().getType();
                            // Gson returns null for a null JSON string, so a NULL actions column
                            // leaves actions null rather than an empty list.
                            _item.actions = repo.converters.gson.fromJson(_tmp_4, _actionListType);
                            final int _tmpCurrentActionIndex;
                            _tmpCurrentActionIndex = (int) (_stmt.getLong(_cursorIndexOfCurrentActionIndex));
                            _item.currentActionIndex = _tmpCurrentActionIndex;
                            _result.add(_item);
                        }
                        // The finally block still closes the statement after this return, and also
                        // when any read or converter throws.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    MyUserInfoDao_Impl dao = (MyUserInfoDao_Impl) receiver;
                    SQLiteConnection connection = (SQLiteConnection) mParam;
                    // Returns the adapter's own result unchanged, writing the entity from argument
                    // through this connection.
                    return dao.updateAdapter.handle(connection, (MyUserInfoEntity) argument);
                }
                case 3: {
                    QuizAssertionDao_Impl dao = (QuizAssertionDao_Impl) receiver;
                    SQLiteConnection connection = (SQLiteConnection) mParam;
                    // The whole list from argument goes to the insert adapter in one call. This
                    // body returns Unit, not row ids.
                    dao.insertAdapter.insert(connection, (List) argument);
                    return Unit.INSTANCE;
                }
                default: {
                    // Every other caseId lands here: RpPlanDao_Impl.deletePlansByIds' block. Unlike
                    // the other cases, receiver is a String (the built SQL) and argument a List (the ids).
                    List planAndPlanToDays = (List) argument;
                    SQLiteConnection connection = (SQLiteConnection) mParam;
                    String day = (String) receiver;
                    return RpPlanDao_Impl.runDeletePlansByIds(day, planAndPlanToDays, connection);
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the caught Throwable as is, so checked exceptions such as the reflective
            // ones from case 0 reach the caller unwrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is required, while
     * the erased cast lets the original Throwable through at runtime. The declared return type
     * only lets callers write throw and is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
