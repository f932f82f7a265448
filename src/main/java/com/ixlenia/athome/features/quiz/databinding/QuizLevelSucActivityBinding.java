/*
 * Binds the quiz_level_suc_activity layout. inflate creates the view tree and passes its root to
 * bind, which looks up five required children by id in order. It either returns a binding of them
 * or throws for the first one missing. bind also works on a tree the caller inflated itself,
 * provided its root is a LinearLayout.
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
 * Views of the level passed screen.
 */
public final class QuizLevelSucActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind casts the view under iv_cancel to Toolbar, so another class there throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar ivCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvBack;

  /**
   * bind requires a FrameLayout under ads_container to exist; it checks for presence and class,
   * not for content.
   */
  @NonNull
  public final FrameLayout adsContainer;

  /**
   * Arguments follow bind's lookup order, and bind calls this only after all five lookups
   * succeeded.
   */
  public QuizLevelSucActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar ivCancel,
      @NonNull TextView tvTitle, @NonNull TextView tvCta, @NonNull TextView tvBack,
      @NonNull FrameLayout adsContainer) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
    this.tvCta = tvCta;
    this.tvBack = tvBack;
    this.adsContainer = adsContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLevelSucActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLevelSucActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.quiz_level_suc_activity, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLevelSucActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path knows which id failed.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups stop at the first miss. If tv_cta and tv_back are both absent, only tv_cta is
      // reported.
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

      id = R.id.tv_cta;
      TextView tvCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.ads_container;
      FrameLayout adsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new QuizLevelSucActivityBinding((LinearLayout) rootView, ivCancel, tvTitle, tvCta,
          tvBack, adsContainer);
    }
    // Converts the failed int id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
