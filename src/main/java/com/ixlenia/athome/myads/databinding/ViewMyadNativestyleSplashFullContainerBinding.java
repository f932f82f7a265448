/*
 * Binds a container layout made up of a title, a call-to-action text and two linear layouts.
 * inflate creates the tree from its layout resource and passes the root to bind. bind looks up
 * four children in order and keeps all of them with the root. The first missing child ends the
 * bind with a NullPointerException that names it.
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

public final class ViewMyadNativestyleSplashFullContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView ctaView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView titleView;

    public ViewMyadNativestyleSplashFullContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ctaView, @NonNull LinearLayout footerLayout, @NonNull TextView titleView,
            @NonNull LinearLayout containerLayout) {
        this.rootView = rootView;
        this.ctaView = ctaView;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root itself is bound; when attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(2131559189, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullContainerBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so it names the failing view at the throw; if the
        // footer lookup fails, for example, i is 2131363617.
        int i = 2131361897;
        TextView ctaView = (TextView) ViewBindings.findChildViewById(2131361897, rootView);
        if (ctaView != null) {
            i = 2131363617;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(2131363617, rootView);
            if (footerLayout != null) {
                i = 2131363859;
                TextView titleView = (TextView) ViewBindings.findChildViewById(2131363859, rootView);
                if (titleView != null) {
                    i = 2131363860;
                    LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(2131363860, rootView);
                    if (containerLayout != null) {
                        // The root must be a RelativeLayout for this cast; every one of the four
                        // looked-up views is stored, none is a presence check alone.
                        return new ViewMyadNativestyleSplashFullContainerBinding((RelativeLayout) rootView,
                                ctaView, footerLayout, titleView, containerLayout);
                    }
                }
            }
        }
        // Runs only when a lookup returned null; the id recorded in i is resolved to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
