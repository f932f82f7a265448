/*
 * Binds the item_history_meal layout and keeps only its RelativeLayout root. inflate builds the
 * tree and passes it to bind. bind checks four children in order: a date text, an icon image, an
 * item image and an item text. It throws a NullPointerException naming the first one that is
 * missing, so code that fills them must find them from getRoot().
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

public final class ItemHistoryMealBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the root is stored; none of the four checked children gets a field.
   */
  public ItemHistoryMealBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_history_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMealBinding bind(@NonNull View rootView) {
    // The child views are only checked for presence and not kept in fields
    int id;
    // The order is textViewDate, imageViewIcon, imageViewItem, textViewItem; for example, if only
    // imageViewItem is missing, the first two pass and the exception names imageViewItem.
    missingId: {
      id = R.id.textViewDate;
      TextView textViewDate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageViewIcon == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemHistoryMealBinding((RelativeLayout) rootView);
    }
    // The name comes from the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
