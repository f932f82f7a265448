/*
 * Binds the rest layout shown between exercises, a LinearLayout root with a title, a rest time, an
 * extend control and a skip control, all TextViews. inflate creates it and passes the root to
 * bind, which resolves the four children by id and throws at the first one missing. The
 * constructor takes five views and fills seven fields, because restTimeText and restContainer are
 * second names for the rest time view and the root.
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
 * Rest block shown between exercises.
 */
public final class TrainLayoutFollowRestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRestTitle;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView btnExtend;

  @NonNull
  public final TextView btnSkip;

  /**
   * The same rest time text as tvRestTime, as TrainActionTickHandler names it.
   */
  @NonNull
  public final TextView restTimeText;

  /**
   * The rest block itself, as ExtendTimerAction names it.
   */
  @NonNull
  public final LinearLayout restContainer;

  public TrainLayoutFollowRestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRestTitle, @NonNull TextView tvRestTime, @NonNull TextView btnExtend,
      @NonNull TextView btnSkip) {
    this.rootView = rootView;
    this.tvRestTitle = tvRestTitle;
    this.tvRestTime = tvRestTime;
    this.btnExtend = btnExtend;
    this.btnSkip = btnSkip;
    // Same object as tvRestTime, so both names always point at one view.
    this.restTimeText = tvRestTime;
    // restContainer and getRoot() return the same LinearLayout, so hiding restContainer hides the
    // whole inflated block.
    this.restContainer = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root, which is also restContainer.
    return rootView;
  }

  @NonNull
  public static TrainLayoutFollowRestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutFollowRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_layout_follow_rest, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutFollowRestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups run in field order, so with tv_rest_time and btn_skip both missing only
      // tv_rest_time is reported.
      id = R.id.tv_rest_title;
      TextView tvRestTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvRestTitle == null) {
        break missingId;
      }

      id = R.id.tv_rest_time;
      TextView tvRestTime = (TextView) ViewBindings.a(id, rootView);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.btn_extend;
      // btn_extend is cast to TextView; a view of another class under that id throws
      // ClassCastException instead of the missing-view error.
      TextView btnExtend = (TextView) ViewBindings.a(id, rootView);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = (TextView) ViewBindings.a(id, rootView);
      if (btnSkip == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainLayoutFollowRestBinding((LinearLayout) rootView, tvRestTitle, tvRestTime,
          btnExtend, btnSkip);
    }
    // Reached only by a break; the message ends in the missing view's id name, such as
    // id/btn_extend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
