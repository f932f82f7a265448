/*
 * Binds the item_direction layout and keeps only its LinearLayout root. inflate builds the tree
 * and passes it to bind. bind requires two text views, textViewNum and textViewTitle, to exist
 * under the root and throws a NullPointerException naming the first one missing. Code that fills
 * those views must find them from getRoot().
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.recipe.R;

public final class ItemDirectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root, because the two checked text views get no field.
   */
  public ItemDirectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectionBinding bind(@NonNull View rootView) {
    // The child views are only checked for presence and not kept in fields
    int id;
    // textViewNum is checked first; if it is missing, textViewTitle is never looked up and only
    // textViewNum is named.
    missingId: {
      id = R.id.textViewNum;
      TextView textViewNum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textViewNum == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemDirectionBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
