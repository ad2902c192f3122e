/*
 * Binds R.layout.fragment_trade_ticket_new_issue to final fields so callers can reach its views,
 * including ten included sub-layouts wrapped in their own binding classes. inflate creates the
 * tree and passes it to bind. bind checks each required child in a fixed order, builds the nested
 * bindings and calls the private constructor only when all are found. The root serves twice: it is
 * the private rootView returned by getRoot and also the public ctContainerMain field. Any missing
 * child ends binding with a NullPointerException naming that child's resource ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixConstraintLayout;

/**
 * Instances come only from bind, so each public field is non-null and fixed for the object's whole
 * life.
 */
public final class FragmentTradeTicketNewIssueBinding implements ViewBinding {
  @NonNull
  private final FixConstraintLayout rootView;

  /**
   * Refers to the same object as the root, not to a separate child, so changes made through
   * ctContainerMain also apply to getRoot().
   */
  @NonNull
  public final FixConstraintLayout ctContainerMain;

  @NonNull
  public final LinearLayout ctContentEstimated;

  @NonNull
  public final ConstraintLayout ctContentTradeTicketBottom;

  @NonNull
  public final LayoutNewIssueAgreementBinding iclAgreement;

  @NonNull
  public final ItemHeaderSymbolMarketBondsBinding iclLayoutHeaderTradeTicket;

  @NonNull
  public final LayoutTooltipTradeTicketBinding iclLayoutTooltip;

  @NonNull
  public final LayoutItemTradeAmountBondBinding iclMoreInfo;

  @NonNull
  public final LayoutNominalAmountTradeBondBinding iclNominalAmount;

  @NonNull
  public final LayoutConfirmPasswordBinding iclPasswordConfirm;

  @NonNull
  public final LayoutFundSourceBinding iclPaymentCurrencyBond;

  /**
   * This field and layoutEstimatedTotal share the LayoutEstimatedItemBinding type but wrap two
   * separate included views found under different IDs. Their inner views are therefore independent
   * of each other.
   */
  @NonNull
  public final LayoutEstimatedItemBinding layoutEstSettlementAmount;

  @NonNull
  public final LayoutEstimatedItemBinding layoutEstimatedTotal;

  /**
   * Like every other field, the shimmer binding is required, and bind fails if the layout lacks
   * the view with this ID.
   */
  @NonNull
  public final LayoutShimmerTradeTicketBondBinding layoutShimmer;

  @NonNull
  public final NestedScrollView scrollTradeTicket;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewSpace;

  /**
   * Arguments arrive already checked by bind, in the same order as the fields. The constructor
   * only stores them.
   */
  private FragmentTradeTicketNewIssueBinding(@NonNull FixConstraintLayout rootView,
      @NonNull FixConstraintLayout ctContainerMain, @NonNull LinearLayout ctContentEstimated,
      @NonNull ConstraintLayout ctContentTradeTicketBottom,
      @NonNull LayoutNewIssueAgreementBinding iclAgreement,
      @NonNull ItemHeaderSymbolMarketBondsBinding iclLayoutHeaderTradeTicket,
      @NonNull LayoutTooltipTradeTicketBinding iclLayoutTooltip,
      @NonNull LayoutItemTradeAmountBondBinding iclMoreInfo,
      @NonNull LayoutNominalAmountTradeBondBinding iclNominalAmount,
      @NonNull LayoutConfirmPasswordBinding iclPasswordConfirm,
      @NonNull LayoutFundSourceBinding iclPaymentCurrencyBond,
      @NonNull LayoutEstimatedItemBinding layoutEstSettlementAmount,
      @NonNull LayoutEstimatedItemBinding layoutEstimatedTotal,
      @NonNull LayoutShimmerTradeTicketBondBinding layoutShimmer,
      @NonNull NestedScrollView scrollTradeTicket, @NonNull TextView tvSubscribe,
      @NonNull View viewOverlay, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ctContainerMain = ctContainerMain;
    this.ctContentEstimated = ctContentEstimated;
    this.ctContentTradeTicketBottom = ctContentTradeTicketBottom;
    this.iclAgreement = iclAgreement;
    this.iclLayoutHeaderTradeTicket = iclLayoutHeaderTradeTicket;
    this.iclLayoutTooltip = iclLayoutTooltip;
    this.iclMoreInfo = iclMoreInfo;
    this.iclNominalAmount = iclNominalAmount;
    this.iclPasswordConfirm = iclPasswordConfirm;
    this.iclPaymentCurrencyBond = iclPaymentCurrencyBond;
    this.layoutEstSettlementAmount = layoutEstSettlementAmount;
    this.layoutEstimatedTotal = layoutEstimatedTotal;
    this.layoutShimmer = layoutShimmer;
    this.scrollTradeTicket = scrollTradeTicket;
    this.tvSubscribe = tvSubscribe;
    this.viewOverlay = viewOverlay;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public FixConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, returning a detached tree that the caller must
   * place in a hierarchy itself.
   */
  @NonNull
  public static FragmentTradeTicketNewIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeTicketNewIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root, which bind expects.
    // Attaching happens through addView below only on request, and then parent must be non-null or
    // addView on null throws.
    View root = inflater.inflate(R.layout.fragment_trade_ticket_new_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. A view from another layout fails either at the cast below or
   * at the first absent ID.
   */
  @NonNull
  public static FragmentTradeTicketNewIssueBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break out of this labelled block it names the
    // missing view. Checks stop at the first absent view, so later gaps are not reported.
    missingId: {
      // No lookup is needed because this field is the root view itself. The cast is its only
      // check: it throws ClassCastException for any other root type, before any child is examined.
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

      id = R.id.iclAgreement;
      View iclAgreement = ViewBindings.findChildViewById(rootView, id);
      if (iclAgreement == null) {
        break missingId;
      }
      // Binding of the included view's inner children is handed to that layout's own binding
      // class, with the found view as its root.
      LayoutNewIssueAgreementBinding binding_iclAgreement = LayoutNewIssueAgreementBinding.bind(iclAgreement);

      id = R.id.iclLayoutHeaderTradeTicket;
      View iclLayoutHeaderTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutHeaderTradeTicket == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBondsBinding binding_iclLayoutHeaderTradeTicket = ItemHeaderSymbolMarketBondsBinding.bind(iclLayoutHeaderTradeTicket);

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

      id = R.id.layoutEstSettlementAmount;
      View layoutEstSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstSettlementAmount == null) {
        break missingId;
      }
      LayoutEstimatedItemBinding binding_layoutEstSettlementAmount = LayoutEstimatedItemBinding.bind(layoutEstSettlementAmount);

      id = R.id.layoutEstimatedTotal;
      View layoutEstimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstimatedTotal == null) {
        break missingId;
      }
      // A second bind on the same binding class, this time for a different view. Sharing the class
      // works because each call receives its own root view.
      LayoutEstimatedItemBinding binding_layoutEstimatedTotal = LayoutEstimatedItemBinding.bind(layoutEstimatedTotal);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerTradeTicketBondBinding binding_layoutShimmer = LayoutShimmerTradeTicketBondBinding.bind(layoutShimmer);

      id = R.id.scrollTradeTicket;
      NestedScrollView scrollTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (scrollTradeTicket == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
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

      // The root is passed twice, once as rootView and once as ctContainerMain, so both references
      // point to one FixConstraintLayout.
      return new FragmentTradeTicketNewIssueBinding((FixConstraintLayout) rootView, ctContainerMain,
          ctContentEstimated, ctContentTradeTicketBottom, binding_iclAgreement,
          binding_iclLayoutHeaderTradeTicket, binding_iclLayoutTooltip, binding_iclMoreInfo,
          binding_iclNominalAmount, binding_iclPasswordConfirm, binding_iclPaymentCurrencyBond,
          binding_layoutEstSettlementAmount, binding_layoutEstimatedTotal, binding_layoutShimmer,
          scrollTradeTicket, tvSubscribe, viewOverlay, viewSpace);
    }
    // Only reached after a break. getResourceName converts the numeric id into its resource name,
    // so the exception message identifies the missing view, for example viewSpace, by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
