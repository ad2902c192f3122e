/*
 * Holds typed references to the views of the CFD trade-ticket screen layout, so callers can reach
 * them without findViewById. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which resolves
 * every required child by id in a fixed order and hands the results to the private constructor.
 * Included sub-layouts are wrapped in their own binding classes, so their inner views are reached
 * through those fields. A binding is created only when every listed view is found; otherwise bind
 * throws and no partial binding is returned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixConstraintLayout;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;

/**
 * Every field is final and set once by the constructor, which only bind calls, so an instance
 * never changes which views it points to.
 */
public final class FragmentTradeTicketCFDScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is typed as
   * FixConstraintLayout rather than plain View.
   */
  @NonNull
  private final FixConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctContentTradeTicketBottomCFD;

  @NonNull
  public final FragmentContainerView frgCounterInfoCFD;

  /**
   * Wraps the included header layout; its inner views are reached through this nested binding
   * rather than through fields of this class.
   */
  @NonNull
  public final ItemHeaderSymbolMarketBinding iclLayoutHeaderTradeTicketCFD;

  @NonNull
  public final LayoutDelayPriceLabelBinding layoutDelayPriceLabel;

  /**
   * This field and layoutShimmerPagerTicketCFD share one binding type but are bound to two
   * different included views, each found by its own id.
   */
  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmerPagerTicketCFD;

  @NonNull
  public final LinearLayout llContentBuySell;

  @NonNull
  public final ConstraintLayout llTabLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ViewPager2 pagerTradeTicketCFD;

  @NonNull
  public final TabLayout tabLayoutTradeTicketCFD;

  @NonNull
  public final CustomMaterialToggleButton tvBuy;

  @NonNull
  public final TextView tvPlaceBuySell;

  @NonNull
  public final CustomMaterialToggleButton tvSell;

  @NonNull
  public final CustomMaterialToggleButton tvSortSell;

  @NonNull
  public final View viewEquities;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentTradeTicketCFDScreenBinding(@NonNull FixConstraintLayout rootView,
      @NonNull ConstraintLayout ctContentTradeTicketBottomCFD,
      @NonNull FragmentContainerView frgCounterInfoCFD,
      @NonNull ItemHeaderSymbolMarketBinding iclLayoutHeaderTradeTicketCFD,
      @NonNull LayoutDelayPriceLabelBinding layoutDelayPriceLabel,
      @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull LayoutShimmerListBinding layoutShimmerPagerTicketCFD,
      @NonNull LinearLayout llContentBuySell, @NonNull ConstraintLayout llTabLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ViewPager2 pagerTradeTicketCFD,
      @NonNull TabLayout tabLayoutTradeTicketCFD, @NonNull CustomMaterialToggleButton tvBuy,
      @NonNull TextView tvPlaceBuySell, @NonNull CustomMaterialToggleButton tvSell,
      @NonNull CustomMaterialToggleButton tvSortSell, @NonNull View viewEquities) {
    this.rootView = rootView;
    this.ctContentTradeTicketBottomCFD = ctContentTradeTicketBottomCFD;
    this.frgCounterInfoCFD = frgCounterInfoCFD;
    this.iclLayoutHeaderTradeTicketCFD = iclLayoutHeaderTradeTicketCFD;
    this.layoutDelayPriceLabel = layoutDelayPriceLabel;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerPagerTicketCFD = layoutShimmerPagerTicketCFD;
    this.llContentBuySell = llContentBuySell;
    this.llTabLayout = llTabLayout;
    this.nestedScrollView = nestedScrollView;
    this.pagerTradeTicketCFD = pagerTradeTicketCFD;
    this.tabLayoutTradeTicketCFD = tabLayoutTradeTicketCFD;
    this.tvBuy = tvBuy;
    this.tvPlaceBuySell = tvPlaceBuySell;
    this.tvSell = tvSell;
    this.tvSortSell = tvSortSell;
    this.viewEquities = viewEquities;
  }

  @Override
  @NonNull
  public FixConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeTicketCFDScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no layout params derived from one; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeTicketCFDScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the parent only supplies layout
    // params here. Attaching is left to the addView below, which keeps inflate returning the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_trade_ticket_c_f_d_screen, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeTicketCFDScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; a
    // successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.ctContentTradeTicketBottomCFD;
      ConstraintLayout ctContentTradeTicketBottomCFD = ViewBindings.findChildViewById(rootView, id);
      if (ctContentTradeTicketBottomCFD == null) {
        break missingId;
      }

      id = R.id.frgCounterInfoCFD;
      FragmentContainerView frgCounterInfoCFD = ViewBindings.findChildViewById(rootView, id);
      if (frgCounterInfoCFD == null) {
        break missingId;
      }

      id = R.id.iclLayoutHeaderTradeTicketCFD;
      // Included layouts are first found as a plain View and then wrapped by that layout's own
      // bind call.
      View iclLayoutHeaderTradeTicketCFD = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutHeaderTradeTicketCFD == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBinding binding_iclLayoutHeaderTradeTicketCFD = ItemHeaderSymbolMarketBinding.bind(iclLayoutHeaderTradeTicketCFD);

      id = R.id.layoutDelayPriceLabel;
      View layoutDelayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelayPriceLabel == null) {
        break missingId;
      }
      LayoutDelayPriceLabelBinding binding_layoutDelayPriceLabel = LayoutDelayPriceLabelBinding.bind(layoutDelayPriceLabel);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.layoutShimmerPagerTicketCFD;
      View layoutShimmerPagerTicketCFD = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerPagerTicketCFD == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmerPagerTicketCFD = LayoutShimmerListBinding.bind(layoutShimmerPagerTicketCFD);

      id = R.id.llContentBuySell;
      LinearLayout llContentBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llContentBuySell == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      ConstraintLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pagerTradeTicketCFD;
      ViewPager2 pagerTradeTicketCFD = ViewBindings.findChildViewById(rootView, id);
      if (pagerTradeTicketCFD == null) {
        break missingId;
      }

      id = R.id.tabLayoutTradeTicketCFD;
      TabLayout tabLayoutTradeTicketCFD = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTradeTicketCFD == null) {
        break missingId;
      }

      // tvBuy and tvSell take their ids from a separate R class rather than this module's R, so
      // these lookups succeed only if those ids match the ids in the inflated layout.
      id = au.com.poems.b2b.R.id.tvBuy;
      CustomMaterialToggleButton tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPlaceBuySell;
      TextView tvPlaceBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBuySell == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      CustomMaterialToggleButton tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvSortSell;
      CustomMaterialToggleButton tvSortSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSell == null) {
        break missingId;
      }

      id = R.id.viewEquities;
      View viewEquities = ViewBindings.findChildViewById(rootView, id);
      if (viewEquities == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FixConstraintLayout. A root of any other type
      // fails with ClassCastException, and only after all child lookups have succeeded.
      return new FragmentTradeTicketCFDScreenBinding((FixConstraintLayout) rootView,
          ctContentTradeTicketBottomCFD, frgCounterInfoCFD, binding_iclLayoutHeaderTradeTicketCFD,
          binding_layoutDelayPriceLabel, binding_layoutShimmer, binding_layoutShimmerPagerTicketCFD,
          llContentBuySell, llTabLayout, nestedScrollView, pagerTradeTicketCFD, tabLayoutTradeTicketCFD,
          tvBuy, tvPlaceBuySell, tvSell, tvSortSell, viewEquities);
    }
    // getResourceName turns the int id into its full resource name in the package:type/entry form,
    // for example ending in id/tvSortSell, so the message names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
