/*
 * Holds typed references into the trending-section layout: a title, a RecyclerView and a plain
 * placeholder View under a LinearLayout root. inflate builds the tree from
 * R.layout.discover_portal_trending and hands the root to bind. bind finds the three children by
 * id in that order, then builds the binding or throws naming the first one absent.
 */
package com.ixlenia.athome.features.discover.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.discover.R;

/**
 * Trending section of the home feed: a title, the plan list and its loading placeholder.
 */
public final class DiscoverPortalTrendingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvTrending;

  /**
   * Typed only as View, so any widget class carrying the id view_placeholder satisfies the lookup.
   */
  @NonNull
  public final View viewPlaceholder;

  public DiscoverPortalTrendingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull RecyclerView rvTrending, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvTrending = rvTrending;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverPortalTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPortalTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.discover_portal_trending, parent, false);
    // A true flag with a null parent fails at addView; with false the parent only shapes the
    // root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverPortalTrendingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_trending;
      RecyclerView rvTrending = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      // No cast here, unlike the other lookups, so only a missing id can fail this step.
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new DiscoverPortalTrendingBinding((LinearLayout) rootView, tvTitle, rvTrending,
          viewPlaceholder);
    }
    // The int id becomes its resource name, so the message names the layout id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
