/*
 * Binds report_item_history_task, whose root is a RelativeLayout. bind checks five children in
 * order: img_cover, indicator, tv_calorie, tv_name and tv_time. Of these it keeps only indicator,
 * in a field. Both inflate overloads inflate the layout and then run bind, so the indicator they
 * expose has been confirmed present.
 */
package com.ixlenia.athome.features.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.features.report.R;
import com.ixlenia.athome.features.report.widget.RoundedImageView;

public final class ReportItemHistoryTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any widget class for indicator.
   */
  @NonNull
  public final View indicator;

  public ReportItemHistoryTaskBinding(@NonNull RelativeLayout rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its layout attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemHistoryTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is done by addView below, depending on
    // attachToParent.
    View root = inflater.inflate(R.layout.report_item_history_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemHistoryTaskBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_cover;
      // img_cover must be the module's RoundedImageView. Any other image class with this ID throws
      // ClassCastException here.
      RoundedImageView imgCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.indicator;
      // This lookup needs no cast, so any View type passes. The other four lookups cast and fail
      // on a type mismatch.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // indicator is the only checked child passed on. The three TextViews and the cover image are
      // dropped after their checks.
      return new ReportItemHistoryTaskBinding((RelativeLayout) rootView, indicator);
    }
    // Example: img_cover and indicator exist and tv_calorie is missing. id is R.id.tv_calorie when
    // the block is left, so that ID is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
