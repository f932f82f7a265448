/*
 * Binds the item_detail_date layout, whose FrameLayout root is the only view it keeps. inflate
 * builds the tree and passes it to bind. bind requires a date text view and a calendar icon to
 * exist, throwing a NullPointerException that names the first one missing. Anything that needs
 * those children must look them up from getRoot().
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.recipe.R;

public final class ItemDetailDateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds only the root, because bind keeps neither child it checks.
   */
  public ItemDetailDateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_detail_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailDateBinding bind(@NonNull View rootView) {
    // The child views are only checked for presence and not kept in fields
    int id;
    // date is checked before calendarIcon, so when both are missing, only date is reported.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (calendarIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ItemDetailDateBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
