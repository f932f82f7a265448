/*
 * Binds report_empty_start, a LinearLayout. bind verifies that empty_number_tv and empty_week_tv
 * exist, in that order, and throws for the first that does not. The binding exposes only the root.
 * The inflate overloads inflate the layout and delegate to bind, so instances built through them
 * have passed these checks.
 */
package com.ixlenia.athome.features.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.features.report.R;

public final class ReportEmptyStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ReportEmptyStartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportEmptyStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached, and its layout attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportEmptyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below, so it
    // happens once at most.
    View root = inflater.inflate(R.layout.report_empty_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportEmptyStartBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      // Both lookups cast to TextView. A view of a different class with this ID throws
      // ClassCastException rather than being reported as missing.
      id = R.id.empty_number_tv;
      TextView emptyNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyNumberTv == null) {
        break missingId;
      }

      id = R.id.empty_week_tv;
      TextView emptyWeekTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyWeekTv == null) {
        break missingId;
      }

      // The checked TextViews are discarded. Only the root, cast to LinearLayout, is stored.
      return new ReportEmptyStartBinding((LinearLayout) rootView);
    }
    // id holds the ID that was being looked up when the block was left. If empty_number_tv is
    // absent, empty_week_tv is never searched for and the message names empty_number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
