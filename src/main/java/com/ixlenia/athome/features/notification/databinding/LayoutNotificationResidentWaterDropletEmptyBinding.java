/*
 * Wraps a layout whose root is a single ImageView as a ViewBinding. inflate loads the layout, may
 * add it to a parent, and passes it to bind, which does no child lookups and only null-checks and
 * casts the root.
 */
package com.ixlenia.athome.features.notification.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutNotificationResidentWaterDropletEmptyBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    public LayoutNotificationResidentWaterDropletEmptyBinding(@NonNull ImageView imageView) {
        this.rootView = imageView;
    }

    @NonNull
    public static LayoutNotificationResidentWaterDropletEmptyBinding bind(@NonNull View view) {
        // With no children to check, bind can fail in only two ways: a null view, reported as a
        // NullPointerException naming rootView, or a non-ImageView root, which fails the cast.
        if (view != null) {
            return new LayoutNotificationResidentWaterDropletEmptyBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutNotificationResidentWaterDropletEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNotificationResidentWaterDropletEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558895, viewGroup, false);
        // Attaching happens here, after inflating with attachToRoot false, so bind always receives
        // the ImageView itself. viewGroup must be non-null when z is true.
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
