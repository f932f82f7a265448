/*
 * Binds item_weight_history, a LinearLayout row. bind requires recycler_view, weight and
 * weight_unit, checked in that order, before wrapping the root. None of the three children is
 * stored, so the binding exposes only the root. Both inflate overloads inflate the layout and then
 * run the same bind checks.
 */
package com.ixlenia.athome.features.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.features.report.R;

public final class ItemWeightHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemWeightHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root whose layout attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. attachToParent decides separately whether
    // addView attaches the row.
    View root = inflater.inflate(R.layout.item_weight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      // recycler_view is checked first. If both it and weight are missing, only recycler_view is
      // reported, because the block is left at the first failure.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookups cast to TextView. A view of an unrelated type with this ID throws
      // ClassCastException rather than the missing-view message.
      id = R.id.weight;
      TextView weight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_unit;
      TextView weightUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. The found children
      // are dropped.
      return new ItemWeightHistoryBinding((LinearLayout) rootView);
    }
    // id holds the last ID that was tried, which is the missing one. getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
