/*
 * Gives typed access to a landing layout with a LinearLayout root. The root holds a frame, two
 * images, three text views, a ViewFlipper and a WaveView, and is exposed again as container. bind
 * tries nine child ids in a fixed order. One of them, a TextView, is required but not stored. The
 * binding is returned only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the missing id.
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
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.notification.widget.WaveView;

public final class LayoutLandingWaterBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ImageView firstImage;
   @NonNull
   public final ImageView secondImage;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final TextView firstText;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final TextView thirdText;
   @NonNull
   public final ViewFlipper viewFlipper;
   /**
    * The lookup for this field casts to WaveView, so the layout must use that class at this id.
    */
   @NonNull
   public final WaveView waveView;

   public LayoutLandingWaterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull LinearLayout container, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ViewFlipper viewFlipper, @NonNull WaveView waveView) {
      this.rootView = rootView;
      this.frameLayout = frameLayout;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.container = container;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.viewFlipper = viewFlipper;
      this.waveView = waveView;
   }

   @NonNull
   public static LayoutLandingWaterBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so the failure message names the view that was absent.
      int id = 2131362817;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout != null) {
         id = 2131362946;
         // This TextView must exist for the binding to be built, but no reference to it is kept.
         if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = 2131363191;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage != null) {
               id = 2131363203;
               ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
               if (secondImage != null) {
                  // This is the same object as rootView; the cast runs only after the first four
                  // lookups succeed.
                  LinearLayout container = (LinearLayout) rootView;
                  id = 2131363641;
                  TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (firstText != null) {
                     id = 2131364005;
                     TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (secondText != null) {
                        id = 2131364249;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (thirdText != null) {
                           id = 2131364308;
                           // The ViewFlipper and the WaveView are the last two checks, so a layout
                           // lacking them fails only after every earlier lookup has passed.
                           ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                           if (viewFlipper != null) {
                              id = 2131364332;
                              WaveView waveView = (WaveView) ViewBindings.findChildViewById(rootView, id);
                              if (waveView != null) {
                                 return new LayoutLandingWaterBinding((LinearLayout) rootView, frameLayout, firstImage, secondImage, container, firstText, secondText, thirdText, viewFlipper, waveView);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LayoutLandingWaterBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout attributes are not turned into layout params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutLandingWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach, so its own root is returned for bind, and this
      // method attaches it; attachToParent true requires a non-null parent.
      View root = inflater.inflate(2131558867, parent, false);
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
