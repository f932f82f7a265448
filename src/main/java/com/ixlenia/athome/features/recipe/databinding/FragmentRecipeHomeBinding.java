/*
 * Binds the fragment_recipe_home layout: a RelativeLayout root holding two cards, a frame, a
 * nested scroll view, four round-corner progress bars, a recycler view, three images and eleven
 * text views, each exposed as a final field. inflate builds the tree and passes it to bind. bind
 * resolves 26 child ids in a fixed order, including three label text views that get no field. It
 * either builds the binding or throws a NullPointerException naming the first id that was not
 * found.
 */
package com.ixlenia.athome.features.recipe.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixlenia.athome.features.recipe.R;

public final class FragmentRecipeHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Like the other three bars, it is found under a progressBar_N id and cast to
   * RoundCornerProgressBar, so the layout must use that class or bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar1;

  @NonNull
  public final RoundCornerProgressBar progressBar2;

  @NonNull
  public final RoundCornerProgressBar progressBar3;

  @NonNull
  public final RoundCornerProgressBar progressBar4;

  /**
   * Looked up under the id recyclerViewRecipe, not recyclerView, so renaming that id in the layout
   * means changing bind, not this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Cast to NestedScrollView in bind; a plain ScrollView in the layout would fail that cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Field numbers follow the textView_N ids; the textView_label_N views that are checked between
   * them get no field, so the numbering has no gaps.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The parameter order differs from the field order (scrollView comes before the progress bars,
   * and recyclerView before the images); bind passes arguments in this parameter order, so any
   * reordering here must be matched there.
   */
  public FragmentRecipeHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull FrameLayout frameLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull RoundCornerProgressBar progressBar1,
      @NonNull RoundCornerProgressBar progressBar2,
      @NonNull RoundCornerProgressBar progressBar3,
      @NonNull RoundCornerProgressBar progressBar4, @NonNull RecyclerView recyclerView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_recipe_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeHomeBinding bind(@NonNull View rootView) {
    // The label views are only checked for presence and not kept in a field
    int id;
    // id is updated before every lookup, so a break leaves it on the failing view; for example, if
    // the first six lookups succeed but progressBar_3 is missing, the message names progressBar_3
    // and the remaining 19 lookups never run.
    missingId: {
      id = R.id.cardView_1;
      CardView cardView1 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView_2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progressBar_1;
      RoundCornerProgressBar progressBar1 =
          (RoundCornerProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar_2;
      RoundCornerProgressBar progressBar2 =
          (RoundCornerProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar_3;
      RoundCornerProgressBar progressBar3 =
          (RoundCornerProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar_4;
      RoundCornerProgressBar progressBar4 =
          (RoundCornerProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressBar4 == null) {
        break missingId;
      }

      // The result goes into the field recyclerView even though the layout id is
      // recyclerViewRecipe.
      id = R.id.recyclerViewRecipe;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.image_view_1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view_3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView_1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView1 == null) {
        break missingId;
      }

      // A missing label fails bind just as a missing kept view does, even though the binding never
      // exposes the label.
      id = R.id.textView_label_1;
      TextView labelView1 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (labelView1 == null) {
        break missingId;
      }

      id = R.id.textView_2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView5 == null) {
        break missingId;
      }

      // Second label check, placed between textView_5 and textView_6 in the lookup order.
      id = R.id.textView_label_2;
      TextView labelView2 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (labelView2 == null) {
        break missingId;
      }

      id = R.id.textView_6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView_7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView_8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView8 == null) {
        break missingId;
      }

      // Third label check, placed between textView_8 and textView_9; it is the last lookup that
      // has no field.
      id = R.id.textView_label_3;
      TextView labelView3 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (labelView3 == null) {
        break missingId;
      }

      id = R.id.textView_9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView_11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView11 == null) {
        break missingId;
      }

      // All 26 lookups succeeded to get here; the arguments follow the constructor's parameter
      // list, not the field list, and the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new FragmentRecipeHomeBinding((RelativeLayout) rootView, cardView1, cardView2,
          frameLayout, scrollView, progressBar1, progressBar2, progressBar3, progressBar4,
          recyclerView, imageView1, imageView2, imageView3, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, textView10,
          textView11);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so a missing second
    // label is reported by a name ending in id/textView_label_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
