/*
 * Checks the same four child ids as LayoutNotificationGeneralKnowledge12Binding, three text views
 * and an image, for a different layout resource whose root is a FrameLayout. None of the children
 * is stored, so the binding holds only rootView. inflate loads the layout and passes its root to
 * bind, which throws a NullPointerException naming the first missing id.
 */
package com.ixlenia.athome.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutNotificationGeneralKnowledgeBig12Binding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   public LayoutNotificationGeneralKnowledgeBig12Binding(@NonNull FrameLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static LayoutNotificationGeneralKnowledgeBig12Binding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so that the exception reports the view that was not
      // found.
      int id = 2131361853;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
         id = 2131362560;
         if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = 2131363176;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
               id = 2131363977;
               if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                  // The root is cast after all checks pass, so a root that is not a FrameLayout
                  // fails here with ClassCastException.
                  return new LayoutNotificationGeneralKnowledgeBig12Binding((FrameLayout) rootView);
               }
            }
         }
      }

      // Reached only when one of the four lookups returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutNotificationGeneralKnowledgeBig12Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutNotificationGeneralKnowledgeBig12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so its own root comes back for bind; attachToParent
      // true requires a non-null parent.
      View root = inflater.inflate(2131558872, parent, false);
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
