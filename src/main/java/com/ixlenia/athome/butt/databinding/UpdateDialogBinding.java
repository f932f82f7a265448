/*
 * Binds the update_dialog layout: a ConstraintLayout root with an IndependentCornersFrameLayout
 * card, an icon, title and message texts, and two text views used as positive and negative
 * actions. Both inflate overloads funnel into bind, which checks seven IDs one after another and
 * stores six. A missing one stops the sequence and is reported by resource name in a
 * NullPointerException.
 */
package com.ixlenia.athome.butt.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlenia.athome.butt.R;
import com.ixlenia.athome.features.quiz.widget.IndependentCornersFrameLayout;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndependentCornersFrameLayout cardLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The view with ID tv_subtitle; it is an AppCompatTextView, not a Button.
   */
  @NonNull
  public final AppCompatTextView positiveButton;

  /**
   * The view with ID tv_title, also an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView negativeButton;

  public UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndependentCornersFrameLayout cardLayout, @NonNull ImageView iconImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView positiveButton, @NonNull AppCompatTextView negativeButton) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_layout;
      IndependentCornersFrameLayout cardLayout =
          (IndependentCornersFrameLayout) ViewLookup.findChild(id, rootView);
      if (cardLayout == null) {
        break missingId;
      }

      // dialog_layout must exist as a LinearLayout for bind to succeed, but no field refers to it.
      id = R.id.dialog_layout;
      LinearLayout dialogLayout = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView iconImage = (ImageView) ViewLookup.findChild(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = (AppCompatTextView) ViewLookup.findChild(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = (AppCompatTextView) ViewLookup.findChild(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView positiveButton = (AppCompatTextView) ViewLookup.findChild(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView negativeButton = (AppCompatTextView) ViewLookup.findChild(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      return new UpdateDialogBinding((ConstraintLayout) rootView, cardLayout, iconImage, titleText,
          messageText, positiveButton, negativeButton);
    }
    // Only the break statements lead here, with id set to the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
