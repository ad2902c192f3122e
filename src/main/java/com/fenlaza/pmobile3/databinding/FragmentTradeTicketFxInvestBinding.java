/*
 * Binds the FX invest trade-ticket layout to typed fields, so callers can use its views directly
 * instead of searching for them. As in the other bindings, both inflate overloads end in bind,
 * which checks each required child by id in a fixed order and then builds the instance through the
 * private constructor. Several fields hold nested bindings for included layouts, some of them
 * sharing a type but bound to separate views. The layout root itself doubles as the
 * ctContainerMain field, so the same object is reachable both as getRoot and as that field. If any
 * required view is absent, bind throws instead of returning a binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;

/**
 * Instances are effectively immutable: every field is final and assigned once in the constructor,
 * and only bind reaches that constructor.
 */
public final class FragmentTradeTicketFxInvestBinding implements ViewBinding {
  /**
   * Same object as ctContainerMain, since bind passes the root for both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and containerCurrencyToFxInvest use one binding type, but each holds its own
   * instance bound to a different included view. Their inner fields are therefore separate views.
   */
  @NonNull
  public final LayoutEdittextTradeTicketFxInvestBinding containerCurrencyFromFxInvest;

  @NonNull
  public final LayoutEdittextTradeTicketFxInvestBinding containerCurrencyToFxInvest;

  /**
   * Uses a different binding type from the two currency containers, so its inner fields differ
   * from theirs.
   */
  @NonNull
  public final LayoutEdittextTradeTicketBinding containerPriceFxInvest;

  /**
   * Not a separate child: bind sets this to the root view itself, so changes made through it
   * affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout ctContainerMain;

  @NonNull
  public final LinearLayoutCompat ctOrderButton;

  @NonNull
  public final ConstraintLayout ctRowFXInvest;

  @NonNull
  public final EditText edtEnterPasswordInvest;

  @NonNull
  public final FragmentContainerView frgTbsFxTopPrice;

  /**
   * This field, iclMarginExcess and iclUtilization share ItemInvestmentAmountBinding, each bound
   * to its own included view found by a distinct id.
   */
  @NonNull
  public final ItemInvestmentAmountBinding iclCashBalance;

  @NonNull
  public final ItemInvestmentAmountBinding iclMarginExcess;

  @NonNull
  public final ItemInvestmentAmountBinding iclUtilization;

  @NonNull
  public final AppCompatImageView imvEyePassword;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayout llContentBuySell;

  @NonNull
  public final LinearLayoutCompat llFxInvestTopHeader;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final LinearLayoutCompat llPriceContent;

  @NonNull
  public final NestedScrollView svTbsFx;

  @NonNull
  public final TabLayout tabLayoutTradeTicketSG;

  @NonNull
  public final CustomMaterialToggleButton tvBuy;

  @NonNull
  public final AppCompatTextView tvFxInvestTitle;

  @NonNull
  public final TextView tvPasswordConfirm;

  @NonNull
  public final TextView tvPlaceBuySell;

  @NonNull
  public final CustomMaterialToggleButton tvSell;

  @NonNull
  public final CustomMaterialToggleButton tvSortSell;

  /**
   * Typed as an AppCompatImageView, so callers get image-view methods here and not TextView ones.
   */
  @NonNull
  public final AppCompatImageView tvTbsFxHeader;

  /**
   * Private; bind is the only caller and passes every value only after its lookup has succeeded.
   */
  private FragmentTradeTicketFxInvestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEdittextTradeTicketFxInvestBinding containerCurrencyFromFxInvest,
      @NonNull LayoutEdittextTradeTicketFxInvestBinding containerCurrencyToFxInvest,
      @NonNull LayoutEdittextTradeTicketBinding containerPriceFxInvest,
      @NonNull ConstraintLayout ctContainerMain, @NonNull LinearLayoutCompat ctOrderButton,
      @NonNull ConstraintLayout ctRowFXInvest, @NonNull EditText edtEnterPasswordInvest,
      @NonNull FragmentContainerView frgTbsFxTopPrice,
      @NonNull ItemInvestmentAmountBinding iclCashBalance,
      @NonNull ItemInvestmentAmountBinding iclMarginExcess,
      @NonNull ItemInvestmentAmountBinding iclUtilization,
      @NonNull AppCompatImageView imvEyePassword, @NonNull AppCompatImageView ivInfo,
      @NonNull LinearLayout llContentBuySell,
      @NonNull LinearLayoutCompat llFxInvestTopHeader, @NonNull LinearLayoutCompat llPassword,
      @NonNull LinearLayoutCompat llPriceContent, @NonNull NestedScrollView svTbsFx,
      @NonNull TabLayout tabLayoutTradeTicketSG, @NonNull CustomMaterialToggleButton tvBuy,
      @NonNull AppCompatTextView tvFxInvestTitle, @NonNull TextView tvPasswordConfirm,
      @NonNull TextView tvPlaceBuySell, @NonNull CustomMaterialToggleButton tvSell,
      @NonNull CustomMaterialToggleButton tvSortSell,
      @NonNull AppCompatImageView tvTbsFxHeader) {
    this.rootView = rootView;
    this.containerCurrencyFromFxInvest = containerCurrencyFromFxInvest;
    this.containerCurrencyToFxInvest = containerCurrencyToFxInvest;
    this.containerPriceFxInvest = containerPriceFxInvest;
    this.ctContainerMain = ctContainerMain;
    this.ctOrderButton = ctOrderButton;
    this.ctRowFXInvest = ctRowFXInvest;
    this.edtEnterPasswordInvest = edtEnterPasswordInvest;
    this.frgTbsFxTopPrice = frgTbsFxTopPrice;
    this.iclCashBalance = iclCashBalance;
    this.iclMarginExcess = iclMarginExcess;
    this.iclUtilization = iclUtilization;
    this.imvEyePassword = imvEyePassword;
    this.ivInfo = ivInfo;
    this.llContentBuySell = llContentBuySell;
    this.llFxInvestTopHeader = llFxInvestTopHeader;
    this.llPassword = llPassword;
    this.llPriceContent = llPriceContent;
    this.svTbsFx = svTbsFx;
    this.tabLayoutTradeTicketSG = tabLayoutTradeTicketSG;
    this.tvBuy = tvBuy;
    this.tvFxInvestTitle = tvFxInvestTitle;
    this.tvPasswordConfirm = tvPasswordConfirm;
    this.tvPlaceBuySell = tvPlaceBuySell;
    this.tvSell = tvSell;
    this.tvSortSell = tvSortSell;
    this.tvTbsFxHeader = tvTbsFxHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeTicketFxInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeTicketFxInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout root is returned. When attachToParent
    // is true, the root is added by the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_ticket_fx_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeTicketFxInvestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // A failed lookup leaves the block with id still holding the id that was not found. Success
    // returns from inside the block, so the throw after it runs only on failure.
    missingId: {
      id = R.id.containerCurrencyFromFxInvest;
      View containerCurrencyFromFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrencyFromFxInvest == null) {
        break missingId;
      }
      // The included view is found first and then passed to the nested binding's own bind. The
      // nested binding is built only after the outer lookup for that id has succeeded.
      LayoutEdittextTradeTicketFxInvestBinding binding_containerCurrencyFromFxInvest = LayoutEdittextTradeTicketFxInvestBinding.bind(containerCurrencyFromFxInvest);

      id = R.id.containerCurrencyToFxInvest;
      View containerCurrencyToFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (containerCurrencyToFxInvest == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketFxInvestBinding binding_containerCurrencyToFxInvest = LayoutEdittextTradeTicketFxInvestBinding.bind(containerCurrencyToFxInvest);

      id = R.id.containerPriceFxInvest;
      View containerPriceFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceFxInvest == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_containerPriceFxInvest = LayoutEdittextTradeTicketBinding.bind(containerPriceFxInvest);

      // Not looked up, because the root itself is this view, so no missing-id check applies. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException after the three
      // container lookups but before any later one.
      ConstraintLayout ctContainerMain = (ConstraintLayout) rootView;

      id = R.id.ctOrderButton;
      LinearLayoutCompat ctOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (ctOrderButton == null) {
        break missingId;
      }

      id = R.id.ctRowFXInvest;
      ConstraintLayout ctRowFXInvest = ViewBindings.findChildViewById(rootView, id);
      if (ctRowFXInvest == null) {
        break missingId;
      }

      id = R.id.edtEnterPasswordInvest;
      EditText edtEnterPasswordInvest = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPasswordInvest == null) {
        break missingId;
      }

      id = R.id.frgTbsFxTopPrice;
      FragmentContainerView frgTbsFxTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (frgTbsFxTopPrice == null) {
        break missingId;
      }

      id = R.id.iclCashBalance;
      View iclCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (iclCashBalance == null) {
        break missingId;
      }
      // Each of the three investment-amount includes gets a fresh binding, so their inner views
      // are separate even though their types match.
      ItemInvestmentAmountBinding binding_iclCashBalance = ItemInvestmentAmountBinding.bind(iclCashBalance);

      id = R.id.iclMarginExcess;
      View iclMarginExcess = ViewBindings.findChildViewById(rootView, id);
      if (iclMarginExcess == null) {
        break missingId;
      }
      ItemInvestmentAmountBinding binding_iclMarginExcess = ItemInvestmentAmountBinding.bind(iclMarginExcess);

      id = R.id.iclUtilization;
      View iclUtilization = ViewBindings.findChildViewById(rootView, id);
      if (iclUtilization == null) {
        break missingId;
      }
      ItemInvestmentAmountBinding binding_iclUtilization = ItemInvestmentAmountBinding.bind(iclUtilization);

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llContentBuySell;
      LinearLayout llContentBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llContentBuySell == null) {
        break missingId;
      }

      id = R.id.llFxInvestTopHeader;
      LinearLayoutCompat llFxInvestTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFxInvestTopHeader == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llPriceContent;
      LinearLayoutCompat llPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContent == null) {
        break missingId;
      }

      id = R.id.svTbsFx;
      NestedScrollView svTbsFx = ViewBindings.findChildViewById(rootView, id);
      if (svTbsFx == null) {
        break missingId;
      }

      id = R.id.tabLayoutTradeTicketSG;
      TabLayout tabLayoutTradeTicketSG = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTradeTicketSG == null) {
        break missingId;
      }

      // tvBuy and tvSell resolve their ids from a separate R class rather than this module's R.
      // The lookup succeeds only if those ids match the ones in the inflated layout.
      id = au.com.poems.b2b.R.id.tvBuy;
      CustomMaterialToggleButton tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvFxInvestTitle;
      AppCompatTextView tvFxInvestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFxInvestTitle == null) {
        break missingId;
      }

      id = R.id.tvPasswordConfirm;
      TextView tvPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tvPlaceBuySell;
      TextView tvPlaceBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBuySell == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      CustomMaterialToggleButton tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvSortSell;
      CustomMaterialToggleButton tvSortSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSell == null) {
        break missingId;
      }

      id = R.id.tvTbsFxHeader;
      AppCompatImageView tvTbsFxHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTbsFxHeader == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ctContainerMain, matching the
      // assignment made earlier in this method.
      return new FragmentTradeTicketFxInvestBinding((ConstraintLayout) rootView,
          binding_containerCurrencyFromFxInvest, binding_containerCurrencyToFxInvest,
          binding_containerPriceFxInvest, ctContainerMain, ctOrderButton, ctRowFXInvest,
          edtEnterPasswordInvest, frgTbsFxTopPrice, binding_iclCashBalance, binding_iclMarginExcess,
          binding_iclUtilization, imvEyePassword, ivInfo, llContentBuySell, llFxInvestTopHeader,
          llPassword, llPriceContent, svTbsFx, tabLayoutTradeTicketSG, tvBuy, tvFxInvestTitle,
          tvPasswordConfirm, tvPlaceBuySell, tvSell, tvSortSell, tvTbsFxHeader);
    }
    // Converts the int id left by the failed lookup into its full resource name, so the message
    // identifies the view by name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
