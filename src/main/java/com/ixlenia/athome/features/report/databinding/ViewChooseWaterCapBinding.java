/*
 * Binds a layout with a RelativeLayout root after checking that seven children are present: two
 * LinearLayouts, three TextViews and two NumberPickers. inflate builds the views from a layout
 * resource and passes the root to bind. bind checks the children in a fixed order but keeps only
 * the root, so callers reach the children through getRoot. A missing child raises a
 * NullPointerException naming that id's resource.
 */
package com.ixlenia.athome.features.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.NumberPicker;

public final class ViewChooseWaterCapBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public static ViewChooseWaterCapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChooseWaterCapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the view by hand below, so parent only supplies
        // layout parameters and the view is attached at most once.
        View root = inflater.inflate(2131559176, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public ViewChooseWaterCapBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewChooseWaterCapBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written. If several children are missing, only the first one's
        // resource name appears in the exception.
        missingId: {
            LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362451);
            if (bottom == null) {
                id = 2131362451;
                break missingId;
            }

            TextView chooseLb = (TextView) ViewBindings.findChildViewById(rootView, 2131362889);
            if (chooseLb == null) {
                id = 2131362889;
                break missingId;
            }

            TextView choosePer = (TextView) ViewBindings.findChildViewById(rootView, 2131363661);
            if (choosePer == null) {
                id = 2131363661;
                break missingId;
            }

            LinearLayout chooseWaterCap = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363688);
            if (chooseWaterCap == null) {
                id = 2131363688;
                break missingId;
            }

            // left and right are cast to NumberPicker. A view of another type under these ids
            // throws ClassCastException, not the missing-view error.
            NumberPicker left = (NumberPicker) ViewBindings.findChildViewById(rootView, 2131363701);
            if (left == null) {
                id = 2131363701;
                break missingId;
            }

            NumberPicker right = (NumberPicker) ViewBindings.findChildViewById(rootView, 2131363702);
            if (right == null) {
                id = 2131363702;
                break missingId;
            }

            TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131363977);
            if (topTitle == null) {
                id = 2131363977;
                break missingId;
            }

            // Only this root is stored. The children looked up above serve solely as a presence
            // check.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new ViewChooseWaterCapBinding(rootLayout);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message. It throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
