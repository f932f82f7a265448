package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.train.R;

/**
 * Start button block of the intro sheet. It has no views that callers use.
 */
public final class TrainLayoutIntroBtnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TrainLayoutIntroBtnBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainLayoutIntroBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutIntroBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_layout_intro_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutIntroBtnBinding bind(@NonNull View rootView) {
    // The layout has no child views that callers use; only the root is kept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TrainLayoutIntroBtnBinding((FrameLayout) rootView);
  }
}
