/*
 * Holds typed references into the level question layout. Its views are level and question labels,
 * a source line, and a countdown shown as text and as a RoundCornerProgressBar. It also holds the
 * question text and two answer options, each a FrameLayout with a text and an icon. inflate builds
 * R.layout.quiz_level_ques_activity and passes the root to bind. bind looks up fourteen children
 * by id in layout order, then fills every final field or throws naming the first one missing.
 * quesRoot is not looked up; it is the root itself, so it and rootView refer to one object.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixlenia.athome.features.quiz.R;

/**
 * Views of the level quiz question screen. optionTrue and optionFalse hold the answer texts
 * (quesTurth, quesFalse) with their result marks.
 */
public final class QuizLevelQuesActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView quesLabel;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView countdownLabel;

  /**
   * A third-party progress bar class; a layout that swaps it for another progress widget fails the
   * cast in bind.
   */
  @NonNull
  public final RoundCornerProgressBar countdownProgress;

  @NonNull
  public final TextView quesTv;

  /**
   * Each option frame is found on its own, and its text and icon are searched from the root as
   * well, so bind does not check that they sit inside the frame.
   */
  @NonNull
  public final FrameLayout optionTrue;

  @NonNull
  public final TextView quesTurth;

  /**
   * Both result icons are required, so a layout without them throws on bind even if they would
   * stay hidden.
   */
  @NonNull
  public final ImageView quesTurthIv;

  @NonNull
  public final FrameLayout optionFalse;

  @NonNull
  public final TextView quesFalse;

  @NonNull
  public final ImageView quesFalseIv;

  /**
   * The root itself carries the id ques_root.
   */
  @NonNull
  public final LinearLayout quesRoot;

  /**
   * Fifteen parameters in bind's lookup order, root first; quesRoot has none because the
   * constructor sets it from rootView.
   */
  public QuizLevelQuesActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull TextView levelLabel, @NonNull TextView quesLabel, @NonNull TextView sourceTv,
      @NonNull TextView countdownText, @NonNull TextView countdownLabel,
      @NonNull RoundCornerProgressBar countdownProgress, @NonNull TextView quesTv,
      @NonNull FrameLayout optionTrue, @NonNull TextView quesTurth, @NonNull ImageView quesTurthIv,
      @NonNull FrameLayout optionFalse, @NonNull TextView quesFalse,
      @NonNull ImageView quesFalseIv) {
    this.rootView = rootView;
    this.level = level;
    this.levelLabel = levelLabel;
    this.quesLabel = quesLabel;
    this.sourceTv = sourceTv;
    this.countdownText = countdownText;
    this.countdownLabel = countdownLabel;
    this.countdownProgress = countdownProgress;
    this.quesTv = quesTv;
    this.optionTrue = optionTrue;
    this.quesTurth = quesTurth;
    this.quesTurthIv = quesTurthIv;
    this.optionFalse = optionFalse;
    this.quesFalse = quesFalse;
    this.quesFalseIv = quesFalseIv;
    // Aliased rather than looked up, because ViewBindings.findChildViewById searches only below
    // the root and never matches the root's own id.
    this.quesRoot = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Same object as quesRoot, typed as View for the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static QuizLevelQuesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and its layout_ attributes have no parent to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLevelQuesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_level_ques_activity, parent, false);
    // A true flag needs a non-null parent; with false the parent only supplies the root's layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static QuizLevelQuesActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // code below.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups follow layout order; when several ids are missing, only the first one reached
      // appears in the message.
      id = R.id.level;
      TextView level = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_label;
      TextView levelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.ques_label;
      TextView quesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quesLabel == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.countdown_label;
      TextView countdownLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdownLabel == null) {
        break missingId;
      }

      id = R.id.countdown_progress;
      // The cast comes before the null check, so a match of another class throws
      // ClassCastException rather than the missing-view error.
      RoundCornerProgressBar countdownProgress = (RoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (countdownProgress == null) {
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

      id = R.id.ques_false_iv;
      ImageView quesFalseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quesFalseIv == null) {
        // The last required view; passing this check means all fourteen lookups succeeded.
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizLevelQuesActivityBinding((LinearLayout) rootView, level, levelLabel,
          quesLabel, sourceTv, countdownText, countdownLabel, countdownProgress, quesTv,
          optionTrue, quesTurth, quesTurthIv, optionFalse, quesFalse, quesFalseIv);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/ques_false_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
