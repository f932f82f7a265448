/*
 * Holds the views of the add-meal dialog, found once when the binding is made. inflate creates the
 * layout and hands its root to bind. bind looks up eleven required children by id, in a fixed
 * order, and either builds the binding or throws a NullPointerException naming the first id that
 * was missing. The constructor then copies five of those views into second fields, so each of
 * those names and its partner always refer to the same view object.
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.recipe.R;

/**
 * Views of the add-meal dialog. The four nutrition inputs are also exposed under the names
 * RecipeAddDialog uses (nameInput, amountInput, weightInput, noteInput), and so is the
 * "Show more" toggle (closeButton); cancelButton is the top X.
 */
public final class DialogRecipeAddBinding implements ViewBinding {
  /**
   * The dialog's top-level view; bind casts the root to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First lookup in bind, so a layout missing every view reports survey_list.
   */
  @NonNull
  public final RecyclerView surveyList;

  @NonNull
  public final EditText kcalInput;

  @NonNull
  public final TextView toggleTv;

  /**
   * detailRow1, detailRow2 and detailRow3 are looked up between the inputs, in screen order, so a
   * missing row is reported before the input that follows it.
   */
  @NonNull
  public final LinearLayout detailRow1;

  @NonNull
  public final EditText carbInput;

  @NonNull
  public final LinearLayout detailRow2;

  @NonNull
  public final EditText proteinInput;

  @NonNull
  public final LinearLayout detailRow3;

  @NonNull
  public final EditText fatInput;

  @NonNull
  public final ImageView cancelButton;

  /**
   * An AppCompatButton; bind casts to that type, so a plain Button under confirm_button would fail
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * The calories input, as RecipeAddDialog names it.
   */
  @NonNull
  public final EditText nameInput;

  /**
   * The carbs input, as RecipeAddDialog names it.
   */
  @NonNull
  public final EditText amountInput;

  /**
   * The protein input, as RecipeAddDialog names it.
   */
  @NonNull
  public final EditText weightInput;

  /**
   * The fat input, as RecipeAddDialog names it.
   */
  @NonNull
  public final EditText noteInput;

  /**
   * The "Show more" toggle, as RecipeAddDialog names it.
   */
  @NonNull
  public final TextView closeButton;

  /**
   * Receives eleven views from bind; the five alias fields are filled from these arguments, not
   * passed in separately.
   */
  public DialogRecipeAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView surveyList, @NonNull EditText kcalInput, @NonNull TextView toggleTv,
      @NonNull LinearLayout detailRow1, @NonNull EditText carbInput,
      @NonNull LinearLayout detailRow2, @NonNull EditText proteinInput,
      @NonNull LinearLayout detailRow3, @NonNull EditText fatInput, @NonNull ImageView cancelButton,
      @NonNull AppCompatButton confirmButton) {
    this.rootView = rootView;
    this.surveyList = surveyList;
    this.kcalInput = kcalInput;
    this.toggleTv = toggleTv;
    this.detailRow1 = detailRow1;
    this.carbInput = carbInput;
    this.detailRow2 = detailRow2;
    this.proteinInput = proteinInput;
    this.detailRow3 = detailRow3;
    this.fatInput = fatInput;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    // From here on, fields are second names: nameInput is kcalInput, amountInput is carbInput,
    // weightInput is proteinInput and noteInput is fatInput, so a listener or text set through
    // either name acts on the same EditText.
    this.nameInput = kcalInput;
    this.amountInput = carbInput;
    this.weightInput = proteinInput;
    this.noteInput = fatInput;
    // closeButton takes toggleTv, a TextView, while cancelButton remains the separate ImageView
    // from R.id.cancel_button.
    this.closeButton = toggleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams generated from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.dialog_recipe_add, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeAddBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so the code after the labelled block can report which
    // view was missing.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups stop at the first missing view: if survey_list and kcal_input are found but
      // toggle_tv is not, id stays R.id.toggle_tv.
      id = R.id.survey_list;
      RecyclerView surveyList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (surveyList == null) {
        break missingId;
      }

      id = R.id.kcal_input;
      EditText kcalInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (kcalInput == null) {
        break missingId;
      }

      id = R.id.toggle_tv;
      TextView toggleTv = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (toggleTv == null) {
        break missingId;
      }

      id = R.id.detail_row1;
      LinearLayout detailRow1 = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (detailRow1 == null) {
        break missingId;
      }

      id = R.id.carb_input;
      EditText carbInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (carbInput == null) {
        break missingId;
      }

      id = R.id.detail_row2;
      LinearLayout detailRow2 = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (detailRow2 == null) {
        break missingId;
      }

      id = R.id.protein_input;
      EditText proteinInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (proteinInput == null) {
        break missingId;
      }

      id = R.id.detail_row3;
      LinearLayout detailRow3 = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (detailRow3 == null) {
        break missingId;
      }

      id = R.id.fat_input;
      EditText fatInput = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (fatInput == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (cancelButton == null) {
        break missingId;
      }

      // The last required view; once it is found, all eleven lookups have succeeded and the
      // constructor runs.
      id = R.id.confirm_button;
      AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new DialogRecipeAddBinding((LinearLayout) rootView, surveyList,
          kcalInput, toggleTv, detailRow1, carbInput, detailRow2, proteinInput, detailRow3,
          fatInput, cancelButton, confirmButton);
    }
    // Reached only through a break, so id is the first missing view; its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
