/*
 * Finishes the profile screen on any click, whatever view was clicked, with no check against
 * repeat clicks.
 */
package com.ixlenia.athome.features.setting.ui;

import android.view.View;

public final class MeProfileBackClickListener implements View.OnClickListener {
    public final MeProfileActivity activity;

    public MeProfileBackClickListener(MeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
