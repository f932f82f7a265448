/*
 * Wraps the quit-workout layout, a LinearLayout root with one ImageView and four TextViews, so
 * callers reach each view through a final field. Both inflate overloads end in bind, which looks
 * up the five required ids under the root in a fixed order and builds the binding only when every
 * one is found; otherwise it throws NullPointerException naming the first missing id.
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
 * Views of the quit-workout screen. Callers use the short field names u to y.
 */
public final class TrainActivityCenterSaveUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.iv_close; the one-letter field names do not follow the id names, so check bind
   * before mapping a field to a view.
   */
  @NonNull
  public final ImageView w;

  /**
   * y, x and v are bound from tv_keep_title, tv_keep_subtitle and tv_keep_progress, and u from
   * tv_quit.
   */
  @NonNull
  public final TextView y;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView u;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each is non-null
   * first.
   */
  public TrainActivityCenterSaveUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView w,
      @NonNull TextView y, @NonNull TextView x, @NonNull TextView v, @NonNull TextView u) {
    this.rootView = rootView;
    this.w = w;
    this.y = y;
    this.x = x;
    this.v = v;
    this.u = u;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivityCenterSaveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityCenterSaveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_activity_center_save_user, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivityCenterSaveUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView w = (ImageView) ViewBindings.a(id, rootView);
      if (w == null) {
        break missingId;
      }

      id = R.id.tv_keep_title;
      TextView y = (TextView) ViewBindings.a(id, rootView);
      if (y == null) {
        break missingId;
      }

      id = R.id.tv_keep_subtitle;
      TextView x = (TextView) ViewBindings.a(id, rootView);
      if (x == null) {
        break missingId;
      }

      id = R.id.tv_keep_progress;
      TextView v = (TextView) ViewBindings.a(id, rootView);
      if (v == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView u = (TextView) ViewBindings.a(id, rootView);
      if (u == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainActivityCenterSaveUserBinding((LinearLayout) rootView, w, y, x, v, u);
    }
    // id still holds the last id tried, so if tv_keep_subtitle is absent the message names it,
    // even when tv_keep_progress is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
