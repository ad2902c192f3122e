/*
 * Binds the item_transaction_history_invest row: a LinearLayoutCompat root holding a product
 * header and a trade block with order type, price, quantity, status and symbol text views. inflate
 * creates the tree and hands the root to bind. bind aliases the root as containerTradeItemProduct
 * and resolves the remaining nine children by id in a fixed order. It returns only when every
 * child is present; otherwise it throws, naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTransactionHistoryInvestBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as containerTradeItemProduct.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerTradeItemProduct;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutProductParent;

  @NonNull
  public final LinearLayout layoutTradeProduct;

  /**
   * Several text fields are typed as AppCompatTextView and others as plain TextView. The field
   * types must match the widget classes the layout declares, because findChildViewById's result is
   * assigned to them.
   */
  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvSymbolDisplay;

  private ItemTransactionHistoryInvestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerTradeItemProduct, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutProductParent, @NonNull LinearLayout layoutTradeProduct,
      @NonNull AppCompatTextView tvOrderType, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvProductName, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvSymbolDisplay) {
    this.rootView = rootView;
    this.containerTradeItemProduct = containerTradeItemProduct;
    this.guideline = guideline;
    this.layoutProductParent = layoutProductParent;
    this.layoutTradeProduct = layoutTradeProduct;
    this.tvOrderType = tvOrderType;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.tvSymbolDisplay = tvSymbolDisplay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps bind's input the row root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_history_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionHistoryInvestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container view, so no lookup is needed. The cast fails with
      // ClassCastException unless the layout root is a LinearLayoutCompat.
      LinearLayoutCompat containerTradeItemProduct = (LinearLayoutCompat) rootView;

      // From here each lookup records its id before the null check, so breaking out reports the
      // right name. If tvPrice alone were missing, for example, guideline, layoutProductParent,
      // layoutTradeProduct and tvOrderType resolve, and the exception names tvPrice.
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

      id = R.id.layoutTradeProduct;
      LinearLayout layoutTradeProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeProduct == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      AppCompatTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSymbolDisplay;
      TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDisplay == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is passed twice, once as rootView
      // and once as containerTradeItemProduct.
      return new ItemTransactionHistoryInvestBinding((LinearLayoutCompat) rootView,
          containerTradeItemProduct, guideline, layoutProductParent, layoutTradeProduct, tvOrderType,
          tvPrice, tvProductName, tvQuantity, tvStatus, tvSymbolDisplay);
    }
    // Converting id to a resource name gives a readable message in place of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
