/*
 * Binds the fragment_detail_portfilo layout to typed public fields. Its ConstraintLayout root
 * holds image views, a card, a header bar, a recycler list, several text views, a web view and an
 * included shimmer layout. inflate builds the tree and passes its root to bind, which looks up
 * thirteen ids in a fixed order. It either constructs the binding with all of them or throws,
 * naming the first one missing. The shimmer child gets its own nested binding, so its inner views
 * are reached through layoutShimmer.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDetailPortfiloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageDetailPortfolio;

  @NonNull
  public final AppCompatImageView ivGradient;

  @NonNull
  public final CardView layoutCardViewMain;

  @NonNull
  public final ConstraintLayout layoutHeaderControlBar;

  /**
   * Holds a nested binding rather than a view, so views of the included layout are reached as
   * layoutShimmer's own members; bind builds it from the view found under the layout_shimmer id.
   */
  @NonNull
  public final LayoutShimmerCommunityIdeasThematicPortfolioDetailBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvDetailPortfolio;

  @NonNull
  public final AppCompatTextView tvBackDetailPortfolio;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvMarketCap;

  @NonNull
  public final AppCompatTextView tvPercentReturn;

  @NonNull
  public final AppCompatTextView tvThematicImageTitle;

  @NonNull
  public final WebView wedViewDetail;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private FragmentDetailPortfiloBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageDetailPortfolio,
      @NonNull AppCompatImageView ivGradient, @NonNull CardView layoutCardViewMain,
      @NonNull ConstraintLayout layoutHeaderControlBar,
      @NonNull LayoutShimmerCommunityIdeasThematicPortfolioDetailBinding layoutShimmer,
      @NonNull RecyclerView rvDetailPortfolio, @NonNull AppCompatTextView tvBackDetailPortfolio,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvMarketCap,
      @NonNull AppCompatTextView tvPercentReturn, @NonNull AppCompatTextView tvThematicImageTitle,
      @NonNull WebView wedViewDetail) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageDetailPortfolio = imageDetailPortfolio;
    this.ivGradient = ivGradient;
    this.layoutCardViewMain = layoutCardViewMain;
    this.layoutHeaderControlBar = layoutHeaderControlBar;
    this.layoutShimmer = layoutShimmer;
    this.rvDetailPortfolio = rvDetailPortfolio;
    this.tvBackDetailPortfolio = tvBackDetailPortfolio;
    this.tvCompany = tvCompany;
    this.tvMarketCap = tvMarketCap;
    this.tvPercentReturn = tvPercentReturn;
    this.tvThematicImageTitle = tvThematicImageTitle;
    this.wedViewDetail = wedViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPortfiloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPortfiloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root pointing at the inflated view, since
    // inflating with attach set would return the parent instead; parent must be non-null whenever
    // attachToParent is true, or addView dereferences null.
    View root = inflater.inflate(R.layout.fragment_detail_portfilo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPortfiloBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run top to bottom and id is reassigned before each, so a break leaves id on the
    // first absent view; if every view up to ivGradient exists but layout_card_view_main does not,
    // the exception names layout_card_view_main and later ids are never searched.
    missingId: {
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDetailPortfolio;
      AppCompatImageView imageDetailPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailPortfolio == null) {
        break missingId;
      }

      id = R.id.ivGradient;
      AppCompatImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.layout_card_view_main;
      CardView layoutCardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardViewMain == null) {
        break missingId;
      }

      id = R.id.layoutHeaderControlBar;
      ConstraintLayout layoutHeaderControlBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderControlBar == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      // Fetched as a plain View because the included layout is represented by its own binding
      // class; any exception from that nested bind propagates out of this method before the
      // remaining outer ids are checked.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerCommunityIdeasThematicPortfolioDetailBinding binding_layoutShimmer = LayoutShimmerCommunityIdeasThematicPortfolioDetailBinding.bind(layoutShimmer);

      id = R.id.rvDetailPortfolio;
      RecyclerView rvDetailPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailPortfolio == null) {
        break missingId;
      }

      id = R.id.tvBackDetailPortfolio;
      AppCompatTextView tvBackDetailPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDetailPortfolio == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvCompany;
      AppCompatTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvMarketCap;
      AppCompatTextView tvMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCap == null) {
        break missingId;
      }

      id = R.id.tvPercentReturn;
      AppCompatTextView tvPercentReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentReturn == null) {
        break missingId;
      }

      id = R.id.tvThematicImageTitle;
      AppCompatTextView tvThematicImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThematicImageTitle == null) {
        break missingId;
      }

      id = R.id.wedViewDetail;
      WebView wedViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (wedViewDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type would raise
      // ClassCastException here, after all lookups succeeded.
      return new FragmentDetailPortfiloBinding((ConstraintLayout) rootView, imageBack,
          imageDetailPortfolio, ivGradient, layoutCardViewMain, layoutHeaderControlBar,
          binding_layoutShimmer, rvDetailPortfolio, tvBackDetailPortfolio, tvCompany, tvMarketCap,
          tvPercentReturn, tvThematicImageTitle, wedViewDetail);
    }
    // getResourceName turns the stored integer id into its full resource name for the message;
    // this line is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
