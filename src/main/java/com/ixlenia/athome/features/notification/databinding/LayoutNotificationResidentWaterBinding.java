/*
 * Wraps an inflated layout with a LinearLayout root as a ViewBinding. inflate loads the layout,
 * may add it to a parent, and passes it to bind. bind checks that ten child views exist before it
 * wraps the root. Only the root is kept as a field, so the child lookups act purely as presence
 * checks, and callers reach the children through getRoot.
 */
package com.ixlenia.athome.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutNotificationResidentWaterBinding implements ViewBinding {

    /**
     * The layout's root. It is the only view this binding holds, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    public LayoutNotificationResidentWaterBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static LayoutNotificationResidentWaterBinding bind(@NonNull View view) {
        // i always holds the id under check, so a failed lookup reports exactly that id. For
        // example, if the first TextView is found but the second ImageView id is absent, i still
        // holds that ImageView id when control falls through to the throw.
        int i = 2131361853;
        // Each lookup is nested inside the one before it, so checking stops at the first missing
        // child. The casts only state the expected widget type, and their results are discarded.
        if (((TextView) ViewBindings.findChildViewById(view, 2131361853)) != null) {
            i = 2131362714;
            if (((ImageView) ViewBindings.findChildViewById(view, 2131362714)) != null) {
                i = 2131362715;
                if (((ImageView) ViewBindings.findChildViewById(view, 2131362715)) != null) {
                    i = 2131362716;
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362716)) != null) {
                        i = 2131362717;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362717)) != null) {
                            i = 2131362718;
                            if (((ImageView) ViewBindings.findChildViewById(view, 2131362718)) != null) {
                                i = 2131362719;
                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362719)) != null) {
                                    i = 2131362720;
                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362720)) != null) {
                                        i = 2131362721;
                                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362721)) != null) {
                                            i = 2131363977;
                                            if (((TextView) ViewBindings.findChildViewById(view, 2131363977)) != null) {
                                                // This runs only after all ten lookups succeed.
                                                // Casting the root throws ClassCastException if the
                                                // view is not a LinearLayout.
                                                return new LayoutNotificationResidentWaterBinding((LinearLayout) view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only when a required child was not found. getResourceName turns the
        // failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNotificationResidentWaterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNotificationResidentWaterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the inflated view itself and not
        // the parent. Attaching is done explicitly below.
        View inflate = layoutInflater.inflate(2131558893, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it.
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
