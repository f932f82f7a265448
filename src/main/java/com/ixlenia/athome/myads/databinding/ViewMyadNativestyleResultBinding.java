/*
 * Binds the views of one inflated native-ad layout to typed fields. inflate builds the view tree
 * from a layout resource and passes its root to bind. bind looks up each required child by id in a
 * fixed order. It either returns a binding that holds the root and six child views, or throws on
 * the first child it cannot find. Callers then reach the views through the public fields and
 * getRoot.
 */
package com.ixlenia.athome.myads.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mitavio.sdk.api.nativead.AdIconView;
import com.mitavio.sdk.api.nativead.MediaView;

public final class ViewMyadNativestyleResultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView ctaView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AdIconView iconView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView titleView;

    public ViewMyadNativestyleResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
            @NonNull TextView bodyView, @NonNull FrameLayout adContainer, @NonNull AdIconView iconView,
            @NonNull MediaView mediaView, @NonNull TextView ctaView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.adContainer = adContainer;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.ctaView = ctaView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyadNativestyleResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and receives no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyadNativestyleResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the inflated root is returned rather than the parent;
        // the parent, if given, still supplies layout params, and attaching is done by hand below.
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(2131559187, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyadNativestyleResultBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the throw below names the view that
        // failed; if the title lookup fails, for example, id is 2131361881 at the throw.
        int id = 2131361879;
        // This first view is only checked for presence; the binding keeps no reference to it, but
        // a missing one still fails the bind.
        if ((TextView) ViewBindings.findChildViewById(2131361879, rootView) != null) {
            id = 2131361881;
            TextView titleView = (TextView) ViewBindings.findChildViewById(2131361881, rootView);
            if (titleView != null) {
                id = 2131361886;
                TextView bodyView = (TextView) ViewBindings.findChildViewById(2131361886, rootView);
                if (bodyView != null) {
                    id = 2131361889;
                    FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(2131361889, rootView);
                    if (adContainer != null) {
                        id = 2131361891;
                        AdIconView iconView = (AdIconView) ViewBindings.findChildViewById(2131361891, rootView);
                        if (iconView != null) {
                            id = 2131361892;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(2131361892, rootView);
                            if (mediaView != null) {
                                id = 2131361898;
                                TextView ctaView = (TextView) ViewBindings.findChildViewById(2131361898, rootView);
                                if (ctaView != null) {
                                    id = 2131362499;
                                    // The card and the linear layout are presence checks as well:
                                    // neither is exposed, yet either one missing aborts the bind.
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(2131362499, rootView);
                                    if (cardView != null) {
                                        id = 2131363273;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(2131363273, rootView);
                                        if (linearLayout != null) {
                                            // The root itself must be a RelativeLayout; any other
                                            // root type makes this cast throw ClassCastException.
                                            return new ViewMyadNativestyleResultBinding((RelativeLayout) rootView,
                                                    titleView, bodyView, adContainer, iconView, mediaView, ctaView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name, and the NullPointerException message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
