package itemclick;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.BaseItemAdapter;

/**
 * Row click of the app's list adapters, as (adapter, position). It is also a BRVAH item-click
 * listener, so it can be set as an adapter's onItemClickListener.
 */
public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {

    void onItemClick(@NonNull BaseItemAdapter<?> adapter, int position);

    @Override
    default void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof BaseItemAdapter) {
            onItemClick((BaseItemAdapter<?>) adapter, position);
        }
    }
}
