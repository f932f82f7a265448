/*
 * Wraps a layout whose root is a single ImageView as a ViewBinding. inflate loads the layout, may
 * attach it to a parent, and hands it to bind, which checks only that the root is non-null and
 * casts it.
 */
package com.ixlenia.athome.features.notification.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutNotificationResidentWaterDropletFullBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    public LayoutNotificationResidentWaterDropletFullBinding(@NonNull ImageView imageView) {
        this.rootView = imageView;
    }

    @NonNull
    public static LayoutNotificationResidentWaterDropletFullBinding bind(@NonNull View view) {
        // bind has no children to look up, so it fails in only two ways: a null view throws a
        // NullPointerException naming rootView, and a view that is not an ImageView fails the
        // cast.
        if (view != null) {
            return new LayoutNotificationResidentWaterDropletFullBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutNotificationResidentWaterDropletFullBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNotificationResidentWaterDropletFullBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558896, viewGroup, false);
        // The view is added to viewGroup only after inflating with attachToRoot false, so bind
        // receives the ImageView rather than the parent. z true needs a non-null viewGroup.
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
