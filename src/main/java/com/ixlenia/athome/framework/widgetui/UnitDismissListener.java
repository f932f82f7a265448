/*
 * Click handler that dismisses the owning UnitRuleDialog's sheet and ignores clicks that come
 * within 500 ms of the last handled one. The time of the last handled click is kept as a tag on
 * the anchor view under a fixed key.
 */
package com.ixlenia.athome.framework.widgetui;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// 防重击
public final class UnitDismissListener implements View.OnClickListener {
    public final UnitRuleDialog owner;
    public final View anchor;

    public UnitDismissListener(View anchor, UnitRuleDialog owner) {
        this.anchor = anchor;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        var tag = this.anchor.getTag(101010111);
        Long lastClickTime;
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long lastClick = lastClickTime != null ? lastClickTime.longValue() : 0;
        // A missing or non-Long tag counts as 0, so the first click always passes.
        if (SystemClock.elapsedRealtime() - lastClick < 500) {
            return;
        }
        BottomSheetDialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Stored only after a handled click, so ignored clicks do not extend the guard.
        this.anchor.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }


}
