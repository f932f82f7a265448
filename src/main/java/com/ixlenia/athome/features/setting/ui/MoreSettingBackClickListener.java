package com.ixlenia.athome.features.setting.ui;

import android.view.View;

/**
 * Finishes the more-settings screen on any click, whatever view was clicked, with no check against
 * repeat clicks.
 */
public final class MoreSettingBackClickListener implements View.OnClickListener {
    public final MoreSettingActivity activity;

    public MoreSettingBackClickListener(MoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
