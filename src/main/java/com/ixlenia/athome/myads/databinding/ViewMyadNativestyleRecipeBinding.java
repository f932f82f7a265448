/*
 * Binds the recipe-list native ad layout to typed view fields. inflate builds
 * R.layout.view_myad_nativestyle_recipe, adds it to the parent only when asked, and passes the
 * root to bind. bind finds the six child views by id in a fixed order, and builds the object
 * through the constructor only when all of them are present. A missing child ends bind with a
 * NullPointerException naming its resource, and a root that is not a LinearLayout fails at the
 * cast.
 */
package com.ixlenia.athome.myads.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.myads.R;
import com.mitavio.sdk.api.nativead.AdIconView;
import com.mitavio.sdk.api.nativead.MediaView;

/**
 * Native ad view of the recipe lists.
 */
public final class ViewMyadNativestyleRecipeBinding implements ViewBinding {
  /**
   * The inflated layout root, stored as the LinearLayout that bind cast it to and returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdIconView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView ctaView;

  /**
   * Only stores the references and checks nothing, so code that calls it directly instead of bind
   * must supply every view itself.
   */
  public ViewMyadNativestyleRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull AdIconView iconView, @NonNull TextView titleView, @NonNull TextView bodyView,
      @NonNull MediaView mediaView, @NonNull FrameLayout adContainer, @NonNull TextView ctaView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.mediaView = mediaView;
    this.adContainer = adContainer;
    this.ctaView = ctaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyadNativestyleRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams for the root, so the
    // root's XML layout_ attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_recipe, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleRecipeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed; when several
    // views are absent, the first in this order, icon_view, is the one reported.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.icon_view;
      AdIconView iconView = (AdIconView) ViewBindings.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = (MediaView) ViewBindings.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cta_view;
      TextView ctaView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (ctaView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ViewMyadNativestyleRecipeBinding((LinearLayout) rootView, iconView, titleView,
          bodyView, mediaView, adContainer, ctaView);
    }
    // Turns the int id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
