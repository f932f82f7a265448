/*
 * Binds a fragment layout whose root is a ConstraintLayout holding a content frame, a bottom
 * navigation bar, two plain overlay views and a ViewPager2. Both inflate overloads inflate the
 * layout unattached and hand the root to bind, which looks up each child by id and builds the
 * binding. If any child is absent, bind throws rather than returning a partial binding, so every
 * field of a returned binding is non-null.
 */
package com.ixlenia.athome.features.assemble.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentAssembleMainBinding implements ViewBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View firstOverlay;

  @NonNull
  public final View secondOverlay;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views that have already been found; no lookup or check happens here.
   */
  public FragmentAssembleMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull BottomNavigationView bottomNav,
      @NonNull View firstOverlay, @NonNull View secondOverlay, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.bottomNav = bottomNav;
    this.firstOverlay = firstOverlay;
    this.secondOverlay = secondOverlay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssembleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssembleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attaching is done by the explicit addView below,
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(2131558836, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssembleMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block exits on the first missing child and leaves id set to that child's id for
    // the error message below.
    missingId: {
      id = 2131361883;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131361883);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362452;
      BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, 2131362452);
      if (bottomNav == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = 2131364297;
      View firstOverlay = ViewBindings.findChildViewById(rootView, 2131364297);
      if (firstOverlay == null) {
        break missingId;
      }

      id = 2131364298;
      View secondOverlay = ViewBindings.findChildViewById(rootView, 2131364298);
      if (secondOverlay == null) {
        break missingId;
      }

      id = 2131364316;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131364316);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAssembleMainBinding(rootView1, contentFrame, bottomNav,
          firstOverlay, secondOverlay, viewPager);
    }
    // getResourceName turns the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
