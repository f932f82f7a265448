package callback;

import com.ixlenia.athome.base.tooler.JsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.DiscoverListItem;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One callback class shared by several screens (R is what the caller's function type returns);
 * kind tells which:
 * 1, 2 - discover lists: makes the ad row (type 2) inserted between plan rows;
 * 4 - Retrofit set-up of an API client: JSON is read and written with the app's Gson;
 * 6, 7 - Me page bus events (ad closed, settings changed): the page reloads its figures in
 * onResume, so nothing else is done here.
 */
@SuppressWarnings("unchecked")
public final class ActionCallback<R> implements Function1<Object, R> {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public R invoke(Object arg) {
        switch (kind) {
            case 1:
            case 2: {
                DiscoverListItem adRow = new DiscoverListItem();
                adRow.type = 2;
                return (R) adRow;
            }
            case 4: {
                Retrofit.Builder builder = (Retrofit.Builder) arg;
                builder.converterFactories().clear();
                builder.addConverterFactory(GsonConverterFactory.create(JsonUtils.GSON));
                return (R) Unit.INSTANCE;
            }
            default:
                return (R) Unit.INSTANCE;
        }
    }
}
