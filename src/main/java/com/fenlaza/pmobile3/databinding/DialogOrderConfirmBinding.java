/*
 * Binds the dialog_order_confirm layout: a ConstraintLayout root with a scroll view, a title row,
 * close, confirm, detail and status controls, and three included sub-layouts. bind finds the root
 * view of each included layout by id and at once wraps it in that layout's own binding class, so
 * the result exposes nested bindings instead of raw views. inflate produces the tree and delegates
 * to bind, and the private constructor leaves bind as the only way an instance is made. Lookups
 * run in a fixed order and stop at the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the view found under R.id.iclItemOrderDetail, not the view itself; the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final LayoutItemOrderDetailBinding iclItemOrderDetail;

  @NonNull
  public final LayoutTextFieldDefaultBinding iclOrderGrossValue;

  @NonNull
  public final LayoutStockProductBinding layoutStockProduct;

  @NonNull
  public final LinearLayoutCompat llContentTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as an image view, not a text view, so callers cannot set text on it.
   */
  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderConfirm;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  private DialogOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemOrderDetailBinding iclItemOrderDetail,
      @NonNull LayoutTextFieldDefaultBinding iclOrderGrossValue,
      @NonNull LayoutStockProductBinding layoutStockProduct,
      @NonNull LinearLayoutCompat llContentTitle, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView tvOrderClose, @NonNull TextView tvOrderConfirm,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.iclItemOrderDetail = iclItemOrderDetail;
    this.iclOrderGrossValue = iclOrderGrossValue;
    this.layoutStockProduct = layoutStockProduct;
    this.llContentTitle = llContentTitle;
    this.scrollView = scrollView;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderConfirm = tvOrderConfirm;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and, when
    // attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id left at the failing id, so the error after
    // the block names the view that was not found.
    missingId: {
      id = R.id.iclItemOrderDetail;
      View iclItemOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclItemOrderDetail == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so whatever it checks in the included
      // layout happens before the later ids in this method are searched.
      LayoutItemOrderDetailBinding binditemorderdetail = LayoutItemOrderDetailBinding.bind(iclItemOrderDetail);

      id = R.id.iclOrderGrossValue;
      View iclOrderGrossValue = ViewBindings.findChildViewById(rootView, id);
      if (iclOrderGrossValue == null) {
        break missingId;
      }
      LayoutTextFieldDefaultBinding binditclordergrossvalue = LayoutTextFieldDefaultBinding.bind(iclOrderGrossValue);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductBinding bindLayoutStockProduct = LayoutStockProductBinding.bind(layoutStockProduct);

      // From here on, lookups return the views directly, with no nested binding around them.
      id = R.id.llContentTitle;
      LinearLayoutCompat llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvOrderClose;
      AppCompatImageView tvOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClose == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirm;
      TextView tvOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the raw included views; the root is cast only
      // once every lookup has succeeded.
      return new DialogOrderConfirmBinding((ConstraintLayout) rootView, binditemorderdetail, binditclordergrossvalue,
          bindLayoutStockProduct,
          llContentTitle, scrollView, tvOrderClose, tvOrderConfirm, tvOrderDetail, tvOrderStatus);
    }
    // Example: if layoutStockProduct is missing, the two earlier included layouts are bound, id
    // holds R.id.layoutStockProduct, the message ends in id/layoutStockProduct, and llContentTitle
    // and the rest are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
