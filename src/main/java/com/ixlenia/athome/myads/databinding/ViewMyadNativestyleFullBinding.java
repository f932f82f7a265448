/*
 * Binds the full-screen native ad layout view_myad_nativestyle_full to typed fields. inflate
 * builds the view tree and passes its root to bind, which finds six views by id and keeps them
 * with the LinearLayout root in public final fields. Here body_view is an ImageView and
 * ad_container a TextView, so these two fields have different types from fields of the same names
 * in other bindings. A layout lacking any of the six ids fails in bind before an instance exists.
 */
package com.ixlenia.athome.myads.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.myads.R;
import com.mitavio.sdk.api.nativead.AdIconView;
import com.mitavio.sdk.api.nativead.MediaView;

/**
 * Full-screen native ad view. bodyView is the close button and adContainer the description text.
 */
public final class ViewMyadNativestyleFullBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bodyView;

  @NonNull
  public final AdIconView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView adContainer;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView ctaView;

  /**
   * Stores the views as given, with no checks; bind is the path that takes them all from one
   * inflated tree.
   */
  public ViewMyadNativestyleFullBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bodyView, @NonNull AdIconView iconView, @NonNull TextView titleView,
      @NonNull TextView adContainer, @NonNull MediaView mediaView, @NonNull TextView ctaView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.adContainer = adContainer;
    this.mediaView = mediaView;
    this.ctaView = ctaView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyadNativestyleFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unresolved, so the caller supplies
    // layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ViewMyadNativestyleFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleFullBinding bind(@NonNull View rootView) {
    // Lookups run in the order body_view, icon_view, title_view, ad_container, media_view,
    // cta_view; the first null result ends the search and leaves its id here.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.body_view;
      // body_view is cast to ImageView; if this layout held a TextView at that id, the cast would
      // throw ClassCastException.
      ImageView bodyView = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (bodyView == null) {
        break missingId;
      }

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

      id = R.id.ad_container;
      // ad_container is cast to TextView here, while the home recipe binding casts the same id to
      // FrameLayout.
      TextView adContainer = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = (MediaView) ViewBindings.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.cta_view;
      TextView ctaView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (ctaView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ViewMyadNativestyleFullBinding((LinearLayout) rootView, bodyView, iconView,
          titleView, adContainer, mediaView, ctaView);
    }
    // The id becomes its full resource name; for example, the message ends in id/body_view when
    // the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
