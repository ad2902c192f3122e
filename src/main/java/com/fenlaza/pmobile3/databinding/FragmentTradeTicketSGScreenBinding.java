/*
 * Binds the trade ticket screen layout to typed fields, so callers reach its buy, sell and short
 * sell toggles, tabbed pager, estimate rows and fragment containers without repeated lookups. Both
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * resolves every required view by id in a fixed order. It then either builds one immutable holder
 * or throws, naming the first id it could not find. Included layouts are wrapped in their own
 * binding objects, so bind also depends on those inner layouts having their views.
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
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always reflects the single view tree it was bound to, and a fresh inflation
 * needs a fresh bind.
 */
public final class FragmentTradeTicketSGScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower
   * FixConstraintLayout type.
   */
  @NonNull
  private final FixConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerPreMarket;

  /**
   * This is the same object as rootView: bind casts the root instead of looking it up, because the
   * child search never matches the root itself.
   */
  @NonNull
  public final FixConstraintLayout ctContainerMain;

  @NonNull
  public final LinearLayout ctContentEstimated;

  @NonNull
  public final ConstraintLayout ctContentTradeTicketBottom;

  @NonNull
  public final FragmentContainerView frgCounterInfoStock;

  @NonNull
  public final ItemHeaderSymbolMarketBinding iclLayoutHeaderTradeTicket;

  @NonNull
  public final LayoutTooltipTradeUnitShareTicketBinding iclToolTip;

  /**
   * layoutBrokerage, layoutEstimatedTotal, layoutGrossContract and layoutOtherFees share one
   * binding type. Each wraps its own included copy of that layout, so their inner views are
   * distinct objects.
   */
  @NonNull
  public final LayoutEstimatedItemBinding layoutBrokerage;

  @NonNull
  public final LayoutDelayPriceLabelBinding layoutDelayPriceLabel;

  @NonNull
  public final LayoutEstimatedItemBinding layoutEstimatedTotal;

  @NonNull
  public final LayoutEstimatedItemBinding layoutGrossContract;

  @NonNull
  public final LayoutEstimatedItemBinding layoutOtherFees;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final LinearLayout llContentBuySell;

  @NonNull
  public final ViewPager2 pagerTradeTicketSG;

  @NonNull
  public final View preMarketDivider;

  @NonNull
  public final NestedScrollView scrollTradeTicket;

  @NonNull
  public final TabLayout tabLayoutTradeTicketSG;

  /**
   * Found through an id from another package's R class; see the note in bind.
   */
  @NonNull
  public final CustomMaterialToggleButton tvBuy;

  @NonNull
  public final TextView tvPlaceBuySell;

  @NonNull
  public final CustomMaterialToggleButton tvSell;

  @NonNull
  public final CustomMaterialToggleButton tvShortSell;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewSpace;

  /**
   * Receives views that bind has already found and null-checked, in field order. It does no checks
   * of its own, so it relies on bind being its only caller.
   */
  private FragmentTradeTicketSGScreenBinding(@NonNull FixConstraintLayout rootView,
      @NonNull FragmentContainerView containerPreMarket,
      @NonNull FixConstraintLayout ctContainerMain, @NonNull LinearLayout ctContentEstimated,
      @NonNull ConstraintLayout ctContentTradeTicketBottom,
      @NonNull FragmentContainerView frgCounterInfoStock,
      @NonNull ItemHeaderSymbolMarketBinding iclLayoutHeaderTradeTicket,
      @NonNull LayoutTooltipTradeUnitShareTicketBinding iclToolTip,
      @NonNull LayoutEstimatedItemBinding layoutBrokerage,
      @NonNull LayoutDelayPriceLabelBinding layoutDelayPriceLabel,
      @NonNull LayoutEstimatedItemBinding layoutEstimatedTotal,
      @NonNull LayoutEstimatedItemBinding layoutGrossContract,
      @NonNull LayoutEstimatedItemBinding layoutOtherFees,
      @NonNull LayoutShimmerListBinding layoutShimmer, @NonNull LinearLayout llContentBuySell,
      @NonNull ViewPager2 pagerTradeTicketSG, @NonNull View preMarketDivider,
      @NonNull NestedScrollView scrollTradeTicket, @NonNull TabLayout tabLayoutTradeTicketSG,
      @NonNull CustomMaterialToggleButton tvBuy, @NonNull TextView tvPlaceBuySell,
      @NonNull CustomMaterialToggleButton tvSell, @NonNull CustomMaterialToggleButton tvShortSell,
      @NonNull View viewOverlay, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.containerPreMarket = containerPreMarket;
    this.ctContainerMain = ctContainerMain;
    this.ctContentEstimated = ctContentEstimated;
    this.ctContentTradeTicketBottom = ctContentTradeTicketBottom;
    this.frgCounterInfoStock = frgCounterInfoStock;
    this.iclLayoutHeaderTradeTicket = iclLayoutHeaderTradeTicket;
    this.iclToolTip = iclToolTip;
    this.layoutBrokerage = layoutBrokerage;
    this.layoutDelayPriceLabel = layoutDelayPriceLabel;
    this.layoutEstimatedTotal = layoutEstimatedTotal;
    this.layoutGrossContract = layoutGrossContract;
    this.layoutOtherFees = layoutOtherFees;
    this.layoutShimmer = layoutShimmer;
    this.llContentBuySell = llContentBuySell;
    this.pagerTradeTicketSG = pagerTradeTicketSG;
    this.preMarketDivider = preMarketDivider;
    this.scrollTradeTicket = scrollTradeTicket;
    this.tabLayoutTradeTicketSG = tabLayoutTradeTicketSG;
    this.tvBuy = tvBuy;
    this.tvPlaceBuySell = tvPlaceBuySell;
    this.tvSell = tvSell;
    this.tvShortSell = tvShortSell;
    this.viewOverlay = viewOverlay;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns exactly the view that was passed to bind.
   */
  @Override
  @NonNull
  public FixConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentTradeTicketSGScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeTicketSGScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false, so the inflater can build layout
    // params for the root from it; attaching is then done by hand. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_ticket_s_g_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Fails fast. The first absent view stops the search, later ids are never checked, and the error
   * names only that one view.
   */
  @NonNull
  public static FragmentTradeTicketSGScreenBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that failed and can be
    // named in the exception.
    int id;
    // Every null check breaks out of this labelled block to the shared throw below; only reaching
    // the return skips it.
    missingId: {
      id = R.id.containerPreMarket;
      // findChildViewById searches the root's descendants but not the root, and it returns null
      // when the root is not a ViewGroup.
      FragmentContainerView containerPreMarket = ViewBindings.findChildViewById(rootView, id);
      if (containerPreMarket == null) {
        break missingId;
      }
      // No lookup happens here because the root is the main container. A root that is not a
      // FixConstraintLayout throws ClassCastException at this cast rather than the missing-id
      // error.
      FixConstraintLayout ctContainerMain = (FixConstraintLayout) rootView;

      id = R.id.ctContentEstimated;
      LinearLayout ctContentEstimated = ViewBindings.findChildViewById(rootView, id);
      if (ctContentEstimated == null) {
        break missingId;
      }

      id = R.id.ctContentTradeTicketBottom;
      ConstraintLayout ctContentTradeTicketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctContentTradeTicketBottom == null) {
        break missingId;
      }

      id = R.id.frgCounterInfoStock;
      FragmentContainerView frgCounterInfoStock = ViewBindings.findChildViewById(rootView, id);
      if (frgCounterInfoStock == null) {
        break missingId;
      }

      id = R.id.iclLayoutHeaderTradeTicket;
      // Found as a plain View and then wrapped by the nested binding's bind. Any failure inside
      // that nested bind propagates from that call, not from the throw at the end of this method.
      View iclLayoutHeaderTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutHeaderTradeTicket == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBinding binding_iclLayoutHeaderTradeTicket = ItemHeaderSymbolMarketBinding.bind(iclLayoutHeaderTradeTicket);

      id = R.id.iclToolTip;
      View iclToolTip = ViewBindings.findChildViewById(rootView, id);
      if (iclToolTip == null) {
        break missingId;
      }
      LayoutTooltipTradeUnitShareTicketBinding binding_iclToolTip = LayoutTooltipTradeUnitShareTicketBinding.bind(iclToolTip);

      id = R.id.layoutBrokerage;
      View layoutBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrokerage == null) {
        break missingId;
      }
      LayoutEstimatedItemBinding binding_layoutBrokerage = LayoutEstimatedItemBinding.bind(layoutBrokerage);

      id = R.id.layoutDelayPriceLabel;
      View layoutDelayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelayPriceLabel == null) {
        break missingId;
      }
      LayoutDelayPriceLabelBinding binding_layoutDelayPriceLabel = LayoutDelayPriceLabelBinding.bind(layoutDelayPriceLabel);

      id = R.id.layoutEstimatedTotal;
      View layoutEstimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimatedTotal == null) {
        break missingId;
      }
      LayoutEstimatedItemBinding binding_layoutEstimatedTotal = LayoutEstimatedItemBinding.bind(layoutEstimatedTotal);

      id = R.id.layoutGrossContract;
      View layoutGrossContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrossContract == null) {
        break missingId;
      }
      LayoutEstimatedItemBinding binding_layoutGrossContract = LayoutEstimatedItemBinding.bind(layoutGrossContract);

      id = R.id.layoutOtherFees;
      View layoutOtherFees = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherFees == null) {
        break missingId;
      }
      LayoutEstimatedItemBinding binding_layoutOtherFees = LayoutEstimatedItemBinding.bind(layoutOtherFees);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.llContentBuySell;
      LinearLayout llContentBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llContentBuySell == null) {
        break missingId;
      }

      id = R.id.pagerTradeTicketSG;
      ViewPager2 pagerTradeTicketSG = ViewBindings.findChildViewById(rootView, id);
      if (pagerTradeTicketSG == null) {
        break missingId;
      }

      id = R.id.preMarketDivider;
      View preMarketDivider = ViewBindings.findChildViewById(rootView, id);
      if (preMarketDivider == null) {
        break missingId;
      }

      id = R.id.scrollTradeTicket;
      NestedScrollView scrollTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (scrollTradeTicket == null) {
        break missingId;
      }

      id = R.id.tabLayoutTradeTicketSG;
      TabLayout tabLayoutTradeTicketSG = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTradeTicketSG == null) {
        break missingId;
      }

      // This id comes from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R. The lookup succeeds only if
      // that constant equals the id on the button in this layout. Otherwise bind fails here and
      // names tvBuy.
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

      // Like tvBuy, this id comes from the other package's R class and only matches if that
      // constant equals this layout's id.
      id = au.com.poems.b2b.R.id.tvSell;
      CustomMaterialToggleButton tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // Unlike its two toggle neighbours, this one uses this package's R.
      id = R.id.tvShortSell;
      CustomMaterialToggleButton tvShortSell = ViewBindings.findChildViewById(rootView, id);
      if (tvShortSell == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already passed as
      // ctContainerMain, so both fields always refer to one view.
      return new FragmentTradeTicketSGScreenBinding((FixConstraintLayout) rootView, containerPreMarket,
          ctContainerMain, ctContentEstimated, ctContentTradeTicketBottom, frgCounterInfoStock,
          binding_iclLayoutHeaderTradeTicket, binding_iclToolTip, binding_layoutBrokerage,
          binding_layoutDelayPriceLabel, binding_layoutEstimatedTotal, binding_layoutGrossContract,
          binding_layoutOtherFees, binding_layoutShimmer, llContentBuySell, pagerTradeTicketSG,
          preMarketDivider, scrollTradeTicket, tabLayoutTradeTicketSG, tvBuy, tvPlaceBuySell,
          tvSell, tvShortSell, viewOverlay, viewSpace);
    }
    // getResourceName turns the failing int into a package:type/name string for the message. If
    // these resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. For example, if the short sell toggle
    // were absent, the message would end in tvShortSell.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
