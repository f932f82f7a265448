/*
 * View binding for a layout whose root is a LinearLayout that contains a FrameLayout. The inflate
 * methods create the layout and, when asked, attach it to a parent; both inflate methods then call
 * bind, which finds the FrameLayout by ID and wraps the two views.
 */
package com.ixlenia.athome.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BaseBottomSheetDialogBinding implements ViewBinding {

    @NonNull
    public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable
            ViewGroup paramViewGroup, boolean paramBoolean) {
        // Inflates without attaching and adds the view only when paramBoolean is true, so the
        // result is always the layout root. A non-null parent is required in that case.
        View viewGroup = paramLayoutInflater.inflate(2131558601, paramViewGroup, false);
        if (paramBoolean) {
            paramViewGroup.addView(viewGroup);
        }
        return bind(viewGroup);
    }

    @NonNull
    public static BaseBottomSheetDialogBinding bind(@NonNull View view) {
        // Searches for the child by ID under the given view; if it is not found, the method throws
        // with the resource name of the ID.
        View child = ViewBindings.findChildViewById(view, 2131362665);
        if (child == null) {
            String resourceName = view.getResources().getResourceName(2131362665);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            FrameLayout contentFrame = (FrameLayout)child;
            // Casts the root to LinearLayout, so binding a view of any other type throws
            // ClassCastException.
            return new BaseBottomSheetDialogBinding((LinearLayout)view, contentFrame);
        }
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    public BaseBottomSheetDialogBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
