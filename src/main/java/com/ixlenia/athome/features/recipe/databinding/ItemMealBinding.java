/*
 * Binds the item_meal layout and keeps only its RelativeLayout root. inflate builds the tree and
 * passes it to bind. bind requires an item image, an item text and a right-side image, checked in
 * that order, and throws a NullPointerException naming the first one missing. Code that fills
 * those views must find them from getRoot().
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.recipe.R;

public final class ItemMealBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the root is stored, because bind keeps none of the three children it checks.
   */
  public ItemMealBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealBinding bind(@NonNull View rootView) {
    // The child views are only checked for presence and not kept in fields
    int id;
    // Each lookup first sets id, so when imageViewItem and textViewItem exist but imageViewRight
    // does not, the break leaves id on imageViewRight and that is the name reported.
    missingId: {
      id = R.id.imageViewItem;
      ImageView imageViewItem = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      TextView textViewItem = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textViewItem == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView imageViewRight = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageViewRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemMealBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
