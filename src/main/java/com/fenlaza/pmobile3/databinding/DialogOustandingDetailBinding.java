/*
 * Wraps the dialog_oustanding_detail layout, rooted in a LinearLayout, exposing its fragment
 * container, lists, action texts and included sub-layouts as typed fields. inflate builds the tree
 * and passes its root to bind, which looks up each ID in turn, binds the three contract rows and
 * the product header through their own binding classes, and constructs the object only after every
 * lookup succeeds. If any lookup fails, bind throws with that view's resource name, so no instance
 * ever holds a missing view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogOustandingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container view is held; whatever fragment it hosts is added and managed outside this
   * binding.
   */
  @NonNull
  public final FragmentContainerView containerCounterInfo;

  /**
   * layoutContractDate, layoutContractNo and layoutDueDate are separate inclusions of one item
   * layout, each with its own nested binding.
   */
  @NonNull
  public final ItemContractOutstandingPositionBinding layoutContractDate;

  @NonNull
  public final ItemContractOutstandingPositionBinding layoutContractNo;

  @NonNull
  public final ItemContractOutstandingPositionBinding layoutDueDate;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final LinearLayoutCompat llBuySell;

  /**
   * Both lists are held as bare RecyclerViews; nothing here sets an adapter or layout manager, so
   * the caller must do so before they show rows.
   */
  @NonNull
  public final RecyclerView recycleContraDetail;

  @NonNull
  public final RecyclerView recycleItemDetail;

  @NonNull
  public final AppCompatTextView tvActionBuy;

  @NonNull
  public final AppCompatTextView tvActionSell;

  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvTitleContracts;

  @NonNull
  public final TextView tvTradeOutstandingPosition;

  @NonNull
  public final AppCompatTextView tvTradeType;

  /**
   * Reached only from bind, after every argument has been found, so the final fields are set once
   * and never replaced.
   */
  private DialogOustandingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerCounterInfo,
      @NonNull ItemContractOutstandingPositionBinding layoutContractDate,
      @NonNull ItemContractOutstandingPositionBinding layoutContractNo,
      @NonNull ItemContractOutstandingPositionBinding layoutDueDate,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull LinearLayoutCompat llBuySell, @NonNull RecyclerView recycleContraDetail,
      @NonNull RecyclerView recycleItemDetail, @NonNull AppCompatTextView tvActionBuy,
      @NonNull AppCompatTextView tvActionSell, @NonNull AppCompatImageView tvOrderClose,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvTitleContracts,
      @NonNull TextView tvTradeOutstandingPosition, @NonNull AppCompatTextView tvTradeType) {
    this.rootView = rootView;
    this.containerCounterInfo = containerCounterInfo;
    this.layoutContractDate = layoutContractDate;
    this.layoutContractNo = layoutContractNo;
    this.layoutDueDate = layoutDueDate;
    this.layoutStockProduct = layoutStockProduct;
    this.llBuySell = llBuySell;
    this.recycleContraDetail = recycleContraDetail;
    this.recycleItemDetail = recycleItemDetail;
    this.tvActionBuy = tvActionBuy;
    this.tvActionSell = tvActionSell;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderDetail = tvOrderDetail;
    this.tvTitleContracts = tvTitleContracts;
    this.tvTradeOutstandingPosition = tvTradeOutstandingPosition;
    this.tvTradeType = tvTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOustandingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach is given, so the caller decides where, and with which
    // LayoutParams, the root is finally added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOustandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; attaching, when
    // asked, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_oustanding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOustandingDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID set for the error message.
    int id;
    // Order matters for the error text: the first missing ID in this sequence is the one reported,
    // and no later lookups run.
    missingId: {
      id = R.id.containerCounterInfo;
      FragmentContainerView containerCounterInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerCounterInfo == null) {
        break missingId;
      }

      id = R.id.layoutContractDate;
      // Found as plain View, then bound by ItemContractOutstandingPositionBinding, which checks
      // its own children and can throw for them.
      View layoutContractDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractDate == null) {
        break missingId;
      }
      ItemContractOutstandingPositionBinding binding_layoutContractDate = ItemContractOutstandingPositionBinding.bind(layoutContractDate);

      id = R.id.layoutContractNo;
      View layoutContractNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractNo == null) {
        break missingId;
      }
      ItemContractOutstandingPositionBinding binding_layoutContractNo = ItemContractOutstandingPositionBinding.bind(layoutContractNo);

      id = R.id.layoutDueDate;
      View layoutDueDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDueDate == null) {
        break missingId;
      }
      ItemContractOutstandingPositionBinding binding_layoutDueDate = ItemContractOutstandingPositionBinding.bind(layoutDueDate);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      // The resource entry is ll_buy_sell while the field is llBuySell, so a missing-view message
      // shows the underscored name, not the field name.
      id = R.id.ll_buy_sell;
      LinearLayoutCompat llBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llBuySell == null) {
        break missingId;
      }

      id = R.id.recycleContraDetail;
      RecyclerView recycleContraDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleContraDetail == null) {
        break missingId;
      }

      id = R.id.recycleItemDetail;
      RecyclerView recycleItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleItemDetail == null) {
        break missingId;
      }

      id = R.id.tvActionBuy;
      AppCompatTextView tvActionBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBuy == null) {
        break missingId;
      }

      id = R.id.tvActionSell;
      AppCompatTextView tvActionSell = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSell == null) {
        break missingId;
      }

      id = R.id.tvOrderClose;
      AppCompatImageView tvOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClose == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleContracts;
      TextView tvTitleContracts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContracts == null) {
        break missingId;
      }

      id = R.id.tvTradeOutstandingPosition;
      TextView tvTradeOutstandingPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeOutstandingPosition == null) {
        break missingId;
      }

      // Same split as ll_buy_sell: the message would name tv_trade_type, while code refers to
      // tvTradeType.
      id = R.id.tv_trade_type;
      AppCompatTextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails here with
      // ClassCastException.
      return new DialogOustandingDetailBinding((LinearLayout) rootView, containerCounterInfo,
          binding_layoutContractDate, binding_layoutContractNo, binding_layoutDueDate,
          binding_layoutStockProduct, llBuySell, recycleContraDetail, recycleItemDetail,
          tvActionBuy, tvActionSell, tvOrderClose, tvOrderDetail, tvTitleContracts,
          tvTradeOutstandingPosition, tvTradeType);
    }
    // id still holds the failed lookup's value, which getResourceName turns into package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
