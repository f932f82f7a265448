/*
 * Binds the activity_me_more layout, whose root is a FrameLayout rather than a LinearLayout. bind
 * resolves four required children by id, casts them, and passes them with the cast root to the
 * constructor. Both inflate overloads go through bind, so every entry point applies the same
 * checks.
 */
package com.ixlenia.athome.features.setting.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.setting.R;

/**
 * Views of the more-settings screen.
 */
public final class ActivityMeMoreBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so changing the layout's top element to another class
   * breaks binding with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * The field name differs from its id. The view is read from R.id.loading_layout, so if that id
   * is renamed in XML, bind must be updated to match.
   */
  @NonNull
  public final FrameLayout loadingView;

  /**
   * Stores references without checks. bind is the path that ensures none of them is null.
   */
  public ActivityMeMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull Toolbar toolbar, @NonNull RecyclerView rvSettings,
      @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.rvSettings = rvSettings;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.activity_me_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks container, toolbar, rv_settings and then loading_layout, and reports the first one that
   * is missing.
   */
  @NonNull
  public static ActivityMeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      RecyclerView rvSettings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      // A missing loading view is reported as loading_layout, not as loadingView, because the
      // message is built from the resource id.
      id = R.id.loading_layout;
      FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ActivityMeMoreBinding((FrameLayout) rootView, container, toolbar, rvSettings,
          loadingView);
    }
    // Reached only through a break. The message names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
