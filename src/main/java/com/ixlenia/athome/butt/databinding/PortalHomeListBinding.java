/*
 * Exposes the portal_home_list layout: a ConstraintLayout root holding a background image, a
 * SmartRefreshLayout, a RecyclerView and a back-to-top image. inflate creates the tree and passes
 * its root to bind. bind fetches the four children in declaration order and builds the binding, or
 * throws as soon as a lookup returns null. getRoot returns the same ConstraintLayout the binding
 * was built from.
 */
package com.ixlenia.athome.butt.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlenia.athome.butt.R;

public final class PortalHomeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with ID iv_background.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * The pull-to-refresh layout from the SmartRefreshLayout library, found by the ID
   * refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /** The back-to-top button over the list. */
  @NonNull
  public final ImageView ivBackTop;

  public PortalHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView ivBackTop) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.ivBackTop = ivBackTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets LayoutInflater resolve the root's layout
    // parameters against it without adding the view. The explicit addView below does the adding
    // when requested.
    View root = inflater.inflate(R.layout.portal_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalHomeListBinding bind(@NonNull View rootView) {
    // All four lookups are stored. The first one that returns null ends the block with id set to
    // its ID.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView backgroundImage = (ImageView) ViewLookup.findChild(id, rootView);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewLookup.findChild(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = (ImageView) ViewLookup.findChild(id, rootView);
      if (ivBackTop == null) {
        break missingId;
      }

      return new PortalHomeListBinding((ConstraintLayout) rootView, backgroundImage, refreshLayout,
          recyclerView, ivBackTop);
    }
    // Example: if refresh_layout is absent, id equals R.id.refresh_layout here. The message then
    // names that resource, not recycler_view or iv_back_top, which were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
