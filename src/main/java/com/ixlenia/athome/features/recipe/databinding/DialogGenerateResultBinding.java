package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.recipe.R;

/**
 * Shown after a recipe plan is generated. It has no views that callers use.
 */
public final class DialogGenerateResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogGenerateResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.dialog_generate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateResultBinding bind(@NonNull View rootView) {
    // The layout has no child views that callers use; only the root is kept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DialogGenerateResultBinding((LinearLayout) rootView);
  }
}
