/*
 * Binds the bond trade ticket screen layout to typed fields. inflate builds the tree from
 * R.layout.fragment_trade_ticket_bond_screen and passes its root to bind. bind uses the root
 * itself as the main container, looks up twenty-one required descendants by ID, and wraps the
 * twelve included sub-layouts in their own binding classes. Some of those classes are shared: both
 * indicative price and yield use LayoutTbsAmountBinding, and both estimated rows use
 * LayoutEstimatedItemBinding. The finished object exposes every view and nested binding as a
 * public final field. Any missing view stops binding with an exception naming its ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixConstraintLayout;

public final class FragmentTradeTicketBondScreenBinding implements ViewBinding {
  /**
   * Same object as ctContainerMain, since bind passes the root view for both arguments.
   */
  private final FixConstraintLayout rootView;

  /**
   * Not found by ID lookup: bind takes it from the root view, so it is exactly the view that
   * getRoot returns.
   */
  public final FixConstraintLayout ctContainerMain;

  public final LinearLayout ctContentEstimated;

  public final ConstraintLayout ctContentTradeTicketBottom;

  /**
   * Shares its binding class with iclIndicativeYield. The two are separate instances, each
   * wrapping a different included copy of the same sub-layout.
   */
  public final LayoutTbsAmountBinding iclIndicativePrice;

  public final LayoutTbsAmountBinding iclIndicativeYield;

  public final ItemHeaderSymbolMarketBinding iclLayoutHeaderTradeTicket;

  public final LayoutTooltipTradeTicketBinding iclLayoutTooltip;

  public final LayoutItemTradeAmountBondBinding iclMoreInfo;

  public final LayoutNominalAmountTradeBondBinding iclNominalAmount;

  public final LayoutConfirmPasswordBinding iclPasswordConfirm;

  public final LayoutFundSourceBinding iclPaymentCurrencyBond;

  public final LayoutQuoteCounterDetailBondsBinding iclPriceLayout;

  /**
   * Shares its binding class with layoutEstimatedTotal. Each field wraps its own included copy,
   * found under its own ID.
   */
  public final LayoutEstimatedItemBinding layoutEstSettlementAmount;

  public final LayoutEstimatedItemBinding layoutEstimatedTotal;

  public final LayoutShimmerTradeTicketBondBinding layoutShimmer;

  public final LinearLayout llContentBuySell;

  public final NestedScrollView scrollTradeTicket;

  public final TextView tvBuy;

  public final TextView tvPlaceBuySell;

  public final TextView tvSell;

  public final View viewOverlay;

  public final View viewSpace;

  /**
   * Only bind calls this, once every lookup has succeeded. The first two arguments are the same
   * root view.
   */
  private FragmentTradeTicketBondScreenBinding(FixConstraintLayout rootView,
      FixConstraintLayout ctContainerMain, LinearLayout ctContentEstimated,
      ConstraintLayout ctContentTradeTicketBottom, LayoutTbsAmountBinding iclIndicativePrice,
      LayoutTbsAmountBinding iclIndicativeYield, ItemHeaderSymbolMarketBinding iclLayoutHeaderTradeTicket,
      LayoutTooltipTradeTicketBinding iclLayoutTooltip, LayoutItemTradeAmountBondBinding iclMoreInfo,
      LayoutNominalAmountTradeBondBinding iclNominalAmount,
      LayoutConfirmPasswordBinding iclPasswordConfirm,
      LayoutFundSourceBinding iclPaymentCurrencyBond,
      LayoutQuoteCounterDetailBondsBinding iclPriceLayout,
      LayoutEstimatedItemBinding layoutEstSettlementAmount,
      LayoutEstimatedItemBinding layoutEstimatedTotal,
      LayoutShimmerTradeTicketBondBinding layoutShimmer, LinearLayout llContentBuySell,
      NestedScrollView scrollTradeTicket, TextView tvBuy, TextView tvPlaceBuySell, TextView tvSell,
      View viewOverlay, View viewSpace) {
    this.rootView = rootView;
    this.ctContainerMain = ctContainerMain;
    this.ctContentEstimated = ctContentEstimated;
    this.ctContentTradeTicketBottom = ctContentTradeTicketBottom;
    this.iclIndicativePrice = iclIndicativePrice;
    this.iclIndicativeYield = iclIndicativeYield;
    this.iclLayoutHeaderTradeTicket = iclLayoutHeaderTradeTicket;
    this.iclLayoutTooltip = iclLayoutTooltip;
    this.iclMoreInfo = iclMoreInfo;
    this.iclNominalAmount = iclNominalAmount;
    this.iclPasswordConfirm = iclPasswordConfirm;
    this.iclPaymentCurrencyBond = iclPaymentCurrencyBond;
    this.iclPriceLayout = iclPriceLayout;
    this.layoutEstSettlementAmount = layoutEstSettlementAmount;
    this.layoutEstimatedTotal = layoutEstimatedTotal;
    this.layoutShimmer = layoutShimmer;
    this.llContentBuySell = llContentBuySell;
    this.scrollTradeTicket = scrollTradeTicket;
    this.tvBuy = tvBuy;
    this.tvPlaceBuySell = tvPlaceBuySell;
    this.tvSell = tvSell;
    this.viewOverlay = viewOverlay;
    this.viewSpace = viewSpace;
  }

  @Override
  public FixConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached
   * until the caller adds it.
   */
  public static FragmentTradeTicketBondScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTradeTicketBondScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies the root's layout
    // parameters, and the addView below does the attaching. attachToParent as true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_ticket_bond_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight to the exception. Because id is set
   * before each search, it always names the most recent view that was looked for. For example, if
   * the first ten lookups succeed but iclPriceLayout is not found, id holds R.id.iclPriceLayout
   * when the block is left.
   */
  public static FragmentTradeTicketBondScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because findChildViewById searches only the root's children and
      // their descendants, never the root itself. The cast throws ClassCastException if the
      // inflated root is not a FixConstraintLayout.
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

      id = R.id.iclIndicativePrice;
      View iclIndicativePrice = ViewBindings.findChildViewById(rootView, id);
      if (iclIndicativePrice == null) {
        break missingId;
      }
      // The nested binding is created right after its null check. A later failed lookup therefore
      // discards nested bindings that were already built.
      LayoutTbsAmountBinding binding_iclIndicativePrice = LayoutTbsAmountBinding.bind(iclIndicativePrice);

      id = R.id.iclIndicativeYield;
      View iclIndicativeYield = ViewBindings.findChildViewById(rootView, id);
      if (iclIndicativeYield == null) {
        break missingId;
      }
      // Same binding class as the price row above, bound to the view found under
      // R.id.iclIndicativeYield.
      LayoutTbsAmountBinding binding_iclIndicativeYield = LayoutTbsAmountBinding.bind(iclIndicativeYield);

      id = R.id.iclLayoutHeaderTradeTicket;
      View iclLayoutHeaderTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutHeaderTradeTicket == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBinding binding_iclLayoutHeaderTradeTicket = ItemHeaderSymbolMarketBinding.bind(iclLayoutHeaderTradeTicket);

      id = R.id.iclLayoutTooltip;
      View iclLayoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutTooltip == null) {
        break missingId;
      }
      LayoutTooltipTradeTicketBinding binding_iclLayoutTooltip = LayoutTooltipTradeTicketBinding.bind(iclLayoutTooltip);

      id = R.id.iclMoreInfo;
      View iclMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (iclMoreInfo == null) {
        break missingId;
      }
      LayoutItemTradeAmountBondBinding binding_iclMoreInfo = LayoutItemTradeAmountBondBinding.bind(iclMoreInfo);

      id = R.id.iclNominalAmount;
      View iclNominalAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclNominalAmount == null) {
        break missingId;
      }
      LayoutNominalAmountTradeBondBinding binding_iclNominalAmount = LayoutNominalAmountTradeBondBinding.bind(iclNominalAmount);

      id = R.id.iclPasswordConfirm;
      View iclPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iclPasswordConfirm == null) {
        break missingId;
      }
      LayoutConfirmPasswordBinding binding_iclPasswordConfirm = LayoutConfirmPasswordBinding.bind(iclPasswordConfirm);

      id = R.id.iclPaymentCurrencyBond;
      View iclPaymentCurrencyBond = ViewBindings.findChildViewById(rootView, id);
      if (iclPaymentCurrencyBond == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclPaymentCurrencyBond = LayoutFundSourceBinding.bind(iclPaymentCurrencyBond);

      id = R.id.iclPriceLayout;
      View iclPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (iclPriceLayout == null) {
        break missingId;
      }
      LayoutQuoteCounterDetailBondsBinding binding_iclPriceLayout = LayoutQuoteCounterDetailBondsBinding.bind(iclPriceLayout);

      id = R.id.layoutEstSettlementAmount;
      View layoutEstSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstSettlementAmount == null) {
        break missingId;
      }
      // Both estimated rows are bound with LayoutEstimatedItemBinding, each from the view found
      // under its own ID.
      LayoutEstimatedItemBinding binding_layoutEstSettlementAmount = LayoutEstimatedItemBinding.bind(layoutEstSettlementAmount);

      id = R.id.layoutEstimatedTotal;
      View layoutEstimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimatedTotal == null) {
        break missingId;
      }
      LayoutEstimatedItemBinding binding_layoutEstimatedTotal = LayoutEstimatedItemBinding.bind(layoutEstimatedTotal);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerTradeTicketBondBinding binding_layoutShimmer = LayoutShimmerTradeTicketBondBinding.bind(layoutShimmer);

      id = R.id.llContentBuySell;
      LinearLayout llContentBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llContentBuySell == null) {
        break missingId;
      }

      id = R.id.scrollTradeTicket;
      NestedScrollView scrollTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (scrollTradeTicket == null) {
        break missingId;
      }

      // This ID comes from an R class in another package, not from the R imported above. The
      // layout's tvBuy view must carry an ID equal to that value, or the lookup returns null.
      id = au.com.poems.b2b.R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPlaceBuySell;
      TextView tvPlaceBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBuySell == null) {
        break missingId;
      }

      // Like tvBuy, this ID is read from the other package's R class.
      id = au.com.poems.b2b.R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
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

      // Reached only when all twenty-one lookups found a view. The root is cast again for the
      // rootView field, so the field and ctContainerMain hold the same instance.
      return new FragmentTradeTicketBondScreenBinding((FixConstraintLayout) rootView,
          ctContainerMain, ctContentEstimated, ctContentTradeTicketBottom,
          binding_iclIndicativePrice, binding_iclIndicativeYield, binding_iclLayoutHeaderTradeTicket,
          binding_iclLayoutTooltip, binding_iclMoreInfo, binding_iclNominalAmount,
          binding_iclPasswordConfirm, binding_iclPaymentCurrencyBond, binding_iclPriceLayout,
          binding_layoutEstSettlementAmount, binding_layoutEstimatedTotal, binding_layoutShimmer,
          llContentBuySell, scrollTradeTicket, tvBuy, tvPlaceBuySell, tvSell, viewOverlay,
          viewSpace);
    }
    // getResourceName turns the last stored ID into its package:type/name form for the message. If
    // the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
