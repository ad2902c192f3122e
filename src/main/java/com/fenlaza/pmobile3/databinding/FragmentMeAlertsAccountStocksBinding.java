/*
 * Gives typed access to the views of the account alerts stock screen, rooted at a
 * NestedScrollView. Callers either use an inflate overload that passes the root to bind, or call
 * bind on an existing view. bind looks up every required child in field order and either builds
 * the instance or throws naming the first missing id. Four included layouts are wrapped in their
 * own bindings, two of them of the same type, so a missing child inside an include also fails the
 * whole bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMeAlertsAccountStocksBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView; bind casts the inflated root to that type after
   * all lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field and containerTitleLedgerDeficit share a binding type but wrap two separate include
   * roots found under different ids, so each holds its own set of child views.
   */
  @NonNull
  public final ItemAlertOrderTitleItemBinding containerTitleItem;

  @NonNull
  public final ItemAlertOrderTitleItemBinding containerTitleLedgerDeficit;

  @NonNull
  public final ConstraintLayout ctContentCurrency;

  @NonNull
  public final ConstraintLayout ctContentHeader;

  @NonNull
  public final ConstraintLayout ctContentMargin;

  @NonNull
  public final ConstraintLayout ctContentMarginCall;

  /**
   * A Guideline is a View, so it is found and null-checked like any other child even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline glMarginCall;

  /**
   * Built from the include found under iclCPF; that binding's own bind validates the included
   * layout's children.
   */
  @NonNull
  public final LayoutCpfAlertAccountBinding iclCPF;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Its id is layoutShimmer, while the market stock binding looks up layout_shimmer; the two use
   * different id names and different binding types.
   */
  @NonNull
  public final LayoutShimmerNotificationAlertAccountBinding layoutShimmer;

  @NonNull
  public final LinearLayoutCompat llContentTitleCurrency;

  @NonNull
  public final RecyclerView recycleCurrencyLedgerDeficit;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAccountNoValue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountAccount;

  @NonNull
  public final TextView tvClickAlertUT;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDayAmount;

  @NonNull
  public final TextView tvDeficit;

  @NonNull
  public final TextView tvForMoreInfo;

  private FragmentMeAlertsAccountStocksBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemAlertOrderTitleItemBinding containerTitleItem,
      @NonNull ItemAlertOrderTitleItemBinding containerTitleLedgerDeficit,
      @NonNull ConstraintLayout ctContentCurrency, @NonNull ConstraintLayout ctContentHeader,
      @NonNull ConstraintLayout ctContentMargin, @NonNull ConstraintLayout ctContentMarginCall,
      @NonNull Guideline glMarginCall, @NonNull LayoutCpfAlertAccountBinding iclCPF,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout layoutData,
      @NonNull LayoutShimmerNotificationAlertAccountBinding layoutShimmer,
      @NonNull LinearLayoutCompat llContentTitleCurrency,
      @NonNull RecyclerView recycleCurrencyLedgerDeficit, @NonNull TextView textView2,
      @NonNull TextView tvAccountNoValue, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountAccount, @NonNull TextView tvClickAlertUT,
      @NonNull TextView tvCurrency, @NonNull TextView tvDayAmount, @NonNull TextView tvDeficit,
      @NonNull TextView tvForMoreInfo) {
    this.rootView = rootView;
    this.containerTitleItem = containerTitleItem;
    this.containerTitleLedgerDeficit = containerTitleLedgerDeficit;
    this.ctContentCurrency = ctContentCurrency;
    this.ctContentHeader = ctContentHeader;
    this.ctContentMargin = ctContentMargin;
    this.ctContentMarginCall = ctContentMarginCall;
    this.glMarginCall = glMarginCall;
    this.iclCPF = iclCPF;
    this.ivInfo = ivInfo;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.llContentTitleCurrency = llContentTitleCurrency;
    this.recycleCurrencyLedgerDeficit = recycleCurrencyLedgerDeficit;
    this.textView2 = textView2;
    this.tvAccountNoValue = tvAccountNoValue;
    this.tvAmount = tvAmount;
    this.tvAmountAccount = tvAmountAccount;
    this.tvClickAlertUT = tvClickAlertUT;
    this.tvCurrency = tvCurrency;
    this.tvDayAmount = tvDayAmount;
    this.tvDeficit = tvDeficit;
    this.tvForMoreInfo = tvForMoreInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root typed as NestedScrollView, the same view the layout inflated.
    return rootView;
  }

  @NonNull
  public static FragmentMeAlertsAccountStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeAlertsAccountStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told never to attach. When attachToParent is true, addView attaches the root
    // afterwards, and a null parent would fail there. A non-null parent still supplies layout
    // params either way.
    View root = inflater.inflate(R.layout.fragment_me_alerts_account_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeAlertsAccountStocksBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one breaks out to the error below.
    int id;
    // id is updated before each search, so after any break it holds the id of the missing view.
    // The order follows the constructor: if containerTitleItem and tvForMoreInfo are both absent,
    // the message names containerTitleItem.
    missingId: {
      id = R.id.containerTitleItem;
      View containerTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleItem == null) {
        break missingId;
      }
      // The include's own bind runs at once, so a child missing inside this include throws from
      // that binding before the remaining views here are looked up.
      ItemAlertOrderTitleItemBinding binding_containerTitleItem = ItemAlertOrderTitleItemBinding.bind(containerTitleItem);

      id = R.id.containerTitleLedgerDeficit;
      View containerTitleLedgerDeficit = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleLedgerDeficit == null) {
        break missingId;
      }
      // This is the second include of this type. Its lookups run inside its own found root only,
      // so a matching id in the first include does not satisfy it.
      ItemAlertOrderTitleItemBinding binding_containerTitleLedgerDeficit = ItemAlertOrderTitleItemBinding.bind(containerTitleLedgerDeficit);

      id = R.id.ctContentCurrency;
      ConstraintLayout ctContentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ctContentCurrency == null) {
        break missingId;
      }

      id = R.id.ctContentHeader;
      ConstraintLayout ctContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctContentHeader == null) {
        break missingId;
      }

      id = R.id.ctContentMargin;
      ConstraintLayout ctContentMargin = ViewBindings.findChildViewById(rootView, id);
      if (ctContentMargin == null) {
        break missingId;
      }

      id = R.id.ctContentMarginCall;
      ConstraintLayout ctContentMarginCall = ViewBindings.findChildViewById(rootView, id);
      if (ctContentMarginCall == null) {
        break missingId;
      }

      id = R.id.glMarginCall;
      Guideline glMarginCall = ViewBindings.findChildViewById(rootView, id);
      if (glMarginCall == null) {
        break missingId;
      }

      id = R.id.iclCPF;
      View iclCPF = ViewBindings.findChildViewById(rootView, id);
      if (iclCPF == null) {
        break missingId;
      }
      LayoutCpfAlertAccountBinding binding_iclCPF = LayoutCpfAlertAccountBinding.bind(iclCPF);

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Binding this include validates the shimmer layout's own children as part of this bind.
      LayoutShimmerNotificationAlertAccountBinding binding_layoutShimmer = LayoutShimmerNotificationAlertAccountBinding.bind(layoutShimmer);

      id = R.id.llContentTitleCurrency;
      LinearLayoutCompat llContentTitleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitleCurrency == null) {
        break missingId;
      }

      id = R.id.recycleCurrencyLedgerDeficit;
      // Only the RecyclerView's presence is checked here; bind attaches no adapter or layout
      // manager.
      RecyclerView recycleCurrencyLedgerDeficit = ViewBindings.findChildViewById(rootView, id);
      if (recycleCurrencyLedgerDeficit == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvAccountNoValue;
      TextView tvAccountNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoValue == null) {
        break missingId;
      }

      // This id comes from another package's R class instead of this module's; lookup and failure
      // handling are unchanged.
      id = au.com.poems.b2b.R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountAccount;
      TextView tvAmountAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAccount == null) {
        break missingId;
      }

      id = R.id.tvClickAlertUT;
      TextView tvClickAlertUT = ViewBindings.findChildViewById(rootView, id);
      if (tvClickAlertUT == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDayAmount;
      TextView tvDayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAmount == null) {
        break missingId;
      }

      id = R.id.tvDeficit;
      TextView tvDeficit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficit == null) {
        break missingId;
      }

      id = R.id.tvForMoreInfo;
      TextView tvForMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvForMoreInfo == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two lookups succeed, so a root of another type then
      // fails with ClassCastException instead of with the missing-id error. Include roots are
      // passed as their bindings, not as raw views.
      return new FragmentMeAlertsAccountStocksBinding((NestedScrollView) rootView,
          binding_containerTitleItem, binding_containerTitleLedgerDeficit, ctContentCurrency,
          ctContentHeader, ctContentMargin, ctContentMarginCall, glMarginCall, binding_iclCPF,
          ivInfo, layoutData, binding_layoutShimmer, llContentTitleCurrency,
          recycleCurrencyLedgerDeficit, textView2, tvAccountNoValue, tvAmount, tvAmountAccount,
          tvClickAlertUT, tvCurrency, tvDayAmount, tvDeficit, tvForMoreInfo);
    }
    // getResourceName maps the failed id to its package:type/entry name, which is appended to the
    // NullPointerException message; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
