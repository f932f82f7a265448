/*
 * Binds report_weight_history, whose root is a LinearLayout. bind checks fourteen children in
 * alphabetical order of ID, from chart to weight_record_edit_iv. They include the chart, the
 * no-data views, the history list, the scroll container and the toolbar. It aborts on the first
 * missing one. None of the fourteen is stored, so the binding exposes only the root. Both inflate
 * overloads reach these checks through bind.
 */
package com.ixlenia.athome.features.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.ixlenia.athome.features.report.R;

public final class ReportWeightHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ReportWeightHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached, and its layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_weight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportWeightHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      // chart must be the charting library's LineChart. Any other chart class with this ID throws
      // ClassCastException.
      LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This ID uses camel case, unlike the others. The lookup matches it exactly as written.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_title_tv;
      TextView noDataTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataTitleTv == null) {
        break missingId;
      }

      id = R.id.no_data_weight_top;
      ImageView noDataWeightTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataWeightTop == null) {
        break missingId;
      }

      id = R.id.no_data_weight_top_bg;
      ImageView noDataWeightTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDataWeightTopBg == null) {
        break missingId;
      }

      // The list is looked up as recycler_view_history. A RecyclerView under a different ID does
      // not satisfy this check.
      id = R.id.recycler_view_history;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weight_history_scrollable_content;
      ConstraintLayout weightHistoryScrollableContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightHistoryScrollableContent == null) {
        break missingId;
      }

      id = R.id.weight_history_tool_bar;
      // The cast targets the AppCompat Toolbar. A platform Toolbar with this ID throws
      // ClassCastException even though the view exists.
      Toolbar weightHistoryToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (weightHistoryToolBar == null) {
        break missingId;
      }

      id = R.id.weight_history_tv;
      AppCompatTextView weightHistoryTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weightHistoryTv == null) {
        break missingId;
      }

      id = R.id.weight_record_edit_iv;
      ImageView weightRecordEditIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weightRecordEditIv == null) {
        break missingId;
      }

      // Only after all fourteen lookups pass is the root cast to LinearLayout. The found views are
      // dropped.
      return new ReportWeightHistoryBinding((LinearLayout) rootView);
    }
    // Example: the first thirteen views exist and weight_record_edit_iv is missing. id holds
    // R.id.weight_record_edit_iv, so the message names it; an earlier gap would be reported
    // instead and stop the checks there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
