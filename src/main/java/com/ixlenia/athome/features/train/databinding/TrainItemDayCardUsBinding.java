/*
 * Wraps an inflated day-card layout whose root is a LinearLayout, and exposes its card, six text
 * views and an inner LinearLayout as final fields. Callers either call inflate, which creates the
 * layout and passes the new root to bind, or call bind directly on a view they already hold. bind
 * resolves every child by id in a fixed order before building the object. The constructor only
 * stores its arguments, so an instance from bind holds all nine views, none null, and reading a
 * field later costs no further lookup.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixlenia.athome.features.train.R;

/**
 * Day card of the multi-day plan on the home feed (US layout).
 */
public final class TrainItemDayCardUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardCourse;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout layoutCourse;

  public TrainItemDayCardUsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardCourse,
      @NonNull TextView tvHeadline, @NonNull TextView tvPlanTitle, @NonNull TextView tvDay,
      @NonNull TextView tvDayTotal, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull LinearLayout layoutCourse) {
    this.rootView = rootView;
    this.cardCourse = cardCourse;
    this.tvHeadline = tvHeadline;
    this.tvPlanTitle = tvPlanTitle;
    this.tvDay = tvDay;
    this.tvDayTotal = tvDayTotal;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.layoutCourse = layoutCourse;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout that bind received, so a caller that inflated detached adds
    // this view to its container.
    return rootView;
  }

  @NonNull
  public static TrainItemDayCardUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied, and attachToParent must
    // stay false because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainItemDayCardUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_item_day_card_us, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainItemDayCardUsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives the break and names
    // the failed view in the message below.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups run in field order and stop at the first failure, so if both card_course and
      // tv_time are missing only card_course is reported.
      id = R.id.card_course;
      // A view found under this id but of another class throws ClassCastException on this cast
      // instead of the missing-view error.
      CardView cardCourse = (CardView) ViewBindings.a(id, rootView);
      if (cardCourse == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = (TextView) ViewBindings.a(id, rootView);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.a(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_total;
      TextView tvDayTotal = (TextView) ViewBindings.a(id, rootView);
      if (tvDayTotal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.a(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.a(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.layout_course;
      LinearLayout layoutCourse = (LinearLayout) ViewBindings.a(id, rootView);
      if (layoutCourse == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainItemDayCardUsBinding((LinearLayout) rootView, cardCourse, tvHeadline,
          tvPlanTitle, tvDay, tvDayTotal, tvDate, tvTime, layoutCourse);
    }
    // Reached only by a break; getResourceName gives the full name, ending in id/tv_date when
    // tv_date was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any of the eight ids missing from the inflated layout makes bind fail here at runtime rather
    // than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
