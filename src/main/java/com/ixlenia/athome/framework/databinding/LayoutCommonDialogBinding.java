/*
 * Binds the two-button dialog layout to typed fields. inflate builds the view tree from
 * layout_common_dialog and passes its root to bind, which finds the close icon, title, content and
 * both buttons by id below that root. The found views and the root stay in public final fields, so
 * callers reach them directly after one lookup.
 */
package com.ixlenia.athome.framework.databinding;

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

import com.ixlenia.athome.framework.R;

/**
 * Views of the two-button dialog.
 */
public final class LayoutCommonDialogBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Stores the views as given, with no checks; bind is the path that takes them all from one
   * inflated tree.
   */
  public LayoutCommonDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout closeIcon,
      @NonNull TextView titleTv, @NonNull TextView contentTv, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
   * supplies layout params when it adds the root.
   */
  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.layout_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDialogBinding bind(@NonNull View rootView) {
    // Lookups run in the order close_icon, title_tv, content_tv, cancel_btn, confirm_btn. The
    // androidx findChildViewById searches only below rootView and returns null for a root that is
    // not a ViewGroup, so such a root fails at close_icon.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.close_icon;
      FrameLayout closeIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new LayoutCommonDialogBinding((LinearLayout) rootView, closeIcon, titleTv, contentTv,
          cancelBtn, confirmBtn);
    }
    // Turns the first missing id into its full resource name; for example, the message ends in
    // id/title_tv when close_icon was found but title_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
