/*
 * Binds the item_transaction_history_fund row: a LinearLayout root holding a product header with
 * name, date and child-order text, plus three copies of an included trade product layout. inflate
 * creates the tree and passes its root to bind. bind aliases the root, looks up each child by id,
 * and wraps each included copy in its own LayoutTradeProductItemBinding. Callers therefore reach
 * the nested item views through layoutTradeItemFirst, Second and Third. Any absent id stops
 * binding and throws with that id's name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTransactionHistoryFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. The root carries this id, so it is exposed under both
   * names.
   */
  @NonNull
  public final LinearLayout containerTradeItemProduct;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutProductParent;

  /**
   * The included sections are held as bindings rather than raw views, so their inner views are
   * already resolved when this object is created.
   */
  @NonNull
  public final LayoutTradeProductItemBinding layoutTradeItemFirst;

  @NonNull
  public final LayoutTradeProductItemBinding layoutTradeItemSecond;

  @NonNull
  public final LayoutTradeProductItemBinding layoutTradeItemThird;

  @NonNull
  public final LinearLayout layoutTradeProduct;

  @NonNull
  public final TextView tvChildOrder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductName;

  private ItemTransactionHistoryFundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTradeItemProduct, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutProductParent,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemFirst,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemSecond,
      @NonNull LayoutTradeProductItemBinding layoutTradeItemThird,
      @NonNull LinearLayout layoutTradeProduct, @NonNull TextView tvChildOrder,
      @NonNull TextView tvDate, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.containerTradeItemProduct = containerTradeItemProduct;
    this.guideline = guideline;
    this.layoutProductParent = layoutProductParent;
    this.layoutTradeItemFirst = layoutTradeItemFirst;
    this.layoutTradeItemSecond = layoutTradeItemSecond;
    this.layoutTradeItemThird = layoutTradeItemThird;
    this.layoutTradeProduct = layoutTradeProduct;
    this.tvChildOrder = tvChildOrder;
    this.tvDate = tvDate;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryFundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params; attaching is done explicitly
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_history_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryFundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup because it is the view with this id. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout containerTradeItemProduct = (LinearLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutProductParent;
      ConstraintLayout layoutProductParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductParent == null) {
        break missingId;
      }

      id = R.id.layoutTradeItemFirst;
      // Each included layout is first found as a plain View. Only after the null check is it
      // handed to the nested bind, so a missing include is reported with this outer id.
      View layoutTradeItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemFirst == null) {
        break missingId;
      }
      // Binding of the included copy's inner views is delegated to LayoutTradeProductItemBinding,
      // and that happens before any later lookup runs.
      LayoutTradeProductItemBinding binding_layoutTradeItemFirst = LayoutTradeProductItemBinding.bind(layoutTradeItemFirst);

      id = R.id.layoutTradeItemSecond;
      View layoutTradeItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemSecond == null) {
        break missingId;
      }
      LayoutTradeProductItemBinding binding_layoutTradeItemSecond = LayoutTradeProductItemBinding.bind(layoutTradeItemSecond);

      id = R.id.layoutTradeItemThird;
      View layoutTradeItemThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeItemThird == null) {
        break missingId;
      }
      LayoutTradeProductItemBinding binding_layoutTradeItemThird = LayoutTradeProductItemBinding.bind(layoutTradeItemThird);

      id = R.id.layoutTradeProduct;
      LinearLayout layoutTradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeProduct == null) {
        break missingId;
      }

      id = R.id.tvChildOrder;
      TextView tvChildOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChildOrder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // rootView and containerTradeItemProduct are passed as the same object, filling both fields
      // with the root.
      return new ItemTransactionHistoryFundBinding((LinearLayout) rootView, containerTradeItemProduct,
          guideline, layoutProductParent, binding_layoutTradeItemFirst, binding_layoutTradeItemSecond,
          binding_layoutTradeItemThird, layoutTradeProduct, tvChildOrder, tvDate, tvProductName);
    }
    // id still holds the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
