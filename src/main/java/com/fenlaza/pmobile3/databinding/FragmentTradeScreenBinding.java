/*
 * Binds the views of the fragment_trade_screen layout, whose root is a FixSwipeRefreshLayout, to
 * typed, non-null fields. Both inflate overloads route through bind. bind resolves each child by
 * id in a fixed order and wraps four included layouts in their own binding classes. It exposes the
 * root both through getRoot and as the pullToRefresh field. A missing required view stops the
 * lookup at once and raises a NullPointerException with that view's resource name, so a caller
 * never receives a partially filled binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixSwipeRefreshLayout;
import com.fenlaza.pmobile3.ui.screens.trade.common.TradeFeatureItem;

public final class FragmentTradeScreenBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot. It refers to the same object stored in
   * pullToRefresh.
   */
  @NonNull
  private final FixSwipeRefreshLayout rootView;

  @NonNull
  public final TradeFeatureItem accountMgmtFeatureItem;

  @NonNull
  public final ConstraintLayout constraintLayoutTrade;

  /**
   * The four fields typed as bindings (iclSmartParkCard, layoutCashPlus, layoutCashPlusOld,
   * layoutDepositFund) each wrap an included layout; their inner views are reached through those
   * objects.
   */
  @NonNull
  public final ItemCardSmartParkBinding iclSmartParkCard;

  @NonNull
  public final LayoutCashManagerCommonBinding layoutCashPlus;

  @NonNull
  public final LayoutCashPlusBinding layoutCashPlusOld;

  @NonNull
  public final LayoutDepositFundBinding layoutDepositFund;

  @NonNull
  public final LinearLayout layoutFeatureOption;

  @NonNull
  public final LinearLayoutCompat llContentTrade;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TradeFeatureItem outstandingFeatureItem;

  /**
   * Same object as rootView. bind fills it with a cast of the root, not with a child lookup.
   */
  @NonNull
  public final FixSwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TradeFeatureItem realizedPLFeatureItem;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabLayoutTrade;

  @NonNull
  public final TradeFeatureItem transactionHistoryFeatureItem;

  @NonNull
  public final TextView tvNoteStockAndFundsLedger;

  @NonNull
  public final TextView tvTradeCartFund;

  @NonNull
  public final TextView tvTradeClick;

  @NonNull
  public final View viewLineBonds;

  @NonNull
  public final ViewPager2 viewPaperTrade;

  /**
   * Private so only bind can create instances, which guarantees each argument passed one of bind's
   * checks or is the root itself.
   */
  private FragmentTradeScreenBinding(@NonNull FixSwipeRefreshLayout rootView,
      @NonNull TradeFeatureItem accountMgmtFeatureItem,
      @NonNull ConstraintLayout constraintLayoutTrade,
      @NonNull ItemCardSmartParkBinding iclSmartParkCard,
      @NonNull LayoutCashManagerCommonBinding layoutCashPlus,
      @NonNull LayoutCashPlusBinding layoutCashPlusOld,
      @NonNull LayoutDepositFundBinding layoutDepositFund,
      @NonNull LinearLayout layoutFeatureOption,
      @NonNull LinearLayoutCompat llContentTrade, @NonNull NestedScrollView nestedScroll,
      @NonNull TradeFeatureItem outstandingFeatureItem,
      @NonNull FixSwipeRefreshLayout pullToRefresh,
      @NonNull TradeFeatureItem realizedPLFeatureItem, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TabLayout tabLayoutTrade,
      @NonNull TradeFeatureItem transactionHistoryFeatureItem,
      @NonNull TextView tvNoteStockAndFundsLedger, @NonNull TextView tvTradeCartFund,
      @NonNull TextView tvTradeClick, @NonNull View viewLineBonds,
      @NonNull ViewPager2 viewPaperTrade) {
    this.rootView = rootView;
    this.accountMgmtFeatureItem = accountMgmtFeatureItem;
    this.constraintLayoutTrade = constraintLayoutTrade;
    this.iclSmartParkCard = iclSmartParkCard;
    this.layoutCashPlus = layoutCashPlus;
    this.layoutCashPlusOld = layoutCashPlusOld;
    this.layoutDepositFund = layoutDepositFund;
    this.layoutFeatureOption = layoutFeatureOption;
    this.llContentTrade = llContentTrade;
    this.nestedScroll = nestedScroll;
    this.outstandingFeatureItem = outstandingFeatureItem;
    this.pullToRefresh = pullToRefresh;
    this.realizedPLFeatureItem = realizedPLFeatureItem;
    this.shimmerLayout = shimmerLayout;
    this.tabLayoutTrade = tabLayoutTrade;
    this.transactionHistoryFeatureItem = transactionHistoryFeatureItem;
    this.tvNoteStockAndFundsLedger = tvNoteStockAndFundsLedger;
    this.tvTradeCartFund = tvTradeCartFund;
    this.tvTradeClick = tvTradeClick;
    this.viewLineBonds = viewLineBonds;
    this.viewPaperTrade = viewPaperTrade;
  }

  @Override
  @NonNull
  public FixSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done manually below. The parent is passed
    // so the inflater can build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_trade_screen, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView. Callers
    // attaching must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each assigning id first. On failure the break carries out
    // whichever id was last set, so only the first missing view gets reported.
    missingId: {
      id = R.id.accountMgmtFeatureItem;
      // TradeFeatureItem is a custom view class. A view with this id but a different class fails
      // with ClassCastException, not through the null branch.
      TradeFeatureItem accountMgmtFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (accountMgmtFeatureItem == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTrade;
      ConstraintLayout constraintLayoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTrade == null) {
        break missingId;
      }

      id = R.id.iclSmartParkCard;
      // The included layout's root is found as a plain View. The four include blocks that follow
      // work the same way: look up, check for null, then wrap.
      View iclSmartParkCard = ViewBindings.findChildViewById(rootView, id);
      if (iclSmartParkCard == null) {
        break missingId;
      }
      // The wrapper is created only after the null check, so a missing include is reported under
      // its own id.
      ItemCardSmartParkBinding binding_iclSmartParkCard = ItemCardSmartParkBinding.bind(iclSmartParkCard);

      id = R.id.layoutCashPlus;
      View layoutCashPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashPlus == null) {
        break missingId;
      }
      LayoutCashManagerCommonBinding binding_layoutCashPlus = LayoutCashManagerCommonBinding.bind(layoutCashPlus);

      id = R.id.layoutCashPlusOld;
      View layoutCashPlusOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashPlusOld == null) {
        break missingId;
      }
      LayoutCashPlusBinding binding_layoutCashPlusOld = LayoutCashPlusBinding.bind(layoutCashPlusOld);

      id = R.id.layoutDepositFund;
      View layoutDepositFund = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositFund == null) {
        break missingId;
      }
      LayoutDepositFundBinding binding_layoutDepositFund = LayoutDepositFundBinding.bind(layoutDepositFund);

      id = R.id.layoutFeatureOption;
      LinearLayout layoutFeatureOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureOption == null) {
        break missingId;
      }

      id = R.id.llContentTrade;
      LinearLayoutCompat llContentTrade = ViewBindings.findChildViewById(rootView, id);
      if (llContentTrade == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.outstandingFeatureItem;
      TradeFeatureItem outstandingFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (outstandingFeatureItem == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here. If the root is not a FixSwipeRefreshLayout,
      // the cast throws ClassCastException rather than reaching the missing-view path.
      FixSwipeRefreshLayout pullToRefresh = (FixSwipeRefreshLayout) rootView;

      id = R.id.realizedPLFeatureItem;
      TradeFeatureItem realizedPLFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (realizedPLFeatureItem == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // ShimmerFrameLayout comes from the Facebook Shimmer library. Starting and stopping its
      // animation is left to the caller.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutTrade;
      TabLayout tabLayoutTrade = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTrade == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFeatureItem;
      TradeFeatureItem transactionHistoryFeatureItem = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryFeatureItem == null) {
        break missingId;
      }

      id = R.id.tvNoteStockAndFundsLedger;
      TextView tvNoteStockAndFundsLedger = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteStockAndFundsLedger == null) {
        break missingId;
      }

      id = R.id.tvTradeCartFund;
      TextView tvTradeCartFund = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCartFund == null) {
        break missingId;
      }

      id = R.id.tvTradeClick;
      TextView tvTradeClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClick == null) {
        break missingId;
      }

      id = R.id.viewLineBonds;
      View viewLineBonds = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBonds == null) {
        break missingId;
      }

      id = R.id.viewPaperTrade;
      // The field name is spelled viewPaperTrade, matching the resource id.
      ViewPager2 viewPaperTrade = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperTrade == null) {
        break missingId;
      }

      // The root is cast again here. This cannot fail once the same cast for pullToRefresh above
      // has succeeded.
      return new FragmentTradeScreenBinding((FixSwipeRefreshLayout) rootView, accountMgmtFeatureItem,
          constraintLayoutTrade, binding_iclSmartParkCard, binding_layoutCashPlus,
          binding_layoutCashPlusOld, binding_layoutDepositFund, layoutFeatureOption,
          llContentTrade, nestedScroll, outstandingFeatureItem, pullToRefresh,
          realizedPLFeatureItem, shimmerLayout, tabLayoutTrade, transactionHistoryFeatureItem,
          tvNoteStockAndFundsLedger, tvTradeCartFund, tvTradeClick, viewLineBonds, viewPaperTrade);
    }
    // For example, if tvTradeClick is missing, id still equals R.id.tvTradeClick, and the message
    // reports the package name followed by ":id/tvTradeClick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
