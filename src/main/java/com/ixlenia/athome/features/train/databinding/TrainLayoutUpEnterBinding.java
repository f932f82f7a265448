/*
 * Binds the blogger entry row, a LinearLayout root with an icon image, a title, a description and
 * an arrow image. inflate creates it and hands it to bind, which looks up the four children by id
 * in that order and throws at the first one missing. The root is kept in a field named root, and
 * getRoot returns it.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.train.R;

/**
 * Blogger entry row. The root is kept in the field root, as BloggerEntryBinder reads it.
 */
public final class TrainLayoutUpEnterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView arrowImage;

  public TrainLayoutUpEnterBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView descText, @NonNull ImageView arrowImage) {
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descText = descText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot and the field root are the same LinearLayout that bind received.
    return root;
  }

  @NonNull
  public static TrainLayoutUpEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutUpEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_layout_up_enter, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutUpEnterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed lookup's id is still set after a break.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // If icon_image and arrow_image are both missing, only icon_image is reported.
      id = R.id.icon_image;
      // A view under icon_image that is not an ImageView throws ClassCastException here rather
      // than the missing-view error.
      ImageView iconImage = (ImageView) ViewBindings.a(id, rootView);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.a(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = (TextView) ViewBindings.a(id, rootView);
      if (descText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = (ImageView) ViewBindings.a(id, rootView);
      if (arrowImage == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainLayoutUpEnterBinding((LinearLayout) rootView, iconImage, titleText, descText,
          arrowImage);
    }
    // Reached only by a break; the message names the full resource, ending in id/desc_text when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
