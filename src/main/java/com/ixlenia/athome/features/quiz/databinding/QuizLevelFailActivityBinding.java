/*
 * Holds typed references into the level-failed layout: a toolbar, three text views, two
 * LinearLayout rows and a FrameLayout for ads, under a LinearLayout root. inflate builds the tree
 * from R.layout.quiz_level_fail_activity and passes the root to bind. bind looks up seven children
 * by id in a fixed order, then fills every final field or throws naming the first id it could not
 * find. No field aliases the root here; only rootView refers to it.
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
 * Views of the level-failed screen.
 */
public final class QuizLevelFailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView quizLevelFailTitleTv;

  @NonNull
  public final TextView quizLevelFailContentTv;

  /**
   * Declared TextView, so bind accepts any TextView subclass with this id, including a Button.
   */
  @NonNull
  public final TextView quizLevelFailBtn;

  /**
   * The two rows are typed LinearLayout; a layout that changes either to another container class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout lessonLay;

  @NonNull
  public final LinearLayout retryLay;

  /**
   * Only the container is referenced; views added into it at runtime are not held by this binding.
   */
  @NonNull
  public final FrameLayout adViewLay;

  /**
   * Parameters follow the order in which bind finds the views, root first.
   */
  public QuizLevelFailActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView quizLevelFailTitleTv, @NonNull TextView quizLevelFailContentTv,
      @NonNull TextView quizLevelFailBtn, @NonNull LinearLayout lessonLay,
      @NonNull LinearLayout retryLay, @NonNull FrameLayout adViewLay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.quizLevelFailTitleTv = quizLevelFailTitleTv;
    this.quizLevelFailContentTv = quizLevelFailContentTv;
    this.quizLevelFailBtn = quizLevelFailBtn;
    this.lessonLay = lessonLay;
    this.retryLay = retryLay;
    this.adViewLay = adViewLay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLevelFailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ width and height have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLevelFailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_level_fail_activity, parent, false);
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
  public static QuizLevelFailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // code below.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // The toolbar is checked first, so a layout missing it and later views reports only the
      // toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.quiz_level_fail_title_tv;
      TextView quizLevelFailTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizLevelFailTitleTv == null) {
        break missingId;
      }

      id = R.id.quiz_level_fail_content_tv;
      TextView quizLevelFailContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizLevelFailContentTv == null) {
        break missingId;
      }

      id = R.id.quiz_level_fail_btn;
      TextView quizLevelFailBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quizLevelFailBtn == null) {
        break missingId;
      }

      id = R.id.lesson_lay;
      LinearLayout lessonLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lessonLay == null) {
        break missingId;
      }

      id = R.id.retry_lay;
      LinearLayout retryLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (retryLay == null) {
        break missingId;
      }

      id = R.id.ad_view_lay;
      FrameLayout adViewLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizLevelFailActivityBinding((LinearLayout) rootView, toolbar,
          quizLevelFailTitleTv, quizLevelFailContentTv, quizLevelFailBtn, lessonLay, retryLay,
          adViewLay);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/retry_lay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
