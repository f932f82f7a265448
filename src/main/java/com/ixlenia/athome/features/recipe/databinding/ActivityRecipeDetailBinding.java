package com.ixlenia.athome.features.recipe.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlenia.athome.features.recipe.module.widget.MyPieChartView;

/**
 * Views of the recipe detail screen. Callers use the short field names A to T and v to z.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout v;

  @NonNull
  public final CollapsingToolbarLayout B;

  @NonNull
  public final ImageView I;

  @NonNull
  public final Toolbar T;

  @NonNull
  public final NestedScrollView D;

  @NonNull
  public final TextView J;

  @NonNull
  public final TextView H;

  @NonNull
  public final TextView L;

  @NonNull
  public final TextView K;

  @NonNull
  public final TextView M;

  @NonNull
  public final TextView N;

  @NonNull
  public final MyPieChartView z;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView C;

  @NonNull
  public final RecyclerView P;

  @NonNull
  public final View R;

  @NonNull
  public final View S;

  @NonNull
  public final RecyclerView O;

  @NonNull
  public final LinearLayout A;

  @NonNull
  public final View E;

  @NonNull
  public final View F;

  @NonNull
  public final ImageView G;

  /** Marks where the recipe page's native ad sits: the ad is requested once it scrolls into view. */
  @NonNull
  public final View adAnchor;

  /** Holds the recipe page's native ad (unit 1308). */
  @NonNull
  public final FrameLayout adContainer;

  /** The three foldable sections that RecipeDetail{Expand,Fold,Toggle}Listener open and close: arrow and content. */
  @NonNull
  public final View firstSectionArrow;

  @NonNull
  public final View firstSectionContent;

  @NonNull
  public final View secondSectionArrow;

  @NonNull
  public final View secondSectionContent;

  @NonNull
  public final View thirdSectionArrow;

  @NonNull
  public final View thirdSectionContent;

  public ActivityRecipeDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout v,
      @NonNull CollapsingToolbarLayout B, @NonNull ImageView I, @NonNull Toolbar T,
      @NonNull NestedScrollView D, @NonNull TextView J, @NonNull TextView H, @NonNull TextView L,
      @NonNull TextView K, @NonNull TextView M, @NonNull TextView N, @NonNull MyPieChartView z,
      @NonNull TextView w, @NonNull TextView x, @NonNull TextView y, @NonNull TextView C,
      @NonNull RecyclerView P, @NonNull View R, @NonNull View S, @NonNull RecyclerView O,
      @NonNull LinearLayout A, @NonNull View E, @NonNull View F, @NonNull ImageView G,
      @NonNull View adAnchor, @NonNull FrameLayout adContainer,
      @NonNull View firstSectionArrow, @NonNull View firstSectionContent, @NonNull View secondSectionArrow,
      @NonNull View secondSectionContent, @NonNull View thirdSectionArrow, @NonNull View thirdSectionContent) {
    this.rootView = rootView;
    this.v = v;
    this.B = B;
    this.I = I;
    this.T = T;
    this.D = D;
    this.J = J;
    this.H = H;
    this.L = L;
    this.K = K;
    this.M = M;
    this.N = N;
    this.z = z;
    this.w = w;
    this.x = x;
    this.y = y;
    this.C = C;
    this.P = P;
    this.R = R;
    this.S = S;
    this.O = O;
    this.A = A;
    this.E = E;
    this.F = F;
    this.G = G;
    this.adAnchor = adAnchor;
    this.adContainer = adContainer;
    this.firstSectionArrow = firstSectionArrow;
    this.firstSectionContent = firstSectionContent;
    this.secondSectionArrow = secondSectionArrow;
    this.secondSectionContent = secondSectionContent;
    this.thirdSectionArrow = thirdSectionArrow;
    this.thirdSectionContent = thirdSectionContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(
        com.ixlenia.athome.features.recipe.R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = com.ixlenia.athome.features.recipe.R.id.app_bar;
      AppBarLayout v = (AppBarLayout) ViewBindings.findChildViewById(id, rootView);
      if (v == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.collapsing_toolbar;
      CollapsingToolbarLayout B = (CollapsingToolbarLayout) ViewBindings.findChildViewById(id, rootView);
      if (B == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.iv_recipe_image;
      ImageView I = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (I == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.toolbar;
      Toolbar T = (Toolbar) ViewBindings.findChildViewById(id, rootView);
      if (T == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.scroll_view;
      NestedScrollView D = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (D == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_recipe_name;
      TextView J = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (J == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_recipe_desc;
      TextView H = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (H == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_minutes;
      TextView L = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (L == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_kcal;
      TextView K = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (K == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_servings;
      TextView M = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (M == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_steps;
      TextView N = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (N == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.pie_chart;
      MyPieChartView z = (MyPieChartView) ViewBindings.findChildViewById(id, rootView);
      if (z == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_protein;
      TextView w = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (w == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_carbs;
      TextView x = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (x == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_fat;
      TextView y = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (y == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.tv_ingredient_count;
      TextView C = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (C == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.rv_ingredients;
      RecyclerView P = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (P == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.divider_ingredients;
      View R = ViewBindings.findChildViewById(id, rootView);
      if (R == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.divider_directions;
      View S = ViewBindings.findChildViewById(id, rootView);
      if (S == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.rv_directions;
      RecyclerView O = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (O == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.layout_mark_done;
      LinearLayout A = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (A == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.view_expand;
      View E = ViewBindings.findChildViewById(id, rootView);
      if (E == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.view_collapse;
      View F = ViewBindings.findChildViewById(id, rootView);
      if (F == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.iv_arrow;
      ImageView G = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (G == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.ad_anchor;
      View adAnchor = ViewBindings.findChildViewById(id, rootView);
      if (adAnchor == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (adContainer == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.first_section_arrow;
      View firstSectionArrow = ViewBindings.findChildViewById(id, rootView);
      if (firstSectionArrow == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.first_section_content;
      View firstSectionContent = ViewBindings.findChildViewById(id, rootView);
      if (firstSectionContent == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.second_section_arrow;
      View secondSectionArrow = ViewBindings.findChildViewById(id, rootView);
      if (secondSectionArrow == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.second_section_content;
      View secondSectionContent = ViewBindings.findChildViewById(id, rootView);
      if (secondSectionContent == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.third_section_arrow;
      View thirdSectionArrow = ViewBindings.findChildViewById(id, rootView);
      if (thirdSectionArrow == null) {
        break missingId;
      }

      id = com.ixlenia.athome.features.recipe.R.id.third_section_content;
      View thirdSectionContent = ViewBindings.findChildViewById(id, rootView);
      if (thirdSectionContent == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ActivityRecipeDetailBinding((CoordinatorLayout) rootView, v, B, I, T, D, J, H, L,
          K, M, N, z, w, x, y, C, P, R, S, O, A, E, F, G, adAnchor, adContainer,
          firstSectionArrow, firstSectionContent, secondSectionArrow, secondSectionContent, thirdSectionArrow, thirdSectionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
