/*
 * Binds the setting_fragment_home layout, the largest of the setting bindings. bind resolves
 * twenty-five required children in a fixed order, casts all but one of them to their declared
 * classes, and passes them with the LinearLayout root to the constructor. The constructor also
 * sets adFrame to the same FrameLayout object as adContainer, so the two fields are aliases and a
 * change made through one is visible through the other. inflate always ends in bind, so a layout
 * edit that removes or retypes any of these views makes inflation throw instead of producing a
 * binding with null fields.
 */
package com.ixlenia.athome.features.setting.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.setting.R;
import com.robinhood.ticker.TickerView;

/**
 * Views of the Me tab.
 */
public final class SettingFragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the fragment layout's top element
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View. bind does not cast it, so any view class under view_status_bar is
   * accepted.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvWorkoutCount;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDuration;

  /**
   * bind casts to ConstraintLayout. If the card's container class changes in XML, this field type
   * must change with it, or binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clWeightCard;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ImageView ivWeightArrow;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvWeightDate;

  /**
   * Same rule as clWeightCard: the XML class under cl_water_card must be a ConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  public final ConstraintLayout clWaterCard;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Named like a TextView but is a TickerView. bind casts to TickerView, so the layout must
   * declare that class under tv_water_intake.
   */
  @NonNull
  public final TickerView tvWaterIntake;

  @NonNull
  public final TextView tvWaterGoal;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView ivWaterArrow;

  @NonNull
  public final TextView tvLastWater;

  /**
   * Looked up separately from adContainer. Nothing here checks that adContainer actually sits
   * inside this card.
   */
  @NonNull
  public final CardView adCard;

  /**
   * The same object as adFrame, because the constructor assigns both from one argument.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvTools;

  /**
   * The same ad container as adContainer, under the name DispatchingThunk reads.
   */
  @NonNull
  public final FrameLayout adFrame;

  /**
   * Takes twenty-six views but sets twenty-seven fields. adFrame has no parameter of its own and
   * is filled from adContainer, so a caller cannot give it a different view.
   */
  public SettingFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar,
      @NonNull TextView tvTitle, @NonNull ImageView ivHistory, @NonNull TextView tvHeading,
      @NonNull TextView tvWorkoutCount, @NonNull TextView tvCalories, @NonNull TextView tvDuration,
      @NonNull ConstraintLayout clWeightCard, @NonNull TextView tvSubtitle,
      @NonNull TextView tvWeight, @NonNull ImageView ivWeightArrow, @NonNull TextView tvGender,
      @NonNull TextView tvWeightDate, @NonNull ConstraintLayout clWaterCard,
      @NonNull TextView tvSectionTitle, @NonNull TickerView tvWaterIntake,
      @NonNull TextView tvWaterGoal, @NonNull TextView tvLabel, @NonNull ImageView ivWaterArrow,
      @NonNull TextView tvLastWater, @NonNull CardView adCard, @NonNull FrameLayout adContainer,
      @NonNull TextView tvCaption, @NonNull RecyclerView rvTop, @NonNull RecyclerView rvTools) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.tvTitle = tvTitle;
    this.ivHistory = ivHistory;
    this.tvHeading = tvHeading;
    this.tvWorkoutCount = tvWorkoutCount;
    this.tvCalories = tvCalories;
    this.tvDuration = tvDuration;
    this.clWeightCard = clWeightCard;
    this.tvSubtitle = tvSubtitle;
    this.tvWeight = tvWeight;
    this.ivWeightArrow = ivWeightArrow;
    this.tvGender = tvGender;
    this.tvWeightDate = tvWeightDate;
    this.clWaterCard = clWaterCard;
    this.tvSectionTitle = tvSectionTitle;
    this.tvWaterIntake = tvWaterIntake;
    this.tvWaterGoal = tvWaterGoal;
    this.tvLabel = tvLabel;
    this.ivWaterArrow = ivWaterArrow;
    this.tvLastWater = tvLastWater;
    this.adCard = adCard;
    this.adContainer = adContainer;
    this.tvCaption = tvCaption;
    this.rvTop = rvTop;
    this.rvTools = rvTools;
    // This is aliasing, not a copy: adFrame == adContainer holds for every instance built here.
    this.adFrame = adContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static SettingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SettingFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.setting_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id out of twenty-five. If several are absent, only the earliest in
   * this order is reported.
   */
  @NonNull
  public static SettingFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.view_status_bar;
      // The only lookup with no cast, because the field is a plain View.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_workout_count;
      TextView tvWorkoutCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutCount == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.cl_weight_card;
      ConstraintLayout clWeightCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWeightCard == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.iv_weight_arrow;
      ImageView ivWeightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeightArrow == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_weight_date;
      TextView tvWeightDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDate == null) {
        break missingId;
      }

      id = R.id.cl_water_card;
      ConstraintLayout clWaterCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWaterCard == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_intake;
      // A TextView under this id throws ClassCastException at the cast, before the null check,
      // instead of the missing-view NullPointerException.
      TickerView tvWaterIntake = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaterIntake == null) {
        break missingId;
      }

      id = R.id.tv_water_goal;
      TextView tvWaterGoal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaterGoal == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.iv_water_arrow;
      ImageView ivWaterArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWaterArrow == null) {
        break missingId;
      }

      id = R.id.tv_last_water;
      TextView tvLastWater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastWater == null) {
        break missingId;
      }

      id = R.id.ad_card;
      CardView adCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      // Found once here and later passed to the constructor, which stores it in both adContainer
      // and adFrame.
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new SettingFragmentHomeBinding((LinearLayout) rootView, viewStatusBar, tvTitle,
          ivHistory, tvHeading, tvWorkoutCount, tvCalories, tvDuration, clWeightCard, tvSubtitle,
          tvWeight, ivWeightArrow, tvGender, tvWeightDate, clWaterCard, tvSectionTitle,
          tvWaterIntake, tvWaterGoal, tvLabel, ivWaterArrow, tvLastWater, adCard, adContainer,
          tvCaption, rvTop, rvTools);
    }
    // Reached only through a break, when id holds the failed id. getResourceName turns it into
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
