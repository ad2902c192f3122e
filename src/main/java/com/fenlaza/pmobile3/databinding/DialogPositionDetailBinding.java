/*
 * Binds the views of the dialog_position_detail layout to typed fields so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up ten required ids in a fixed order and wraps the five included
 * rows in ItemDialogPostionDetailBinding and the product section in
 * LayoutStockProductDialogBinding. It then hands everything to the private constructor. Every
 * field is final and set once, so an instance stays tied to the single view tree it was bound
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogPositionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind is what guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the row's own children are reached through this
   * object and not through this class.
   */
  @NonNull
  public final ItemDialogPostionDetailBinding layoutCommission;

  @NonNull
  public final ItemDialogPostionDetailBinding layoutGrade;

  @NonNull
  public final ItemDialogPostionDetailBinding layoutMarketValue;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final ItemDialogPostionDetailBinding layoutTotal;

  @NonNull
  public final ItemDialogPostionDetailBinding layoutTradedCurrency;

  @NonNull
  public final TextView tvOrderAmend;

  /**
   * Typed as AppCompatImageView, not TextView, so text setters are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderWidthDraw;

  /**
   * Private so that only bind creates instances, which means every instance has passed all of
   * bind's null checks.
   */
  private DialogPositionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDialogPostionDetailBinding layoutCommission,
      @NonNull ItemDialogPostionDetailBinding layoutGrade,
      @NonNull ItemDialogPostionDetailBinding layoutMarketValue,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull ItemDialogPostionDetailBinding layoutTotal,
      @NonNull ItemDialogPostionDetailBinding layoutTradedCurrency, @NonNull TextView tvOrderAmend,
      @NonNull AppCompatImageView tvOrderClose, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvOrderWidthDraw) {
    this.rootView = rootView;
    this.layoutCommission = layoutCommission;
    this.layoutGrade = layoutGrade;
    this.layoutMarketValue = layoutMarketValue;
    this.layoutStockProduct = layoutStockProduct;
    this.layoutTotal = layoutTotal;
    this.layoutTradedCurrency = layoutTradedCurrency;
    this.tvOrderAmend = tvOrderAmend;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderWidthDraw = tvOrderWidthDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container, so its layout_*
    // attributes are not applied until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind runs on the right view; parent is still passed so the root receives
    // LayoutParams matching that container.
    View root = inflater.inflate(R.layout.dialog_position_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionDetailBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only the path where
    // every view is found reaches the return.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if layoutCommission and
      // tvOrderClose are both missing, the error names layoutCommission.
      id = R.id.layoutCommission;
      View layoutCommission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommission == null) {
        break missingId;
      }
      // The include's root is found by the include id and then handed to the row binding, which
      // resolves that row's own children.
      ItemDialogPostionDetailBinding binding_layoutCommission = ItemDialogPostionDetailBinding.bind(layoutCommission);

      id = R.id.layoutGrade;
      View layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }
      ItemDialogPostionDetailBinding binding_layoutGrade = ItemDialogPostionDetailBinding.bind(layoutGrade);

      id = R.id.layoutMarketValue;
      View layoutMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketValue == null) {
        break missingId;
      }
      ItemDialogPostionDetailBinding binding_layoutMarketValue = ItemDialogPostionDetailBinding.bind(layoutMarketValue);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.layoutTotal;
      View layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }
      ItemDialogPostionDetailBinding binding_layoutTotal = ItemDialogPostionDetailBinding.bind(layoutTotal);

      id = R.id.layoutTradedCurrency;
      View layoutTradedCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradedCurrency == null) {
        break missingId;
      }
      ItemDialogPostionDetailBinding binding_layoutTradedCurrency = ItemDialogPostionDetailBinding.bind(layoutTradedCurrency);

      id = R.id.tvOrderAmend;
      // The lookup is generic, so a view under this id that is not a TextView fails with
      // ClassCastException at this assignment instead of taking the null break.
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

      // Even with every id present, a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogPositionDetailBinding((LinearLayout) rootView, binding_layoutCommission,
          binding_layoutGrade, binding_layoutMarketValue, binding_layoutStockProduct,
          binding_layoutTotal, binding_layoutTradedCurrency, tvOrderAmend, tvOrderClose,
          tvOrderDetail, tvOrderWidthDraw);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing layoutGrade yields a message ending in id/layoutGrade.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so a caller whose layout
    // may lack these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
