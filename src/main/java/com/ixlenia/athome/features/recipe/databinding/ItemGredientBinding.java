/*
 * Binds the item_gredient layout and keeps only its RelativeLayout root. inflate builds the tree
 * and passes it to bind. bind requires one text view with the id textViewIngredient and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.recipe.R;

public final class ItemGredientBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the root is stored; the checked text view must be found through getRoot().
   */
  public ItemGredientBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_gredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGredientBinding bind(@NonNull View rootView) {
    // The child view is only checked for presence and not kept in a field
    int id;
    // The local is named textViewItem, but the id it checks is textViewIngredient, and that is the
    // name the exception reports.
    missingId: {
      id = R.id.textViewIngredient;
      TextView textViewItem = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textViewItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemGredientBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
