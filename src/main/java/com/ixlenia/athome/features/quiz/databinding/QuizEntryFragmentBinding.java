package com.ixlenia.athome.features.quiz.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.features.quiz.widget.RoundedConstraintLayout;

/**
 * Binding class for the quiz entry fragment layout.
 */
public final class QuizEntryFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View dividerView;

  /**
   * Inflates and binds the root view for QuizEntryFragmentBinding.
   *
   * @param inflater Layout inflater to inflate the view hierarchy.
   * @return A newly created instance of QuizEntryFragmentBinding.
   */
  @NonNull
  public static QuizEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the root view for QuizEntryFragmentBinding.
   *
   * @param inflater Layout inflater to inflate the view hierarchy.
   * @param group The parent view that the new view will be added to, can be {@code null}.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code group}; if
   *     {@code false}, {@code group} is only used to create layout parameters.
   * @return A newly created instance of QuizEntryFragmentBinding.
   */
  @NonNull
  public static QuizEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup group, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than group.
    View rootView = inflater.inflate(2131559073, group, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and group is null.
      group.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Nine views are required, but only contentFrame and the divider are kept.
   */
  @NonNull
  public static QuizEntryFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the error names the view that failed.
    int id;
    missingId: {
      id = 2131362821;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362821);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131363185;
      // Checked for presence only and not stored.
      AppCompatImageView entryContent = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363185);
      if (entryContent == null) {
        break missingId;
      }

      id = 2131363287;
      LinearLayout columnRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363287);
      if (columnRow == null) {
        break missingId;
      }

      id = 2131363779;
      RoundedConstraintLayout indicatorLayout = (RoundedConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363779);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = 2131363979;
      // Not cast, so any view type passes this check.
      View levelDivider = ViewBindings.findChildViewById(rootView, 2131363979);
      if (levelDivider == null) {
        break missingId;
      }

      id = 2131364183;
      TextView pageIcon = (TextView) ViewBindings.findChildViewById(rootView, 2131364183);
      if (pageIcon == null) {
        break missingId;
      }

      id = 2131364131;
      AppCompatTextView primaryTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364131);
      if (primaryTextView == null) {
        break missingId;
      }

      id = 2131364136;
      AppCompatTextView secondaryTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364136);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = 2131364257;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, 2131364257);
      if (tag == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new QuizEntryFragmentBinding((FrameLayout) rootView, contentFrame, levelDivider);
    }
    // Reached only after a null lookup.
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

  public QuizEntryFragmentBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout contentFrame, @NonNull View levelDivider) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.dividerView = levelDivider;
  }
}
