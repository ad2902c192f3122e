/*
 * Declares the typed handle for the fund-search counter layout: nine public final fields hold the
 * layout's fragment container, recycler view, note text and six nested bindings for included
 * sub-layouts, each set once in the constructor. The static inflate and bind methods all reach
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The shorter overloads
 * fill in DataBindingUtil's default component. A concrete subclass supplies the view lookup and
 * rebinding logic, while callers see only this abstract type.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;

public abstract class FragmentSearchCounterFundScreenBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView frgTrailerFee;

  @NonNull
  public final LayoutFundSourceBinding iclDividendSearch;

  @NonNull
  public final LayoutTextviewTradeTicketBinding iclFundSourceSearch;

  @NonNull
  public final LayoutInvestmentAmountBinding iclMinInvestSearch;

  @NonNull
  public final LayoutFundSourceBinding iclPaymentSearch;

  @NonNull
  public final FragmentTopDetailUTCounterBinding iclTopCounter;

  @NonNull
  public final LayoutListShimmerBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvDocumentFund;

  @NonNull
  public final TextView tvNote;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable local
   * fields to track, and each view or nested binding argument is stored unchanged in its matching
   * field.
   */
  protected FragmentSearchCounterFundScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView frgTrailerFee,
      LayoutFundSourceBinding iclDividendSearch, LayoutTextviewTradeTicketBinding iclFundSourceSearch,
      LayoutInvestmentAmountBinding iclMinInvestSearch, LayoutFundSourceBinding iclPaymentSearch,
      FragmentTopDetailUTCounterBinding iclTopCounter, LayoutListShimmerBinding layoutShimmer,
      RecyclerView rvDocumentFund, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frgTrailerFee = frgTrailerFee;
    this.iclDividendSearch = iclDividendSearch;
    this.iclFundSourceSearch = iclFundSourceSearch;
    this.iclMinInvestSearch = iclMinInvestSearch;
    this.iclPaymentSearch = iclPaymentSearch;
    this.iclTopCounter = iclTopCounter;
    this.layoutShimmer = layoutShimmer;
    this.rvDocumentFund = rvDocumentFund;
    this.tvNote = tvNote;
  }

  @NonNull
  public static FragmentSearchCounterFundScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCounterFundScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCounterFundScreenBinding>inflateInternal(inflater, R.layout.fragment_search_counter_fund_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCounterFundScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCounterFundScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is never attached,
    // so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentSearchCounterFundScreenBinding>inflateInternal(inflater, R.layout.fragment_search_counter_fund_screen, null, false, component);
  }

  public static FragmentSearchCounterFundScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCounterFundScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class lookup returns for this view and this layout id.
    return (FragmentSearchCounterFundScreenBinding)bind(component, view, R.layout.fragment_search_counter_fund_screen);
  }
}
