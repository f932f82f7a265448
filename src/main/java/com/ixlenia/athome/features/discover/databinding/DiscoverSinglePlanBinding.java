/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach the refresh layout, scroll view, toolbar, title and containers without repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * required child by ID and returns a binding only when every lookup succeeds; otherwise it throws.
 * The fields are final and set once in the constructor, so a binding keeps pointing at the tree it
 * was bound to.
 */
package com.ixlenia.athome.features.discover.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DiscoverSinglePlanBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  public DiscoverSinglePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeContainer, @NonNull FrameLayout frameContainer,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout linearContainer,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.relativeContainer = relativeContainer;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverSinglePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build params from, so
    // they are dropped; use the three-argument overload when the view will live inside a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverSinglePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the new layout root; with true, LayoutInflater
    // would return parent instead, and bind would search and cast the wrong tree.
    View root = inflater.inflate(2131558824, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the new root stays in parent;
      // parent must be non-null here or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverSinglePlanBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the code after the labelled block can
    // name the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, and falling out of it is the only path to the
    // exception below.
    missingId: {
      id = 2131362678;
      // findChildViewById searches below rootView; a view of the wrong type with this ID makes the
      // cast throw ClassCastException rather than the missing-view error.
      RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = 2131362852;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131363198;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363317;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131363655;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363761;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363987;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is not looked up; it must be a ConstraintLayout or this cast throws.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = 2131364249;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null views.
      return new DiscoverSinglePlanBinding(root, relativeContainer,
          frameContainer, imageView, linearContainer, scrollView, refreshLayout, toolbar,
          titleView);
    }
    // getResourceName turns the failing ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, since the block exits at the first
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
