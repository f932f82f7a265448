package com.ixlenia.athome.features.train.ui;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Drag callback of the coach page's app bar while the works list is empty: the bar may not be
 * dragged, so the toolbar does not collapse.
 */
public final class TrainAppBarBehavior extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
        return false;
    }
}
