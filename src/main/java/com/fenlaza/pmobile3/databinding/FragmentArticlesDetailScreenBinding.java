/*
 * Binds the article detail screen layout to typed fields: a ConstraintLayout root with title,
 * image, date, view-count and tag views, a shimmer placeholder include, and a
 * HorizontalDisableScrollWebView for the article body. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves sixteen children by id in a fixed order and returns an
 * instance only when all of them are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HorizontalDisableScrollWebView;

public final class FragmentArticlesDetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final AppCompatImageView imvArticle;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvEye;

  /**
   * Binding of the shimmer placeholder include, built in bind from the include's root view so that
   * the placeholder's own children are reachable through it.
   */
  @NonNull
  public final LayoutShimmerCommunityEducationArticlesDetailBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutTimeAndView;

  @NonNull
  public final ConstraintLayout layoutViewedGuide;

  @NonNull
  public final LinearLayout llTagAndTime;

  @NonNull
  public final LinearLayoutCompat llTagArticle;

  @NonNull
  public final TextView tvContentArticlesBonds;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBack;

  @NonNull
  public final AppCompatTextView tvViewCount;

  @NonNull
  public final TextView tvViewed;

  /**
   * Project WebView subclass; bind only locates it and loads no content into it.
   */
  @NonNull
  public final HorizontalDisableScrollWebView wedViewContentArticles;

  /**
   * Private, so every instance comes from bind with all sixteen children already found non-null.
   */
  private FragmentArticlesDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTitle, @NonNull AppCompatImageView imvArticle,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvEye,
      @NonNull LayoutShimmerCommunityEducationArticlesDetailBinding layoutShimmer,
      @NonNull ConstraintLayout layoutTimeAndView, @NonNull ConstraintLayout layoutViewedGuide,
      @NonNull LinearLayout llTagAndTime, @NonNull LinearLayoutCompat llTagArticle,
      @NonNull TextView tvContentArticlesBonds, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleBack,
      @NonNull AppCompatTextView tvViewCount, @NonNull TextView tvViewed,
      @NonNull HorizontalDisableScrollWebView wedViewContentArticles) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.imvArticle = imvArticle;
    this.imvBack = imvBack;
    this.imvEye = imvEye;
    this.layoutShimmer = layoutShimmer;
    this.layoutTimeAndView = layoutTimeAndView;
    this.layoutViewedGuide = layoutViewedGuide;
    this.llTagAndTime = llTagAndTime;
    this.llTagArticle = llTagArticle;
    this.tvContentArticlesBonds = tvContentArticlesBonds;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTitleBack = tvTitleBack;
    this.tvViewCount = tvViewCount;
    this.tvViewed = tvViewed;
    this.wedViewContentArticles = wedViewContentArticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is neither attached nor given container
   * layout params.
   */
  @NonNull
  public static FragmentArticlesDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent;
    // attaching is done by hand below when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_articles_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesDetailScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; the first null exits the block with id set to that view's id, so
    // once one view is missing the later views are never searched.
    missingId: {
      id = R.id.containerTitle;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.imvArticle;
      AppCompatImageView imvArticle = ViewBindings.findChildViewById(rootView, id);
      if (imvArticle == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvEye;
      AppCompatImageView imvEye = ViewBindings.findChildViewById(rootView, id);
      if (imvEye == null) {
        break missingId;
      }

      // The id looked up is layout_shimmer, which this binding exposes under the field name
      // layoutShimmer, so a search of the layout for the field name would not find it.
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Wrapping the include's root lets callers reach the placeholder's own views through
      // layoutShimmer.
      LayoutShimmerCommunityEducationArticlesDetailBinding binditlayoutShimmer = LayoutShimmerCommunityEducationArticlesDetailBinding.bind(layoutShimmer);

      id = R.id.layoutTimeAndView;
      ConstraintLayout layoutTimeAndView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeAndView == null) {
        break missingId;
      }

      id = R.id.layoutViewedGuide;
      ConstraintLayout layoutViewedGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewedGuide == null) {
        break missingId;
      }

      id = R.id.llTagAndTime;
      LinearLayout llTagAndTime = ViewBindings.findChildViewById(rootView, id);
      if (llTagAndTime == null) {
        break missingId;
      }

      id = R.id.llTagArticle;
      LinearLayoutCompat llTagArticle = ViewBindings.findChildViewById(rootView, id);
      if (llTagArticle == null) {
        break missingId;
      }

      id = R.id.tvContentArticlesBonds;
      TextView tvContentArticlesBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvContentArticlesBonds == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBack;
      AppCompatTextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      AppCompatTextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tvViewed;
      TextView tvViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvViewed == null) {
        break missingId;
      }

      id = R.id.wedViewContentArticles;
      HorizontalDisableScrollWebView wedViewContentArticles = ViewBindings.findChildViewById(rootView, id);
      if (wedViewContentArticles == null) {
        break missingId;
      }

      // The cast to ConstraintLayout depends on the layout's root element being that type; a
      // mismatch throws ClassCastException even when every child was found.
      return new FragmentArticlesDetailScreenBinding((ConstraintLayout) rootView, containerTitle,
          imvArticle, imvBack, imvEye, binditlayoutShimmer, layoutTimeAndView, layoutViewedGuide,
          llTagAndTime, llTagArticle, tvContentArticlesBonds, tvDate, tvTitle, tvTitleBack,
          tvViewCount, tvViewed, wedViewContentArticles);
    }
    // Only reached after a break; for example, a tree that lacks tvDate leaves id at R.id.tvDate,
    // and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
