/*
 * Binds the fragment_weight_history layout. bind checks three children in order: chart, header and
 * no_data_title_tv. It keeps the chart and the no-data title as the fields chart and label; header
 * is checked but not stored. Both inflate overloads inflate the layout and hand it to bind, so
 * every instance they return has passed the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ixlenia.athome.features.report.R;

public final class FragmentWeightHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  /**
   * Holds the view whose ID is no_data_title_tv. No view with the ID label is looked up.
   */
  @NonNull
  public final TextView label;

  public FragmentWeightHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.chart = chart;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // header must exist for binding to succeed even though no field keeps it. Removing it from
      // the layout makes bind throw.
      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_data_title_tv;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A root that is not a ConstraintLayout
      // fails with ClassCastException.
      return new FragmentWeightHistoryBinding((ConstraintLayout) rootView, chart, label);
    }
    // Example: chart is present and header is absent. id still holds R.id.header when the block is
    // left, so the message names header, and no_data_title_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
