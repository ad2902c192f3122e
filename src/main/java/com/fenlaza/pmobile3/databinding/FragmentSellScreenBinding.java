/*
 * Binds the views of the sell screen layout to typed final fields, so callers reach each widget
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or by calling bind directly on a root that is already inflated. bind
 * looks up every required view in a fixed order and wraps each included sub-layout in its own
 * binding object. It builds the binding only after every lookup succeeds; the first view it cannot
 * find stops the search and raises an exception that names that view. The root must be a
 * NestedScrollView, and getRoot returns it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

/**
 * Holds one reference per required view; every field is final and set once by the private
 * constructor, so an instance always reflects the view tree it was bound to.
 */
public final class FragmentSellScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FrameLayout frgSearchFund;

  /**
   * Included layouts are exposed as their own binding objects rather than bare views, so their
   * inner widgets are reached through this field.
   */
  @NonNull
  public final LayoutFundSourceBinding iclFundSource;

  @NonNull
  public final LayoutInvestmentAmountBinding iclMinInvestField;

  @NonNull
  public final LayoutTbsAmountBinding iclNoOfUnit;

  /**
   * Shares its binding type with iclFundSource but is bound to a separate include, so the two
   * fields hold independent instances over different subtrees.
   */
  @NonNull
  public final LayoutFundSourceBinding iclPaymentCurrency;

  @NonNull
  public final ConstraintLayout layoutControlSell;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmerSearch;

  @NonNull
  public final LayoutFundProductBinding layoutStockProduct;

  @NonNull
  public final LayoutFundProductBinding layoutStockSearch;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView rvSearchCounter;

  @NonNull
  public final CustomSwitch switchRedeem;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvRedeemAll;

  @NonNull
  public final TextView tvSWitchOutSell;

  @NonNull
  public final TextView tvSwitchInBuy;

  @NonNull
  public final View viewLineSwitch;

  @NonNull
  public final View viewLineTrigger;

  /**
   * Private, so instances come only from bind, which finds every argument before it calls this
   * constructor.
   */
  private FragmentSellScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout frgSearchFund,
      @NonNull LayoutFundSourceBinding iclFundSource,
      @NonNull LayoutInvestmentAmountBinding iclMinInvestField,
      @NonNull LayoutTbsAmountBinding iclNoOfUnit, @NonNull LayoutFundSourceBinding iclPaymentCurrency,
      @NonNull ConstraintLayout layoutControlSell, @NonNull ConstraintLayout layoutData,
      @NonNull ConstraintLayout layoutSearch, @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull LayoutShimmerListBinding layoutShimmerSearch,
      @NonNull LayoutFundProductBinding layoutStockProduct,
      @NonNull LayoutFundProductBinding layoutStockSearch, @NonNull ProgressBar progressSearch,
      @NonNull RecyclerView rvSearchCounter, @NonNull CustomSwitch switchRedeem,
      @NonNull TextView tvAvailable, @NonNull TextView tvAvailableValue,
      @NonNull TextView tvRedeemAll, @NonNull TextView tvSWitchOutSell,
      @NonNull TextView tvSwitchInBuy, @NonNull View viewLineSwitch,
      @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.frgSearchFund = frgSearchFund;
    this.iclFundSource = iclFundSource;
    this.iclMinInvestField = iclMinInvestField;
    this.iclNoOfUnit = iclNoOfUnit;
    this.iclPaymentCurrency = iclPaymentCurrency;
    this.layoutControlSell = layoutControlSell;
    this.layoutData = layoutData;
    this.layoutSearch = layoutSearch;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerSearch = layoutShimmerSearch;
    this.layoutStockProduct = layoutStockProduct;
    this.layoutStockSearch = layoutStockSearch;
    this.progressSearch = progressSearch;
    this.rvSearchCounter = rvSearchCounter;
    this.switchRedeem = switchRedeem;
    this.tvAvailable = tvAvailable;
    this.tvAvailableValue = tvAvailableValue;
    this.tvRedeemAll = tvRedeemAll;
    this.tvSWitchOutSell = tvSWitchOutSell;
    this.tvSwitchInBuy = tvSwitchInBuy;
    this.viewLineSwitch = viewLineSwitch;
    this.viewLineTrigger = viewLineTrigger;
  }

  /**
   * Satisfies ViewBinding by returning the top of the tree that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it to a parent later.
   */
  @NonNull
  public static FragmentSellScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root; attaching is done separately below, which keeps the inflated root itself in hand for
    // bind.
    View root = inflater.inflate(R.layout.fragment_sell_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, where id still holds the
    // id of the view that was not found; reaching the return inside means every view was found.
    missingId: {
      id = au.com.poems.b2b.R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frgSearchFund;
      FrameLayout frgSearchFund = ViewBindings.findChildViewById(rootView, id);
      if (frgSearchFund == null) {
        break missingId;
      }

      id = R.id.iclFundSource;
      View iclFundSource = ViewBindings.findChildViewById(rootView, id);
      if (iclFundSource == null) {
        break missingId;
      }
      // Binding the include right after its lookup hands the included subtree to that layout's own
      // bind before any later sibling is searched.
      LayoutFundSourceBinding binding_iclFundSource = LayoutFundSourceBinding.bind(iclFundSource);

      id = R.id.iclMinInvestField;
      View iclMinInvestField = ViewBindings.findChildViewById(rootView, id);
      if (iclMinInvestField == null) {
        break missingId;
      }
      LayoutInvestmentAmountBinding binding_iclMinInvestField = LayoutInvestmentAmountBinding.bind(iclMinInvestField);

      id = R.id.iclNoOfUnit;
      View iclNoOfUnit = ViewBindings.findChildViewById(rootView, id);
      if (iclNoOfUnit == null) {
        break missingId;
      }
      // The number-of-units include uses a different binding type from the investment-amount
      // include above, so each exposes the inner views of its own layout.
      LayoutTbsAmountBinding binding_iclNoOfUnit = LayoutTbsAmountBinding.bind(iclNoOfUnit);

      id = R.id.iclPaymentCurrency;
      View iclPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iclPaymentCurrency == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclPaymentCurrency = LayoutFundSourceBinding.bind(iclPaymentCurrency);

      id = R.id.layoutControlSell;
      ConstraintLayout layoutControlSell = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlSell == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.layoutShimmerSearch;
      View layoutShimmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerSearch == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmerSearch = LayoutShimmerListBinding.bind(layoutShimmerSearch);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutFundProductBinding binding_layoutStockProduct = LayoutFundProductBinding.bind(layoutStockProduct);

      id = R.id.layoutStockSearch;
      View layoutStockSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockSearch == null) {
        break missingId;
      }
      LayoutFundProductBinding binding_layoutStockSearch = LayoutFundProductBinding.bind(layoutStockSearch);

      id = R.id.progressSearch;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchCounter;
      RecyclerView rvSearchCounter = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCounter == null) {
        break missingId;
      }

      id = R.id.switchRedeem;
      CustomSwitch switchRedeem = ViewBindings.findChildViewById(rootView, id);
      if (switchRedeem == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAvailableValue;
      TextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) {
        break missingId;
      }

      id = R.id.tvRedeemAll;
      TextView tvRedeemAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemAll == null) {
        break missingId;
      }

      id = R.id.tvSWitchOutSell;
      TextView tvSWitchOutSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSWitchOutSell == null) {
        break missingId;
      }

      id = R.id.tvSwitchInBuy;
      TextView tvSwitchInBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchInBuy == null) {
        break missingId;
      }

      id = R.id.viewLineSwitch;
      View viewLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSwitch == null) {
        break missingId;
      }

      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a NestedScrollView fails with a
      // ClassCastException even after every child was found.
      return new FragmentSellScreenBinding((NestedScrollView) rootView, edtSearch, frgSearchFund,
          binding_iclFundSource, binding_iclMinInvestField, binding_iclNoOfUnit,
          binding_iclPaymentCurrency, layoutControlSell, layoutData, layoutSearch,
          binding_layoutShimmer, binding_layoutShimmerSearch, binding_layoutStockProduct,
          binding_layoutStockSearch, progressSearch, rvSearchCounter, switchRedeem, tvAvailable,
          tvAvailableValue, tvRedeemAll, tvSWitchOutSell, tvSwitchInBuy, viewLineSwitch,
          viewLineTrigger);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry; for example, if
    // tvRedeemAll is absent, the lookups up to tvAvailableValue succeed, id ends as
    // R.id.tvRedeemAll, and the message names tvRedeemAll.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as this exception, instead of as a null field that
    // would fail later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
