/*
 * Gives callers typed references to the views of the activity_me_history layout, so they need no
 * findViewById calls or casts. Either inflate overload builds the view tree and then calls bind.
 * bind looks up ten required children by id in a fixed order, casts each one to its expected
 * class, and passes them with the LinearLayout root to the constructor. Every field is final and
 * set once, and the object never looks views up again, so a view swapped into the tree later does
 * not show up here.
 */
package com.ixlenia.athome.features.setting.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.setting.R;
import com.robinhood.ticker.TickerView;

/**
 * Views of the history screen. fragment_right and liquid_history hold its two panel fragments.
 */
public final class ActivityMeHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's outermost
   * element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout historyContent;

  @NonNull
  public final TextView tvDaysTitle;

  @NonNull
  public final TextView tvTrainDays;

  @NonNull
  public final TextView tvCaloriesTitle;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIntakeTitle;

  /**
   * A TickerView, not a TextView. bind casts to TickerView, so if the layout declares a plain
   * TextView under ticker_intake, binding throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final TickerView tickerIntake;

  /**
   * Stores the references as given and checks nothing. Only bind ensures they are non-null and
   * come from one tree, so code that calls this directly must ensure that itself.
   */
  public ActivityMeHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout historyContent, @NonNull TextView tvDaysTitle,
      @NonNull TextView tvTrainDays, @NonNull TextView tvCaloriesTitle,
      @NonNull TextView tvCalories, @NonNull TextView tvDurationTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvIntakeTitle,
      @NonNull TickerView tickerIntake) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.historyContent = historyContent;
    this.tvDaysTitle = tvDaysTitle;
    this.tvTrainDays = tvTrainDays;
    this.tvCaloriesTitle = tvCaloriesTitle;
    this.tvCalories = tvCalories;
    this.tvDurationTitle = tvDurationTitle;
    this.tvDuration = tvDuration;
    this.tvIntakeTitle = tvIntakeTitle;
    this.tickerIntake = tickerIntake;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityMeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent only supplies layout params. attachToParent
   * true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityMeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.activity_me_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that is already inflated, for example one set through setContentView. The
   * lookups stop at the first missing id.
   */
  @NonNull
  public static ActivityMeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // The order of these blocks decides which id gets reported. If both tv_calories and
      // ticker_intake are absent, the exception names tv_calories, because its block runs first.
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.history_content;
      LinearLayout historyContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyContent == null) {
        break missingId;
      }

      id = R.id.tv_days_title;
      TextView tvDaysTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaysTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_days;
      TextView tvTrainDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrainDays == null) {
        break missingId;
      }

      id = R.id.tv_calories_title;
      TextView tvCaloriesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_intake_title;
      TextView tvIntakeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntakeTitle == null) {
        break missingId;
      }

      id = R.id.ticker_intake;
      TickerView tickerIntake = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tickerIntake == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ActivityMeHistoryBinding((LinearLayout) rootView, ivBack, historyContent,
          tvDaysTitle, tvTrainDays, tvCaloriesTitle, tvCalories, tvDurationTitle, tvDuration,
          tvIntakeTitle, tickerIntake);
    }
    // Reached only through a break, when id still holds the id that failed. getResourceName turns
    // it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
