/*
 * Holds the views of the record-meal dialog, found once when the binding is made. inflate creates
 * the layout and passes its root to bind. bind looks up twelve required children by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The constructor then gives each of the four nutrition inputs three names: one as
 * looked up, one by screen position and one typed as TextView. All three refer to a single view.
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
 * Views of the record-meal dialog. The four nutrition inputs are also exposed in their order on
 * screen (editFirst to editFourth), as MainPageDialogController names them.
 */
public final class DialogRecipeDataBinding implements ViewBinding {
  /**
   * The dialog's top-level view; bind casts the root to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First lookup in bind, so a layout lacking every view reports iv_info.
   */
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvSurvey;

  /**
   * Declared as EditText; the same object is also held as editFirst and, typed as TextView, as
   * kcalTv.
   */
  @NonNull
  public final EditText kcalInput;

  @NonNull
  public final TextView toggleTv;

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
  public final TextView tvUpload;

  /**
   * An AppCompatButton; bind casts to that type, so another button class under btn_record fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnRecord;

  /**
   * The calories input, first on screen.
   */
  @NonNull
  public final EditText editFirst;

  /**
   * The carbs input, second on screen.
   */
  @NonNull
  public final EditText editSecond;

  /**
   * The protein input, third on screen.
   */
  @NonNull
  public final EditText editThird;

  /**
   * The fat input, fourth on screen.
   */
  @NonNull
  public final EditText editFourth;

  /**
   * The same four inputs as ShowDataCoroutine names them (kcalTv, carbTv, proteinTv, fatTv), as
   * TextViews: it sets their text.
   */
  @NonNull
  public final TextView kcalTv;

  @NonNull
  public final TextView carbTv;

  @NonNull
  public final TextView proteinTv;

  @NonNull
  public final TextView fatTv;

  /**
   * Receives twelve views from bind; the eight alias fields are filled from these same arguments,
   * not passed in.
   */
  public DialogRecipeDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo,
      @NonNull RecyclerView rvSurvey, @NonNull EditText kcalInput, @NonNull TextView toggleTv,
      @NonNull LinearLayout detailRow1, @NonNull EditText carbInput,
      @NonNull LinearLayout detailRow2, @NonNull EditText proteinInput,
      @NonNull LinearLayout detailRow3, @NonNull EditText fatInput, @NonNull TextView tvUpload,
      @NonNull AppCompatButton btnRecord) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.rvSurvey = rvSurvey;
    this.kcalInput = kcalInput;
    this.toggleTv = toggleTv;
    this.detailRow1 = detailRow1;
    this.carbInput = carbInput;
    this.detailRow2 = detailRow2;
    this.proteinInput = proteinInput;
    this.detailRow3 = detailRow3;
    this.fatInput = fatInput;
    this.tvUpload = tvUpload;
    this.btnRecord = btnRecord;
    // Position names: editFirst to editFourth take kcalInput, carbInput, proteinInput and fatInput
    // in that order, matching the order of the inputs on screen.
    this.editFirst = kcalInput;
    this.editSecond = carbInput;
    this.editThird = proteinInput;
    this.editFourth = fatInput;
    // The TextView-typed names hold the same EditText objects, which works because EditText
    // extends TextView; text set through kcalTv appears in kcalInput.
    this.kcalTv = kcalInput;
    this.carbTv = carbInput;
    this.proteinTv = proteinInput;
    this.fatTv = fatInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams generated from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.dialog_recipe_data, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeDataBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so the code after the labelled block can name the
    // missing view.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Checks stop at the first missing view: if iv_info and rv_survey are found but kcal_input
      // is not, id stays R.id.kcal_input.
      id = R.id.iv_info;
      ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rv_survey;
      RecyclerView rvSurvey = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvSurvey == null) {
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

      id = R.id.tv_upload;
      TextView tvUpload = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvUpload == null) {
        break missingId;
      }

      // The last required view; once it is found, all twelve lookups have succeeded.
      id = R.id.btn_record;
      AppCompatButton btnRecord = (AppCompatButton) ViewBindings.findChildViewById(id, rootView);
      if (btnRecord == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new DialogRecipeDataBinding((LinearLayout) rootView, ivInfo, rvSurvey, kcalInput,
          toggleTv, detailRow1, carbInput, detailRow2, proteinInput, detailRow3, fatInput,
          tvUpload, btnRecord);
    }
    // Reached only by a break, so id is the first missing view; getResourceName gives its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
