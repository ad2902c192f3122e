/*
 * Gives typed access to the market stock screen's views, including four fragment containers, two
 * lists, a scroll view and a nested shimmer binding. Callers either use an inflate overload, which
 * hands the root to bind, or call bind on an existing view. bind checks each required child in
 * field order and either builds the instance or throws naming the first missing id. The root is
 * itself the pull-to-refresh layout, so one object serves as both the root and the refresh
 * control.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMarketStockScreenBinding implements ViewBinding {
  /**
   * The same object as pullToRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat clDisclaimerContent;

  /**
   * One of four fragment container fields; bind only checks that each container exists and puts no
   * fragment into it.
   */
  @NonNull
  public final FragmentContainerView frgContainerHKPRE;

  @NonNull
  public final FragmentContainerView frgContainerTopGainer;

  @NonNull
  public final FragmentContainerView frgContainerTopLoser;

  @NonNull
  public final FragmentContainerView frgContainerTopVolume;

  /**
   * A nested binding over the included shimmer layout, created from the found include root so that
   * its own children are checked when this binding is built.
   */
  @NonNull
  public final LayoutMarketStocksShimmerBinding layoutShimmer;

  @NonNull
  public final LinearLayout llContentViewAll;

  @NonNull
  public final LinearLayout llGoToUsMarketTrading;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvCounterIndices;

  @NonNull
  public final RecyclerView rvStockMarkets;

  @NonNull
  public final NestedScrollView scrollMarketStock;

  @NonNull
  public final AppCompatTextView tvDisClaimer;

  @NonNull
  public final AppCompatTextView tvDisclaimerMesg;

  @NonNull
  public final TextView tvGoToUsMarketTrading;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final View viewEquities;

  @NonNull
  public final View viewTopVolumn;

  private FragmentMarketStockScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat clDisclaimerContent,
      @NonNull FragmentContainerView frgContainerHKPRE,
      @NonNull FragmentContainerView frgContainerTopGainer,
      @NonNull FragmentContainerView frgContainerTopLoser,
      @NonNull FragmentContainerView frgContainerTopVolume,
      @NonNull LayoutMarketStocksShimmerBinding layoutShimmer,
      @NonNull LinearLayout llContentViewAll, @NonNull LinearLayout llGoToUsMarketTrading,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvCounterIndices,
      @NonNull RecyclerView rvStockMarkets, @NonNull NestedScrollView scrollMarketStock,
      @NonNull AppCompatTextView tvDisClaimer, @NonNull AppCompatTextView tvDisclaimerMesg,
      @NonNull TextView tvGoToUsMarketTrading, @NonNull TextView tvViewAll,
      @NonNull View viewEquities, @NonNull View viewTopVolumn) {
    this.rootView = rootView;
    this.clDisclaimerContent = clDisclaimerContent;
    this.frgContainerHKPRE = frgContainerHKPRE;
    this.frgContainerTopGainer = frgContainerTopGainer;
    this.frgContainerTopLoser = frgContainerTopLoser;
    this.frgContainerTopVolume = frgContainerTopVolume;
    this.layoutShimmer = layoutShimmer;
    this.llContentViewAll = llContentViewAll;
    this.llGoToUsMarketTrading = llGoToUsMarketTrading;
    this.pullToRefresh = pullToRefresh;
    this.rvCounterIndices = rvCounterIndices;
    this.rvStockMarkets = rvStockMarkets;
    this.scrollMarketStock = scrollMarketStock;
    this.tvDisClaimer = tvDisClaimer;
    this.tvDisclaimerMesg = tvDisclaimerMesg;
    this.tvGoToUsMarketTrading = tvGoToUsMarketTrading;
    this.tvViewAll = tvViewAll;
    this.viewEquities = viewEquities;
    this.viewTopVolumn = viewTopVolumn;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketStockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketStockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true, addView attaches the root
    // afterwards, which needs a non-null parent. Either way, a parent that is given supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_market_stock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketStockScreenBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // id is set before each search so that after any break it names the view that was not found.
    // Lookups follow field order, so if both frgContainerTopGainer and rvStockMarkets are missing,
    // only frgContainerTopGainer is reported.
    missingId: {
      id = R.id.clDisclaimerContent;
      LinearLayoutCompat clDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (clDisclaimerContent == null) {
        break missingId;
      }

      id = R.id.frgContainerHKPRE;
      FragmentContainerView frgContainerHKPRE = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerHKPRE == null) {
        break missingId;
      }

      id = R.id.frgContainerTopGainer;
      FragmentContainerView frgContainerTopGainer = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerTopGainer == null) {
        break missingId;
      }

      id = R.id.frgContainerTopLoser;
      FragmentContainerView frgContainerTopLoser = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerTopLoser == null) {
        break missingId;
      }

      id = R.id.frgContainerTopVolume;
      FragmentContainerView frgContainerTopVolume = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerTopVolume == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Binding the include runs that binding's own checks and may throw before the later views
      // here are searched.
      LayoutMarketStocksShimmerBinding binding_layoutShimmer = LayoutMarketStocksShimmerBinding.bind(layoutShimmer);

      id = R.id.llContentViewAll;
      LinearLayout llContentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llContentViewAll == null) {
        break missingId;
      }

      id = R.id.llGoToUsMarketTrading;
      LinearLayout llGoToUsMarketTrading = ViewBindings.findChildViewById(rootView, id);
      if (llGoToUsMarketTrading == null) {
        break missingId;
      }

      // The root itself takes this role, so there is no search and no missing-id case. If the root
      // is not a SwipeRefreshLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      // This id comes from another package's R class rather than this module's; the lookup and the
      // failure path are otherwise the same.
      id = au.com.poems.b2b.R.id.rvCounterIndices;
      RecyclerView rvCounterIndices = ViewBindings.findChildViewById(rootView, id);
      if (rvCounterIndices == null) {
        break missingId;
      }

      id = R.id.rvStockMarkets;
      RecyclerView rvStockMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvStockMarkets == null) {
        break missingId;
      }

      id = R.id.scrollMarketStock;
      NestedScrollView scrollMarketStock = ViewBindings.findChildViewById(rootView, id);
      if (scrollMarketStock == null) {
        break missingId;
      }

      id = R.id.tvDisClaimer;
      AppCompatTextView tvDisClaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisClaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerMesg;
      AppCompatTextView tvDisclaimerMesg = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerMesg == null) {
        break missingId;
      }

      id = R.id.tvGoToUsMarketTrading;
      TextView tvGoToUsMarketTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToUsMarketTrading == null) {
        break missingId;
      }

      // Like rvCounterIndices, this id is read from the other package's R class.
      id = au.com.poems.b2b.R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Both remaining views are bound as plain View, so any view type carrying these ids passes
      // the check.
      id = R.id.viewEquities;
      View viewEquities = ViewBindings.findChildViewById(rootView, id);
      if (viewEquities == null) {
        break missingId;
      }

      id = R.id.viewTopVolumn;
      View viewTopVolumn = ViewBindings.findChildViewById(rootView, id);
      if (viewTopVolumn == null) {
        break missingId;
      }

      // This root cast repeats the earlier one and cannot fail once that one has passed. The
      // constructor stores the root twice, as rootView and as pullToRefresh.
      return new FragmentMarketStockScreenBinding((SwipeRefreshLayout) rootView, clDisclaimerContent,
          frgContainerHKPRE, frgContainerTopGainer, frgContainerTopLoser, frgContainerTopVolume,
          binding_layoutShimmer, llContentViewAll, llGoToUsMarketTrading, pullToRefresh,
          rvCounterIndices, rvStockMarkets, scrollMarketStock, tvDisClaimer, tvDisclaimerMesg,
          tvGoToUsMarketTrading, tvViewAll, viewEquities, viewTopVolumn);
    }
    // getResourceName turns the failed id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
