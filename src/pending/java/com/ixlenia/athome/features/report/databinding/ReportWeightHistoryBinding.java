package com.ixlenia.athome.features.report.databinding;

import E0.b_2;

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

/**
 * Binds report_weight_history. It requires fourteen views under a LinearLayout root but exposes
 * only the root.
 */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_weight_history, parent, false);
    // parent must be non-null when attachToParent is true.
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
      // Ids are checked in name order, so a layout lacking both header and no_data_layout reports
      // header.
      id = R.id.chart;
      LineChart chart = (LineChart) b_2.a(id, rootView);
      if (chart == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) b_2.a(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) b_2.a(id, rootView);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) b_2.a(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) b_2.a(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = (RelativeLayout) b_2.a(id, rootView);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_title_tv;
      TextView noDataTitleTv = (TextView) b_2.a(id, rootView);
      if (noDataTitleTv == null) {
        break missingId;
      }

      id = R.id.no_data_weight_top;
      ImageView noDataWeightTop = (ImageView) b_2.a(id, rootView);
      if (noDataWeightTop == null) {
        break missingId;
      }

      id = R.id.no_data_weight_top_bg;
      ImageView noDataWeightTopBg = (ImageView) b_2.a(id, rootView);
      if (noDataWeightTopBg == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerView = (RecyclerView) b_2.a(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weight_history_scrollable_content;
      // weight_history_scrollable_content must be a ConstraintLayout. Another type with this id
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout weightHistoryScrollableContent = (ConstraintLayout) b_2.a(id, rootView);
      if (weightHistoryScrollableContent == null) {
        break missingId;
      }

      id = R.id.weight_history_tool_bar;
      // The cast targets the androidx.appcompat Toolbar, so a platform android.widget.Toolbar with
      // this id fails the cast.
      Toolbar weightHistoryToolBar = (Toolbar) b_2.a(id, rootView);
      if (weightHistoryToolBar == null) {
        break missingId;
      }

      id = R.id.weight_history_tv;
      AppCompatTextView weightHistoryTv = (AppCompatTextView) b_2.a(id, rootView);
      if (weightHistoryTv == null) {
        break missingId;
      }

      id = R.id.weight_record_edit_iv;
      ImageView weightRecordEditIv = (ImageView) b_2.a(id, rootView);
      if (weightRecordEditIv == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is reached only after all fourteen lookups succeed.
      return new ReportWeightHistoryBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
