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
 * Binding class for the second quiz home entry fragment layout.
 */
public final class QuizHomeEntry2FragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout optionsRow;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final LinearLayout footerRow;

  /**
   * Inflates and binds the root view for QuizHomeEntry2FragmentBinding.
   *
   * @param inflater Layout inflater to inflate the view hierarchy.
   * @return A newly created instance of QuizHomeEntry2FragmentBinding.
   */
  @NonNull
  public static QuizHomeEntry2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the root view for QuizHomeEntry2FragmentBinding.
   *
   * @param inflater Layout inflater to inflate the view hierarchy.
   * @param group The parent view that the new view will be added to, can be {@code null}.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code group}; if
   *     {@code false}, {@code group} is only used to create layout parameters.
   * @return A newly created instance of QuizHomeEntry2FragmentBinding.
   */
  @NonNull
  public static QuizHomeEntry2FragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup group,
                                                      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than group.
    View rootView = inflater.inflate(2131559074, group, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and group is null.
      group.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * All eight views are required and stored. Binding fails at the first null lookup.
   */
  @NonNull
  public static QuizHomeEntry2FragmentBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the error names the view that failed.
    int id;
    missingId: {
      id = 2131362516;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362516);
      if (container == null) {
        break missingId;
      }

      id = 2131363729;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363729);
      if (titleText == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException. The three labels
      // are passed in id order.
      return new QuizHomeEntry2FragmentBinding((LinearLayout) rootView, container, titleText,
          subtitleText, optionsRow, labelOmEl, labelFatloss, labelRih, footerRow);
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

  public QuizHomeEntry2FragmentBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout optionsRow,
      @NonNull TextView labelOmEl, @NonNull TextView labelFatloss, @NonNull TextView labelRih,
      @NonNull LinearLayout footerRow) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.optionsRow = optionsRow;
    // The three labels map in order to labelOne, labelTwo and labelThree.
    this.labelOne = labelOmEl;
    this.labelTwo = labelFatloss;
    this.labelThree = labelRih;
    this.footerRow = footerRow;
  }
}
