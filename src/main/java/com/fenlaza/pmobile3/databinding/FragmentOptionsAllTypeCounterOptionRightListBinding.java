/*
 * Holds the views of fragment_options_all_type_counter_option_right_list: a LinearLayout root,
 * which is also exposed as sclView, and thirteen TextViews. inflate builds the tree and calls
 * bind. bind resolves the TextViews one by one and either constructs the holder or throws a
 * NullPointerException naming the first missing id. The set of views matches the left-list binding
 * above, but these ids have no _call suffix.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentOptionsAllTypeCounterOptionRightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets this to the root view, so it is the same object that getRoot() returns, not a nested
   * child.
   */
  @NonNull
  public final LinearLayout sclView;

  /**
   * The TextView fields below are each bound from the matching snake_case id, such as tv_ask_value
   * for tvAskValue.
   */
  @NonNull
  public final TextView tvAskValue;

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
   * This constructor is private and reached only from bind, once all thirteen lookups have
   * returned non-null. The long run of TextView parameters must stay in field order, because a
   * swap would still compile.
   */
  private FragmentOptionsAllTypeCounterOptionRightListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sclView, @NonNull TextView tvAskValue, @NonNull TextView tvBidValue,
      @NonNull TextView tvChangeValue, @NonNull TextView tvCloseValue, @NonNull TextView tvDeltaValue,
      @NonNull TextView tvGammaValue, @NonNull TextView tvHighValue, @NonNull TextView tvIvValue,
      @NonNull TextView tvLowValue, @NonNull TextView tvOpenInterestValue,
      @NonNull TextView tvPercentChangeValue, @NonNull TextView tvPriceValue,
      @NonNull TextView tvVolumeValue) {
    this.rootView = rootView;
    this.sclView = sclView;
    this.tvAskValue = tvAskValue;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionRightListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params. The caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionRightListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attaching is left to
    // the branch below. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_options_all_type_counter_option_right_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionRightListBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      // The cast comes before any id is set, so a non-LinearLayout root fails with
      // ClassCastException and never reaches the missing-id message.
      LinearLayout sclView = (LinearLayout) rootView;

      // The order here decides which id is reported when several are missing: tv_ask_value is
      // checked first and tv_volume_value last.
      id = R.id.tv_ask_value;
      TextView tvAskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAskValue == null) {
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

      // This is the plain id tv_iv_value. The left list uses tv_iv_value_call, so the two layouts
      // do not share ids.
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

      // rootView is cast again here and passed alongside sclView, so two fields hold the same
      // LinearLayout.
      return new FragmentOptionsAllTypeCounterOptionRightListBinding((LinearLayout) rootView,
          sclView, tvAskValue, tvBidValue, tvChangeValue, tvCloseValue, tvDeltaValue, tvGammaValue,
          tvHighValue, tvIvValue, tvLowValue, tvOpenInterestValue, tvPercentChangeValue,
          tvPriceValue, tvVolumeValue);
    }
    // The break leaves id at the failed lookup. For example, if only tv_gamma_value is absent, the
    // lookups stop there and the message names tv_gamma_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
