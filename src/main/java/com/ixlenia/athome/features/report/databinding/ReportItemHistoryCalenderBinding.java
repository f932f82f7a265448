/*
 * Binds report_item_history_calender, a LinearLayout. bind checks fourteen TextViews: seven
 * tv_<day> views, then seven tv_week_<day> views. Within each group the days are checked
 * alphabetically: friday, monday, saturday, sunday, thursday, tuesday and wednesday. The first
 * absent view aborts binding with an exception naming it. None of the fourteen is stored, so the
 * binding exposes only the root. Both inflate overloads go through this bind.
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

public final class ReportItemHistoryCalenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ReportItemHistoryCalenderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemHistoryCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root whose layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemHistoryCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_item_history_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemHistoryCalenderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      // The checks follow the alphabetical ID order, not calendar order. If tv_monday and
      // tv_friday are both missing, tv_friday is reported.
      id = R.id.tv_friday;
      TextView tvFriday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // The second group starts only after all seven tv_<day> views pass. A missing tv_week_sunday
      // is reported only when every tv_<day> view is present.
      id = R.id.tv_week_friday;
      TextView tvWeekFriday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFriday == null) {
        break missingId;
      }

      id = R.id.tv_week_monday;
      TextView tvWeekMonday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMonday == null) {
        break missingId;
      }

      id = R.id.tv_week_saturday;
      TextView tvWeekSaturday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSaturday == null) {
        break missingId;
      }

      id = R.id.tv_week_sunday;
      TextView tvWeekSunday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSunday == null) {
        break missingId;
      }

      id = R.id.tv_week_thursday;
      TextView tvWeekThursday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekThursday == null) {
        break missingId;
      }

      id = R.id.tv_week_tuesday;
      TextView tvWeekTuesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTuesday == null) {
        break missingId;
      }

      id = R.id.tv_week_wednesday;
      TextView tvWeekWednesday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekWednesday == null) {
        break missingId;
      }

      // All fourteen lookups must succeed before the root is cast. The found views are discarded.
      return new ReportItemHistoryCalenderBinding((LinearLayout) rootView);
    }
    // Example: tv_sunday and tv_week_monday are both missing. The block is left at tv_sunday, the
    // fourth lookup, so id holds R.id.tv_sunday, and the message names only tv_sunday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
