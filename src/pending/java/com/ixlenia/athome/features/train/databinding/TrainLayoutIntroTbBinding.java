package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ixlenia.athome.features.train.R;

/**
 * Toolbar block of the intro sheet. It has no views that callers use.
 */
public final class TrainLayoutIntroTbBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  public TrainLayoutIntroTbBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainLayoutIntroTbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutIntroTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_layout_intro_tb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutIntroTbBinding bind(@NonNull View rootView) {
    // The layout has no child views that callers use; only the root is kept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TrainLayoutIntroTbBinding((Toolbar) rootView);
  }
}
