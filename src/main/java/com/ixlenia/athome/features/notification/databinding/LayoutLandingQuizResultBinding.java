/*
 * Gives typed access to a landing result layout rooted at a RelativeLayout: two frames, two images
 * and five text views, plus the root again as container. bind checks eleven child ids in a fixed
 * order, matching the constructor's argument order after the first two. Those first two, a
 * ConstraintLayout and a CardView, only have to exist. A failure at any step throws a
 * NullPointerException naming the id that was missing. inflate loads the layout resource and
 * passes its root to bind.
 */
package com.ixlenia.athome.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutLandingQuizResultBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final FrameLayout headerFrame;
   @NonNull
   public final FrameLayout contentFrame;
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final ImageView secondImage;
   @NonNull
   public final TextView firstText;
   /**
    * This is set from the root view cast to RelativeLayout, not from a lookup, so it is the same
    * object as rootView.
    */
   @NonNull
   public final RelativeLayout container;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final TextView thirdText;
   /**
    * This is the only AppCompatTextView in the layout; its lookup casts to that class.
    */
   @NonNull
   public final AppCompatTextView fourthText;
   @NonNull
   public final TextView fifthText;

   public LayoutLandingQuizResultBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout headerFrame, @NonNull FrameLayout contentFrame, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull RelativeLayout container, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull AppCompatTextView fourthText, @NonNull TextView fifthText) {
      this.rootView = rootView;
      this.headerFrame = headerFrame;
      this.contentFrame = contentFrame;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.firstText = firstText;
      this.container = container;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
   }

   @NonNull
   public static LayoutLandingQuizResultBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so after a failure it holds the id whose lookup
      // returned null.
      int id = 2131362518;
      // The ConstraintLayout and the CardView are required children, but no fields hold them.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
         id = 2131362607;
         if ((CardView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = 2131362817;
            FrameLayout headerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerFrame != null) {
               id = 2131362818;
               FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
               if (contentFrame != null) {
                  id = 2131363203;
                  ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (firstImage != null) {
                     id = 2131363233;
                     ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                     if (secondImage != null) {
                        id = 2131363244;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (firstText != null) {
                           // The root is cast here, after seven lookups have succeeded, so a root
                           // of another type fails at this point with ClassCastException.
                           RelativeLayout container = (RelativeLayout) rootView;
                           id = 2131364140;
                           TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                           if (secondText != null) {
                              id = 2131364156;
                              TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (thirdText != null) {
                                 id = 2131364131;
                                 AppCompatTextView fourthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                 if (fourthText != null) {
                                    id = 2131364249;
                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (fifthText != null) {
                                       return new LayoutLandingQuizResultBinding((RelativeLayout) rootView, headerFrame, contentFrame, firstImage, secondImage, firstText, container, secondText, thirdText, fourthText, fifthText);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached after any null lookup; getResourceName supplies the readable name used in the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutLandingQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout attributes are not turned into layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutLandingQuizResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so it returns the layout root for bind, and this
      // method attaches the root itself; parent must be non-null when attachToParent is true.
      View root = inflater.inflate(2131558866, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public final View getRoot() {
      // This is the RelativeLayout that inflate adds to the parent when asked to attach.
      return this.rootView;
   }
}
