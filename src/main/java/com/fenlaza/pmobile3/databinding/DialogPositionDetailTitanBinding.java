/*
 * Resolves the views of the dialog_position_detail_titan layout into typed public fields. The
 * inflate overloads create the tree from that layout and delegate to bind. bind checks nine ids
 * one after another, wraps four included rows and the stock product section in their own binding
 * classes, and calls the private constructor only when all nine exist. If any id is missing, bind
 * throws instead of returning a partial binding.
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

public final class DialogPositionDetailTitanBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast to LinearLayout during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included row; its child views are accessed through it.
   */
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
   * An image view rather than a text view, despite sharing the tv prefix with its neighbours.
   */
  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderWidthDraw;

  /**
   * Only bind calls this constructor, so each field it receives has already been checked as
   * non-null.
   */
  private DialogPositionDetailTitanBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDialogPostionDetailBinding layoutGrade,
      @NonNull ItemDialogPostionDetailBinding layoutMarketValue,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull ItemDialogPostionDetailBinding layoutTotal,
      @NonNull ItemDialogPostionDetailBinding layoutTradedCurrency, @NonNull TextView tvOrderAmend,
      @NonNull AppCompatImageView tvOrderClose, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvOrderWidthDraw) {
    this.rootView = rootView;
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
  public static DialogPositionDetailTitanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated with no parent and left unattached, so the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionDetailTitanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root even when a parent is given;
    // the parent only supplies LayoutParams, and the attachment, if any, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_position_detail_titan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionDetailTitanBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still holds the failing id when control leaves the block.
    int id;
    // Any break jumps to the code after this block, which builds the error; the return inside runs
    // only when all nine lookups succeed.
    missingId: {
      // layoutGrade is checked first, so it is the id reported if it and any later id are both
      // absent.
      id = R.id.layoutGrade;
      View layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }
      // The included view is bound as a row right after it is found, before any later id is
      // checked.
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
      // If a view of another class carries this id, the generic lookup fails with
      // ClassCastException here, not with the missing-view error.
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

      // This cast fails with ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new DialogPositionDetailTitanBinding((LinearLayout) rootView, binding_layoutGrade,
          binding_layoutMarketValue, binding_layoutStockProduct, binding_layoutTotal,
          binding_layoutTradedCurrency, tvOrderAmend, tvOrderClose, tvOrderDetail, tvOrderWidthDraw);
    }
    // Converts the numeric id into its resource name, for example one ending in id/tvOrderDetail,
    // so the error points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
