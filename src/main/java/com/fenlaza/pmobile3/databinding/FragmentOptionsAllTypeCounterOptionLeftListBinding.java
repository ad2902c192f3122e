/*
 * Holds the views of fragment_options_all_type_counter_option_left_list: a LinearLayout root and
 * thirteen TextViews, whose ids end in _value_call. inflate creates the tree and passes it to
 * bind. bind first takes the root as sclView, then finds each TextView in a fixed order and stops
 * at the first one missing. In that case it throws a NullPointerException naming that id's
 * resource; otherwise it hands every view to the private constructor. The right-list binding
 * further down has the same shape, with ids that lack the _call suffix.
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

public final class FragmentOptionsAllTypeCounterOptionLeftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child. bind assigns the root itself here, so sclView and getRoot()
   * return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout sclView;

  /**
   * Each of the thirteen TextView fields from here down is filled from the snake_case id that
   * matches its name, such as tv_ask_value_call for tvAskValueCall.
   */
  @NonNull
  public final TextView tvAskValueCall;

  @NonNull
  public final TextView tvBidValueCall;

  @NonNull
  public final TextView tvChangeValueCall;

  @NonNull
  public final TextView tvCloseValueCall;

  @NonNull
  public final TextView tvDeltaValueCall;

  @NonNull
  public final TextView tvGammaValueCall;

  @NonNull
  public final TextView tvHighValueCall;

  @NonNull
  public final TextView tvIvValueCall;

  @NonNull
  public final TextView tvLowValueCall;

  @NonNull
  public final TextView tvOpenInterestValueCall;

  @NonNull
  public final TextView tvPercentChangeValueCall;

  @NonNull
  public final TextView tvPriceValueCall;

  @NonNull
  public final TextView tvVolumeValueCall;

  /**
   * The constructor is private and only bind calls it after every lookup has succeeded, so no
   * field is ever null. Arguments must keep this exact order, because all but the first two share
   * the type TextView and a swap would still compile.
   */
  private FragmentOptionsAllTypeCounterOptionLeftListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sclView, @NonNull TextView tvAskValueCall,
      @NonNull TextView tvBidValueCall, @NonNull TextView tvChangeValueCall,
      @NonNull TextView tvCloseValueCall, @NonNull TextView tvDeltaValueCall,
      @NonNull TextView tvGammaValueCall, @NonNull TextView tvHighValueCall,
      @NonNull TextView tvIvValueCall, @NonNull TextView tvLowValueCall,
      @NonNull TextView tvOpenInterestValueCall, @NonNull TextView tvPercentChangeValueCall,
      @NonNull TextView tvPriceValueCall, @NonNull TextView tvVolumeValueCall) {
    this.rootView = rootView;
    this.sclView = sclView;
    this.tvAskValueCall = tvAskValueCall;
    this.tvBidValueCall = tvBidValueCall;
    this.tvChangeValueCall = tvChangeValueCall;
    this.tvCloseValueCall = tvCloseValueCall;
    this.tvDeltaValueCall = tvDeltaValueCall;
    this.tvGammaValueCall = tvGammaValueCall;
    this.tvHighValueCall = tvHighValueCall;
    this.tvIvValueCall = tvIvValueCall;
    this.tvLowValueCall = tvLowValueCall;
    this.tvOpenInterestValueCall = tvOpenInterestValueCall;
    this.tvPercentChangeValueCall = tvPercentChangeValueCall;
    this.tvPriceValueCall = tvPriceValueCall;
    this.tvVolumeValueCall = tvVolumeValueCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionLeftListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and without attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionLeftListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_options_all_type_counter_option_left_list, parent, false);
    if (attachToParent) {
      // Adding the view before bind runs means the caller sees the view attached even if bind then
      // throws for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsAllTypeCounterOptionLeftListBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a LinearLayout therefore
      // throws ClassCastException straight away instead of reaching the missing-id report.
      LinearLayout sclView = (LinearLayout) rootView;

      // Lookups follow the alphabetical order of the fields. If both tv_ask_value_call and
      // tv_volume_value_call are missing, only tv_ask_value_call is reported.
      id = R.id.tv_ask_value_call;
      TextView tvAskValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAskValueCall == null) {
        break missingId;
      }

      id = R.id.tv_bid_value_call;
      TextView tvBidValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvBidValueCall == null) {
        break missingId;
      }

      id = R.id.tv_change_value_call;
      TextView tvChangeValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeValueCall == null) {
        break missingId;
      }

      id = R.id.tv_close_value_call;
      TextView tvCloseValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValueCall == null) {
        break missingId;
      }

      id = R.id.tv_delta_value_call;
      TextView tvDeltaValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvDeltaValueCall == null) {
        break missingId;
      }

      id = R.id.tv_gamma_value_call;
      TextView tvGammaValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvGammaValueCall == null) {
        break missingId;
      }

      id = R.id.tv_high_value_call;
      TextView tvHighValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValueCall == null) {
        break missingId;
      }

      // This id differs from the right list's tv_iv_value only by its _call suffix, so renaming
      // either one in the layouts has to be matched here.
      id = R.id.tv_iv_value_call;
      TextView tvIvValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvIvValueCall == null) {
        break missingId;
      }

      id = R.id.tv_low_value_call;
      TextView tvLowValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValueCall == null) {
        break missingId;
      }

      id = R.id.tv_open_interest_value_call;
      TextView tvOpenInterestValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInterestValueCall == null) {
        break missingId;
      }

      id = R.id.tv_percent_change_value_call;
      TextView tvPercentChangeValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChangeValueCall == null) {
        break missingId;
      }

      id = R.id.tv_price_value_call;
      TextView tvPriceValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValueCall == null) {
        break missingId;
      }

      id = R.id.tv_volume_value_call;
      TextView tvVolumeValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValueCall == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as sclView, because both fields refer to the same
      // LinearLayout.
      return new FragmentOptionsAllTypeCounterOptionLeftListBinding((LinearLayout) rootView,
          sclView, tvAskValueCall, tvBidValueCall, tvChangeValueCall, tvCloseValueCall,
          tvDeltaValueCall, tvGammaValueCall, tvHighValueCall, tvIvValueCall, tvLowValueCall,
          tvOpenInterestValueCall, tvPercentChangeValueCall, tvPriceValueCall, tvVolumeValueCall);
    }
    // id holds the last lookup attempted, which is the failed one. For example, a missing
    // tv_price_value_call stops the chain before tv_volume_value_call, and the message names
    // tv_price_value_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
