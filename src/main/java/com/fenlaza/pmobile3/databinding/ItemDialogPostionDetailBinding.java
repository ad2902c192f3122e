/*
 * Binds the item_dialog_postion_detail layout, whose LinearLayout root contains three included
 * sections, each wrapped in its own ItemOrderDetailBinding. inflate creates the layout, optionally
 * attaches it and calls bind. bind finds each section by id, passes the found view to
 * ItemOrderDetailBinding.bind, and keeps the result in the matching field. The sections are
 * resolved in a fixed order: layoutCurrentPrice, layoutTotalQuantity, then layoutUnrelized. The
 * first missing one ends the method with a NullPointerException naming its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemDialogPostionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iclItemOrderDetail is the root view itself, cast once at the start of bind.
   */
  @NonNull
  public final LinearLayout iclItemOrderDetail;

  @NonNull
  public final ItemOrderDetailBinding layoutCurrentPrice;

  @NonNull
  public final ItemOrderDetailBinding layoutTotalQuantity;

  @NonNull
  public final ItemOrderDetailBinding layoutUnrelized;

  private ItemDialogPostionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iclItemOrderDetail,
      @NonNull ItemOrderDetailBinding layoutCurrentPrice,
      @NonNull ItemOrderDetailBinding layoutTotalQuantity,
      @NonNull ItemOrderDetailBinding layoutUnrelized) {
    this.rootView = rootView;
    this.iclItemOrderDetail = iclItemOrderDetail;
    this.layoutCurrentPrice = layoutCurrentPrice;
    this.layoutTotalQuantity = layoutTotalQuantity;
    this.layoutUnrelized = layoutUnrelized;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPostionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPostionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dialog_postion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPostionDetailBinding bind(@NonNull View rootView) {
    LinearLayout iclItemOrderDetail = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.layoutCurrentPrice;
      View layoutCurrentPrice = ViewBindings.findChildViewById(rootView, R.id.layoutCurrentPrice);
      if (layoutCurrentPrice == null) {
        break missingId;
      }
      // The nested bind runs before the next section is looked up, so a failure inside the first
      // section surfaces before the later ids are checked.
      ItemOrderDetailBinding binding_layoutCurrentPrice = ItemOrderDetailBinding.bind(layoutCurrentPrice);

      id = R.id.layoutTotalQuantity;
      View layoutTotalQuantity = ViewBindings.findChildViewById(rootView, R.id.layoutTotalQuantity);
      if (layoutTotalQuantity == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_layoutTotalQuantity = ItemOrderDetailBinding.bind(layoutTotalQuantity);

      id = R.id.layoutUnrelized;
      View layoutUnrelized = ViewBindings.findChildViewById(rootView, R.id.layoutUnrelized);
      if (layoutUnrelized == null) {
        break missingId;
      }
      ItemOrderDetailBinding binding_layoutUnrelized = ItemOrderDetailBinding.bind(layoutUnrelized);

      return new ItemDialogPostionDetailBinding((LinearLayout) rootView, iclItemOrderDetail,
          binding_layoutCurrentPrice, binding_layoutTotalQuantity, binding_layoutUnrelized);
    }
    // Only the three section ids reach this point. id is set before each lookup, so a missing
    // layoutTotalQuantity yields its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
