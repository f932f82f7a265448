/*
 * Wraps the workout result layout, a LinearLayout root with two ImageViews and eight TextViews, as
 * final fields. Both inflate overloads end in bind, which checks ten ids in a fixed order and
 * builds the binding only when all are found, otherwise throwing NullPointerException naming the
 * first missing id. Eight fields carry one-letter names unlike their ids, so bind is the place to
 * see which view each holds.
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
 * Views of the workout result screen. Callers use the short field names A to F and w to z;
 * entryContainer holds the quiz card fragment.
 */
public final class TrainActivityFollowResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * x is bound from iv_result_close and w from iv_result_badge; z comes from tv_result_title.
   */
  @NonNull
  public final ImageView x;

  @NonNull
  public final ImageView w;

  @NonNull
  public final TextView z;

  /**
   * resultText and tipText are the only text fields whose names follow their ids, result_text and
   * tip_text.
   */
  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView tipText;

  /**
   * B, D, C, A and F come from tv_result_actions, tv_result_actions_label, tv_result_kcal,
   * tv_result_duration and tv_result_duration_label in that order, so their letters do not follow
   * the layout order.
   */
  @NonNull
  public final TextView B;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView F;

  /**
   * Parameters run x, w, z, resultText, tipText, B, D, C, A, F, not alphabetically, so positional
   * arguments must match this exact sequence; swapping two TextViews compiles but binds the wrong
   * view.
   */
  public TrainActivityFollowResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView x,
      @NonNull ImageView w, @NonNull TextView z, @NonNull TextView resultText,
      @NonNull TextView tipText, @NonNull TextView B, @NonNull TextView D, @NonNull TextView C,
      @NonNull TextView A, @NonNull TextView F) {
    this.rootView = rootView;
    this.x = x;
    this.w = w;
    this.z = z;
    this.resultText = resultText;
    this.tipText = tipText;
    this.B = B;
    this.D = D;
    this.C = C;
    this.A = A;
    this.F = F;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivityFollowResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityFollowResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_activity_follow_result, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivityFollowResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // iv_result_close is checked first, so a layout missing it reports that id before any other.
      id = R.id.iv_result_close;
      ImageView x = (ImageView) ViewBindings.a(id, rootView);
      if (x == null) {
        break missingId;
      }

      id = R.id.iv_result_badge;
      ImageView w = (ImageView) ViewBindings.a(id, rootView);
      if (w == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView z = (TextView) ViewBindings.a(id, rootView);
      if (z == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = (TextView) ViewBindings.a(id, rootView);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = (TextView) ViewBindings.a(id, rootView);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_result_actions;
      TextView B = (TextView) ViewBindings.a(id, rootView);
      if (B == null) {
        break missingId;
      }

      id = R.id.tv_result_actions_label;
      TextView D = (TextView) ViewBindings.a(id, rootView);
      if (D == null) {
        break missingId;
      }

      id = R.id.tv_result_kcal;
      TextView C = (TextView) ViewBindings.a(id, rootView);
      if (C == null) {
        break missingId;
      }

      id = R.id.tv_result_duration;
      TextView A = (TextView) ViewBindings.a(id, rootView);
      if (A == null) {
        break missingId;
      }

      id = R.id.tv_result_duration_label;
      TextView F = (TextView) ViewBindings.a(id, rootView);
      if (F == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainActivityFollowResultBinding((LinearLayout) rootView, x, w, z, resultText,
          tipText, B, D, C, A, F);
    }
    // getResourceName gives the package:type/entry form, so if tv_result_kcal is the first absent
    // view the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
