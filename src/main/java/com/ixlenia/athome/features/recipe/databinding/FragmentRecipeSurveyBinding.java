/*
 * Binds the fragment_recipe_survey layout, keeping its root ConstraintLayout, a title text view, a
 * recycler view and a second text view as final fields. inflate builds the tree and passes it to
 * bind. bind checks four ids in order, including a nested scroll view it does not keep, and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.recipe.R;

public final class FragmentRecipeSurveyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id recipe_title.
   */
  @NonNull
  public final TextView recipeTitle;

  /**
   * Found under the id recyclerViewSurvey.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under the id textViewSurvey, so the field name does not match the layout id.
   */
  @NonNull
  public final TextView textView;

  public FragmentRecipeSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recipeTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.recipeTitle = recipeTitle;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the attach step calls addView on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_recipe_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeSurveyBinding bind(@NonNull View rootView) {
    // The scroll view is only checked for presence and not kept in a field
    int id;
    // The order is recipe_title, nestedScrollView, recyclerViewSurvey, textViewSurvey; if the
    // title is present but the scroll view is not, the break leaves id on nestedScrollView and the
    // later two are never looked up.
    missingId: {
      id = R.id.recipe_title;
      TextView recipeTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (recipeTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurvey;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewSurvey;
      TextView textView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentRecipeSurveyBinding((ConstraintLayout) rootView, recipeTitle, recyclerView,
          textView);
    }
    // The id reported is the last one assigned before the break, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
