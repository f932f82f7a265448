package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.train.R;

/**
 * Follow button block of the blogger screen.
 */
public final class TrainLayoutBloggerFollowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnFollow;

  public TrainLayoutBloggerFollowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnFollow) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainLayoutBloggerFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutBloggerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_layout_blogger_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutBloggerFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.btn_follow;
      TextView btnFollow = (TextView) ViewBindings.a(id, rootView);
      if (btnFollow == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainLayoutBloggerFollowBinding((FrameLayout) rootView, btnFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
