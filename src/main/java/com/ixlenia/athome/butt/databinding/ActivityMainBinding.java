/*
 * Binds the views of the activity_main layout into one holder. inflate builds the layout and
 * passes its root to bind, which looks up each required child by ID; the constructor keeps the
 * root RelativeLayout and the container FrameLayout. The root must be a RelativeLayout, and a
 * missing required child makes bind throw instead of returning a partial binding.
 */
package com.ixlenia.athome.butt.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.butt.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can size the root from the
    // parent's layout params. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewLookup.findChild(id, rootView);
      if (container == null) {
        break missingId;
      }

      // iv_debug_icon is required, so bind throws without it, but no field keeps it.
      id = R.id.iv_debug_icon;
      ImageView ivDebugIcon = (ImageView) ViewLookup.findChild(id, rootView);
      if (ivDebugIcon == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
