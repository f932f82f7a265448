/*
 * Holds typed references to the views of the quiz bottom entry layout. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each required child by id and
 * stops at the first missing one with a NullPointerException naming it. Otherwise it builds the
 * binding with the root cast to FrameLayout. The constructor only stores what it receives, so a
 * binding produced by bind has every field set to a view that was found.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the quiz bottom entry fragment layout.
 */
public final class QuizBottomEntryFragmentBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind casts the view passed to it, so a root that is not a
   * FrameLayout fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final LinearLayout secondColumn;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final TextView footerText;

  /**
   * Inflates and binds the root view for QuizBottomEntryFragmentBinding.
   *
   * @param inflater Layout inflater to inflate the view hierarchy.
   * @return A newly created instance of QuizBottomEntryFragmentBinding.
   */
  @NonNull
  public static QuizBottomEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds the root view for QuizBottomEntryFragmentBinding.
   *
   * @param inflater Layout inflater to inflate the view hierarchy.
   * @param group The parent view that the new view will be added to, can be {@code null}.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code group}; if
   *     {@code false}, {@code group} is only used to create layout parameters.
   * @return A newly created instance of QuizBottomEntryFragmentBinding.
   */
  @NonNull
  public static QuizBottomEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup group,
                                                       boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // group, which is the view bind must receive. group still supplies the layout parameters.
    View rootView = inflater.inflate(2131559072, group, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the binding's root is the same view that was
      // added to group.
      group.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static QuizBottomEntryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path below, carrying whichever id was assigned last.
    missingId: {
      // id is set before each lookup, so when a lookup fails it holds that missing view's id.
      // Lookups run in a fixed order, and the first missing view is the one reported.
      id = 2131362518;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362518);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362821;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362821);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131363178;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363178);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363287;
      LinearLayout columnRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363287);
      if (columnRow == null) {
        break missingId;
      }

      id = 2131363289;
      LinearLayout firstColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363289);
      if (firstColumn == null) {
        break missingId;
      }

      id = 2131363295;
      LinearLayout secondColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363295);
      if (secondColumn == null) {
        break missingId;
      }

      id = 2131364122;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364122);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364183;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364183);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364131;
      AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364131);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131364136;
      AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364136);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131364257;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131364257);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new QuizBottomEntryFragmentBinding((FrameLayout) rootView, headerLayout, contentFrame,
          iconImage, firstColumn, secondColumn, titleText, subtitleText, primaryText, secondaryText,
          footerText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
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

  /**
   * Stores the views as given, with no checks of its own; the guarantee that each one exists comes
   * from bind.
   */
  public QuizBottomEntryFragmentBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout headerLayout, @NonNull FrameLayout contentFrame,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout firstColumn,
      @NonNull LinearLayout secondColumn, @NonNull AppCompatTextView titleText,
      @NonNull TextView subtitleText, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText, @NonNull TextView footerText) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.footerText = footerText;
  }
}
