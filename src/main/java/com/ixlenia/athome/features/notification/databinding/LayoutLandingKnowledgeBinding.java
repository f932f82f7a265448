/*
 * Gives typed access to the views of a landing layout whose root is a LinearLayout: a frame, an
 * image and three text views. inflate loads the layout resource and passes its root to bind. bind
 * looks up each child by resource id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException that names the first id it could not find.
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

public final class LayoutLandingKnowledgeBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ImageView imageView;
   /**
    * This is not a separate child: bind fills it with the root view itself, so it and rootView are
    * the same object.
    */
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final TextView secondaryText;
   @NonNull
   public final TextView tertiaryText;

   public LayoutLandingKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LinearLayout container, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull TextView tertiaryText) {
      this.rootView = rootView;
      this.frameLayout = frameLayout;
      this.imageView = imageView;
      this.container = container;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
   }

   @NonNull
   public static LayoutLandingKnowledgeBinding bind(@NonNull View rootView) {
      // id always holds the id being checked, so after a failed lookup the code at the end can
      // name that view in the error.
      int id = 2131362817;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout != null) {
         id = 2131363216;
         ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (imageView != null) {
            // The root is cast only after the frame and image lookups succeed, so a root of
            // another type fails here with ClassCastException.
            LinearLayout container = (LinearLayout) rootView;
            id = 2131364156;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText != null) {
               id = 2131364157;
               TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
               if (secondaryText != null) {
                  id = 2131364249;
                  TextView tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (tertiaryText != null) {
                     return new LayoutLandingKnowledgeBinding((LinearLayout) rootView, frameLayout, imageView, container, primaryText, secondaryText, tertiaryText);
                  }
               }
            }
         }
      }

      // Reached only after a lookup returned null; getResourceName turns the id into its full
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutLandingKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater has no ViewGroup to generate layout params from, so the
      // root's layout attributes are not applied.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutLandingKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131558864, parent, false);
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
