/*
 * Binds the pre-exercise countdown layout, a LinearLayout root with title, subtitle, countdown and
 * skip text views. inflate creates it and passes the root to bind, which looks up the four
 * children by id and throws at the first one missing. The constructor takes five views but fills
 * six fields, since countdownText is set to the countdown view itself.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.train.R;

/**
 * Countdown block shown before the first exercise.
 */
public final class TrainLayoutFollowReadyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView btnSkip;

  /**
   * The same countdown text as tvCountdown, as TrainActionTickHandler names it.
   */
  @NonNull
  public final TextView countdownText;

  public TrainLayoutFollowReadyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvCountdown, @NonNull TextView btnSkip) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCountdown = tvCountdown;
    this.btnSkip = btnSkip;
    // countdownText gets the very object passed as tvCountdown, so text set through either field
    // appears on one view, and no constructor argument can make the two differ.
    this.countdownText = tvCountdown;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static TrainLayoutFollowReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutFollowReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_layout_follow_ready, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutFollowReadyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups run title, subtitle, countdown, skip; a layout missing both tv_subtitle and
      // btn_skip reports only tv_subtitle.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.a(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) ViewBindings.a(id, rootView);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      // The skip control is cast to TextView, so the layout must declare btn_skip as a TextView or
      // a subclass of it.
      TextView btnSkip = (TextView) ViewBindings.a(id, rootView);
      if (btnSkip == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainLayoutFollowReadyBinding((LinearLayout) rootView, tvTitle, tvSubtitle,
          tvCountdown, btnSkip);
    }
    // Reached only after a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
