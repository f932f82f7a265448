/*
 * Binds the quiz result entry layout to typed fields. Both inflate forms inflate the layout
 * without attaching it and pass its root to bind, which looks up seven child views by id in a
 * fixed order. When all seven are found, bind builds the binding with the root cast to
 * FrameLayout; the first missing id ends the lookups and becomes the message of a
 * NullPointerException. The fields are final, so a binding keeps the views it was built with.
 */
package com.ixlenia.athome.features.quiz.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlenia.athome.features.quiz.R;

/**
 * Quiz card shown on the workout result screen.
 */
public final class QuizTrainResultEntryFragmentBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textClaimTitle;

  @NonNull
  public final TextView textClaimDesc;

  /**
   * Yes and no each come as a container plus the text inside it, and all four views are looked up
   * separately.
   */
  @NonNull
  public final LinearLayout layoutBtnYes;

  @NonNull
  public final TextView textBtnYes;

  @NonNull
  public final LinearLayout layoutBtnNo;

  @NonNull
  public final TextView textBtnNo;

  /**
   * Stores the views as passed, with no checks; bind is the path that ensures each one was found.
   */
  public QuizTrainResultEntryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView textClaimTitle,
      @NonNull TextView textClaimDesc, @NonNull LinearLayout layoutBtnYes,
      @NonNull TextView textBtnYes, @NonNull LinearLayout layoutBtnNo,
      @NonNull TextView textBtnNo) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textClaimTitle = textClaimTitle;
    this.textClaimDesc = textClaimDesc;
    this.layoutBtnYes = layoutBtnYes;
    this.textBtnYes = textBtnYes;
    this.layoutBtnNo = layoutBtnNo;
    this.textBtnNo = textBtnNo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizTrainResultEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizTrainResultEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_train_result_entry_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizTrainResultEntryFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Checks stop at the first missing view, so with two views absent the message names only the
      // earlier one, e.g. layout_content before text_btn_no.
      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_claim_title;
      AppCompatTextView textClaimTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textClaimTitle == null) {
        break missingId;
      }

      id = R.id.text_claim_desc;
      TextView textClaimDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClaimDesc == null) {
        break missingId;
      }

      id = R.id.layout_btn_yes;
      LinearLayout layoutBtnYes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnYes == null) {
        break missingId;
      }

      id = R.id.text_btn_yes;
      TextView textBtnYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBtnYes == null) {
        break missingId;
      }

      id = R.id.layout_btn_no;
      LinearLayout layoutBtnNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnNo == null) {
        break missingId;
      }

      id = R.id.text_btn_no;
      TextView textBtnNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBtnNo == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizTrainResultEntryFragmentBinding((FrameLayout) rootView, layoutContent,
          textClaimTitle, textClaimDesc, layoutBtnYes, textBtnYes, layoutBtnNo, textBtnNo);
    }
    // The full resource name, with package, type and entry, lets the message identify the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
