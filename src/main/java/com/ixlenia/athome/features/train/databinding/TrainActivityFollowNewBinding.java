/*
 * Wraps the follow-along workout layout, a FrameLayout root with a top bar, a MyPlayerView, stat
 * texts, an ad slot and four included blocks, each given its own nested binding. Both inflate
 * overloads end in bind, which looks up eighteen ids in field order, hands each included block's
 * root to that block's bind, and throws NullPointerException naming the first id it cannot find.
 * The constructor also fills three alias fields from its arguments, so two names can reach one
 * object and later code may use either.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.train.R;
import com.ixlenia.athome.features.train.widget.MyPlayerView;

/**
 * Views of the follow-along workout screen. layoutReady, layoutGoing and layoutRest are the
 * included control blocks; some callers name them readyLayout and restLayout.
 */
public final class TrainActivityFollowNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Cast to the project's MyPlayerView in bind, so the view under player_view must be that class
   * or a subclass or the cast throws ClassCastException.
   */
  @NonNull
  public final MyPlayerView playerView;

  /**
   * loadingView and progressBar are both ProgressBars told apart only by their ids, loading_view
   * and progress_bar.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvActionName;

  /**
   * Nested binding for the included timer block; the constructor reads tvActionTime out of it, so
   * it must be bound before construction.
   */
  @NonNull
  public final TrainLayoutFollowTimerBinding timerLayout;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final TrainLayoutFollowReadyBinding layoutReady;

  @NonNull
  public final TrainLayoutFollowGoingBinding layoutGoing;

  @NonNull
  public final TrainLayoutFollowRestBinding layoutRest;

  /**
   * Typed as plain View, so bind accepts any view class under ad_placeholder without a cast.
   */
  @NonNull
  public final View adPlaceholder;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The same block as layoutReady, as TrainActionTickHandler names it.
   */
  @NonNull
  public final TrainLayoutFollowReadyBinding readyLayout;

  /**
   * The same block as layoutRest, as TrainActionTickHandler names it.
   */
  @NonNull
  public final TrainLayoutFollowRestBinding restLayout;

  /**
   * The time text inside timerLayout, as TrainActionActivity names it.
   */
  @NonNull
  public final TextView tvActionTime;

  /**
   * Takes the nineteen layout-backed values only; the three alias fields are derived inside, so a
   * caller of this constructor cannot make them disagree with their sources.
   */
  public TrainActivityFollowNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout topBar, @NonNull ImageView ivBack,
      @NonNull TextView tvDay, @NonNull ProgressBar progressBar, @NonNull TextView tvProgress,
      @NonNull MyPlayerView playerView,
      @NonNull ProgressBar loadingView, @NonNull TextView tvActionName,
      @NonNull TrainLayoutFollowTimerBinding timerLayout, @NonNull TextView tvTotalTime,
      @NonNull TextView tvCalories, @NonNull FrameLayout flControl,
      @NonNull TrainLayoutFollowReadyBinding layoutReady,
      @NonNull TrainLayoutFollowGoingBinding layoutGoing,
      @NonNull TrainLayoutFollowRestBinding layoutRest, @NonNull View adPlaceholder,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topBar = topBar;
    this.ivBack = ivBack;
    this.tvDay = tvDay;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.playerView = playerView;
    this.loadingView = loadingView;
    this.tvActionName = tvActionName;
    this.timerLayout = timerLayout;
    this.tvTotalTime = tvTotalTime;
    this.tvCalories = tvCalories;
    this.flControl = flControl;
    this.layoutReady = layoutReady;
    this.layoutGoing = layoutGoing;
    this.layoutRest = layoutRest;
    this.adPlaceholder = adPlaceholder;
    this.adContainer = adContainer;
    // readyLayout is the same object as layoutReady, and restLayout the same as layoutRest, so a
    // change made through either name shows through the other.
    this.readyLayout = layoutReady;
    this.restLayout = layoutRest;
    // Read once here, after timerLayout is assigned; since the field is final, tvActionTime keeps
    // whatever timeText held at construction.
    this.tvActionTime = timerLayout.timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivityFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_activity_follow_new, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivityFollowNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups run in this order, content_layout first and ad_container last, so when several
      // views are absent the exception names the earliest one in the sequence.
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.a(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = (LinearLayout) ViewBindings.a(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.a(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.a(id, rootView);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.a(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.a(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.player_view;
      MyPlayerView playerView = (MyPlayerView) ViewBindings.a(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewBindings.a(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = (TextView) ViewBindings.a(id, rootView);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      View timerLayoutView = ViewBindings.a(id, rootView);
      // When this check fails, the nested bind for the timer block is never attempted and the
      // message names timer_layout.
      if (timerLayoutView == null) {
        break missingId;
      }
      // An included layout: its own bind checks the views inside it.
      TrainLayoutFollowTimerBinding timerLayout = TrainLayoutFollowTimerBinding.bind(timerLayoutView);

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) ViewBindings.a(id, rootView);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = (TextView) ViewBindings.a(id, rootView);
      if (tvCalories == null) {
        break missingId;
      }

      // fl_control is looked up on its own before the three control blocks; the binding holds it
      // alongside them rather than reaching the blocks through it.
      id = R.id.fl_control;
      FrameLayout flControl = (FrameLayout) ViewBindings.a(id, rootView);
      if (flControl == null) {
        break missingId;
      }

      id = R.id.layout_ready;
      View layoutReadyView = ViewBindings.a(id, rootView);
      // Same pattern for the three control blocks: each include root must pass its check before
      // its nested bind runs.
      if (layoutReadyView == null) {
        break missingId;
      }
      // An included layout: its own bind checks the views inside it.
      TrainLayoutFollowReadyBinding layoutReady = TrainLayoutFollowReadyBinding.bind(layoutReadyView);

      id = R.id.layout_going;
      View layoutGoingView = ViewBindings.a(id, rootView);
      if (layoutGoingView == null) {
        break missingId;
      }
      // An included layout: its own bind checks the views inside it.
      TrainLayoutFollowGoingBinding layoutGoing = TrainLayoutFollowGoingBinding.bind(layoutGoingView);

      id = R.id.layout_rest;
      View layoutRestView = ViewBindings.a(id, rootView);
      if (layoutRestView == null) {
        break missingId;
      }
      // An included layout: its own bind checks the views inside it.
      TrainLayoutFollowRestBinding layoutRest = TrainLayoutFollowRestBinding.bind(layoutRestView);

      id = R.id.ad_placeholder;
      View adPlaceholder = ViewBindings.a(id, rootView);
      if (adPlaceholder == null) {
        break missingId;
      }

      // ad_container is the last lookup, so reaching the return means all eighteen ids were found.
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.a(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainActivityFollowNewBinding((FrameLayout) rootView, contentLayout, topBar,
          ivBack, tvDay, progressBar, tvProgress, playerView, loadingView, tvActionName, timerLayout,
          tvTotalTime, tvCalories, flControl, layoutReady, layoutGoing, layoutRest, adPlaceholder,
          adContainer);
    }
    // For example, if tv_calories is missing, the message names that id and neither the control
    // blocks nor the ad views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
