/*
 * Holds typed references to the views of one inflated screen layout, so callers reach each widget
 * through a field instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind checks one required id at a time in a fixed order and passes every kept
 * result to the constructor. Three ids are checked but not kept, and three others are wrapped in
 * nested binding objects through those classes' own bind methods. If any id yields null, bind
 * stops at that id and throws a NullPointerException naming the resource, so bind never returns a
 * binding with a null field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlenia.athome.features.train.widget.ReadMoreTextView;
import com.ixlenia.athome.framework.databinding.LayoutPlaceholderErrorBinding;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. All fields are public
 * and final, and they are set once in the constructor.
 */
public final class TrainActivityIntroBinding implements ViewBinding {
  /**
   * The outermost view. bind fills it with the very view it was given, cast to ConstraintLayout,
   * rather than with a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  /**
   * A nested binding for an included layout, built by LayoutPlaceholderErrorBinding.bind from the
   * view found under its id rather than stored as a raw view; videoLoading and upEnter are built
   * the same way.
   */
  @NonNull
  public final LayoutPlaceholderErrorBinding errorPlaceholder;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final FrameLayout sixthFrame;

  @NonNull
  public final TrainItemIntroVideoLoadingBinding videoLoading;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final AppCompatImageView appImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final TrainLayoutUpEnterBinding upEnter;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  @NonNull
  public final AppCompatTextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final AppCompatTextView eighthText;

  @NonNull
  public final ReadMoreTextView readMoreText;

  @NonNull
  public final AppCompatTextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final AppCompatTextView twelfthText;

  @NonNull
  public final AppCompatTextView thirteenthText;

  /**
   * Declared as plain View, so bind stores the result for its id without a cast and accepts a view
   * of any class there.
   */
  @NonNull
  public final View lastView;

  public TrainActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull FrameLayout fourthFrame, @NonNull LayoutPlaceholderErrorBinding errorPlaceholder,
      @NonNull FrameLayout fifthFrame, @NonNull FrameLayout sixthFrame,
      @NonNull TrainItemIntroVideoLoadingBinding videoLoading, @NonNull ImageView firstImage,
      @NonNull AppCompatImageView appImage, @NonNull ImageView secondImage,
      @NonNull AppCompatTextView firstText, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull TrainLayoutUpEnterBinding upEnter, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull AppCompatTextView fifthText,
      @NonNull AppCompatTextView sixthText, @NonNull TextView seventhText,
      @NonNull AppCompatTextView eighthText, @NonNull ReadMoreTextView readMoreText,
      @NonNull AppCompatTextView ninthText, @NonNull TextView tenthText,
      @NonNull TextView eleventhText, @NonNull AppCompatTextView twelfthText,
      @NonNull AppCompatTextView thirteenthText, @NonNull View lastView) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.errorPlaceholder = errorPlaceholder;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
    this.videoLoading = videoLoading;
    this.firstImage = firstImage;
    this.appImage = appImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.upEnter = upEnter;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.toolbar = toolbar;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.readMoreText = readMoreText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.lastView = lastView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same object bind received, so the binding never wraps or replaces the inflated
    // root.
    return rootView;
  }

  @NonNull
  public static TrainActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is done separately below, because inflating with attachToRoot true returns the parent, not
    // the root that bind needs.
    View root = inflater.inflate(2131559141, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivityIntroBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose check
    // failed.
    int id;
    // Each check below sets id first and then breaks out of this block on a null result. The block
    // ends with a return, so any code after it runs only after a failed check.
    missingId: {
      id = 2131361880;
      FrameLayout firstFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (firstFrame == null) {
        break missingId;
      }

      id = 2131362333;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.a(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is not looked up; bind uses the given view itself. This cast throws
      // ClassCastException if that view is not a ConstraintLayout, and it runs after the first two
      // checks, so a missing firstFrame or appBarLayout is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Required by the layout but not kept as a field.
      id = 2131362523;
      // Casting null succeeds, so only a non-null view of another class makes this cast throw
      // ClassCastException. The null test alone decides whether bind fails here.
      if ((ConstraintLayout) ViewBindings.a(id, rootView) == null) {
        break missingId;
      }

      id = 2131362529;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field.
      id = 2131362533;
      if ((ConstraintLayout) ViewBindings.a(id, rootView) == null) {
        break missingId;
      }

      id = 2131362834;
      FrameLayout secondFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (secondFrame == null) {
        break missingId;
      }

      id = 2131362837;
      FrameLayout thirdFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (thirdFrame == null) {
        break missingId;
      }

      id = 2131362840;
      FrameLayout fourthFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (fourthFrame == null) {
        break missingId;
      }

      id = 2131362841;
      // Kept as a plain View because it becomes the root of a nested binding, and it reaches that
      // bind only after the null check.
      View errorPlaceholderView = ViewBindings.a(id, rootView);
      if (errorPlaceholderView == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown by the nested bind leaves this
      // method directly and skips the message built at the end.
      LayoutPlaceholderErrorBinding errorPlaceholder = LayoutPlaceholderErrorBinding.bind(errorPlaceholderView);

      id = 2131362849;
      FrameLayout fifthFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (fifthFrame == null) {
        break missingId;
      }

      id = 2131362853;
      FrameLayout sixthFrame = (FrameLayout) ViewBindings.a(id, rootView);
      if (sixthFrame == null) {
        break missingId;
      }

      id = 2131362854;
      View videoLoadingView = ViewBindings.a(id, rootView);
      if (videoLoadingView == null) {
        break missingId;
      }
      TrainItemIntroVideoLoadingBinding videoLoading = TrainItemIntroVideoLoadingBinding.bind(videoLoadingView);

      id = 2131363197;
      ImageView firstImage = (ImageView) ViewBindings.a(id, rootView);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131363198;
      AppCompatImageView appImage = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (appImage == null) {
        break missingId;
      }

      id = 2131363207;
      ImageView secondImage = (ImageView) ViewBindings.a(id, rootView);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131363245;
      AppCompatTextView firstText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (firstText == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field.
      id = 2131363298;
      if ((LinearLayout) ViewBindings.a(id, rootView) == null) {
        break missingId;
      }

      id = 2131363303;
      LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.a(id, rootView);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131363309;
      LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.a(id, rootView);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131363318;
      LinearLayout thirdLinearLayout = (LinearLayout) ViewBindings.a(id, rootView);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = 2131363319;
      View upEnterView = ViewBindings.a(id, rootView);
      if (upEnterView == null) {
        break missingId;
      }
      TrainLayoutUpEnterBinding upEnter = TrainLayoutUpEnterBinding.bind(upEnterView);

      id = 2131363801;
      RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.a(id, rootView);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131363802;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.a(id, rootView);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131363987;
      Toolbar toolbar = (Toolbar) ViewBindings.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364158;
      AppCompatTextView secondText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364159;
      TextView thirdText = (TextView) ViewBindings.a(id, rootView);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364163;
      TextView fourthText = (TextView) ViewBindings.a(id, rootView);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131364171;
      AppCompatTextView fifthText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131364181;
      AppCompatTextView sixthText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131364186;
      TextView seventhText = (TextView) ViewBindings.a(id, rootView);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131364196;
      AppCompatTextView eighthText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (eighthText == null) {
        break missingId;
      }

      id = 2131364197;
      // The cast requires the view under this id to be a ReadMoreTextView or a subclass of it;
      // otherwise ClassCastException is thrown.
      ReadMoreTextView readMoreText = (ReadMoreTextView) ViewBindings.a(id, rootView);
      if (readMoreText == null) {
        break missingId;
      }

      id = 2131364218;
      AppCompatTextView ninthText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131364236;
      TextView tenthText = (TextView) ViewBindings.a(id, rootView);
      if (tenthText == null) {
        break missingId;
      }

      id = 2131364243;
      TextView eleventhText = (TextView) ViewBindings.a(id, rootView);
      if (eleventhText == null) {
        break missingId;
      }

      id = 2131364249;
      AppCompatTextView twelfthText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (twelfthText == null) {
        break missingId;
      }

      id = 2131364254;
      AppCompatTextView thirteenthText = (AppCompatTextView) ViewBindings.a(id, rootView);
      if (thirteenthText == null) {
        break missingId;
      }

      id = 2131364299;
      // There is no cast, so only the presence of this view is enforced, not its type.
      View lastView = ViewBindings.a(id, rootView);
      if (lastView == null) {
        break missingId;
      }

      // Reached only when every check has passed. Arguments must follow the constructor's
      // parameter order exactly: many neighbours share a type, so a swap would still compile and
      // put views in the wrong fields.
      return new TrainActivityIntroBinding(rootLayout, firstFrame, appBarLayout, contentLayout,
          secondFrame, thirdFrame, fourthFrame, errorPlaceholder, fifthFrame, sixthFrame,
          videoLoading, firstImage, appImage, secondImage, firstText, firstLinearLayout,
          secondLinearLayout, thirdLinearLayout, upEnter, firstRecyclerView, secondRecyclerView,
          toolbar, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
          eighthText, readMoreText, ninthText, tenthText, eleventhText, twelfthText,
          thirteenthText, lastView);
    }
    // id still holds the value from the failed check, so the message names that resource. If
    // several views are missing, only the first one in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
