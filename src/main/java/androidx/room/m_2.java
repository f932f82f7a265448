package androidx.room;

import kotlin.collections.CollectionsKt;

import com.ixlenia.athome.butt.App;
import com.ixlenia.athome.butt.home.PortalHomeFragment;
import com.ixlenia.athome.features.quiz.db.QuizDatabase;
import com.ixlenia.athome.features.quiz.db.QuizDatabaseHolder;
import com.ixlenia.athome.features.recipe.module.database.RecipeDbKt;
import com.ixlenia.athome.myads.mgr.ViewLifecycleUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.language.LanguageManager;

import okhttp3.OkHttpClient;

import kotlin.reflect.KProperty;

/**
 * Shared lambda body for several call sites. n picks the branch, and any n other than 0 to 6
 * builds an OkHttpClient.
 */
public final class m_2 implements Function0 {
    public final int n;

    public m_2(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke() {
        switch (n) {
            case 0:
                // One of Room's TriggerBasedInvalidationTracker empty refresh-callback defaults ({}).
                return Unit.INSTANCE;
            case 1:
                {
                    KProperty<Object>[] properties = App.delegatedProperties;
                    // Returns the keys of languageInfos as a list, in the map's own key order.
                    return CollectionsKt.toList((Iterable) ((Map) LanguageManager.Companion.getLanguageInfos()).keySet());
                }
            case 2:
                {
                    KProperty<Object>[] properties = PortalHomeFragment.delegatedProperties;
                    return new com.drakeet.multitype.MultiTypeAdapter();
                }
            case 3:
                // Goes through the holder's lazy database, so the first call here creates it.
                return ((QuizDatabase) QuizDatabaseHolder.LAZY_DATABASE.getValue()).getQuizAssertionDao();
            case 4:
                return RecipeDbKt.getRecipeDB();
            case 5:
                return new ViewLifecycleUtils();
            case 6:
                return Unit.INSTANCE;
            default:
                {
                    // Each call makes a separate OkHttpClient with its own builder. Callers that need one
                    // shared client must keep the result.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.dispatcher(new okhttp3.Dispatcher());
                    TimeUnit unit = TimeUnit.SECONDS;
                    // All three limits are given in seconds: 10, 25 and 25.
                    builder.connectTimeout(10L, unit);
                    builder.readTimeout(25L, unit);
                    builder.writeTimeout(25L, unit);
                    return builder.build();
                }
        }
    }
}
