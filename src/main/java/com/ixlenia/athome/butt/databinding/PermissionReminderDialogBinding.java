/*
 * Collects the views of the permission_reminder_dialog layout under a ConstraintLayout root: two
 * image views, several text views and a Lottie animation. bind is the single place where lookups
 * happen. Both inflate overloads end there, and callers that already hold an inflated root can
 * call it directly. Eight IDs are checked in sequence and six of the views are kept; the first
 * absent one aborts with a NullPointerException naming it.
 */
package com.ixlenia.athome.butt.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixlenia.athome.butt.R;

public final class PermissionReminderDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Holds the view with ID view_guide, cast to LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the view with ID tv_subtitle.
   */
  @NonNull
  public final TextView actionText;

  public PermissionReminderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView closeImage,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull LottieAnimationView animationView, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.animationView = animationView;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches, so the same root is always returned and
    // attaching happens below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.permission_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_layout and, further down, text_title_guide are checked for presence only; the
      // binding keeps neither.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewLookup.findChild(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = (AppCompatImageView) ViewLookup.findChild(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      AppCompatImageView closeImage = (AppCompatImageView) ViewLookup.findChild(id, rootView);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView descriptionText = (TextView) ViewLookup.findChild(id, rootView);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = (TextView) ViewLookup.findChild(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_guide;
      LottieAnimationView animationView = (LottieAnimationView) ViewLookup.findChild(id, rootView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.text_title_guide;
      TextView titleTextGuideText = (TextView) ViewLookup.findChild(id, rootView);
      if (titleTextGuideText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView actionText = (TextView) ViewLookup.findChild(id, rootView);
      if (actionText == null) {
        break missingId;
      }

      return new PermissionReminderDialogBinding((ConstraintLayout) rootView, iconImage, closeImage,
          descriptionText, titleText, animationView, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
