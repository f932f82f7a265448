/*
 * Checks that an inflated notification layout with a LinearLayout root contains four required
 * children, three text views and an image, and wraps only the root. No child reference is kept, so
 * the binding holds nothing but rootView. inflate loads the layout resource and passes its root to
 * bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.ixlenia.athome.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutNotificationGeneralKnowledge12Binding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   public LayoutNotificationGeneralKnowledge12Binding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static LayoutNotificationGeneralKnowledge12Binding bind(@NonNull View rootView) {
      // The lookups stop at the first null, and id then names the missing view in the exception.
      int id = 2131361853;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
         id = 2131362560;
         if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = 2131363176;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
               id = 2131363977;
               if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                  // The root is cast only after all four checks pass, so a root that is not a
                  // LinearLayout fails here with ClassCastException.
                  return new LayoutNotificationGeneralKnowledge12Binding((LinearLayout) rootView);
               }
            }
         }
      }

      // Reached only when one of the four lookups returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutNotificationGeneralKnowledge12Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutNotificationGeneralKnowledge12Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so bind receives the layout root; attachToParent
      // true requires a non-null parent.
      View root = inflater.inflate(2131558870, parent, false);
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
