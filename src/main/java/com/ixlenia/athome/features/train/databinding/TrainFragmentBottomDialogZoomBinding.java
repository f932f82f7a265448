/*
 * Holds typed references to the views of a layout whose root is a LinearLayout. Like the other
 * binding, it reaches them through inflate and then bind. bind checks each required id in a fixed
 * order and keeps most of the results. It wraps three included layouts in nested bindings and
 * checks four more ids without keeping them. The first null result ends the checks and becomes a
 * NullPointerException that names the missing resource.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.ixlenia.athome.features.train.widget.MyPlayerView;
import com.ixlenia.athome.framework.widgetui.CircularProgressBar;

public final class TrainFragmentBottomDialogZoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TrainLayoutIntroBtnBinding introButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as rootView, because bind passes its cast root for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TrainLayoutUpEnterBinding upEnter;

  @NonNull
  public final MyPlayerView playerView;

  /**
   * Despite its name, this field is a nested binding for the layout included under that id, not a
   * Toolbar view.
   */
  @NonNull
  public final TrainLayoutIntroTbBinding toolbar;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Only assigns; the non-null guarantees come from bind, which calls this after all checks pass.
   */
  public TrainFragmentBottomDialogZoomBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar progressBar, @NonNull FrameLayout firstFrame,
      @NonNull CardView cardView, @NonNull FrameLayout secondFrame,
      @NonNull FlexboxLayout flexboxLayout, @NonNull TrainLayoutIntroBtnBinding introButton,
      @NonNull ImageView imageView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout linearLayout, @NonNull TrainLayoutUpEnterBinding upEnter,
      @NonNull MyPlayerView playerView, @NonNull TrainLayoutIntroTbBinding toolbar,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.firstFrame = firstFrame;
    this.cardView = cardView;
    this.secondFrame = secondFrame;
    this.flexboxLayout = flexboxLayout;
    this.introButton = introButton;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.upEnter = upEnter;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentBottomDialogZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentBottomDialogZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching works as in the other binding: the parent supplies layout params, and addView runs
    // only on request. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(2131559142, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentBottomDialogZoomBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break leaves the failing id behind for the
    // message after the block.
    missingId: {
      id = 2131362600;
      CircularProgressBar progressBar = (CircularProgressBar) ViewBindings.a(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362826;
      FrameLayout firstFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (firstFrame == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field.
      id = 2131362827;
      if ((CardView) ViewBindings.a(id, rootView) == null) {
        break missingId;
      }

      id = 2131362828;
      CardView cardView = (CardView) ViewBindings.a(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362833;
      FrameLayout secondFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (secondFrame == null) {
        break missingId;
      }

      id = 2131362843;
      FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.a(id, rootView);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = 2131362849;
      View introButtonView = ViewBindings.a(id, rootView);
      if (introButtonView == null) {
        break missingId;
      }
      TrainLayoutIntroBtnBinding introButton = TrainLayoutIntroBtnBinding.bind(introButtonView);

      id = 2131363222;
      ImageView imageView = (ImageView) ViewBindings.a(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast directly, not found by id. Because this cast comes after eight checks,
      // any of those missing views is reported before a root of the wrong class throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = 2131363318;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.a(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363319;
      View upEnterView = ViewBindings.a(id, rootView);
      if (upEnterView == null) {
        break missingId;
      }
      TrainLayoutUpEnterBinding upEnter = TrainLayoutUpEnterBinding.bind(upEnterView);

      // Required by the layout but not kept as fields.
      id = 2131363333;
      // The cast only enforces the type: a view of another class throws ClassCastException, and a
      // null result breaks out.
      if ((LottieAnimationView) ViewBindings.a(id, rootView) == null) {
        break missingId;
      }

      id = 2131363334;
      if ((LottieAnimationView) ViewBindings.a(id, rootView) == null) {
        break missingId;
      }

      id = 2131363653;
      if ((NestedScrollView) ViewBindings.a(id, rootView) == null) {
        break missingId;
      }

      id = 2131363712;
      MyPlayerView playerView = (MyPlayerView) ViewBindings.a(id, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = 2131363987;
      // Found as a plain View and handed to the nested bind, so the view under this id need not be
      // a Toolbar. Any exception from that bind propagates out of this method.
      View toolbarView = ViewBindings.a(id, rootView);
      if (toolbarView == null) {
        break missingId;
      }
      TrainLayoutIntroTbBinding toolbar = TrainLayoutIntroTbBinding.bind(toolbarView);

      id = 2131364157;
      AppCompatTextView firstText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364198;
      AppCompatTextView secondText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364249;
      AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (thirdText == null) {
        break missingId;
      }

      // rootLayout appears twice, as rootView and as rootLayout, so both fields hold the same
      // LinearLayout. Arguments must match the constructor order, since many neighbours share a
      // type.
      return new TrainFragmentBottomDialogZoomBinding(rootLayout, progressBar, firstFrame,
          cardView, secondFrame, flexboxLayout, introButton, imageView, rootLayout, linearLayout,
          upEnter, playerView, toolbar, firstText, secondText, thirdText);
    }
    // Only the first missing id in check order is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
