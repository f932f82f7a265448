/*
 * Binds the quiz_level_start_content layout, either through its own inflate or via bind on a
 * subtree that already exists. QuizLevelStartActivityBinding finds the view under cl_content and
 * passes it here. bind looks up eleven required children by id in a fixed order and returns a
 * binding of all of them, or throws a NullPointerException naming the first one missing. Because
 * bind casts its root to LinearLayout, the view carrying the cl_content id in the start screen
 * must be a LinearLayout.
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

import com.ixlenia.athome.features.quiz.R;

/**
 * Question card preview included in the level start screen (clContent).
 */
public final class QuizLevelStartContentBinding implements ViewBinding {
  /**
   * When bound through the start screen this is the view found under cl_content there, not a
   * freshly inflated tree.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvLevelTitle and the other title texts are looked up from the root, not through this
   * container, so bind does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout clTitle;

  /**
   * Held as a TextView; bind throws ClassCastException if the view under top_bg is of another
   * class.
   */
  @NonNull
  public final TextView topBg;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView quizLevelStart;

  @NonNull
  public final TextView difficulty;

  /**
   * Like clTitle, a container only; tvTrue and tvFalse are found from the root regardless of where
   * they sit.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final TextView tvFalse;

  /**
   * A FrameLayout; the cast in bind requires the view under cl_true_answer to be one.
   */
  @NonNull
  public final FrameLayout clTrueAnswer;

  /**
   * Plain View: bind does no cast here, so any view class carrying the focus id satisfies it.
   */
  @NonNull
  public final View focus;

  /**
   * Parameters follow bind's lookup order; bind calls this only once all eleven views were found.
   */
  public QuizLevelStartContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clTitle, @NonNull TextView topBg, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvQuestionTitle, @NonNull TextView quizLevelStart,
      @NonNull TextView difficulty, @NonNull LinearLayout clBottom, @NonNull TextView tvTrue,
      @NonNull TextView tvFalse, @NonNull FrameLayout clTrueAnswer, @NonNull View focus) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.topBg = topBg;
    this.tvLevelTitle = tvLevelTitle;
    this.tvQuestionTitle = tvQuestionTitle;
    this.quizLevelStart = quizLevelStart;
    this.difficulty = difficulty;
    this.clBottom = clBottom;
    this.tvTrue = tvTrue;
    this.tvFalse = tvFalse;
    this.clTrueAnswer = clTrueAnswer;
    this.focus = focus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLevelStartContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLevelStartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_level_start_content, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLevelStartContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup leaves it naming the missing
    // view.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // The order here decides which view the error names when several are missing; the earliest
      // miss wins.
      id = R.id.cl_title;
      LinearLayout clTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.top_bg;
      TextView topBg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.quiz_level_start;
      TextView quizLevelStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizLevelStart == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_true;
      TextView tvTrue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrue == null) {
        break missingId;
      }

      id = R.id.tv_false;
      TextView tvFalse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFalse == null) {
        break missingId;
      }

      id = R.id.cl_true_answer;
      FrameLayout clTrueAnswer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTrueAnswer == null) {
        break missingId;
      }

      // The last lookup; passing it means all eleven required views exist under rootView.
      id = R.id.focus;
      View focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizLevelStartContentBinding((LinearLayout) rootView, clTitle, topBg,
          tvLevelTitle, tvQuestionTitle, quizLevelStart, difficulty, clBottom, tvTrue, tvFalse,
          clTrueAnswer, focus);
    }
    // getResourceName yields the full name of the missing id, such as one ending in id/tv_true,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
