/*
 * Wraps an inflated layout with a LinearLayout root as a ViewBinding. inflate loads the layout,
 * may attach it to a parent, and calls bind, which requires two TextView children to be present
 * before it stores the root as the only field.
 */
package com.ixlenia.athome.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutNotificationResidentWaterEmptyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LayoutNotificationResidentWaterEmptyBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static LayoutNotificationResidentWaterEmptyBinding bind(@NonNull View view) {
        // i always holds the id being checked, so the exception names the first child that is
        // missing. If the first TextView exists but the second does not, i has moved to the second
        // id before the throw.
        int i = 2131361853;
        if (((TextView) ViewBindings.findChildViewById(view, 2131361853)) != null) {
            i = 2131363977;
            if (((TextView) ViewBindings.findChildViewById(view, 2131363977)) != null) {
                // The root is kept only after both lookups succeed. A root that is not a
                // LinearLayout fails this cast.
                return new LayoutNotificationResidentWaterEmptyBinding((LinearLayout) view);
            }
        }
        // Only a null lookup leads here. getResourceName converts the failing id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNotificationResidentWaterEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNotificationResidentWaterEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false, so inflate returns the new view. Any attaching happens
        // explicitly just below.
        View inflate = layoutInflater.inflate(2131558897, viewGroup, false);
        // z true requires a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
