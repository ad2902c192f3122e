/*
 * Holds typed references to the views of the market_ut_top_base_screen layout, so callers reach
 * them without repeated lookups. A caller gets an instance in one of two ways: through inflate,
 * which inflates the layout and hands its new root to bind, or by calling bind on a view that is
 * already inflated. bind resolves each required id under the root in a fixed order and wraps four
 * included subtrees in their own binding classes. It passes everything to the private constructor,
 * or throws NullPointerException naming the first id it could not find. Every field is final, so
 * an instance describes one view tree for its whole life.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class MarketUtTopBaseScreenBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot; bind fills it by casting its own
   * argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * A nested binding rather than a view, as are iclListMarketTop, layoutGridShimmer and
   * layoutShimmer: bind wraps the subtree found under this id, and callers reach its children
   * through this object.
   */
  @NonNull
  public final ItemTypePerformingAmountBinding iclHeaderMarketTopPt;

  @NonNull
  public final FragmentWatchListTabBinding iclListMarketTop;

  @NonNull
  public final ImageView imgChangeFormatView;

  @NonNull
  public final ImageView imgRotateDetailMarketTop;

  @NonNull
  public final SingleSelectToggleGroup layoutChangeAndPCTChange;

  @NonNull
  public final LinearLayout layoutExchangeLands;

  @NonNull
  public final LayoutMarketGridShimmerBinding layoutGridShimmer;

  @NonNull
  public final LayoutListShimmerBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutTopBarMarketTop;

  @NonNull
  public final LinearLayoutCompat llTabTopBaseUT;

  @NonNull
  public final ConstraintLayout marketTopUtContainer;

  @NonNull
  public final TextView tvBackMarketTop;

  @NonNull
  public final AppCompatTextView tvChangePercentUT;

  @NonNull
  public final AppCompatTextView tvChangeUT;

  @NonNull
  public final CustomMaterialToggleButton tvDailyMarketTop;

  @NonNull
  public final CustomMaterialToggleButton tvMonthlyMarketTop;

  @NonNull
  public final CustomMaterialToggleButton tvWeeklyMarketTop;

  @NonNull
  public final View viewLineTopBaseUT;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so it stores the
   * references without checking them again.
   */
  private MarketUtTopBaseScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ItemTypePerformingAmountBinding iclHeaderMarketTopPt,
      @NonNull FragmentWatchListTabBinding iclListMarketTop, @NonNull ImageView imgChangeFormatView,
      @NonNull ImageView imgRotateDetailMarketTop,
      @NonNull SingleSelectToggleGroup layoutChangeAndPCTChange,
      @NonNull LinearLayout layoutExchangeLands,
      @NonNull LayoutMarketGridShimmerBinding layoutGridShimmer,
      @NonNull LayoutListShimmerBinding layoutShimmer,
      @NonNull ConstraintLayout layoutTopBarMarketTop,
      @NonNull LinearLayoutCompat llTabTopBaseUT,
      @NonNull ConstraintLayout marketTopUtContainer, @NonNull TextView tvBackMarketTop,
      @NonNull AppCompatTextView tvChangePercentUT, @NonNull AppCompatTextView tvChangeUT,
      @NonNull CustomMaterialToggleButton tvDailyMarketTop,
      @NonNull CustomMaterialToggleButton tvMonthlyMarketTop,
      @NonNull CustomMaterialToggleButton tvWeeklyMarketTop, @NonNull View viewLineTopBaseUT) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iclHeaderMarketTopPt = iclHeaderMarketTopPt;
    this.iclListMarketTop = iclListMarketTop;
    this.imgChangeFormatView = imgChangeFormatView;
    this.imgRotateDetailMarketTop = imgRotateDetailMarketTop;
    this.layoutChangeAndPCTChange = layoutChangeAndPCTChange;
    this.layoutExchangeLands = layoutExchangeLands;
    this.layoutGridShimmer = layoutGridShimmer;
    this.layoutShimmer = layoutShimmer;
    this.layoutTopBarMarketTop = layoutTopBarMarketTop;
    this.llTabTopBaseUT = llTabTopBaseUT;
    this.marketTopUtContainer = marketTopUtContainer;
    this.tvBackMarketTop = tvBackMarketTop;
    this.tvChangePercentUT = tvChangePercentUT;
    this.tvChangeUT = tvChangeUT;
    this.tvDailyMarketTop = tvDailyMarketTop;
    this.tvMonthlyMarketTop = tvMonthlyMarketTop;
    this.tvWeeklyMarketTop = tvWeeklyMarketTop;
    this.viewLineTopBaseUT = viewLineTopBaseUT;
  }

  /**
   * Returns the same object bind received as its root; after inflate, that is the layout's freshly
   * inflated top view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters have no container to resolve against, and the
   * view is left unattached.
   */
  @NonNull
  public static MarketUtTopBaseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketUtTopBaseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own top view rather than
    // parent, which is the root bind expects.
    View root = inflater.inflate(R.layout.market_ut_top_base_screen, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called directly and
    // throws NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketUtTopBaseScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labelled block leaves id naming
    // the view that was not found, and control skips straight to the error path below.
    missingId: {
      // Some ids here come from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R. Both must refer
      // to ids in the same inflated layout for the lookup to succeed.
      id = au.com.poems.b2b.R.id.btnBack;
      // findChildViewById is generic, so the cast happens at this assignment; a view of another
      // class under this id throws ClassCastException here rather than returning null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iclHeaderMarketTopPt;
      View iclHeaderMarketTopPt = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderMarketTopPt == null) {
        break missingId;
      }
      // The included view is passed to its binding's bind right after its null check, so the
      // nested binding is built before any later id is looked up.
      ItemTypePerformingAmountBinding binding_iclHeaderMarketTopPt = ItemTypePerformingAmountBinding.bind(iclHeaderMarketTopPt);

      id = R.id.iclListMarketTop;
      View iclListMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (iclListMarketTop == null) {
        break missingId;
      }
      FragmentWatchListTabBinding binding_iclListMarketTop = FragmentWatchListTabBinding.bind(iclListMarketTop);

      id = R.id.imgChangeFormatView;
      ImageView imgChangeFormatView = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeFormatView == null) {
        break missingId;
      }

      id = R.id.imgRotateDetailMarketTop;
      ImageView imgRotateDetailMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (imgRotateDetailMarketTop == null) {
        break missingId;
      }

      id = R.id.layoutChangeAndPCTChange;
      SingleSelectToggleGroup layoutChangeAndPCTChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAndPCTChange == null) {
        break missingId;
      }

      id = R.id.layoutExchangeLands;
      LinearLayout layoutExchangeLands = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangeLands == null) {
        break missingId;
      }

      id = R.id.layout_grid_shimmer;
      View layoutGridShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridShimmer == null) {
        break missingId;
      }
      LayoutMarketGridShimmerBinding binding_layoutGridShimmer = LayoutMarketGridShimmerBinding.bind(layoutGridShimmer);

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutListShimmerBinding binding_layoutShimmer = LayoutListShimmerBinding.bind(layoutShimmer);

      id = R.id.layoutTopBarMarketTop;
      ConstraintLayout layoutTopBarMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarMarketTop == null) {
        break missingId;
      }

      id = R.id.llTabTopBaseUT;
      LinearLayoutCompat llTabTopBaseUT = ViewBindings.findChildViewById(rootView, id);
      if (llTabTopBaseUT == null) {
        break missingId;
      }

      id = R.id.market_top_ut_container;
      ConstraintLayout marketTopUtContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketTopUtContainer == null) {
        break missingId;
      }

      id = R.id.tvBackMarketTop;
      TextView tvBackMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMarketTop == null) {
        break missingId;
      }

      id = R.id.tvChangePercentUT;
      AppCompatTextView tvChangePercentUT = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentUT == null) {
        break missingId;
      }

      id = R.id.tvChangeUT;
      AppCompatTextView tvChangeUT = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUT == null) {
        break missingId;
      }

      // The daily, monthly and weekly toggle ids come from the same second R class as btnBack,
      // while the rest use this app's R.
      id = au.com.poems.b2b.R.id.tvDailyMarketTop;
      CustomMaterialToggleButton tvDailyMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMarketTop == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMonthlyMarketTop;
      CustomMaterialToggleButton tvMonthlyMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyMarketTop == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvWeeklyMarketTop;
      CustomMaterialToggleButton tvWeeklyMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyMarketTop == null) {
        break missingId;
      }

      id = R.id.viewLineTopBaseUT;
      View viewLineTopBaseUT = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTopBaseUT == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast still throws ClassCastException
      // if bind was given a root that is not a ConstraintLayout.
      return new MarketUtTopBaseScreenBinding((ConstraintLayout) rootView, btnBack,
          binding_iclHeaderMarketTopPt, binding_iclListMarketTop, imgChangeFormatView,
          imgRotateDetailMarketTop, layoutChangeAndPCTChange, layoutExchangeLands,
          binding_layoutGridShimmer, binding_layoutShimmer, layoutTopBarMarketTop, llTabTopBaseUT,
          marketTopUtContainer, tvBackMarketTop, tvChangePercentUT, tvChangeUT, tvDailyMarketTop,
          tvMonthlyMarketTop, tvWeeklyMarketTop, viewLineTopBaseUT);
    }
    // Example: if imgChangeFormatView is absent, the first five lookups pass, id stays at
    // R.id.imgChangeFormatView, and getResourceName yields its package:id/entry name for the
    // message; only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
