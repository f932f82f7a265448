/*
 * Binds the intro sheet's start-button layout, a FrameLayout root with one TextView under id
 * tv_title, kept as titleView. inflate creates it and passes the root to bind, which checks that
 * single child with the androidx findChildViewById helper instead of a labeled block.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.train.R;

/**
 * Start button block of the intro sheet: its label.
 */
public final class TrainLayoutIntroBtnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  public TrainLayoutIntroBtnBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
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
    // The id is tv_title while the field is titleView; a failure is reported by the id name.
    int id = R.id.tv_title;
    // The helper is generic, so the TextView cast is checked at this assignment and a view of
    // another class throws ClassCastException here.
    TextView titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any root other than a FrameLayout throws ClassCastException on this cast.
    return new TrainLayoutIntroBtnBinding((FrameLayout) rootView, titleView);
  }
}
