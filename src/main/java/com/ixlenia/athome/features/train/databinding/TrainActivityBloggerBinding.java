/*
 * Binds the train_activity_blogger layout, which has a CoordinatorLayout root. bind fetches
 * thirty-one required views through ViewBindings.a and casts all of them except spacer. It then
 * fetches include_follow and passes it to TrainLayoutBloggerFollowBinding.bind, so the included
 * layout gets its own typed binding. Those thirty-two results and the cast root go to the
 * constructor. The first null result stops binding, and a NullPointerException names that id.
 */
package com.ixlenia.athome.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlenia.athome.features.train.R;

/**
 * Views of the blogger screen.
 */
public final class TrainActivityBloggerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to CoordinatorLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Material components AppBarLayout. bind casts to this class, so a different app bar class in
   * XML throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Kept as a plain View, and bind does not cast it, so any view class with id spacer passes.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvLinksTitle;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final TextView tvIntroLabel;

  @NonNull
  public final TextView tvIntro;

  /**
   * Bound in the same way as layoutIntro. bind requires layout_x, tv_x_label and tv_x to all be
   * present.
   */
  @NonNull
  public final LinearLayout layoutX;

  @NonNull
  public final TextView tvXLabel;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final LinearLayout layoutU;

  @NonNull
  public final TextView tvULabel;

  @NonNull
  public final TextView tvU;

  @NonNull
  public final TextView tvWorksTitle;

  @NonNull
  public final RecyclerView rvWorks;

  /**
   * Cast to ProgressBar, so a custom loading view under view_progress must extend ProgressBar.
   */
  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final LinearLayout viewError;

  /**
   * A FrameLayout with id include, held as a plain view. Unlike includeFollow, it gets no nested
   * binding.
   */
  @NonNull
  public final FrameLayout include;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final TextView btnPlay;

  /**
   * A nested binding, not a View. Any failure while binding the views inside it comes from that
   * class's bind call, not from the missingId block here.
   */
  @NonNull
  public final TrainLayoutBloggerFollowBinding includeFollow;

  /**
   * Receives includeFollow already bound. The constructor does no lookups or checks of its own.
   */
  public TrainActivityBloggerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layoutHeader, @NonNull View spacer,
      @NonNull LinearLayout header, @NonNull ImageView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvDescTitle, @NonNull TextView tvDesc, @NonNull Toolbar toolbar,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull LinearLayout viewContent,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvLinksTitle,
      @NonNull LinearLayout layoutIntro, @NonNull TextView tvIntroLabel, @NonNull TextView tvIntro,
      @NonNull LinearLayout layoutX, @NonNull TextView tvXLabel, @NonNull TextView tvX,
      @NonNull LinearLayout layoutU, @NonNull TextView tvULabel, @NonNull TextView tvU,
      @NonNull TextView tvWorksTitle, @NonNull RecyclerView rvWorks,
      @NonNull ProgressBar viewProgress, @NonNull LinearLayout viewError,
      @NonNull FrameLayout include, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout viewAction, @NonNull TextView btnPlay,
      @NonNull TrainLayoutBloggerFollowBinding includeFollow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutHeader = layoutHeader;
    this.spacer = spacer;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDescTitle = tvDescTitle;
    this.tvDesc = tvDesc;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.tvSectionTitle = tvSectionTitle;
    this.tvLinksTitle = tvLinksTitle;
    this.layoutIntro = layoutIntro;
    this.tvIntroLabel = tvIntroLabel;
    this.tvIntro = tvIntro;
    this.layoutX = layoutX;
    this.tvXLabel = tvXLabel;
    this.tvX = tvX;
    this.layoutU = layoutU;
    this.tvULabel = tvULabel;
    this.tvU = tvU;
    this.tvWorksTitle = tvWorksTitle;
    this.rvWorks = rvWorks;
    this.viewProgress = viewProgress;
    this.viewError = viewError;
    this.include = include;
    this.layoutBottom = layoutBottom;
    this.viewAction = viewAction;
    this.btnPlay = btnPlay;
    this.includeFollow = includeFollow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes from the XML are not resolved against a
   * container.
   */
  @NonNull
  public static TrainActivityBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static TrainActivityBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; it is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.train_activity_blogger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order written, and a missing view stops the chain at that point. Views
   * listed later, including the nested follow binding, are then never looked up.
   */
  @NonNull
  public static TrainActivityBloggerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.app_bar_layout;
      // The cast runs before the null check. So a view of the wrong class throws
      // ClassCastException here, while an absent one gives null and breaks out with id set.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.a(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) ViewBindings.a(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.spacer;
      // The only lookup in this method with no cast, because spacer is stored as a View.
      View spacer = ViewBindings.a(id, rootView);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.a(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.a(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.a(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.a(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.a(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = (LinearLayout) ViewBindings.a(id, rootView);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_links_title;
      TextView tvLinksTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvLinksTitle == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      LinearLayout layoutIntro = (LinearLayout) ViewBindings.a(id, rootView);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_label;
      TextView tvIntroLabel = (TextView) ViewBindings.a(id, rootView);
      if (tvIntroLabel == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) ViewBindings.a(id, rootView);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.layout_x;
      LinearLayout layoutX = (LinearLayout) ViewBindings.a(id, rootView);
      if (layoutX == null) {
        break missingId;
      }

      id = R.id.tv_x_label;
      TextView tvXLabel = (TextView) ViewBindings.a(id, rootView);
      if (tvXLabel == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = (TextView) ViewBindings.a(id, rootView);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.layout_u;
      LinearLayout layoutU = (LinearLayout) ViewBindings.a(id, rootView);
      if (layoutU == null) {
        break missingId;
      }

      id = R.id.tv_u_label;
      TextView tvULabel = (TextView) ViewBindings.a(id, rootView);
      if (tvULabel == null) {
        break missingId;
      }

      id = R.id.tv_u;
      TextView tvU = (TextView) ViewBindings.a(id, rootView);
      if (tvU == null) {
        break missingId;
      }

      id = R.id.tv_works_title;
      TextView tvWorksTitle = (TextView) ViewBindings.a(id, rootView);
      if (tvWorksTitle == null) {
        break missingId;
      }

      id = R.id.rv_works;
      RecyclerView rvWorks = (RecyclerView) ViewBindings.a(id, rootView);
      if (rvWorks == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = (ProgressBar) ViewBindings.a(id, rootView);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_error;
      LinearLayout viewError = (LinearLayout) ViewBindings.a(id, rootView);
      if (viewError == null) {
        break missingId;
      }

      // The field name comes from this id. It is a FrameLayout, not an included layout with its
      // own binding.
      id = R.id.include;
      FrameLayout include = (FrameLayout) ViewBindings.a(id, rootView);
      if (include == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.a(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.view_action;
      LinearLayout viewAction = (LinearLayout) ViewBindings.a(id, rootView);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.btn_play;
      TextView btnPlay = (TextView) ViewBindings.a(id, rootView);
      if (btnPlay == null) {
        break missingId;
      }

      // include_follow is fetched as a plain View and null-checked first. Only then does the
      // nested bind run, so an absent include is reported under include_follow.
      id = R.id.include_follow;
      View includeFollowView = ViewBindings.a(id, rootView);
      if (includeFollowView == null) {
        break missingId;
      }
      // An included layout: its own bind checks the views inside it.
      TrainLayoutBloggerFollowBinding includeFollow = TrainLayoutBloggerFollowBinding.bind(includeFollowView);

      // A root of another type throws ClassCastException here.
      return new TrainActivityBloggerBinding((CoordinatorLayout) rootView, appBarLayout,
          layoutHeader, spacer, header, ivAvatar, tvName, tvDescTitle, tvDesc, toolbar, ivBack,
          tvTitle, viewContent, tvSectionTitle, tvLinksTitle, layoutIntro, tvIntroLabel, tvIntro,
          layoutX, tvXLabel, tvX, layoutU, tvULabel, tvU, tvWorksTitle, rvWorks, viewProgress,
          viewError, include, layoutBottom, viewAction, btnPlay, includeFollow);
    }
    // Reached only through a break. getResourceName turns the failed id into text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
