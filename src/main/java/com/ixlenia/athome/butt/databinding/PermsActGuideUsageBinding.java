/*
 * Binds the perms_act_guide_usage layout, whose root is a RelativeLayout, keeping only a Lottie
 * animation and two text views. The layout must also contain the views iv_back, iv_set and
 * rl_header. bind looks up all six IDs in order and throws a NullPointerException for the first
 * one missing, so a layout edit that drops any of them breaks every caller.
 */
package com.ixlenia.athome.butt.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixlenia.athome.butt.R;

public final class PermsActGuideUsageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public PermsActGuideUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermsActGuideUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermsActGuideUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.perms_act_guide_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermsActGuideUsageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      // iv_back is cast to LinearLayout rather than an image view, so the layout must declare it
      // as one or the cast fails with ClassCastException.
      LinearLayout ivBack = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = (AppCompatImageView) ViewLookup.findChild(id, rootView);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.lav_guide;
      LottieAnimationView animationView = (LottieAnimationView) ViewLookup.findChild(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      // rl_header is likewise cast to LinearLayout. Like iv_back and iv_set, it is only checked
      // and never stored.
      id = R.id.rl_header;
      LinearLayout rlHeader = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_firchart;
      TextView firstTextView = (TextView) ViewLookup.findChild(id, rootView);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView secondTextView = (TextView) ViewLookup.findChild(id, rootView);
      if (secondTextView == null) {
        break missingId;
      }

      // Only three of the six found views reach the constructor. The root is cast to
      // RelativeLayout here, after all lookups have succeeded.
      return new PermsActGuideUsageBinding((RelativeLayout) rootView, animationView, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
