/*
 * Wraps one day card layout, a LinearLayout root around a CardView, six TextViews and a start
 * LinearLayout. Both inflate overloads end in bind, which checks eight ids in order and builds the
 * binding only when all are found, otherwise throwing NullPointerException naming the first
 * missing id.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ixlenia.athome.features.train.R;

/**
 * Day card of the multi-day plan on the home feed.
 */
public final class TrainItemDayCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The card is a child of the root, not the root itself, so getRoot returns the outer
   * LinearLayout rather than dayCard.
   */
  @NonNull
  public final CardView dayCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dayCountText;

  /**
   * timeText, descText and the other texts are only held here; this class sets no text, so every
   * value shown comes from callers.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView descText;

  /**
   * startLayout is a LinearLayout rather than a button, and this class sets no listener on it, so
   * any click handling must be added by callers.
   */
  @NonNull
  public final LinearLayout startLayout;

  /**
   * Stores the views as given with no checks; bind ensures each is non-null before calling it.
   */
  public TrainItemDayCardBinding(@NonNull LinearLayout rootView, @NonNull CardView dayCard,
      @NonNull TextView titleText, @NonNull TextView planNameText, @NonNull TextView dayText,
      @NonNull TextView dayCountText, @NonNull TextView timeText, @NonNull TextView descText,
      @NonNull LinearLayout startLayout) {
    this.rootView = rootView;
    this.dayCard = dayCard;
    this.titleText = titleText;
    this.planNameText = planNameText;
    this.dayText = dayText;
    this.dayCountText = dayCountText;
    this.timeText = timeText;
    this.descText = descText;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainItemDayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If used as a list item, call this with the list as parent and false, as the list adds item
   * views itself.
   */
  @NonNull
  public static TrainItemDayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_item_day_card, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainItemDayCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // day_card is the first lookup, so a layout without it reports that id before checking any
      // text view.
      id = R.id.day_card;
      CardView dayCard = (CardView) ViewBindings.a(id, rootView);
      if (dayCard == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.a(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.plan_name_text;
      TextView planNameText = (TextView) ViewBindings.a(id, rootView);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = (TextView) ViewBindings.a(id, rootView);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.day_count_text;
      TextView dayCountText = (TextView) ViewBindings.a(id, rootView);
      if (dayCountText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.a(id, rootView);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = (TextView) ViewBindings.a(id, rootView);
      if (descText == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = (LinearLayout) ViewBindings.a(id, rootView);
      if (startLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new TrainItemDayCardBinding((LinearLayout) rootView, dayCard, titleText, planNameText,
          dayText, dayCountText, timeText, descText, startLayout);
    }
    // For example, with day_count_text absent the message names it, and time_text, desc_text and
    // start_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
