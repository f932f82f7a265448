/*
 * Binds the intro sheet's toolbar layout, whose root is an appcompat Toolbar holding one ImageView
 * under id iv_close, kept as closeView. inflate creates it and passes the root to bind, which
 * checks the single child with findChildViewById and throws if it is absent.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.ixlenia.athome.features.train.R;

/**
 * Toolbar block of the intro sheet: its close button.
 */
public final class TrainLayoutIntroTbBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView closeView;

  public TrainLayoutIntroTbBinding(@NonNull Toolbar rootView, @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.closeView = closeView;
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
    int id = R.id.iv_close;
    // The generic helper makes this assignment the ImageView cast, so a view of another class
    // under iv_close throws ClassCastException here.
    ImageView closeView = ViewBindings.findChildViewById(rootView, id);
    if (closeView == null) {
      // The message ends in id/iv_close, the only view this binding can report missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be the androidx Toolbar; an android.widget.Toolbar or any other root throws
    // ClassCastException.
    return new TrainLayoutIntroTbBinding((Toolbar) rootView, closeView);
  }
}
