/*
 * Wraps the views of the recipe plan layout so callers reach them as final fields instead of
 * repeated lookups. inflate builds the layout detached and hands its root to bind. bind finds each
 * required child by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The constructor also copies three of
 * those views into second fields (tvDay, bottomRecipeList, toolbar), so each pair of names always
 * points to one view object.
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlenia.athome.features.recipe.R;

/**
 * Views of the recipe plan screen. Callers use the short field names A to I and u to z.
 */
public final class ActivityRecipePlanBinding implements ViewBinding {
  /**
   * The layout root, cast to CoordinatorLayout by bind; getRoot returns it so the whole layout can
   * be placed on screen.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout u;

  @NonNull
  public final ImageView D;

  @NonNull
  public final Toolbar G;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView H;

  @NonNull
  public final TextView I;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView w;

  @NonNull
  public final RecyclerView E;

  @NonNull
  public final RecyclerView F;

  /** Second names that LoadBottomDataCoroutine uses: the day title (w) and the meal list (F). */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final RecyclerView bottomRecipeList;

  /** The app bar's collapsing layout and toolbar (G) under the names RecipePlanAppBarListener uses. */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views already looked up, with bind as the usual caller; nothing here checks for null,
   * and the alias fields take the same objects as w, F and G rather than views from separate
   * lookups.
   */
  public ActivityRecipePlanBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout u,
      @NonNull ImageView D, @NonNull Toolbar G, @NonNull TextView C, @NonNull TextView B,
      @NonNull TextView A, @NonNull TextView H, @NonNull TextView I, @NonNull TextView x,
      @NonNull TextView y, @NonNull TextView z, @NonNull TextView w, @NonNull RecyclerView E,
      @NonNull RecyclerView F, @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.u = u;
    this.D = D;
    this.G = G;
    this.C = C;
    this.B = B;
    this.A = A;
    this.H = H;
    this.I = I;
    this.x = x;
    this.y = y;
    this.z = z;
    this.w = w;
    this.E = E;
    this.F = F;
    // tvDay and w are two names for one view, so text set through either shows in the same place.
    this.tvDay = w;
    this.bottomRecipeList = F;
    this.collapsingToolbar = collapsingToolbar;
    // toolbar takes G, which bind found under R.id.toolbar, so it needs no lookup of its own;
    // collapsingToolbar is a separate view with its own id.
    this.toolbar = G;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no LayoutParams generated from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.activity_recipe_plan, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipePlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after a break knows which view was
    // missing.
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      // Lookups stop at the first missing view: if app_bar is found but iv_plan_cover is not, id
      // is left at R.id.iv_plan_cover and no later id is tried.
      id = R.id.app_bar;
      AppBarLayout u = (AppBarLayout) ViewBindings.findChildViewById(id, rootView);
      if (u == null) {
        break missingId;
      }

      id = R.id.iv_plan_cover;
      ImageView D = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (D == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar G = (Toolbar) ViewBindings.findChildViewById(id, rootView);
      if (G == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView C = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (C == null) {
        break missingId;
      }

      id = R.id.tv_plan_subtitle;
      TextView B = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (B == null) {
        break missingId;
      }

      id = R.id.tv_plan_desc;
      TextView A = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (A == null) {
        break missingId;
      }

      id = R.id.tv_nutrition_title;
      TextView H = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (H == null) {
        break missingId;
      }

      id = R.id.tv_plan_summary;
      TextView I = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (I == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      TextView x = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (x == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      TextView y = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (y == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView z = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (z == null) {
        break missingId;
      }

      id = R.id.tv_meals_title;
      TextView w = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (w == null) {
        break missingId;
      }

      id = R.id.rv_plan_days;
      RecyclerView E = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (E == null) {
        break missingId;
      }

      id = R.id.rv_plan_meals;
      RecyclerView F = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (F == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // Looked up last, so a layout missing both rv_plan_meals and collapsing_toolbar reports
      // rv_plan_meals.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(id, rootView);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ActivityRecipePlanBinding((CoordinatorLayout) rootView, u, D, G, C, B, A, H, I, x,
          y, z, w, E, F, collapsingToolbar);
    }
    // This is reached only by a break, so id is the first required view that was not found;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
