/*
 * Binds report_save_success_dialog, whose root is a FrameLayout. bind checks nine children in
 * order, from card_anim through submit_btn, and throws for the first one that is absent. The
 * binding keeps three references: the root, the root again as content, and save_dialog_cancel_btn
 * as badge. Both inflate overloads inflate the layout and hand it to bind.
 */
package com.ixlenia.athome.features.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixlenia.athome.features.report.R;

public final class ReportSaveSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set from the root view itself in bind, so content and rootView are the same object.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Holds the view with ID save_dialog_cancel_btn, which must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout badge;

  public ReportSaveSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull FrameLayout badge) {
    this.rootView = rootView;
    this.content = content;
    this.badge = badge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSaveSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the dialog root detached, with no container to resolve its layout
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSaveSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.report_save_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSaveSuccessDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_anim;
      CardView cardAnim = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAnim == null) {
        break missingId;
      }

      id = R.id.ic_empty_box_iv;
      AppCompatImageView icEmptyBoxIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icEmptyBoxIv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a FrameLayout throws ClassCastException
      // after card_anim, ic_empty_box_iv and img_iv have been found, and before the later IDs are
      // checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.save_dialog_cancel_btn;
      // The cancel button is looked up as a FrameLayout. A button widget with this ID throws
      // ClassCastException.
      FrameLayout saveDialogCancelBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.sub_desc_tv;
      TextView subDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subDescTv == null) {
        break missingId;
      }

      // sub_image_anim must be a TextView. Changing it to another view type in the layout breaks
      // this cast.
      id = R.id.sub_image_anim;
      TextView subImageAnim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subImageAnim == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      AppCompatTextView subTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatTextView submitBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // rootView is cast a second time, which yields the same object as frameLayout. The remaining
      // found views are discarded.
      return new ReportSaveSuccessDialogBinding((FrameLayout) rootView, frameLayout,
          saveDialogCancelBtn);
    }
    // Example: the first eight views exist and submit_btn is missing. id holds R.id.submit_btn, so
    // the message names submit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
