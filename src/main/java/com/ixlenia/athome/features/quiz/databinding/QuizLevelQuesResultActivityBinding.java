/*
 * Connects the views of the quiz_level_ques_result_activity layout to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up each required child by id in a fixed
 * order, then either returns a binding holding all of them or throws, naming the first one it did
 * not find. A caller can also pass a tree it inflated itself straight to bind. Apart from these
 * view references the binding holds no state, and each field is the very view found in the tree,
 * so changes made through it show on screen.
 */
package com.ixlenia.athome.features.quiz.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.quiz.R;

/**
 * Views of the level quiz result screen.
 */
public final class QuizLevelQuesResultActivityBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout; getRoot hands it out as a
   * plain View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInspectionResults;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvDescription;

  /**
   * tvTryAgain is looked up from the root, not through this container, so moving it to another
   * container in the layout does not change bind.
   */
  @NonNull
  public final LinearLayout clLayoutLeft;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Like clLayoutLeft, a container only; tvGotIt is found by id from the root whether or not it
   * sits inside this layout.
   */
  @NonNull
  public final LinearLayout clLayoutRight;

  @NonNull
  public final TextView tvGotIt;

  /**
   * Arguments follow the order in which bind looks the views up, and bind calls this only after
   * every lookup returned a view, so a binding built through bind has no null field.
   */
  public QuizLevelQuesResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvTitle, @NonNull TextView tvInspectionResults,
      @NonNull TextView tvBody, @NonNull TextView tvValue, @NonNull TextView tvDescription,
      @NonNull LinearLayout clLayoutLeft, @NonNull TextView tvTryAgain,
      @NonNull LinearLayout clLayoutRight, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.tvInspectionResults = tvInspectionResults;
    this.tvBody = tvBody;
    this.tvValue = tvValue;
    this.tvDescription = tvDescription;
    this.clLayoutLeft = clLayoutLeft;
    this.tvTryAgain = tvTryAgain;
    this.clLayoutRight = clLayoutRight;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLevelQuesResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLevelQuesResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_level_ques_result_activity, parent, false);
    // Passing parent to inflate above lets the root take layout params suited to that parent even
    // though it is not attached yet. attachToParent true needs a non-null parent: with null,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLevelQuesResultActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds that view's id for the error
    // message below.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only the earliest missing view is
      // reported. For example, if tv_title and tv_body are both absent, the message names
      // tv_title.
      id = R.id.icon;
      // findChildViewById searches the views below rootView. The cast throws ClassCastException if
      // the view under this id is not an ImageView.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_inspection_results;
      TextView tvInspectionResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionResults == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.cl_layout_left;
      LinearLayout clLayoutLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLayoutLeft == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.cl_layout_right;
      LinearLayout clLayoutRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLayoutRight == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizLevelQuesResultActivityBinding((LinearLayout) rootView, icon, tvTitle,
          tvInspectionResults, tvBody, tvValue, tvDescription, clLayoutLeft, tvTryAgain,
          clLayoutRight, tvGotIt);
    }
    // getResourceName turns the int id into a full name in package:id/entry form, for example
    // ending in id/tv_title. The exception is thrown as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
