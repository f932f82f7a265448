/*
 * Binds the quiz_single_ques_result_activity layout. inflate creates the tree and passes its root
 * to bind, which finds ten required children by id in order and returns a binding, or throws for
 * the first one missing. The view found under ads_container is stored in two fields, adsContainer
 * and adContainer, both set from one constructor argument. LtrProgressView is bound by a cast, so
 * the layout must use that class under ltr_progress_view.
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
import com.ixlenia.athome.features.quiz.widget.LtrProgressView;

/**
 * Views of the single quiz result screen.
 */
public final class QuizSingleQuesResultActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The cast in bind requires the view under ltr_progress_view to be an LtrProgressView; any other
   * class throws ClassCastException.
   */
  @NonNull
  public final LtrProgressView ltrProgressView;

  @NonNull
  public final TextView tvInspectionResults;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNextQuestions;

  @NonNull
  public final TextView tvGotIt;

  /**
   * The FrameLayout found under ads_container; adContainer refers to this same object.
   */
  @NonNull
  public final FrameLayout adsContainer;

  /**
   * The same ad container as adsContainer, under the name DispatchingThunk reads.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Takes a single FrameLayout for the ads container, with no separate argument for adContainer.
   * Other parameters follow bind's lookup order.
   */
  public QuizSingleQuesResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvTitle, @NonNull LtrProgressView ltrProgressView,
      @NonNull TextView tvInspectionResults, @NonNull TextView tvBody, @NonNull TextView tvValue,
      @NonNull TextView tvDescription, @NonNull TextView tvNextQuestions,
      @NonNull TextView tvGotIt, @NonNull FrameLayout adsContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.ltrProgressView = ltrProgressView;
    this.tvInspectionResults = tvInspectionResults;
    this.tvBody = tvBody;
    this.tvValue = tvValue;
    this.tvDescription = tvDescription;
    this.tvNextQuestions = tvNextQuestions;
    this.tvGotIt = tvGotIt;
    this.adsContainer = adsContainer;
    // Both fields hold the same reference, so anything added to or removed from the container
    // through one name is seen through the other.
    this.adContainer = adsContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizSingleQuesResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizSingleQuesResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_single_ques_result_activity, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizSingleQuesResultActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, on a miss, it still names the view that failed.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // The lookups stop at the first miss. If icon and tv_title are both absent, the message
      // names icon.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ltr_progress_view;
      LtrProgressView ltrProgressView = (LtrProgressView) ViewBindings.findChildViewById(rootView, id);
      if (ltrProgressView == null) {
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

      id = R.id.tv_next_questions;
      TextView tvNextQuestions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestions == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The last lookup; its result becomes both adsContainer and adContainer through the one
      // constructor argument.
      id = R.id.ads_container;
      FrameLayout adsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizSingleQuesResultActivityBinding((LinearLayout) rootView, icon, tvTitle,
          ltrProgressView, tvInspectionResults, tvBody, tvValue, tvDescription, tvNextQuestions,
          tvGotIt, adsContainer);
    }
    // getResourceName gives the full name of the failed id, such as one ending in id/tv_got_it,
    // which goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
