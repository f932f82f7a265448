/*
 * Binds the quiz_single_ques_activity layout. inflate creates the tree and passes its root to
 * bind, which finds nine required children by id in a fixed order and returns a binding, or throws
 * naming the first one missing. Each answer option is bound both as its FrameLayout and as the
 * text and image views found by their own ids, so a caller can reach the container and its parts
 * without further lookups.
 */
package com.ixlenia.athome.features.quiz.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.quiz.R;

/**
 * Views of the single quiz question screen. optionTrue and optionFalse hold the answer texts
 * (quesTurth, quesFalse) with their result marks.
 */
public final class QuizSingleQuesActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout; bind throws ClassCastException if the view under quiz_progress_lay is another
   * class.
   */
  @NonNull
  public final LinearLayout quizProgressLay;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView quesTv;

  /**
   * quesTurth and quesTurthIv are found from the root, not inside this FrameLayout, so bind does
   * not check that they sit within it.
   */
  @NonNull
  public final FrameLayout optionTrue;

  @NonNull
  public final TextView quesTurth;

  @NonNull
  public final ImageView quesTurthIv;

  /**
   * As with optionTrue, quesFalse and quesFalseIv are located by id from the root, not through
   * this container.
   */
  @NonNull
  public final FrameLayout optionFalse;

  @NonNull
  public final TextView quesFalse;

  @NonNull
  public final ImageView quesFalseIv;

  /**
   * Parameters follow bind's lookup order; bind calls this only after all nine views were found.
   */
  public QuizSingleQuesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quizProgressLay, @NonNull TextView level, @NonNull TextView quesTv,
      @NonNull FrameLayout optionTrue, @NonNull TextView quesTurth, @NonNull ImageView quesTurthIv,
      @NonNull FrameLayout optionFalse, @NonNull TextView quesFalse,
      @NonNull ImageView quesFalseIv) {
    this.rootView = rootView;
    this.quizProgressLay = quizProgressLay;
    this.level = level;
    this.quesTv = quesTv;
    this.optionTrue = optionTrue;
    this.quesTurth = quesTurth;
    this.quesTurthIv = quesTurthIv;
    this.optionFalse = optionFalse;
    this.quesFalse = quesFalse;
    this.quesFalseIv = quesFalseIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizSingleQuesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizSingleQuesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_single_ques_activity, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizSingleQuesActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it names the missing view.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // The order of these lookups decides which view is reported when several are missing: the
      // first miss ends the block.
      id = R.id.quiz_progress_lay;
      LinearLayout quizProgressLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quizProgressLay == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ques_tv;
      TextView quesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quesTv == null) {
        break missingId;
      }

      id = R.id.option_true;
      FrameLayout optionTrue = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTrue == null) {
        break missingId;
      }

      // The id ques_turth is used as it stands; renaming it in the layout would need the same
      // change here.
      id = R.id.ques_turth;
      TextView quesTurth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quesTurth == null) {
        break missingId;
      }

      id = R.id.ques_turth_iv;
      ImageView quesTurthIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quesTurthIv == null) {
        break missingId;
      }

      id = R.id.option_false;
      FrameLayout optionFalse = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionFalse == null) {
        break missingId;
      }

      id = R.id.ques_false;
      TextView quesFalse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quesFalse == null) {
        break missingId;
      }

      // The last of the nine lookups; passing it means every required view was found.
      id = R.id.ques_false_iv;
      ImageView quesFalseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quesFalseIv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizSingleQuesActivityBinding((LinearLayout) rootView, quizProgressLay, level,
          quesTv, optionTrue, quesTurth, quesTurthIv, optionFalse, quesFalse, quesFalseIv);
    }
    // The failed id becomes a full resource name such as one ending in id/ques_tv, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
