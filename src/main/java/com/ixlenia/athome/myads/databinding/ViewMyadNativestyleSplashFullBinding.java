/*
 * Binds the views of a second native-ad layout, which adds a label view, to typed fields. inflate
 * builds the tree from its layout resource and hands the root to bind. bind walks nine child ids
 * in a fixed order and keeps six of the views with the root. The first id whose lookup returns
 * null is reported in a NullPointerException, so a binding is returned only when every listed view
 * exists.
 */
package com.ixlenia.athome.myads.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mitavio.sdk.api.nativead.AdIconView;
import com.mitavio.sdk.api.nativead.MediaView;

public final class ViewMyadNativestyleSplashFullBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView ctaView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final AdIconView iconView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView titleView;

    public ViewMyadNativestyleSplashFullBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
            @NonNull TextView bodyView, @NonNull AdIconView iconView, @NonNull MediaView mediaView,
            @NonNull TextView ctaView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.ctaView = ctaView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached so that bind receives the layout's own root;
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(2131559188, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a failure reports exactly the first missing view;
        // for example, if the label lookup fails, id is 2131361902 when the exception is built.
        int id = 2131361881;
        TextView titleView = (TextView) ViewBindings.findChildViewById(2131361881, rootView);
        if (titleView != null) {
            id = 2131361886;
            TextView bodyView = (TextView) ViewBindings.findChildViewById(2131361886, rootView);
            if (bodyView != null) {
                id = 2131361891;
                AdIconView iconView = (AdIconView) ViewBindings.findChildViewById(2131361891, rootView);
                if (iconView != null) {
                    id = 2131361892;
                    MediaView mediaView = (MediaView) ViewBindings.findChildViewById(2131361892, rootView);
                    if (mediaView != null) {
                        id = 2131361898;
                        TextView ctaView = (TextView) ViewBindings.findChildViewById(2131361898, rootView);
                        if (ctaView != null) {
                            id = 2131361902;
                            TextView labelView = (TextView) ViewBindings.findChildViewById(2131361902, rootView);
                            if (labelView != null) {
                                // The next four lookups only verify that the view exists: none of
                                // them reaches the constructor, but any one returning null still
                                // throws.
                                id = 2131362448;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(2131362448, rootView);
                                if (linearLayout != null) {
                                    id = 2131362498;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(2131362498, rootView);
                                    if (cardView != null) {
                                        id = 2131363618;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(2131363618, rootView);
                                        if (relativeLayout != null) {
                                            id = 2131363993;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(2131363993, rootView) != null) {
                                                // The root passed in must be a RelativeLayout, or
                                                // this cast throws ClassCastException before a
                                                // binding is built.
                                                return new ViewMyadNativestyleSplashFullBinding((RelativeLayout) rootView,
                                                        titleView, bodyView, iconView, mediaView, ctaView, labelView);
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
        // Only reached after some lookup returned null; the stored id is turned into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
