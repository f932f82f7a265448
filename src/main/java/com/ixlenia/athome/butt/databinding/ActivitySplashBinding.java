/*
 * Holds the views of the activity_splash layout: the root RelativeLayout, the custom progress bar,
 * the native splash container and a text view. Either inflate overload inflates the layout and
 * hands its root to bind. bind fetches each required child by ID in a fixed order, then either
 * builds the binding or throws for the first ID that is not found.
 */
package com.ixlenia.athome.butt.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.butt.R;
import com.ixlenia.athome.butt.splash.CustomSplashProgressBar;
import com.ixlenia.athome.myads.nativeui.style.NativeSplashContainerView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomSplashProgressBar progressBar;

  @NonNull
  public final NativeSplashContainerView splashContainer;

  @NonNull
  public final TextView textView;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSplashProgressBar progressBar,
      @NonNull NativeSplashContainerView splashContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg must be present for bind to succeed, yet only this check uses it; the binding keeps no
      // reference to it.
      id = R.id.bg;
      ImageView bg = (ImageView) ViewLookup.findChild(id, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomSplashProgressBar progressBar = (CustomSplashProgressBar) ViewLookup.findChild(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout sits between lookups, so a root of another type fails with
      // ClassCastException only after bg and progress_bar have both been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.splash_container;
      NativeSplashContainerView splashContainer =
          (NativeSplashContainerView) ViewLookup.findChild(id, rootView);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewLookup.findChild(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ActivitySplashBinding(rootLayout, progressBar, splashContainer,
          textView);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null. For
    // example, a layout without progress_bar yields a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
