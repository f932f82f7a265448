/*
 * Finishes the language screen on any click, whatever view was clicked, with no check against
 * repeat clicks.
 */
package com.ixlenia.athome.features.setting.ui;

import android.view.View;

public final class MeLangBackClickListener implements View.OnClickListener {
    public final MeLangActivity activity;

    public MeLangBackClickListener(MeLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
