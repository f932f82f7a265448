/*
 * Binds the report-style native ad layout to typed view fields in the same way as the recipe
 * binding. inflate builds R.layout.view_myad_nativestyle_report and passes the root to bind, which
 * finds six children by id in a fixed order and builds the object only when all of them exist.
 * contentLayout is never looked up; the constructor points it at the root. A missing child throws
 * NullPointerException naming its resource.
 */
package com.ixlenia.athome.myads.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.myads.R;
import com.mitavio.sdk.api.nativead.AdIconView;
import com.mitavio.sdk.api.nativead.MediaView;

/**
 * Native ad view of the report style. The root itself is contentLayout.
 */
public final class ViewMyadNativestyleReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdIconView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView adFlagView;

  @NonNull
  public final TextView callToActionView;

  /**
   * The root itself carries the id content_layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Takes no contentLayout argument; that field is derived from rootView.
   */
  public ViewMyadNativestyleReportBinding(@NonNull LinearLayout rootView,
      @NonNull AdIconView iconView, @NonNull TextView titleView, @NonNull TextView descView,
      @NonNull MediaView mediaView, @NonNull TextView adFlagView,
      @NonNull TextView callToActionView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.descView = descView;
    this.mediaView = mediaView;
    this.adFlagView = adFlagView;
    this.callToActionView = callToActionView;
    // contentLayout and rootView are one object, so changes made through either field act on the
    // same LinearLayout.
    this.contentLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyadNativestyleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a ViewGroup later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyadNativestyleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.view_myad_nativestyle_report, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyadNativestyleReportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails and breaks out, it names that view for
    // the error message.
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

      id = R.id.desc_view;
      TextView descView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (descView == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = (MediaView) ViewBindings.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      // ad_flag_view is required like the others; a layout without it fails bind even when every
      // other view is there.
      id = R.id.ad_flag_view;
      TextView adFlagView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (adFlagView == null) {
        break missingId;
      }

      id = R.id.call_to_action_view;
      TextView callToActionView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (callToActionView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ViewMyadNativestyleReportBinding((LinearLayout) rootView, iconView, titleView,
          descView, mediaView, adFlagView, callToActionView);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
