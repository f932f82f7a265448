/*
 * Wraps the day picker sheet layout, a LinearLayout root with a header frame, two
 * AppCompatTextViews, a progress text and bar, and a RecyclerView of days. Both inflate overloads
 * end in bind, which checks six ids in order and builds the binding only when every one is found,
 * otherwise throwing NullPointerException naming the first missing id.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.train.R;

/**
 * Views of the day picker sheet of the workout intro screen.
 */
public final class TrainFragmentDialogIntroDayBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  /**
   * Typed as AppCompatTextView, so bind's cast throws ClassCastException if title_text is a plain
   * TextView in the layout, while progressText accepts any TextView.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the view is held; nothing here sets an adapter or layout manager, so callers must attach
   * both before days appear.
   */
  @NonNull
  public final RecyclerView dayRecycler;

  @NonNull
  public final AppCompatTextView dismissText;

  /**
   * Stores the views as given with no checks; bind ensures each is non-null before calling it.
   */
  public TrainFragmentDialogIntroDayBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerFrame, @NonNull AppCompatTextView titleText,
      @NonNull TextView progressText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView dayRecycler, @NonNull AppCompatTextView dismissText) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.titleText = titleText;
    this.progressText = progressText;
    this.progressBar = progressBar;
    this.dayRecycler = dayRecycler;
    this.dismissText = dismissText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentDialogIntroDayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentDialogIntroDayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_fragment_dialog_intro_day_bottom, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentDialogIntroDayBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // header_frame is checked first and dismiss_text last, so reaching the return means all six
      // lookups succeeded.
      id = R.id.header_frame;
      FrameLayout headerFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.a(id, rootView);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.a(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.day_recycler;
      RecyclerView dayRecycler = (RecyclerView) ViewBindings.a(id, rootView);
      if (dayRecycler == null) {
        break missingId;
      }

      id = R.id.dismiss_text;
      AppCompatTextView dismissText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (dismissText == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainFragmentDialogIntroDayBottomBinding((LinearLayout) rootView, headerFrame,
          titleText, progressText, progressBar, dayRecycler, dismissText);
    }
    // For example, with progress_text absent the message names that id, and progress_bar,
    // day_recycler and dismiss_text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
