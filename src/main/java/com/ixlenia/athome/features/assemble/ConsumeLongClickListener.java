/*
 * Long-click listener that reports every long press as handled, consuming it.
 */
package com.ixlenia.athome.features.assemble;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
