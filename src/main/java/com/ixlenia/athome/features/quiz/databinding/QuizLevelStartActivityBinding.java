/*
 * Binds the quiz_level_start_activity layout. inflate creates the tree and passes its root to
 * bind, which resolves each required child by id in order and returns a binding or throws for the
 * first one missing. One child, cl_content, is an included layout. bind hands that subtree to
 * QuizLevelStartContentBinding.bind and keeps the nested binding it returns instead of a plain
 * view, so a failure inside that nested bind surfaces as the nested class's own exception.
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
import androidx.appcompat.widget.Toolbar;

import com.ixlenia.athome.features.quiz.R;

/**
 * Views of the level start screen; clContent is the included question preview.
 */
public final class QuizLevelStartActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, and bind does no cast for it, so any view class carrying the top_space id
   * satisfies the lookup.
   */
  @NonNull
  public final View topSpace;

  /**
   * bind casts this lookup to Toolbar, so the view under iv_cancel must be a Toolbar or a
   * subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final Toolbar ivCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvQuizLevelNum;

  @NonNull
  public final FrameLayout clCountdown;

  /**
   * A nested binding rather than a view. Its views are reached as clContent.tvTrue and the like,
   * and its root view through clContent.getRoot().
   */
  @NonNull
  public final QuizLevelStartContentBinding clContent;

  @NonNull
  public final TextView tvStart;

  /**
   * Arguments follow bind's lookup order; bind reaches this only after every lookup, nested bind
   * included, has succeeded.
   */
  public QuizLevelStartActivityBinding(@NonNull LinearLayout rootView, @NonNull View topSpace,
      @NonNull Toolbar ivCancel, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvQuizLevelNum, @NonNull FrameLayout clCountdown,
      @NonNull QuizLevelStartContentBinding clContent, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvQuizLevelNum = tvQuizLevelNum;
    this.clCountdown = clCountdown;
    this.clContent = clContent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLevelStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLevelStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_level_start_activity, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLevelStartActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a miss, it names the view the error reports.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // The first lookup that returns null ends the block, and the views after it are not checked.
      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      Toolbar ivCancel = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_quiz_level_num;
      TextView tvQuizLevelNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuizLevelNum == null) {
        break missingId;
      }

      id = R.id.cl_countdown;
      FrameLayout clCountdown = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCountdown == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // Fetched as a plain View because it is only handed to the nested bind, which makes its own
      // root cast to LinearLayout.
      View clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }
      // An included layout: its own bind checks the views inside it.
      QuizLevelStartContentBinding clContent = QuizLevelStartContentBinding.bind(clContentView);

      // Checked after the nested bind, so a view missing inside cl_content is reported by
      // QuizLevelStartContentBinding even when tv_start is also absent.
      id = R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizLevelStartActivityBinding((LinearLayout) rootView, topSpace, ivCancel,
          tvTitle, tvSubtitle, tvQuizLevelNum, clCountdown, clContent, tvStart);
    }
    // The int id becomes a full resource name such as one ending in id/cl_countdown, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
