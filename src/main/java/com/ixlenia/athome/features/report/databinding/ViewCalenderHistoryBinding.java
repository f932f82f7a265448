/*
 * Binds a layout whose root is a LinearLayout to typed fields for a container and two
 * RecyclerViews. inflate builds the views from a layout resource and hands the root to bind. bind
 * looks up each required child by id and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. getRoot returns the root given to the
 * constructor, which is the view callers add to the screen.
 */
package com.ixlenia.athome.features.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCalenderHistoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final RecyclerView calendarList;
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public static ViewCalenderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalenderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach. This way parent
        // only supplies layout parameters, and the view is added once, just below.
        View root = inflater.inflate(2131559173, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public ViewCalenderHistoryBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container, @NonNull RecyclerView historyList, @NonNull RecyclerView calendarList) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.historyList = historyList;
        this.calendarList = calendarList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewCalenderHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id and breaks out of the block on null, so the first absent
        // child decides the error message. A TextView must also be present here, though no field
        // keeps it.
        missingId: {
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362734);
            if (container == null) {
                id = 2131362734;
                break missingId;
            }

            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363788);
            if (historyList == null) {
                id = 2131363788;
                break missingId;
            }

            RecyclerView calendarList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363790);
            if (calendarList == null) {
                id = 2131363790;
                break missingId;
            }

            TextView history = (TextView) ViewBindings.findChildViewById(rootView, 2131364215);
            if (history == null) {
                id = 2131364215;
                break missingId;
            }

            // The cast assumes the root itself is a LinearLayout. Any other root type throws
            // ClassCastException instead of the missing-view error.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ViewCalenderHistoryBinding(rootLayout, container, historyList, calendarList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
