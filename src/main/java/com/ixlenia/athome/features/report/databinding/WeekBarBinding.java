/*
 * Wraps an existing view as a binding without inflating anything or looking up children. getRoot
 * returns that same view.
 */
package com.ixlenia.athome.features.report.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WeekBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public static WeekBarBinding bind(@NonNull View rootView) {
        // The explicit check fails fast, naming the parameter, because the NonNull annotation
        // enforces nothing at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new WeekBarBinding(rootView);
    }

    public WeekBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
