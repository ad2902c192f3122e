/*
 * Binds the views of the dialog_position_holding_detail_bonds layout to typed fields, so callers
 * reach them without repeated lookups. Both inflate paths build the view tree and pass its root to
 * bind. bind finds each required child by ID, wraps the three included layouts in their own
 * binding classes, and hands everything to the private constructor. The object holds nothing but
 * these final references. bind throws as soon as one required view is absent, so it never returns
 * a partly filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Instances come only from bind, so every public field is set once and stays non-null for the life
 * of the binding.
 */
public final class DialogPositionHoldingDetailBondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final LinearLayout ctlTotalForBonds;

  /**
   * Included layouts are held as nested bindings rather than raw views. Both this row and
   * iclUnrealizedPL are bound with ItemOrderDetailBondsBinding, so their children are reached
   * through the same nested field names.
   */
  @NonNull
  public final ItemOrderDetailBondsBinding iclBuyQuantity;

  @NonNull
  public final ItemOrderDetailBondsBinding iclUnrealizedPL;

  @NonNull
  public final LayoutBondsProductDialogBinding layoutStockProduct;

  @NonNull
  public final RecyclerView recycleItemDetail;

  @NonNull
  public final TextView tvOrderAmend;

  /**
   * Despite its tv prefix this field is an AppCompatImageView, the type the lookup in bind assigns
   * it to.
   */
  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderWidthDraw;

  @NonNull
  public final LinearLayoutCompat viewAmendWithdrawal;

  @NonNull
  public final View viewMargin;

  private DialogPositionHoldingDetailBondsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerButton, @NonNull LinearLayout ctlTotalForBonds,
      @NonNull ItemOrderDetailBondsBinding iclBuyQuantity,
      @NonNull ItemOrderDetailBondsBinding iclUnrealizedPL,
      @NonNull LayoutBondsProductDialogBinding layoutStockProduct,
      @NonNull RecyclerView recycleItemDetail, @NonNull TextView tvOrderAmend,
      @NonNull AppCompatImageView tvOrderClose, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvOrderWidthDraw, @NonNull LinearLayoutCompat viewAmendWithdrawal,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.ctlTotalForBonds = ctlTotalForBonds;
    this.iclBuyQuantity = iclBuyQuantity;
    this.iclUnrealizedPL = iclUnrealizedPL;
    this.layoutStockProduct = layoutStockProduct;
    this.recycleItemDetail = recycleItemDetail;
    this.tvOrderAmend = tvOrderAmend;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderWidthDraw = tvOrderWidthDraw;
    this.viewAmendWithdrawal = viewAmendWithdrawal;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionHoldingDetailBondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionHoldingDetailBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from the
    // parent. Attachment is left to the branch below, so the view handed to bind is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_position_holding_detail_bonds, parent, false);
    // Callers must supply a non-null parent when attachToParent is true. The one-argument inflate
    // never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionHoldingDetailBondsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in id for the error message.
    int id;
    // Lookups run in field order, so when several views are absent, the first one in this sequence
    // is the one reported.
    missingId: {
      id = R.id.containerButton;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.ctlTotalForBonds;
      LinearLayout ctlTotalForBonds = ViewBindings.findChildViewById(rootView, id);
      if (ctlTotalForBonds == null) {
        break missingId;
      }

      id = R.id.iclBuyQuantity;
      // An included layout is first found as a plain View. Its nested binding is built only after
      // the null check, so a missing include reports its own ID rather than failing inside the
      // nested bind.
      View iclBuyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (iclBuyQuantity == null) {
        break missingId;
      }
      ItemOrderDetailBondsBinding binditclBuyQuantity = ItemOrderDetailBondsBinding.bind(iclBuyQuantity);

      id = R.id.iclUnrealizedPL;
      View iclUnrealizedPL = ViewBindings.findChildViewById(rootView, id);
      if (iclUnrealizedPL == null) {
        break missingId;
      }
      ItemOrderDetailBondsBinding binditclUnrealizedPL = ItemOrderDetailBondsBinding.bind(iclUnrealizedPL);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutBondsProductDialogBinding bindlayoutStockProduct = LayoutBondsProductDialogBinding.bind(layoutStockProduct);

      id = R.id.recycleItemDetail;
      RecyclerView recycleItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleItemDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderAmend;
      TextView tvOrderAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmend == null) {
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

      id = R.id.tvOrderWidthDraw;
      TextView tvOrderWidthDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWidthDraw == null) {
        break missingId;
      }

      id = R.id.viewAmendWithdrawal;
      LinearLayoutCompat viewAmendWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (viewAmendWithdrawal == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, even though every child was found.
      return new DialogPositionHoldingDetailBondsBinding((LinearLayout) rootView, containerButton,
          ctlTotalForBonds, binditclBuyQuantity, binditclUnrealizedPL, bindlayoutStockProduct,
          recycleItemDetail, tvOrderAmend, tvOrderClose, tvOrderDetail, tvOrderWidthDraw,
          viewAmendWithdrawal, viewMargin);
    }
    // Reached only through a break, with id still holding the failed resource. For example, if
    // tvOrderDetail is missing, containerButton through tvOrderClose were found, id equals
    // R.id.tvOrderDetail, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
