package handler;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.setting.ui.MeLangActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Row click of the language list: the tapped language becomes the selected row (the activity's
 * lastPosition, applied by its confirm button) and the list redraws its check mark.
 */
public final class ItemClickHandler implements Function2<Object, Integer, Unit> {
    public final MeLangActivity activity;
    // Call-site tag of the shared listener; the language list uses 17.
    public final int kind;

    public ItemClickHandler(MeLangActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item, Integer position) {
        activity.setLastPosition(position);
        RecyclerView.Adapter<?> adapter = activity.getBinding().recyclerView.getAdapter();
        if (adapter instanceof adapters.LanguageListAdapter) {
            ((adapters.LanguageListAdapter) adapter).setSelectedIndex(position);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
