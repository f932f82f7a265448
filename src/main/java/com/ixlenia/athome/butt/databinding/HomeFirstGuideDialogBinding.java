/*
 * Wraps the home_first_guide_dialog layout, whose root is a LinearLayout, exposing its start
 * button and two text views. The inflate methods produce the root view and delegate to bind, which
 * resolves four required IDs in turn. The first lookup that comes back null ends the attempt with
 * a NullPointerException naming that ID.
 */
package com.ixlenia.athome.butt.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.ixlenia.athome.butt.R;

public final class HomeFirstGuideDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public HomeFirstGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFirstGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root is
    // inflated on its own and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFirstGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_first_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFirstGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      AppCompatButton button = (AppCompatButton) ViewLookup.findChild(id, rootView);
      if (button == null) {
        break missingId;
      }

      // iv_first_listen is only checked: a layout without it fails bind, but no field stores the
      // image.
      id = R.id.iv_first_listen;
      ImageView ivFirstListen = (ImageView) ViewLookup.findChild(id, rootView);
      if (ivFirstListen == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView titleView = (TextView) ViewLookup.findChild(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView subtitleView = (TextView) ViewLookup.findChild(id, rootView);
      if (subtitleView == null) {
        break missingId;
      }

      return new HomeFirstGuideDialogBinding((LinearLayout) rootView, button, titleView,
          subtitleView);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
