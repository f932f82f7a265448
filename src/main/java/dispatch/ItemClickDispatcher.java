package dispatch;

import com.ixlenia.athome.features.setting.ui.BlogListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import train.TrainModuleKey;
import util.ItemIdResolver;

/**
 * Row click of the coach (blogger) list: opens that coach's page in the train module, handing it
 * the row's data as JSON.
 */
public final class ItemClickDispatcher implements Function2<Object, Integer, Unit> {
    public final BlogListActivity activity;
    // Call-site tag of the shared listener; the coach list uses 15.
    public final int kind;

    public ItemClickDispatcher(BlogListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item, Integer position) {
        if (item != null) {
            TrainModuleKey.instance.get().openBloggerPage(activity, ItemIdResolver.resolveId(item));
        }
        return Unit.INSTANCE;
    }
}
