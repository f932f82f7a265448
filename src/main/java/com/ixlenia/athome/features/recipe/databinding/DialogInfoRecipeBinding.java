/*
 * Keeps the views of the recipe info dialog, found once when the binding is made. inflate creates
 * the layout and passes its root to bind. bind looks up ten required children by id, from
 * close_button to goal_label, and either builds the binding or throws a NullPointerException
 * naming the first one it could not find. Unlike the other recipe bindings here, each field has
 * one name and one view, with no second names.
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlenia.athome.features.recipe.R;

/**
 * Views of the recipe info dialog.
 */
public final class DialogInfoRecipeBinding implements ViewBinding {
  /**
   * The dialog's top-level view; bind casts the root to LinearLayout, so another root type fails
   * there.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * An ImageView found under R.id.close_button; the add-meal binding uses the same field name for
   * a TextView, so the two are not interchangeable.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView kcalValue;

  @NonNull
  public final TextView kcalUnit;

  @NonNull
  public final TextView caloriesLabel;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView goalLabel;

  /**
   * Assigns each view to its own field, in the order bind looks them up; nothing here checks for
   * null.
   */
  public DialogInfoRecipeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView titleLabel, @NonNull TextView summaryText, @NonNull TextView kcalValue,
      @NonNull TextView kcalUnit, @NonNull TextView caloriesLabel, @NonNull TextView weightLabel,
      @NonNull TextView heightLabel, @NonNull TextView levelLabel, @NonNull TextView goalLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleLabel = titleLabel;
    this.summaryText = summaryText;
    this.kcalValue = kcalValue;
    this.kcalUnit = kcalUnit;
    this.caloriesLabel = caloriesLabel;
    this.weightLabel = weightLabel;
    this.heightLabel = heightLabel;
    this.levelLabel = levelLabel;
    this.goalLabel = goalLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams generated from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.dialog_info_recipe, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoRecipeBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the code after the labelled block can name the missing
    // view.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Checks run in this order and stop at the first miss: if close_button and title_label exist
      // but summary_text does not, id stays R.id.summary_text.
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.kcal_value;
      TextView kcalValue = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (kcalValue == null) {
        break missingId;
      }

      id = R.id.kcal_unit;
      TextView kcalUnit = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (kcalUnit == null) {
        break missingId;
      }

      id = R.id.calories_label;
      TextView caloriesLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.weight_label;
      TextView weightLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.height_label;
      TextView heightLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.level_label;
      TextView levelLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (levelLabel == null) {
        break missingId;
      }

      // The last required view; once it is found, all ten lookups have succeeded and the binding
      // is built.
      id = R.id.goal_label;
      TextView goalLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (goalLabel == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new DialogInfoRecipeBinding((LinearLayout) rootView, closeButton, titleLabel,
          summaryText, kcalValue, kcalUnit, caloriesLabel, weightLabel, heightLabel, levelLabel,
          goalLabel);
    }
    // Reached only by a break, so id names the first view absent from the layout; getResourceName
    // turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
