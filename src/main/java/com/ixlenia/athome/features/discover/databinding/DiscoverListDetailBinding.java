package com.ixlenia.athome.features.discover.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.discover.R;

/**
 * Views of the discover list detail screen: the toolbar (w) above the item list (u).
 */
public final class DiscoverListDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar w;

  @NonNull
  public final RecyclerView u;

  public DiscoverListDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar w,
      @NonNull RecyclerView u) {
    this.rootView = rootView;
    this.w = w;
    this.u = u;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.discover_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverListDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.toolbar;
      Toolbar w = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView u = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new DiscoverListDetailBinding((LinearLayout) rootView, w, u);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
