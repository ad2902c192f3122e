/*
 * Holds typed references to the views of the subscription order detail dialog layout, so callers
 * reach them through fields instead of looking each one up by ID. A caller either inflates the
 * layout through one of the two inflate overloads, which both end in bind, or passes an already
 * inflated root straight to bind. bind checks fourteen required children in a fixed order and
 * builds the binding only when every one is present. Seven of the children are wrapped in
 * ItemSubscriptionOrderDetailBinding and one in LayoutStockProductDialogBinding, so their inner
 * views are reached through those nested bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogSubscriptionOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed root to ConstraintLayout, so
   * a root of any other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, built in bind by calling ItemSubscriptionOrderDetailBinding.bind on the
   * child found under this ID. The other six icl fields are built the same way.
   */
  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclAllocatedAmount;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclCouponGuidance;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclCurrency;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclIssuePrice;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclNominalAmount;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclSubscriptionAmount;

  @NonNull
  public final ItemSubscriptionOrderDetailBinding iclSubscriptionTime;

  /**
   * Wraps the child found under R.id.layoutBondsProduct in LayoutStockProductDialogBinding, so the
   * views inside that included layout are reached through this field.
   */
  @NonNull
  public final LayoutStockProductDialogBinding layoutBondsProduct;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llTopContent;

  /**
   * bind assigns the child found under this ID to an AppCompatImageView variable, so a view of
   * another class under that ID throws ClassCastException there.
   */
  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final ConstraintLayout viewItem;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private DialogSubscriptionOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSubscriptionOrderDetailBinding iclAllocatedAmount,
      @NonNull ItemSubscriptionOrderDetailBinding iclCouponGuidance,
      @NonNull ItemSubscriptionOrderDetailBinding iclCurrency,
      @NonNull ItemSubscriptionOrderDetailBinding iclIssuePrice,
      @NonNull ItemSubscriptionOrderDetailBinding iclNominalAmount,
      @NonNull ItemSubscriptionOrderDetailBinding iclSubscriptionAmount,
      @NonNull ItemSubscriptionOrderDetailBinding iclSubscriptionTime,
      @NonNull LayoutStockProductDialogBinding layoutBondsProduct,
      @NonNull LinearLayout llContentTitle, @NonNull LinearLayout llTopContent,
      @NonNull AppCompatImageView tvOrderClose, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvOrderStatus, @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.iclAllocatedAmount = iclAllocatedAmount;
    this.iclCouponGuidance = iclCouponGuidance;
    this.iclCurrency = iclCurrency;
    this.iclIssuePrice = iclIssuePrice;
    this.iclNominalAmount = iclNominalAmount;
    this.iclSubscriptionAmount = iclSubscriptionAmount;
    this.iclSubscriptionTime = iclSubscriptionTime;
    this.layoutBondsProduct = layoutBondsProduct;
    this.llContentTitle = llContentTitle;
    this.llTopContent = llTopContent;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.viewItem = viewItem;
  }

  /**
   * Returns the same root that bind received, already typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches it to a dialog or view itself.
   */
  @NonNull
  public static DialogSubscriptionOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent. A given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_subscription_order_detail, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through the inflater, keeps root pointing at the
      // inflated view. A true attachToParent with a null parent throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: any break skips the return and lands on the error path below, with id still
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.iclAllocatedAmount;
      View iclAllocatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclAllocatedAmount == null) {
        break missingId;
      }
      // Calls the nested binding's bind on the found child before the remaining lookups run, so
      // anything that call throws surfaces before later children are checked.
      ItemSubscriptionOrderDetailBinding binding_iclAllocatedAmount = ItemSubscriptionOrderDetailBinding.bind(iclAllocatedAmount);

      id = R.id.iclCouponGuidance;
      View iclCouponGuidance = ViewBindings.findChildViewById(rootView, id);
      if (iclCouponGuidance == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclCouponGuidance = ItemSubscriptionOrderDetailBinding.bind(iclCouponGuidance);

      id = R.id.iclCurrency;
      View iclCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iclCurrency == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclCurrency = ItemSubscriptionOrderDetailBinding.bind(iclCurrency);

      id = R.id.iclIssuePrice;
      View iclIssuePrice = ViewBindings.findChildViewById(rootView, id);
      if (iclIssuePrice == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclIssuePrice = ItemSubscriptionOrderDetailBinding.bind(iclIssuePrice);

      id = R.id.iclNominalAmount;
      View iclNominalAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclNominalAmount == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclNominalAmount = ItemSubscriptionOrderDetailBinding.bind(iclNominalAmount);

      id = R.id.iclSubscriptionAmount;
      View iclSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclSubscriptionAmount == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclSubscriptionAmount = ItemSubscriptionOrderDetailBinding.bind(iclSubscriptionAmount);

      id = R.id.iclSubscriptionTime;
      View iclSubscriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (iclSubscriptionTime == null) {
        break missingId;
      }
      ItemSubscriptionOrderDetailBinding binding_iclSubscriptionTime = ItemSubscriptionOrderDetailBinding.bind(iclSubscriptionTime);

      id = R.id.layoutBondsProduct;
      View layoutBondsProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutBondsProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutBondsProduct = LayoutStockProductDialogBinding.bind(layoutBondsProduct);

      id = R.id.llContentTitle;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.llTopContent;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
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

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.viewItem;
      ConstraintLayout viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast also requires the root itself
      // to be a ConstraintLayout.
      return new DialogSubscriptionOrderDetailBinding((ConstraintLayout) rootView,
          binding_iclAllocatedAmount, binding_iclCouponGuidance, binding_iclCurrency,
          binding_iclIssuePrice, binding_iclNominalAmount, binding_iclSubscriptionAmount,
          binding_iclSubscriptionTime, binding_layoutBondsProduct, llContentTitle, llTopContent,
          tvOrderClose, tvOrderDetail, tvOrderStatus, viewItem);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry. For
    // example, a failed viewItem lookup yields a name ending in id/viewItem.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking a required ID fails at bind time instead of leaving a null
    // field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
