/*
 * Binds item_water_record, whose root is a LinearLayout. bind checks that cup_tv, del_iv and
 * time_tv exist, in that order, and throws for the first one that is absent. The resulting object
 * exposes only the root, not those three children. Both inflate overloads delegate to bind after
 * inflating.
 */
package com.ixlenia.athome.features.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.features.report.R;

public final class ItemWaterRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemWaterRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the row detached, with no container to size its root layout
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it by addView when
    // attachToParent is true, never by the inflater.
    View root = inflater.inflate(R.layout.item_water_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterRecordBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cup_tv;
      TextView cupTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cupTv == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView delIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The three views found above are discarded. The checks only guarantee that the layout still
      // contains them, and the root is cast to LinearLayout last.
      return new ItemWaterRecordBinding((LinearLayout) rootView);
    }
    // Example: cup_tv and del_iv are present and time_tv is missing. id equals R.id.time_tv when
    // the block is left, so the exception names time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
