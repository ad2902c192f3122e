/*
 * Binds the views of a positions row whose root is a LinearLayout: two container layouts and nine
 * text fields, each resolved by ID once and held in a final field. inflate turns the layout
 * resource into a view and delegates to bind, and bind alone can wrap a view that is already
 * inflated. Because the constructor is private and bind only calls it after all eleven lookups
 * succeed, no public field is ever null; any missing view ends in a NullPointerException that
 * names its ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemOptionsPositionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat rather than LinearLayout; the lookup in bind casts to this type,
   * so the layout must declare this view with a matching class.
   */
  @NonNull
  public final LinearLayoutCompat llContract;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final TextView tvCP;

  @NonNull
  public final TextView tvContractCode;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvMarginRequirement;

  @NonNull
  public final TextView tvMarketAndUnderLying;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvUnrealisedValue;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * found.
   */
  private ItemOptionsPositionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llContract, @NonNull LinearLayout llQuantity,
      @NonNull TextView tvCP, @NonNull TextView tvContractCode, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvLastPrice, @NonNull TextView tvMarginRequirement,
      @NonNull TextView tvMarketAndUnderLying, @NonNull TextView tvMarketValue,
      @NonNull TextView tvQuantity, @NonNull TextView tvUnrealisedValue) {
    this.rootView = rootView;
    this.llContract = llContract;
    this.llQuantity = llQuantity;
    this.tvCP = tvCP;
    this.tvContractCode = tvContractCode;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLastPrice = tvLastPrice;
    this.tvMarginRequirement = tvMarginRequirement;
    this.tvMarketAndUnderLying = tvMarketAndUnderLying;
    this.tvMarketValue = tvMarketValue;
    this.tvQuantity = tvQuantity;
    this.tvUnrealisedValue = tvUnrealisedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the row's XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row itself; the parent, if given, only supplies layout params
    // until it is attached below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_options_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsPositionsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order and the first failure breaks out of the block with id naming
    // that view. Example: if tvLastPrice is absent, the five lookups before it succeed, id is left
    // as R.id.tvLastPrice, and the code after the block reports it.
    missingId: {
      id = R.id.llContract;
      // findChildViewById is generic, so its result takes the variable's type; a view with this ID
      // but of another class throws ClassCastException at this assignment.
      LinearLayoutCompat llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.tvCP;
      TextView tvCP = ViewBindings.findChildViewById(rootView, id);
      if (tvCP == null) {
        break missingId;
      }

      id = R.id.tvContractCode;
      TextView tvContractCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvLastPrice;
      TextView tvLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tvMarginRequirement;
      TextView tvMarginRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginRequirement == null) {
        break missingId;
      }

      id = R.id.tvMarketAndUnderLying;
      TextView tvMarketAndUnderLying = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAndUnderLying == null) {
        break missingId;
      }

      id = R.id.tvMarketValue;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvUnrealisedValue;
      TextView tvUnrealisedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealisedValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOptionsPositionsBinding((LinearLayout) rootView, llContract, llQuantity, tvCP,
          tvContractCode, tvExpiryDate, tvLastPrice, tvMarginRequirement, tvMarketAndUnderLying,
          tvMarketValue, tvQuantity, tvUnrealisedValue);
    }
    // Resolves the failing ID to its package:type/entry name for the message, such as one ending
    // in ":id/tvLastPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
