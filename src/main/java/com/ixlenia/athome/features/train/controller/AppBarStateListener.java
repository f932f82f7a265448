/*
 * Turns an AppBarLayout's vertical offset into one of three states: expanded at offset 0,
 * collapsed when the offset covers the whole scroll range, and intermediate otherwise. It calls
 * the matching callback only when the state changes, tracking the last state in currentState.
 */
package com.ixlenia.athome.features.train.controller;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Listener to determine app bar collapse state and map to callbacks.
 */
public final class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    @NotNull
    public final Function0<Unit> onExpanded;
    @NotNull
    public final Function0<Unit> onCollapsed;
    @NotNull
    public final Function0<Unit> onIntermediate;
    /**
     * Starts as null, so the first offset event always fires one callback.
     */
    public AppBarState currentState;

    public AppBarStateListener(@NotNull Function0<Unit> onExpanded,
                               @NotNull Function0<Unit> onCollapsed,
                               @NotNull Function0<Unit> onIntermediate) {
        this.onExpanded = onExpanded;
        this.onCollapsed = onCollapsed;
        this.onIntermediate = onIntermediate;
    }

    @Override
    public final void onOffsetChanged(@NotNull AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // An offset of 0 is checked first. If the scroll range is also 0, the bar counts as
        // expanded, not collapsed.
        if (verticalOffset == 0) {
            // Repeated offsets inside the same state fire nothing, so each callback runs once per
            // entry into its state.
            if (currentState != AppBarState.EXPANDED) {
                currentState = AppBarState.EXPANDED;
                onExpanded.invoke();
            }
        } else if (Math.abs(verticalOffset) == totalScrollRange) {
            if (currentState != AppBarState.COLLAPSED) {
                currentState = AppBarState.COLLAPSED;
                onCollapsed.invoke();
            }
        } else {
            if (currentState != AppBarState.INTERMEDIATE) {
                currentState = AppBarState.INTERMEDIATE;
                onIntermediate.invoke();
            }
        }
    }

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }
}
