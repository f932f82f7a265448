package com.ixlenia.athome.features.discover.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlenia.athome.features.discover.R;

/**
 * One plan card of the discover list. Only the root is kept; ListItemViews fills the children
 * by their ids.
 */
public final class DiscoverListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root itself carries the id root_layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public DiscoverListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.discover_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverListItemBinding bind(@NonNull View rootView) {
    // The layout has no child views that callers use; only the root is kept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DiscoverListItemBinding((ConstraintLayout) rootView);
  }
}
