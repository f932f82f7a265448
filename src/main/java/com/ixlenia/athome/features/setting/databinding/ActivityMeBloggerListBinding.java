/*
 * View binding for the blogger list screen: inflate builds the layout, then bind finds each
 * required child by id. It either returns them all as non-null fields or throws naming the first
 * one missing, in the fixed order the lookups run.
 */
package com.ixlenia.athome.features.setting.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.setting.R;
import com.ixlenia.athome.framework.databinding.LayoutPlaceholderErrorBinding;

/**
 * Views of the blogger list screen.
 */
public final class ActivityMeBloggerListBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns; bind casts the inflated root view to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Binding of the included placeholder layout, not a view; its inner views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutPlaceholderErrorBinding emptyLayout;

  /**
   * Only stores views that were already found and checks nothing itself, so bind is the path that
   * guarantees they are present.
   */
  public ActivityMeBloggerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar,
      @NonNull ImageView backButton, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar loading,
      @NonNull FrameLayout emptyContainer, @NonNull LayoutPlaceholderErrorBinding emptyLayout) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.loading = loading;
    this.emptyContainer = emptyContainer;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBloggerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBloggerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.activity_me_blogger_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMeBloggerListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.top_bar;
      // Each view is cast to the layout's declared type; a view of another class under this id
      // throws ClassCastException.
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.empty_container;
      FrameLayout emptyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Kept as a plain View, since the included layout's root type is left to
      // LayoutPlaceholderErrorBinding.bind.
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      // An included layout: its own bind checks the views inside it.
      LayoutPlaceholderErrorBinding emptyLayout = LayoutPlaceholderErrorBinding.bind(emptyLayoutView);

      // A root of another type throws ClassCastException here.
      return new ActivityMeBloggerListBinding((LinearLayout) rootView, topBar, backButton,
          titleText, recyclerView, loading, emptyContainer, emptyLayout);
    }
    // Turns the numeric id into its full resource name (package:id/name) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends here; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
