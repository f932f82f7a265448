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
 * Loading block over the intro video. It has no views that callers use.
 */
public final class TrainItemIntroVideoLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public TrainItemIntroVideoLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainItemIntroVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainItemIntroVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_item_intro_video_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainItemIntroVideoLoadingBinding bind(@NonNull View rootView) {
    // The layout has no child views that callers use; only the root is kept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TrainItemIntroVideoLoadingBinding((FrameLayout) rootView);
  }
}
