/*
 * Loads the localized intro row for one action id and language code and maps it onto a
 * TrainActionI18NModel. TrainDaoImpl.findIntroI18n hands an instance to Room, which calls invoke
 * with an open SQLiteConnection. invoke prepares the SELECT, binds both keys, finds the column
 * indexes by name and reads at most the first row. The JSON text columns are decoded with the
 * dao's shared Gson. The statement is closed on every path, and the result is null when no row
 * matches.
 */
package app.train.room;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ixlenia.athome.features.train.model.TrainActionI18NModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import model.ActionData;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The dao supplies the Gson used for the JSON columns. actionId and langCode are fixed at
 * construction, so each lookup needs a new instance.
 */
public final class ActionIntroQuery implements Function1 {
    public final TrainDaoImpl dao;
    public final String actionId;
    public final String langCode;

    public ActionIntroQuery(TrainDaoImpl dao,String actionId,String langCode) {
        this.dao = dao;
        this.actionId = actionId;
        this.langCode = langCode;
    }

    @Override
    public final Object invoke(Object sqLiteConnectionObject) {
        try {
            SQLiteConnection sqLiteConnection = (SQLiteConnection) sqLiteConnectionObject;
            ActivityLogger converters = dao.converters;
            // The unique index on (actionId, langCode) that migration5To6 creates means at most
            // one row can match.
            SQLiteStatement sqLiteStatementPrepare = sqLiteConnection.prepare("SELECT * FROM train_action_intro_i18n WHERE actionId = ? AND langCode = ?");
            String strId = this.actionId;
            try {
                // A null key is bound as SQL NULL. Because a comparison with NULL is never true in
                // SQL, such a lookup matches no row and invoke returns null.
                if (strId == null) {
                    sqLiteStatementPrepare.bindNull(1);
                } else {
                    sqLiteStatementPrepare.bindText(1, strId);
                }
                String strLangCode = this.langCode;
                if (strLangCode == null) {
                    sqLiteStatementPrepare.bindNull(2);
                } else {
                    sqLiteStatementPrepare.bindText(2, strLangCode);
                }
                // Indexes are looked up by name, so the order of columns in the table does not
                // matter. getColumnIndexOrThrow throws if a column is absent, for example videos
                // on a schema older than migration8To9.
                int idCoulmnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "id");
                int actionIdColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "actionId");
                int langCodeColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "langCode");
                int titleColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "title");
                int titleI18nColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "titleI18n");
                int introColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "intro");
                int introI18nColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "introI18n");
                int lottieColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "lottie");
                int caloriesColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "calories");
                int durationColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "duration");
                int equipmentColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "equipment");
                int partsColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "parts");
                int videosColuseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sqLiteStatementPrepare, "videos");
                TrainActionI18NModel trainActionI18NModel1 = null;
                // Only the first row is read. When there is no row, step returns false and the
                // null assigned above is returned.
                if (sqLiteStatementPrepare.step()) {
                    TrainActionI18NModel trainActionI18NModel = new TrainActionI18NModel();
                    // id is read without a null check because the table declares it INTEGER
                    // PRIMARY KEY NOT NULL.
                    trainActionI18NModel.setId(sqLiteStatementPrepare.getLong(idCoulmnIndex));
                    trainActionI18NModel.setActionId(sqLiteStatementPrepare.isNull(actionIdColuseIndex) ? null : sqLiteStatementPrepare.getText(actionIdColuseIndex));
                    trainActionI18NModel.setLanguage(sqLiteStatementPrepare.isNull(langCodeColuseIndex) ? null : sqLiteStatementPrepare.getText(langCodeColuseIndex));
                    trainActionI18NModel.setTitle(sqLiteStatementPrepare.isNull(titleColuseIndex) ? null : sqLiteStatementPrepare.getText(titleColuseIndex));
                    trainActionI18NModel.setLocalTitle(sqLiteStatementPrepare.isNull(titleI18nColuseIndex) ? null : sqLiteStatementPrepare.getText(titleI18nColuseIndex));
                    trainActionI18NModel.setDescription(sqLiteStatementPrepare.isNull(introColuseIndex) ? null : sqLiteStatementPrepare.getText(introColuseIndex));
                    trainActionI18NModel.setLocalDescription(sqLiteStatementPrepare.isNull(introI18nColuseIndex) ? null : sqLiteStatementPrepare.getText(introI18nColuseIndex));
                    String strText = sqLiteStatementPrepare.isNull(lottieColuseIndex) ? null : sqLiteStatementPrepare.getText(lottieColuseIndex);
                    Object lottieMap = null;
                    Object parsed;
                    try {
                        if (strText != null) {
                            // The TypeToken subclass keeps the generic Map<String, String> type at
                            // runtime, so Gson builds a map of strings rather than a map of
                            // untyped values.
                            Type type = new TypeToken<Map<String, String>>() {}.getType();
                            Gson gson = converters.gson;
                            parsed = (Map) gson.fromJson(strText, type);
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable th) {
                        // Any Throwable, including a parse exception from Gson, is wrapped as a
                        // Result failure and does not escape.
                        parsed = kotlin.ResultKt.createFailure(th);
                    }
                    // a failed parse leaves the lottie map null
                    if (true ^ (parsed instanceof Result.Failure)) {
                        lottieMap = parsed;
                    }
                    trainActionI18NModel.setNameMap((Map) lottieMap);
                    trainActionI18NModel.setCalories(sqLiteStatementPrepare.getDouble(caloriesColuseIndex));
                    // SQLite hands back a 64-bit integer and the cast keeps only its low 32 bits;
                    // for example 4294967297 becomes 1.
                    trainActionI18NModel.setDuration((int) sqLiteStatementPrepare.getLong(durationColuseIndex));
                    String strText2 = sqLiteStatementPrepare.isNull(equipmentColuseIndex) ? null : sqLiteStatementPrepare.getText(equipmentColuseIndex);
                    Gson gson = converters.gson;
                    // A null or empty equipment column gives an empty list, and migration5To6 sets
                    // '' as the default for older rows. A parse exception is not caught here, so
                    // it leaves invoke through the outer catch.
                    trainActionI18NModel.setEquipment((strText2 == null || strText2.length() == 0) ? EmptyList.INSTANCE : (List) gson.fromJson(strText2, new TypeToken<List<String>>() {}.getType()));
                    String strText3 = sqLiteStatementPrepare.isNull(partsColuseIndex) ? null : sqLiteStatementPrepare.getText(partsColuseIndex);
                    List list;
                    // Unlike equipment, an empty string is passed to Gson. Gson returns null for
                    // input with no JSON document, so both a null column and '' end as the empty
                    // list.
                    if (strText3 == null || (list = (List) gson.fromJson(strText3, new TypeToken<List<TrainActionI18NModel.I18nField>>() {}.getType())) == null) {
                        list = EmptyList.INSTANCE;
                    }
                    trainActionI18NModel.setFields(list);
                    String strText4 = sqLiteStatementPrepare.isNull(videosColuseIndex) ? null : sqLiteStatementPrepare.getText(videosColuseIndex);
                    List videos;
                    // Only JsonSyntaxException is caught here; it is logged and replaced by the
                    // empty list. A null parse result is replaced too, so the videos list is never null.
                    try {
                        if (strText4 != null) {
                            // A blank value such as two spaces is treated like a missing one and
                            // never reaches Gson.
                            if (kotlin.text.StringsKt.isBlank(strText4)) {
                                strText4 = null;
                            }
                            if (strText4 != null) {
                                Type type2 = new TypeToken<List<ActionData.ActionExercise>>() {}.getType();
                                gson = converters.gson;
                                // The '[]' default that migration8To9 gives the column parses to
                                // an empty list here.
                                videos = (List) gson.fromJson(strText4, type2);
                                if (videos == null) {
                                    videos = EmptyList.INSTANCE;
                                }
                            } else {
                                videos = EmptyList.INSTANCE;
                            }
                        } else {
                            videos = EmptyList.INSTANCE;
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        videos = EmptyList.INSTANCE;
                    }
                    trainActionI18NModel.setExercises(videos);
                    trainActionI18NModel1 = trainActionI18NModel;
                }
                return trainActionI18NModel1;
            } finally {
                // Closing in finally releases the statement after the return and after any
                // exception.
                sqLiteStatementPrepare.close();
            }
        } catch (Throwable throwable) {
            // The same Throwable is rethrown unchanged; nothing is wrapped or logged.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets invoke, which declares no checked exception, throw a checked
     * Throwable without wrapping it. The declared RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
