/*
 * Binds a card-rooted item layout. It checks that five child views exist but keeps a reference to
 * only one of them, as innerView, alongside the CardView root. inflate creates the tree detached
 * and optionally adds it to the parent, then bind validates it and throws on the first missing
 * child.
 */
package com.ixlenia.athome.features.discover.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemPortalTrendingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View innerView;

  public ItemPortalTrendingBinding(@NonNull CardView rootView, @NonNull View innerView) {
    this.rootView = rootView;
    this.innerView = innerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortalTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortalTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the card itself; attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(2131558855, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortalTrendingBinding bind(@NonNull View rootView) {
    int id;
    // Four of the five lookups are checked for presence only and their results are discarded, so
    // binding still fails if the layout loses those views even though no field exposes them.
    missingId: {
      id = 2131362530;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362873;
      // Looked up as a plain View, so any widget type with this ID satisfies the check.
      View innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = 2131362917;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363771;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363949;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is cast to CardView here; a different root type throws ClassCastException.
      return new ItemPortalTrendingBinding((CardView) rootView, innerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
