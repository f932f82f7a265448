/*
 * Binds the exercise-control layout: a LinearLayout root holding a guide text, three LinearLayout
 * controls and image and text views, all kept as final fields. inflate creates the layout and
 * hands the root to bind, which looks up the eight children by id in field order and stops at the
 * first one missing. The constructor only stores the views, so each instance from bind holds nine
 * non-null views that are read later without further lookups.
 */
package com.ixlenia.athome.features.train.databinding;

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

import com.ixlenia.athome.features.train.R;

/**
 * Player controls shown during an exercise.
 */
public final class TrainLayoutFollowGoingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final LinearLayout btnPrev;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final LinearLayout btnToggle;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView tvNext;

  public TrainLayoutFollowGoingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuide,
      @NonNull LinearLayout btnPrev, @NonNull ImageView ivPrev, @NonNull TextView tvPrev,
      @NonNull LinearLayout btnToggle, @NonNull ImageView ivToggle, @NonNull LinearLayout btnNext,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvGuide = tvGuide;
    this.btnPrev = btnPrev;
    this.ivPrev = ivPrev;
    this.tvPrev = tvPrev;
    this.btnToggle = btnToggle;
    this.ivToggle = ivToggle;
    this.btnNext = btnNext;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root LinearLayout, the same object bind received.
    return rootView;
  }

  @NonNull
  public static TrainLayoutFollowGoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root keeps no layout params from its XML until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutFollowGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_layout_follow_going, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutFollowGoingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the last assigned id is still set after a break.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // If tv_guide and btn_next are both missing, only tv_guide is reported, since lookups stop
      // at the first failure.
      id = R.id.tv_guide;
      TextView tvGuide = (TextView) ViewBindings.a(id, rootView);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      // The three controls are cast to LinearLayout; a view of another class under btn_prev,
      // btn_toggle or btn_next throws ClassCastException rather than the missing-view error.
      LinearLayout btnPrev = (LinearLayout) ViewBindings.a(id, rootView);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = (ImageView) ViewBindings.a(id, rootView);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.tv_prev;
      TextView tvPrev = (TextView) ViewBindings.a(id, rootView);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      LinearLayout btnToggle = (LinearLayout) ViewBindings.a(id, rootView);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = (ImageView) ViewBindings.a(id, rootView);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = (LinearLayout) ViewBindings.a(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.a(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainLayoutFollowGoingBinding((LinearLayout) rootView, tvGuide, btnPrev, ivPrev,
          tvPrev, btnToggle, ivToggle, btnNext, tvNext);
    }
    // Reached only by a break; the message names the full resource, ending in id/iv_toggle when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
