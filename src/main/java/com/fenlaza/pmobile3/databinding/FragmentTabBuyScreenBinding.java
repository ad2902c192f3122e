/*
 * Binds the fragment_tab_buy_screen layout, rooted in a NestedScrollView, to typed fields: a
 * fragment container, a document RecyclerView and five nested layouts, each held through its own
 * binding. inflate builds the view tree and passes its root to bind. bind looks each child up by
 * id in field order, hands each nested view to its binding's bind, and constructs the instance
 * only when all seven are found. A missing id stops binding with a NullPointerException naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabBuyScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The binding keeps only the container view and never touches any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView frgTrailerFee;

  /**
   * Same binding type as iclPaymentCurrencyFund, but the two wrap different subtrees, so each
   * keeps its own child views.
   */
  @NonNull
  public final LayoutFundSourceBinding iclDividendOption;

  @NonNull
  public final LayoutTextviewTradeTicketBinding iclFoundSource;

  @NonNull
  public final LayoutTbsAmountBinding iclInvestment;

  @NonNull
  public final LayoutInvestmentAmountBinding iclMinInvestField;

  @NonNull
  public final LayoutFundSourceBinding iclPaymentCurrencyFund;

  @NonNull
  public final RecyclerView rvDocument;

  private FragmentTabBuyScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView frgTrailerFee,
      @NonNull LayoutFundSourceBinding iclDividendOption,
      @NonNull LayoutTextviewTradeTicketBinding iclFoundSource,
      @NonNull LayoutTbsAmountBinding iclInvestment,
      @NonNull LayoutInvestmentAmountBinding iclMinInvestField,
      @NonNull LayoutFundSourceBinding iclPaymentCurrencyFund, @NonNull RecyclerView rvDocument) {
    this.rootView = rootView;
    this.frgTrailerFee = frgTrailerFee;
    this.iclDividendOption = iclDividendOption;
    this.iclFoundSource = iclFoundSource;
    this.iclInvestment = iclInvestment;
    this.iclMinInvestField = iclMinInvestField;
    this.iclPaymentCurrencyFund = iclPaymentCurrencyFund;
    this.rvDocument = rvDocument;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBuyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBuyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout params.
    // attachToParent then adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_buy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBuyScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frgTrailerFee;
      FragmentContainerView frgTrailerFee = ViewBindings.findChildViewById(rootView, id);
      if (frgTrailerFee == null) {
        break missingId;
      }

      id = R.id.iclDividendOption;
      View iclDividendOption = ViewBindings.findChildViewById(rootView, id);
      if (iclDividendOption == null) {
        break missingId;
      }
      // LayoutFundSourceBinding.bind checks the nested view's children and throws from there if
      // one is missing. The same call is made again for iclPaymentCurrencyFund on its own view.
      LayoutFundSourceBinding binding_iclDividendOption = LayoutFundSourceBinding.bind(iclDividendOption);

      id = R.id.iclFoundSource;
      View iclFoundSource = ViewBindings.findChildViewById(rootView, id);
      if (iclFoundSource == null) {
        break missingId;
      }
      LayoutTextviewTradeTicketBinding binding_iclFoundSource = LayoutTextviewTradeTicketBinding.bind(iclFoundSource);

      id = R.id.iclInvestment;
      View iclInvestment = ViewBindings.findChildViewById(rootView, id);
      if (iclInvestment == null) {
        break missingId;
      }
      LayoutTbsAmountBinding binding_iclInvestment = LayoutTbsAmountBinding.bind(iclInvestment);

      id = R.id.iclMinInvestField;
      View iclMinInvestField = ViewBindings.findChildViewById(rootView, id);
      if (iclMinInvestField == null) {
        break missingId;
      }
      LayoutInvestmentAmountBinding binding_iclMinInvestField = LayoutInvestmentAmountBinding.bind(iclMinInvestField);

      id = R.id.iclPaymentCurrencyFund;
      View iclPaymentCurrencyFund = ViewBindings.findChildViewById(rootView, id);
      if (iclPaymentCurrencyFund == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclPaymentCurrencyFund = LayoutFundSourceBinding.bind(iclPaymentCurrencyFund);

      id = R.id.rvDocument;
      RecyclerView rvDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvDocument == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that isn't a
      // NestedScrollView fails with ClassCastException rather than the missing-view error.
      return new FragmentTabBuyScreenBinding((NestedScrollView) rootView, frgTrailerFee,
          binding_iclDividendOption, binding_iclFoundSource, binding_iclInvestment,
          binding_iclMinInvestField, binding_iclPaymentCurrencyFund, rvDocument);
    }
    // Only a break reaches here, with id set to the lookup that failed (for example
    // iclInvestment's id if that view is absent); getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
