package androidx.room;

import com.ixlenia.athome.base.tooler.JsonUtils;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

import androidx.sqlite.SQLiteStatement;

/**
 * Function1 body selected by n. Any n other than 0 or 1 configures a Retrofit builder.
 */
public final class o_2 implements Function1 {
    public final int n;

    public o_2(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (n) {
            case 0:
                // Room's private reader of the invalidated table ids (checkInvalidatedTables' lambda).
                try {
                    java.lang.reflect.Method read = TriggerBasedInvalidationTracker.class
                            .getDeclaredMethod("checkInvalidatedTables$lambda$14", SQLiteStatement.class);
                    read.setAccessible(true);
                    return read.invoke(null, (SQLiteStatement) obj);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                // Throws ClassCastException if the pair's first value is not a CharSequence.
                return (CharSequence) ((Pair) obj).getFirst();
            default:
                {
                    Retrofit.Builder builder = (Retrofit.Builder) obj;
                    // Clearing the converter list first leaves the Gson JSON converter as its only entry and drops
                    // any added earlier.
                    builder.converterFactories().clear();
                    builder.addConverterFactory(GsonConverterFactory.create(JsonUtils.GSON));
                    return Unit.INSTANCE;
                }
        }
    }
}
