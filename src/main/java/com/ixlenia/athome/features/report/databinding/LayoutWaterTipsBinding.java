/*
 * Binds layout_water_tips, whose root is a RelativeLayout. bind looks up six children in a fixed
 * order: cancel_btn, check_btn, close_iv, ll_action, title and tv_explain. It fails on the first
 * one that is absent. None of the six is kept, so the binding exposes only the root. Both inflate
 * overloads route through bind.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.features.report.R;

public final class LayoutWaterTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutWaterTipsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached root whose layout attributes have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root exactly when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterTipsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Both buttons are cast to the AppCompat type. A plain widget with this ID would throw
      // ClassCastException even though the ID is present.
      AppCompatButton cancelBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.check_btn;
      AppCompatButton checkBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // ll_action must be a LinearLayout. Changing its type in the layout breaks this cast.
      id = R.id.ll_action;
      LinearLayout llAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // All six views are checked but dropped. Only the RelativeLayout root survives into the
      // binding.
      return new LayoutWaterTipsBinding((RelativeLayout) rootView);
    }
    // Example: the first five views exist and tv_explain is missing. id equals R.id.tv_explain
    // here, so the message names tv_explain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
