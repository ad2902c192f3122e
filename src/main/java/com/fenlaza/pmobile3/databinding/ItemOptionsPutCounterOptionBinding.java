/*
 * Binds a table-based row whose root is a TableLayout, holding one TableRow and fifteen text
 * fields for quote values. inflate builds the view from its layout resource and passes it to bind,
 * and bind can also wrap a view that already exists. bind resolves sixteen children by ID in a
 * fixed order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing ID. The layout IDs are snake_case while the fields
 * are camelCase, so error messages use the snake_case names.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemOptionsPutCounterOptionBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Found by ID among the table's descendants, so it need not be a direct child of the root.
   */
  @NonNull
  public final TableRow tblItem;

  @NonNull
  public final TextView tvAskSizeValue;

  @NonNull
  public final TextView tvAskValue;

  @NonNull
  public final TextView tvBidSizeValue;

  @NonNull
  public final TextView tvBidValue;

  @NonNull
  public final TextView tvChangeValue;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvDeltaValue;

  @NonNull
  public final TextView tvGammaValue;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvIvValue;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvOpenInterestValue;

  @NonNull
  public final TextView tvPercentChangeValue;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Private, so instances exist only through bind after all sixteen references have been found.
   */
  private ItemOptionsPutCounterOptionBinding(@NonNull TableLayout rootView,
      @NonNull TableRow tblItem, @NonNull TextView tvAskSizeValue, @NonNull TextView tvAskValue,
      @NonNull TextView tvBidSizeValue, @NonNull TextView tvBidValue,
      @NonNull TextView tvChangeValue, @NonNull TextView tvCloseValue,
      @NonNull TextView tvDeltaValue, @NonNull TextView tvGammaValue, @NonNull TextView tvHighValue,
      @NonNull TextView tvIvValue, @NonNull TextView tvLowValue,
      @NonNull TextView tvOpenInterestValue, @NonNull TextView tvPercentChangeValue,
      @NonNull TextView tvPriceValue, @NonNull TextView tvVolumeValue) {
    this.rootView = rootView;
    this.tblItem = tblItem;
    this.tvAskSizeValue = tvAskSizeValue;
    this.tvAskValue = tvAskValue;
    this.tvBidSizeValue = tvBidSizeValue;
    this.tvBidValue = tvBidValue;
    this.tvChangeValue = tvChangeValue;
    this.tvCloseValue = tvCloseValue;
    this.tvDeltaValue = tvDeltaValue;
    this.tvGammaValue = tvGammaValue;
    this.tvHighValue = tvHighValue;
    this.tvIvValue = tvIvValue;
    this.tvLowValue = tvLowValue;
    this.tvOpenInterestValue = tvOpenInterestValue;
    this.tvPercentChangeValue = tvPercentChangeValue;
    this.tvPriceValue = tvPriceValue;
    this.tvVolumeValue = tvVolumeValue;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsPutCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the table's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsPutCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the table itself; the parent, if any, only supplies layout params
    // until attachToParent triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_options_put_counter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsPutCounterOptionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves id set to the ID it searched for and jumps past the return.
    // Example: if tv_gamma_value is absent, the eight lookups before it succeed, id is left as
    // R.id.tv_gamma_value, and the message ends in ":id/tv_gamma_value" even though the field is
    // named tvGammaValue.
    missingId: {
      id = R.id.tbl_item;
      // The generic lookup takes the variable's type, so a view with this ID that is not a
      // TableRow throws ClassCastException here, not a NullPointerException.
      TableRow tblItem = ViewBindings.findChildViewById(rootView, id);
      if (tblItem == null) {
        break missingId;
      }

      id = R.id.tv_ask_size_value;
      // findChildViewById searches below the root and never matches the root itself.
      TextView tvAskSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAskSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_ask_value;
      TextView tvAskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAskValue == null) {
        break missingId;
      }

      id = R.id.tv_bid_size_value;
      TextView tvBidSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBidSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_bid_value;
      TextView tvBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBidValue == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      TextView tvChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_close_value;
      TextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_delta_value;
      TextView tvDeltaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeltaValue == null) {
        break missingId;
      }

      id = R.id.tv_gamma_value;
      TextView tvGammaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGammaValue == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tv_iv_value;
      TextView tvIvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIvValue == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tv_open_interest_value;
      TextView tvOpenInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInterestValue == null) {
        break missingId;
      }

      id = R.id.tv_percent_change_value;
      TextView tvPercentChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_volume_value;
      TextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a TableLayout.
      return new ItemOptionsPutCounterOptionBinding((TableLayout) rootView, tblItem, tvAskSizeValue,
          tvAskValue, tvBidSizeValue, tvBidValue, tvChangeValue, tvCloseValue, tvDeltaValue,
          tvGammaValue, tvHighValue, tvIvValue, tvLowValue, tvOpenInterestValue,
          tvPercentChangeValue, tvPriceValue, tvVolumeValue);
    }
    // getResourceName turns the leftover id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
