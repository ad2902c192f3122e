/*
 * Holds direct references to the views of the order-detail item layout so callers can read them
 * without repeated lookups. inflate builds the view tree from that layout and passes it to bind.
 * bind finds twelve included rows and wraps each in its own ItemOrderDetailBinding, then finds
 * four text views and stores everything, with the root, through the private constructor. bind can
 * also be called alone on a view inflated elsewhere. If any required id is absent, bind returns no
 * binding and throws a NullPointerException that names the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each icl field is a nested binding for one included row, not a View itself; its own child
   * views are reached through that binding's fields.
   */
  @NonNull
  public final ItemOrderDetailBinding iclAccNo;

  @NonNull
  public final ItemOrderDetailBinding iclCurrency;

  @NonNull
  public final ItemOrderDetailBinding iclFillDuring;

  @NonNull
  public final ItemOrderDetailBinding iclIndicativePrice;

  @NonNull
  public final ItemOrderDetailBinding iclNominalAmount;

  @NonNull
  public final ItemOrderDetailBinding iclOrderNo;

  @NonNull
  public final ItemOrderDetailBinding iclOrderType;

  @NonNull
  public final ItemOrderDetailBinding iclPaymentType;

  @NonNull
  public final ItemOrderDetailBinding iclPrice;

  @NonNull
  public final ItemOrderDetailBinding iclQty;

  @NonNull
  public final ItemOrderDetailBinding iclSide;

  @NonNull
  public final ItemOrderDetailBinding iclValidity;

  /**
   * These four text views sit directly in this layout rather than inside an included row, so they
   * are stored as found with no nested binding.
   */
  @NonNull
  public final TextView tvOrderDateTime;

  @NonNull
  public final TextView tvOrderDateTimeLabel;

  @NonNull
  public final TextView tvOrderDetailMsg;

  @NonNull
  public final TextView tvOrderDetailMsgLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutItemOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemOrderDetailBinding iclAccNo, @NonNull ItemOrderDetailBinding iclCurrency,
      @NonNull ItemOrderDetailBinding iclFillDuring,
      @NonNull ItemOrderDetailBinding iclIndicativePrice,
      @NonNull ItemOrderDetailBinding iclNominalAmount, @NonNull ItemOrderDetailBinding iclOrderNo,
      @NonNull ItemOrderDetailBinding iclOrderType, @NonNull ItemOrderDetailBinding iclPaymentType,
      @NonNull ItemOrderDetailBinding iclPrice, @NonNull ItemOrderDetailBinding iclQty,
      @NonNull ItemOrderDetailBinding iclSide, @NonNull ItemOrderDetailBinding iclValidity,
      @NonNull TextView tvOrderDateTime, @NonNull TextView tvOrderDateTimeLabel,
      @NonNull TextView tvOrderDetailMsg, @NonNull TextView tvOrderDetailMsgLabel) {
    this.rootView = rootView;
    this.iclAccNo = iclAccNo;
    this.iclCurrency = iclCurrency;
    this.iclFillDuring = iclFillDuring;
    this.iclIndicativePrice = iclIndicativePrice;
    this.iclNominalAmount = iclNominalAmount;
    this.iclOrderNo = iclOrderNo;
    this.iclOrderType = iclOrderType;
    this.iclPaymentType = iclPaymentType;
    this.iclPrice = iclPrice;
    this.iclQty = iclQty;
    this.iclSide = iclSide;
    this.iclValidity = iclValidity;
    this.tvOrderDateTime = tvOrderDateTime;
    this.tvOrderDateTimeLabel = tvOrderDateTimeLabel;
    this.tvOrderDetailMsg = tvOrderDetailMsg;
    this.tvOrderDetailMsgLabel = tvOrderDetailMsgLabel;
  }

  /**
   * Returns the same view that was inflated or passed to bind; an adapter or parent container
   * should receive this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with false, so LayoutInflater uses parent only to build layout
    // params. Attaching is done below, which keeps the returned root as this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_item_order_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id currently being looked for, so after a break it names the view that
    // was not found. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.iclAccNo;
      View iclAccNo = ViewBindings.findChildViewById(rootView, id);
      if (iclAccNo == null) {
        break missingId;
      }
      // Each included row is bound as soon as its view is found, before the next id is checked.
      ItemOrderDetailBinding binding_iclAccNo = ItemOrderDetailBinding.bind(iclAccNo);

      id = R.id.iclCurrency;
      View iclCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iclCurrency == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclCurrency = ItemOrderDetailBinding.bind(iclCurrency);

      id = R.id.iclFillDuring;
      View iclFillDuring = ViewBindings.findChildViewById(rootView, id);
      if (iclFillDuring == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclFillDuring = ItemOrderDetailBinding.bind(iclFillDuring);

      id = R.id.iclIndicativePrice;
      View iclIndicativePrice = ViewBindings.findChildViewById(rootView, id);
      if (iclIndicativePrice == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclIndicativePrice = ItemOrderDetailBinding.bind(iclIndicativePrice);

      id = R.id.iclNominalAmount;
      View iclNominalAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclNominalAmount == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclNominalAmount = ItemOrderDetailBinding.bind(iclNominalAmount);

      id = R.id.iclOrderNo;
      View iclOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (iclOrderNo == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclOrderNo = ItemOrderDetailBinding.bind(iclOrderNo);

      id = R.id.iclOrderType;
      View iclOrderType = ViewBindings.findChildViewById(rootView, id);
      if (iclOrderType == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclOrderType = ItemOrderDetailBinding.bind(iclOrderType);

      id = R.id.iclPaymentType;
      View iclPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (iclPaymentType == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclPaymentType = ItemOrderDetailBinding.bind(iclPaymentType);

      id = R.id.iclPrice;
      View iclPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclPrice == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclPrice = ItemOrderDetailBinding.bind(iclPrice);

      id = R.id.iclQty;
      View iclQty = ViewBindings.findChildViewById(rootView, id);
      if (iclQty == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclQty = ItemOrderDetailBinding.bind(iclQty);

      id = R.id.iclSide;
      View iclSide = ViewBindings.findChildViewById(rootView, id);
      if (iclSide == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclSide = ItemOrderDetailBinding.bind(iclSide);

      id = R.id.iclValidity;
      View iclValidity = ViewBindings.findChildViewById(rootView, id);
      if (iclValidity == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_iclValidity = ItemOrderDetailBinding.bind(iclValidity);

      id = R.id.tvOrderDateTime;
      TextView tvOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTimeLabel;
      TextView tvOrderDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailMsg;
      TextView tvOrderDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailMsgLabel;
      TextView tvOrderDetailMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailMsgLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new LayoutItemOrderDetailBinding((ConstraintLayout) rootView, binding_iclAccNo,
          binding_iclCurrency, binding_iclFillDuring, binding_iclIndicativePrice,
          binding_iclNominalAmount, binding_iclOrderNo, binding_iclOrderType,
          binding_iclPaymentType, binding_iclPrice, binding_iclQty, binding_iclSide,
          binding_iclValidity, tvOrderDateTime, tvOrderDateTimeLabel, tvOrderDetailMsg,
          tvOrderDetailMsgLabel);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // tvOrderDetailMsg gives a message ending in id/tvOrderDetailMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
