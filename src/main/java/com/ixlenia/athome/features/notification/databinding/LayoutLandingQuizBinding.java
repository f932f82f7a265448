/*
 * Gives typed access to a landing layout rooted at a ConstraintLayout: two frames, an image and
 * four text views, plus the root again as container. bind checks nine child ids in a fixed order.
 * Two of those children, a ConstraintLayout and a LinearLayout, must exist but are not stored. If
 * any lookup fails, bind throws a NullPointerException naming that id. inflate loads the layout
 * resource and passes its root to bind.
 */
package com.ixlenia.athome.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutLandingQuizBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * This holds the root view itself, cast once more, not a child found by id.
    */
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final FrameLayout topFrame;
   @NonNull
   public final FrameLayout bottomFrame;
   @NonNull
   public final ImageView image;
   /**
    * titleText and actionText are looked up with a cast to AppCompatTextView, so a plain TextView
    * at those ids would fail with ClassCastException.
    */
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final AppCompatTextView actionText;
   @NonNull
   public final TextView footerText;

   public LayoutLandingQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame, @NonNull ImageView image, @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText, @NonNull AppCompatTextView actionText, @NonNull TextView footerText) {
      this.rootView = rootView;
      this.container = container;
      this.topFrame = topFrame;
      this.bottomFrame = bottomFrame;
      this.image = image;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.actionText = actionText;
      this.footerText = footerText;
   }

   @NonNull
   public static LayoutLandingQuizBinding bind(@NonNull View rootView) {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // id is reassigned before each lookup, so when one returns null it holds the id that the
      // error below reports.
      int id = 2131362518;
      // This child is required for the binding to be built, but no reference to it is kept.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
         id = 2131362817;
         FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
         if (topFrame != null) {
            id = 2131362821;
            FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame != null) {
               id = 2131363203;
               ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (image != null) {
                  id = 2131363287;
                  // This LinearLayout is also only checked for presence, and nothing is stored.
                  if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                     id = 2131364122;
                     AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                     if (titleText != null) {
                        id = 2131364183;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                           id = 2131364131;
                           AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                           if (actionText != null) {
                              id = 2131364257;
                              TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (footerText != null) {
                                 return new LayoutLandingQuizBinding((ConstraintLayout) rootView, container, topFrame, bottomFrame, image, titleText, subtitleText, actionText, footerText);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a lookup returned null; the message carries the full resource name of
      // that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutLandingQuizBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout attributes are not turned into layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutLandingQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so the layout root, not parent, comes back for
      // bind; when attachToParent is true this method adds the root itself, which needs a non-null
      // parent.
      View root = inflater.inflate(2131558865, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
