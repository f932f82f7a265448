/*
 * Dismisses the owning ValueRuleDialog's sheet on click, with a 500 ms guard against repeated
 * clicks. The last handled click time lives in a Long tag on the anchor view; any other tag, or
 * none, reads as 0, so the first click passes.
 */
package com.ixlenia.athome.framework.widgetui;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

//防重击
public final class ValueDismissListener implements View.OnClickListener {

    public final ValueRuleDialog owner;

    public final View anchor;

    public ValueDismissListener(View anchor, ValueRuleDialog owner) {
        this.anchor = anchor;
        this.owner = owner;
    }


    @Override
    public void onClick(View it) {
        Object tag = this.anchor.getTag(101010111);
        long lastClickTime;
        if (tag instanceof Long) {
            Long lastClick = (Long) tag;
            lastClickTime = (lastClick).longValue();
        } else {
            lastClickTime = 0L;
        }
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        BottomSheetDialog dialog = this.owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Recorded only after a dismissal, so clicks dropped by the guard leave the window
        // unchanged.
        this.anchor.setTag(101010111, SystemClock.elapsedRealtime());

    }
}
