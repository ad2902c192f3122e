/*
 * Gathers the views of the fragment_counter_detail_screen layout into one object of final fields,
 * so a fragment can reach each one without doing its own lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds seventeen required views in a fixed order and
 * wraps the four included layouts in their own binding classes. The instance only holds these
 * references and never queries the tree again, so it stays valid only while that same view tree is
 * in use.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentCounterDetailScreenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is set from the view passed to bind, cast to
   * ConstraintLayout, so a layout whose root has another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frgFullChart;

  /**
   * Included layouts are stored as nested bindings, not raw views. bind wraps each found include,
   * so its inner views are reached through this field rather than through this class.
   */
  @NonNull
  public final ItemHeaderSymbolMarketBinding iclLayoutTopCounter;

  @NonNull
  public final ItemHeaderSymbolMarketBondsBinding iclLayoutTopCounterBonds;

  @NonNull
  public final LayoutNewIssueBondBinding iclNewIssueAds;

  @NonNull
  public final LayoutWebviewNormalBinding layoutWebView;

  @NonNull
  public final LinearLayoutCompat llButtonTrade;

  @NonNull
  public final LinearLayout llTopCounter;

  @NonNull
  public final LinearLayoutCompat llTradeAction;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutBond;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutBondNewIssue;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tlCounterDetail;

  @NonNull
  public final AppCompatTextView tvButtonTrade;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvSell;

  @NonNull
  public final ViewPager2 vppCounterDetail;

  /**
   * Private, so instances come only from bind. bind reaches this call only after every argument
   * has been found as a non-null view of the same tree.
   */
  private FragmentCounterDetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frgFullChart, @NonNull ItemHeaderSymbolMarketBinding iclLayoutTopCounter,
      @NonNull ItemHeaderSymbolMarketBondsBinding iclLayoutTopCounterBonds,
      @NonNull LayoutNewIssueBondBinding iclNewIssueAds,
      @NonNull LayoutWebviewNormalBinding layoutWebView,
      @NonNull LinearLayoutCompat llButtonTrade, @NonNull LinearLayout llTopCounter,
      @NonNull LinearLayoutCompat llTradeAction, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ShimmerFrameLayout shimmerLayoutBond,
      @NonNull ShimmerFrameLayout shimmerLayoutBondNewIssue,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tlCounterDetail,
      @NonNull AppCompatTextView tvButtonTrade, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvSell, @NonNull ViewPager2 vppCounterDetail) {
    this.rootView = rootView;
    this.frgFullChart = frgFullChart;
    this.iclLayoutTopCounter = iclLayoutTopCounter;
    this.iclLayoutTopCounterBonds = iclLayoutTopCounterBonds;
    this.iclNewIssueAds = iclNewIssueAds;
    this.layoutWebView = layoutWebView;
    this.llButtonTrade = llButtonTrade;
    this.llTopCounter = llTopCounter;
    this.llTradeAction = llTradeAction;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutBond = shimmerLayoutBond;
    this.shimmerLayoutBondNewIssue = shimmerLayoutBondNewIssue;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tlCounterDetail = tlCounterDetail;
    this.tvButtonTrade = tvButtonTrade;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
    this.vppCounterDetail = vppCounterDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is attached nowhere. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCounterDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches afterwards with addView, so parent serves
   * only to build fitting layout params. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentCounterDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_counter_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup inside the labeled missingId block. The first lookup that returns null
   * breaks out with id still holding that view's id, and the lines after the block turn it into an
   * exception. Reaching the return inside the block means all required views were found.
   */
  @NonNull
  public static FragmentCounterDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frgFullChart;
      FrameLayout frgFullChart = ViewBindings.findChildViewById(rootView, id);
      if (frgFullChart == null) {
        break missingId;
      }

      id = R.id.iclLayoutTopCounter;
      // Includes are fetched as plain View and then handed to the nested binding's bind. That call
      // checks the included layout's own views and can throw for one of them before this method
      // goes on to the later ids.
      View iclLayoutTopCounter = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutTopCounter == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBinding binding_iclLayoutTopCounter = ItemHeaderSymbolMarketBinding.bind(iclLayoutTopCounter);

      id = R.id.iclLayoutTopCounterBonds;
      View iclLayoutTopCounterBonds = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutTopCounterBonds == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBondsBinding binding_iclLayoutTopCounterBonds = ItemHeaderSymbolMarketBondsBinding.bind(iclLayoutTopCounterBonds);

      id = R.id.iclNewIssueAds;
      View iclNewIssueAds = ViewBindings.findChildViewById(rootView, id);
      if (iclNewIssueAds == null) {
        break missingId;
      }
      LayoutNewIssueBondBinding binding_iclNewIssueAds = LayoutNewIssueBondBinding.bind(iclNewIssueAds);

      id = R.id.layoutWebView;
      View layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }
      LayoutWebviewNormalBinding binding_layoutWebView = LayoutWebviewNormalBinding.bind(layoutWebView);

      id = R.id.llButtonTrade;
      LinearLayoutCompat llButtonTrade = ViewBindings.findChildViewById(rootView, id);
      if (llButtonTrade == null) {
        break missingId;
      }

      id = R.id.llTopCounter;
      LinearLayout llTopCounter = ViewBindings.findChildViewById(rootView, id);
      if (llTopCounter == null) {
        break missingId;
      }

      id = R.id.llTradeAction;
      LinearLayoutCompat llTradeAction = ViewBindings.findChildViewById(rootView, id);
      if (llTradeAction == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutBond;
      ShimmerFrameLayout shimmerLayoutBond = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutBond == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutBondNewIssue;
      ShimmerFrameLayout shimmerLayoutBondNewIssue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutBondNewIssue == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tlCounterDetail;
      TabLayout tlCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlCounterDetail == null) {
        break missingId;
      }

      id = R.id.tvButtonTrade;
      AppCompatTextView tvButtonTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTrade == null) {
        break missingId;
      }

      // Unlike most ids here, tvBuy and tvSell take their constants from another package's
      // generated R class. The lookup succeeds only if that constant equals the id the inflated
      // layout gives these views.
      id = au.com.poems.b2b.R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      AppCompatTextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.vppCounterDetail;
      ViewPager2 vppCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (vppCounterDetail == null) {
        break missingId;
      }

      // The root cast happens only at this point. A root that is not a ConstraintLayout throws
      // ClassCastException even after every lookup has passed.
      return new FragmentCounterDetailScreenBinding((ConstraintLayout) rootView, frgFullChart,
          binding_iclLayoutTopCounter, binding_iclLayoutTopCounterBonds, binding_iclNewIssueAds,
          binding_layoutWebView, llButtonTrade, llTopCounter, llTradeAction, shimmerLayout,
          shimmerLayoutBond, shimmerLayoutBondNewIssue, swipeRefreshLayout, tlCounterDetail,
          tvButtonTrade, tvBuy, tvSell, vppCounterDetail);
    }
    // Reached only through a break, so id names the first missing view in lookup order. If both
    // frgFullChart and vppCounterDetail are absent, the message names only frgFullChart, because
    // its check runs first. getResourceName supplies the full package:type/entry name used in the
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
