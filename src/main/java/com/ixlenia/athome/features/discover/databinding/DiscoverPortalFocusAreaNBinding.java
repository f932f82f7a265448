/*
 * Holds typed references into the focus-area layout: a title, four CardView plans and four
 * ImageView arrows under a ConstraintLayout root. inflate builds the tree from
 * R.layout.discover_portal_focus_area_n and passes the root to bind. bind looks up nine children
 * by id in a fixed order, then either fills every final field through the constructor or throws
 * naming the first id it could not find. Fields are set once, so a binding keeps the views found
 * at bind time.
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

import com.ixlenia.athome.features.discover.R;

/**
 * Focus area section of the home feed: a title and four plan cards with arrows.
 */
public final class DiscoverPortalFocusAreaNBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; rootLayout refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Cards are numbered zero to three and arrows one to four, so code pairing them by index needs
   * an offset of one.
   */
  @NonNull
  public final CardView planZeroCard;

  @NonNull
  public final ImageView arrowOne;

  @NonNull
  public final CardView planOneCard;

  @NonNull
  public final ImageView arrowTwo;

  @NonNull
  public final CardView planTwoCard;

  @NonNull
  public final ImageView arrowThree;

  @NonNull
  public final CardView planThreeCard;

  @NonNull
  public final ImageView arrowFour;

  /**
   * The root itself carries the id root_layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes the nine looked-up views in bind's lookup order, root first; rootLayout has no parameter
   * because it is always the root.
   */
  public DiscoverPortalFocusAreaNBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull CardView planZeroCard, @NonNull ImageView arrowOne,
      @NonNull CardView planOneCard, @NonNull ImageView arrowTwo, @NonNull CardView planTwoCard,
      @NonNull ImageView arrowThree, @NonNull CardView planThreeCard,
      @NonNull ImageView arrowFour) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.planZeroCard = planZeroCard;
    this.arrowOne = arrowOne;
    this.planOneCard = planOneCard;
    this.arrowTwo = arrowTwo;
    this.planTwoCard = planTwoCard;
    this.arrowThree = arrowThree;
    this.planThreeCard = planThreeCard;
    this.arrowFour = arrowFour;
    // Aliased rather than looked up, because ViewBindings.findChildViewById searches only below
    // the root and never matches the root's own id.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Same object bind received, typed as View for the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static DiscoverPortalFocusAreaNBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPortalFocusAreaNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.discover_portal_focus_area_n, parent, false);
    // A true flag needs a non-null parent; with false the parent only supplies layout params for
    // the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static DiscoverPortalFocusAreaNBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // code below.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups run in layout order; if several views are missing, only the first one reached here
      // appears in the message.
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.plan_zero_card;
      CardView planZeroCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (planZeroCard == null) {
        break missingId;
      }

      id = R.id.arrow_one;
      ImageView arrowOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.plan_one_card;
      CardView planOneCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (planOneCard == null) {
        break missingId;
      }

      id = R.id.arrow_two;
      ImageView arrowTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowTwo == null) {
        break missingId;
      }

      id = R.id.plan_two_card;
      CardView planTwoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (planTwoCard == null) {
        break missingId;
      }

      id = R.id.arrow_three;
      ImageView arrowThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowThree == null) {
        break missingId;
      }

      id = R.id.plan_three_card;
      CardView planThreeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (planThreeCard == null) {
        break missingId;
      }

      id = R.id.arrow_four;
      ImageView arrowFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowFour == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new DiscoverPortalFocusAreaNBinding((ConstraintLayout) rootView, titleText,
          planZeroCard, arrowOne, planOneCard, arrowTwo, planTwoCard, arrowThree, planThreeCard,
          arrowFour);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // id/arrow_two.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
