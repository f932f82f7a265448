package com.ixlenia.athome.features.quiz.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the quiz home entry fragment layout.
 */
public final class QuizHomeEntryFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Inflates and binds the root view for QuizHomeEntryFragmentBinding.
   *
   * @param inflater Layout inflater to inflate the view hierarchy.
   * @return A newly created instance of QuizHomeEntryFragmentBinding.
   */
  @NonNull
  public static QuizHomeEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the root view for QuizHomeEntryFragmentBinding.
   *
   * @param inflater Layout inflater to inflate the view hierarchy.
   * @param group The parent view that the new view will be added to, can be {@code null}.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code group}; if
   *     {@code false}, {@code group} is only used to create layout parameters.
   * @return A newly created instance of QuizHomeEntryFragmentBinding.
   */
  @NonNull
  public static QuizHomeEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup group, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than group.
    View rootView = inflater.inflate(2131559075, group, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and group is null.
      group.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Six child views are required, but only the root is kept.
   */
  @NonNull
  public static QuizHomeEntryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly with no lookup. Any other root type throws ClassCastException
      // before any check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked for presence only. None of these views are stored.
      id = 2131363731;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363731);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363732;
      LinearLayout optionsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363732);
      if (optionsRow == null) {
        break missingId;
      }

      id = 2131363734;
      TextView labelOmEl = (TextView) ViewBindings.findChildViewById(rootView, 2131363734);
      if (labelOmEl == null) {
        break missingId;
      }

      id = 2131363735;
      TextView labelFatloss = (TextView) ViewBindings.findChildViewById(rootView, 2131363735);
      if (labelFatloss == null) {
        break missingId;
      }

      id = 2131363736;
      TextView labelRih = (TextView) ViewBindings.findChildViewById(rootView, 2131363736);
      if (labelRih == null) {
        break missingId;
      }

      id = 2131363737;
      LinearLayout footerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363737);
      if (footerRow == null) {
        break missingId;
      }

      return new QuizHomeEntryFragmentBinding(container);
    }
    // Reached only after a null lookup. The message names the resource of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the outermost {@link ViewGroup} for this binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  public QuizHomeEntryFragmentBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }
}
