/*
 * Binds the UT trade ticket layout to typed fields, covering its buy, sell, switch and RSP
 * toggles, cash account texts, button rows and pager. The inflate overloads build the tree from
 * the layout resource and pass it to bind. bind resolves each required view by id in a fixed order
 * and returns one immutable holder, or throws naming the first id it could not find. The header,
 * delay label and shimmer includes are wrapped in their own bindings, whose bind methods run
 * during this one.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixConstraintLayout;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;

/**
 * Built only by bind through the private constructor; its final fields tie it to the single view
 * tree it was bound from.
 */
public final class FragmentTradeTicketUTScreenBinding implements ViewBinding {
  /**
   * No separate field mirrors the root, so callers reach the container only through getRoot.
   */
  @NonNull
  private final FixConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentCounterInfo;

  /**
   * Wraps the included header layout. Its inner views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final ItemHeaderSymbolMarketBinding iclLayoutHeaderTradeTicketUT;

  @NonNull
  public final ConstraintLayout layoutButtonBuySell;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LayoutDelayPriceLabelBinding layoutDelayPriceLabel;

  @NonNull
  public final LinearLayout layoutDelayRoot;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llButtonBuySell;

  @NonNull
  public final ViewPager2 pagerTradeTicketUT;

  @NonNull
  public final TextView tvAddToCash;

  @NonNull
  public final TextView tvAvailableCashAccount;

  @NonNull
  public final CustomMaterialToggleButton tvBuy;

  @NonNull
  public final TextView tvBuySell;

  @NonNull
  public final TextView tvCashToAccount;

  @NonNull
  public final CustomMaterialToggleButton tvRSP;

  @NonNull
  public final CustomMaterialToggleButton tvSWitch;

  @NonNull
  public final CustomMaterialToggleButton tvSell;

  /**
   * Called only from bind, with views already found and checked, in field order; it performs no
   * checks itself.
   */
  private FragmentTradeTicketUTScreenBinding(@NonNull FixConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentCounterInfo,
      @NonNull ItemHeaderSymbolMarketBinding iclLayoutHeaderTradeTicketUT,
      @NonNull ConstraintLayout layoutButtonBuySell, @NonNull ConstraintLayout layoutData,
      @NonNull LayoutDelayPriceLabelBinding layoutDelayPriceLabel,
      @NonNull LinearLayout layoutDelayRoot, @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llButtonBuySell,
      @NonNull ViewPager2 pagerTradeTicketUT, @NonNull TextView tvAddToCash,
      @NonNull TextView tvAvailableCashAccount, @NonNull CustomMaterialToggleButton tvBuy,
      @NonNull TextView tvBuySell, @NonNull TextView tvCashToAccount,
      @NonNull CustomMaterialToggleButton tvRSP, @NonNull CustomMaterialToggleButton tvSWitch,
      @NonNull CustomMaterialToggleButton tvSell) {
    this.rootView = rootView;
    this.fragmentCounterInfo = fragmentCounterInfo;
    this.iclLayoutHeaderTradeTicketUT = iclLayoutHeaderTradeTicketUT;
    this.layoutButtonBuySell = layoutButtonBuySell;
    this.layoutData = layoutData;
    this.layoutDelayPriceLabel = layoutDelayPriceLabel;
    this.layoutDelayRoot = layoutDelayRoot;
    this.layoutShimmer = layoutShimmer;
    this.llButton = llButton;
    this.llButtonBuySell = llButtonBuySell;
    this.pagerTradeTicketUT = pagerTradeTicketUT;
    this.tvAddToCash = tvAddToCash;
    this.tvAvailableCashAccount = tvAvailableCashAccount;
    this.tvBuy = tvBuy;
    this.tvBuySell = tvBuySell;
    this.tvCashToAccount = tvCashToAccount;
    this.tvRSP = tvRSP;
    this.tvSWitch = tvSWitch;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public FixConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeTicketUTScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeTicketUTScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand. parent must be non-null whenever attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_trade_ticket_u_t_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTradeTicketUTScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block can name whichever
    // lookup failed.
    int id;
    // Any missing view breaks out to the shared throw. Views are checked in this order, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.fragmentCounterInfo;
      // The search covers the root's descendants only, and finds nothing when the root is not a
      // ViewGroup.
      FragmentContainerView fragmentCounterInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCounterInfo == null) {
        break missingId;
      }

      id = R.id.iclLayoutHeaderTradeTicketUT;
      // Looked up as a plain View and then wrapped. An error from the nested bind surfaces from
      // that call, not from the throw at the end.
      View iclLayoutHeaderTradeTicketUT = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutHeaderTradeTicketUT == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBinding binding_iclLayoutHeaderTradeTicketUT = ItemHeaderSymbolMarketBinding.bind(iclLayoutHeaderTradeTicketUT);

      id = R.id.layoutButtonBuySell;
      ConstraintLayout layoutButtonBuySell = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonBuySell == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutDelayPriceLabel;
      View layoutDelayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelayPriceLabel == null) {
        break missingId;
      }
      LayoutDelayPriceLabelBinding binding_layoutDelayPriceLabel = LayoutDelayPriceLabelBinding.bind(layoutDelayPriceLabel);

      id = R.id.layoutDelayRoot;
      LinearLayout layoutDelayRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelayRoot == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llButtonBuySell;
      LinearLayout llButtonBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llButtonBuySell == null) {
        break missingId;
      }

      id = R.id.pagerTradeTicketUT;
      ViewPager2 pagerTradeTicketUT = ViewBindings.findChildViewById(rootView, id);
      if (pagerTradeTicketUT == null) {
        break missingId;
      }

      id = R.id.tvAddToCash;
      TextView tvAddToCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCash == null) {
        break missingId;
      }

      id = R.id.tvAvailableCashAccount;
      TextView tvAvailableCashAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCashAccount == null) {
        break missingId;
      }

      // This id, like tvRSP and tvSell below, comes from another package's R class. Each lookup
      // finds its button only if that constant equals the id the button has in this layout.
      id = au.com.poems.b2b.R.id.tvBuy;
      CustomMaterialToggleButton tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuySell;
      TextView tvBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySell == null) {
        break missingId;
      }

      id = R.id.tvCashToAccount;
      TextView tvCashToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashToAccount == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvRSP;
      CustomMaterialToggleButton tvRSP = ViewBindings.findChildViewById(rootView, id);
      if (tvRSP == null) {
        break missingId;
      }

      id = R.id.tvSWitch;
      CustomMaterialToggleButton tvSWitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSWitch == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      CustomMaterialToggleButton tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a FixConstraintLayout fails with
      // ClassCastException after every lookup has succeeded.
      return new FragmentTradeTicketUTScreenBinding((FixConstraintLayout) rootView,
          fragmentCounterInfo, binding_iclLayoutHeaderTradeTicketUT, layoutButtonBuySell, layoutData,
          binding_layoutDelayPriceLabel, layoutDelayRoot, binding_layoutShimmer, llButton,
          llButtonBuySell, pagerTradeTicketUT, tvAddToCash, tvAvailableCashAccount, tvBuy,
          tvBuySell, tvCashToAccount, tvRSP, tvSWitch, tvSell);
    }
    // getResourceName maps the failing id to its full resource name for the message, or throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it. For example, a layout without the switch
    // toggle would produce a message ending in tvSWitch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
