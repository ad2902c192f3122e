/*
 * Binds a market screen: a ConstraintLayout root with a top bar, landscape and portrait exchange
 * containers, change and percent-change toggles, a sort label, a switch, and list and shimmer
 * sections. bind looks up each direct view by ID. For the four included layouts, it finds the
 * include's root view and passes it to that nested binding's own bind. A missing outer ID aborts
 * with a NullPointerException naming that ID. Anything a nested bind throws is not caught here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class MarketTopBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views, so their
   * inner views are reached through these fields.
   */
  @NonNull
  public final ItemTypeColumnAmountBinding iclHeaderMarketTopPt;

  @NonNull
  public final FragmentWatchListTabBinding iclListMarketTop;

  @NonNull
  public final AppCompatImageView imgChangeFormatView;

  @NonNull
  public final AppCompatImageView imgRotateDetailMarketTop;

  @NonNull
  public final SingleSelectToggleGroup layoutChangeAndPCTChange;

  @NonNull
  public final LinearLayout layoutExchangeLands;

  @NonNull
  public final LinearLayout layoutExchangePortrait;

  /**
   * Both shimmer placeholders are held as nested bindings, not as plain views.
   */
  @NonNull
  public final LayoutMarketGridShimmerBinding layoutGridShimmer;

  @NonNull
  public final LayoutListShimmerBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutTopBarMarketTop;

  @NonNull
  public final ConstraintLayout marketTopContainer;

  @NonNull
  public final CustomSwitch swItemCommon;

  @NonNull
  public final AppCompatTextView tvBackMarketTop;

  @NonNull
  public final CustomMaterialToggleButton tvChangeMarketTop;

  @NonNull
  public final CustomMaterialToggleButton tvPCTChangeMarketTop;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final AppCompatTextView tvSortByMarketTop;

  @NonNull
  public final TextView tvWarrants;

  /**
   * Only stores the views and nested bindings that bind has already resolved. The parameter order
   * must match the argument order in bind.
   */
  private MarketTopBaseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ItemTypeColumnAmountBinding iclHeaderMarketTopPt,
      @NonNull FragmentWatchListTabBinding iclListMarketTop,
      @NonNull AppCompatImageView imgChangeFormatView,
      @NonNull AppCompatImageView imgRotateDetailMarketTop,
      @NonNull SingleSelectToggleGroup layoutChangeAndPCTChange,
      @NonNull LinearLayout layoutExchangeLands, @NonNull LinearLayout layoutExchangePortrait,
      @NonNull LayoutMarketGridShimmerBinding layoutGridShimmer,
      @NonNull LayoutListShimmerBinding layoutShimmer,
      @NonNull ConstraintLayout layoutTopBarMarketTop,
      @NonNull ConstraintLayout marketTopContainer, @NonNull CustomSwitch swItemCommon,
      @NonNull AppCompatTextView tvBackMarketTop,
      @NonNull CustomMaterialToggleButton tvChangeMarketTop,
      @NonNull CustomMaterialToggleButton tvPCTChangeMarketTop,
      @NonNull AppCompatTextView tvPageNotData, @NonNull AppCompatTextView tvSortByMarketTop,
      @NonNull TextView tvWarrants) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iclHeaderMarketTopPt = iclHeaderMarketTopPt;
    this.iclListMarketTop = iclListMarketTop;
    this.imgChangeFormatView = imgChangeFormatView;
    this.imgRotateDetailMarketTop = imgRotateDetailMarketTop;
    this.layoutChangeAndPCTChange = layoutChangeAndPCTChange;
    this.layoutExchangeLands = layoutExchangeLands;
    this.layoutExchangePortrait = layoutExchangePortrait;
    this.layoutGridShimmer = layoutGridShimmer;
    this.layoutShimmer = layoutShimmer;
    this.layoutTopBarMarketTop = layoutTopBarMarketTop;
    this.marketTopContainer = marketTopContainer;
    this.swItemCommon = swItemCommon;
    this.tvBackMarketTop = tvBackMarketTop;
    this.tvChangeMarketTop = tvChangeMarketTop;
    this.tvPCTChangeMarketTop = tvPCTChangeMarketTop;
    this.tvPageNotData = tvPageNotData;
    this.tvSortByMarketTop = tvSortByMarketTop;
    this.tvWarrants = tvWarrants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTopBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTopBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only lends layout params, and addView attaches
    // the root when attachToParent is true.
    View root = inflater.inflate(R.layout.market_top_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTopBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID that failed. The order
    // below is the order of reporting: if both btnBack and tvWarrants are absent, the error names
    // btnBack.
    missingId: {
      // This ID is taken from a different R class than every other lookup here, so the back view
      // must carry that ID to be found.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iclHeaderMarketTopPt;
      // The include is found as a plain View by the include's ID. Its typed contents come from the
      // nested binding, not from this lookup.
      View iclHeaderMarketTopPt = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderMarketTopPt == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining outer lookups. A failure inside the
      // header include therefore surfaces before any later outer ID is checked.
      ItemTypeColumnAmountBinding binding_iclHeaderMarketTopPt = ItemTypeColumnAmountBinding.bind(iclHeaderMarketTopPt);

      id = R.id.iclListMarketTop;
      View iclListMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (iclListMarketTop == null) {
        break missingId;
      }
      // Same pattern for the list include: find its root, then bind it with its own binding class.
      FragmentWatchListTabBinding binding_iclListMarketTop = FragmentWatchListTabBinding.bind(iclListMarketTop);

      id = R.id.imgChangeFormatView;
      AppCompatImageView imgChangeFormatView = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeFormatView == null) {
        break missingId;
      }

      id = R.id.imgRotateDetailMarketTop;
      AppCompatImageView imgRotateDetailMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (imgRotateDetailMarketTop == null) {
        break missingId;
      }

      id = R.id.layoutChangeAndPCTChange;
      // A typed lookup. If the view at this ID is not a SingleSelectToggleGroup, the assignment
      // throws ClassCastException.
      SingleSelectToggleGroup layoutChangeAndPCTChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAndPCTChange == null) {
        break missingId;
      }

      id = R.id.layoutExchangeLands;
      LinearLayout layoutExchangeLands = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangeLands == null) {
        break missingId;
      }

      id = R.id.layoutExchangePortrait;
      LinearLayout layoutExchangePortrait = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangePortrait == null) {
        break missingId;
      }

      // The ID name differs in style from the field name. The lookup goes by the ID alone, so the
      // layout's ID is what must match.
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
      // findChildViewById searches only under rootView, so an ID name also used in other layouts
      // still resolves to the view inside this one.
      LayoutListShimmerBinding binding_layoutShimmer = LayoutListShimmerBinding.bind(layoutShimmer);

      id = R.id.layoutTopBarMarketTop;
      ConstraintLayout layoutTopBarMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarMarketTop == null) {
        break missingId;
      }

      id = R.id.market_top_container;
      ConstraintLayout marketTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketTopContainer == null) {
        break missingId;
      }

      id = R.id.swItemCommon;
      CustomSwitch swItemCommon = ViewBindings.findChildViewById(rootView, id);
      if (swItemCommon == null) {
        break missingId;
      }

      id = R.id.tvBackMarketTop;
      AppCompatTextView tvBackMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMarketTop == null) {
        break missingId;
      }

      id = R.id.tvChangeMarketTop;
      CustomMaterialToggleButton tvChangeMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMarketTop == null) {
        break missingId;
      }

      id = R.id.tvPCTChangeMarketTop;
      CustomMaterialToggleButton tvPCTChangeMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPCTChangeMarketTop == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.tvSortByMarketTop;
      AppCompatTextView tvSortByMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByMarketTop == null) {
        break missingId;
      }

      id = R.id.tvWarrants;
      TextView tvWarrants = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrants == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded. The root is cast to
      // ConstraintLayout, and the arguments must stay in the constructor's parameter order.
      return new MarketTopBaseFragmentBinding((ConstraintLayout) rootView, btnBack,
          binding_iclHeaderMarketTopPt, binding_iclListMarketTop, imgChangeFormatView,
          imgRotateDetailMarketTop, layoutChangeAndPCTChange, layoutExchangeLands,
          layoutExchangePortrait, binding_layoutGridShimmer, binding_layoutShimmer,
          layoutTopBarMarketTop, marketTopContainer, swItemCommon, tvBackMarketTop, tvChangeMarketTop,
          tvPCTChangeMarketTop, tvPageNotData, tvSortByMarketTop, tvWarrants);
    }
    // Reached only through a break. getResourceName turns the failed id into its qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
