/*
 * Binds the activity_me_language layout. inflate builds the view tree and always ends in bind.
 * bind fetches five required children by id, casts each one, and the constructor keeps them
 * together with the LinearLayout root. An absent id stops binding with a NullPointerException that
 * names it, so a binding with null fields is never returned.
 */
package com.ixlenia.athome.features.setting.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenia.athome.features.setting.R;

/**
 * Views of the language screen.
 */
public final class ActivityMeLanguageBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast in bind, so the layout's outermost element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * This is the androidx.appcompat Toolbar class. A framework android.widget.Toolbar under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TextView, so a Button under action_button still passes the cast, because Button
   * extends TextView.
   */
  @NonNull
  public final TextView actionButton;

  /**
   * Must be an ImageButton. A plain ImageView here fails the cast, because ImageButton is the
   * subclass.
   */
  @NonNull
  public final ImageButton btnConfirm;

  /**
   * Assigns the arguments without checks. Only bind guarantees they are present and non-null.
   */
  public ActivityMeLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar,
      @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView actionButton, @NonNull ImageButton btnConfirm) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityMeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.activity_me_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find, so a layout with several missing views reports only one
   * of them.
   */
  @NonNull
  public static ActivityMeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.top_bar;
      LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up after toolbar. A layout missing both toolbar and recycler_view reports toolbar.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageButton btnConfirm = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ActivityMeLanguageBinding((LinearLayout) rootView, topBar, toolbar, recyclerView,
          actionButton, btnConfirm);
    }
    // id still holds the failed id here, and getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
