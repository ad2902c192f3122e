/*
 * Holds the views of the call counter option row under a TableLayout root, one TextView per figure
 * such as ask, ask size, bid, delta or volume. The inflate overloads build the tree from
 * item_options_call_counter_option and pass it to bind. bind looks up 15 text views by id in a
 * fixed order and returns a filled instance, or throws a NullPointerException naming the first id
 * not found. Unlike the all-type row, it has no tblView field and no Call-suffixed or strike
 * cells, but it adds ask size and bid size cells.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemOptionsCallCounterOptionBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; set only through bind's cast.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * Ask size has no counterpart in the all-type row; it is looked up first in bind.
   */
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
   * Private; only bind calls it, after each of the 15 lookups has returned a view.
   */
  private ItemOptionsCallCounterOptionBinding(@NonNull TableLayout rootView,
      @NonNull TextView tvAskSizeValue, @NonNull TextView tvAskValue,
      @NonNull TextView tvBidSizeValue, @NonNull TextView tvBidValue,
      @NonNull TextView tvChangeValue, @NonNull TextView tvCloseValue,
      @NonNull TextView tvDeltaValue, @NonNull TextView tvGammaValue, @NonNull TextView tvHighValue,
      @NonNull TextView tvIvValue, @NonNull TextView tvLowValue,
      @NonNull TextView tvOpenInterestValue, @NonNull TextView tvPercentChangeValue,
      @NonNull TextView tvPriceValue, @NonNull TextView tvVolumeValue) {
    this.rootView = rootView;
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
  public static ItemOptionsCallCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsCallCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the TableLayout root; a parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.item_options_call_counter_option, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsCallCounterOptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order is ask size, ask, bid size, bid, then change through volume alphabetically; the
      // first null found is the one reported.
      id = R.id.tv_ask_size_value;
      TextView tvAskSizeValue = ViewBindings.findChildViewById(rootView, id);
      // The break leaves id set to tv_ask_size_value, which the exception below turns into a name.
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

      // Last lookup; reaching past it means all 15 views exist.
      id = R.id.tv_volume_value;
      TextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type throws ClassCastException only
      // once every id is found.
      return new ItemOptionsCallCounterOptionBinding((TableLayout) rootView, tvAskSizeValue,
          tvAskValue, tvBidSizeValue, tvBidValue, tvChangeValue, tvCloseValue, tvDeltaValue,
          tvGammaValue, tvHighValue, tvIvValue, tvLowValue, tvOpenInterestValue,
          tvPercentChangeValue, tvPriceValue, tvVolumeValue);
    }
    // Runs only after a break; getResourceName maps the int id back to its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
