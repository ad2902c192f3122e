/*
 * Holds the views of an options table row under a TableLayout root. Each figure, such as ask, bid
 * or delta, has two TextViews: an unsuffixed cell and a matching Call cell. Strike is the
 * exception and has a single cell. The inflate overloads build the tree from
 * item_options_all_type_counter_option and pass it to bind. bind casts the root first, then looks
 * up 27 text views by id in a fixed order; the first one not found ends the search and its id is
 * named in a NullPointerException. A completed bind yields an instance whose fields never change.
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

public final class ItemOptionsAllTypeCounterOptionBinding implements ViewBinding {
  /**
   * The TableLayout returned by getRoot, the same object as tblView.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * Same object as the root, not a child found by id, so it never causes a missing-view error.
   */
  @NonNull
  public final TableLayout tblView;

  /**
   * Unsuffixed cell of the ask pair; tvAskValueCall below is its partner, the plain/Call naming
   * used for every figure except strike.
   */
  @NonNull
  public final TextView tvAskValue;

  @NonNull
  public final TextView tvAskValueCall;

  @NonNull
  public final TextView tvBidValue;

  @NonNull
  public final TextView tvBidValueCall;

  @NonNull
  public final TextView tvChangeValue;

  @NonNull
  public final TextView tvChangeValueCall;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvCloseValueCall;

  @NonNull
  public final TextView tvDeltaValue;

  @NonNull
  public final TextView tvDeltaValueCall;

  @NonNull
  public final TextView tvGammaValue;

  @NonNull
  public final TextView tvGammaValueCall;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvHighValueCall;

  @NonNull
  public final TextView tvIvValue;

  @NonNull
  public final TextView tvIvValueCall;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvLowValueCall;

  @NonNull
  public final TextView tvOpenInterestValue;

  @NonNull
  public final TextView tvOpenInterestValueCall;

  @NonNull
  public final TextView tvPercentChangeValue;

  @NonNull
  public final TextView tvPercentChangeValueCall;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvPriceValueCall;

  /**
   * The only figure without a Call counterpart, so the layout needs just one tv_strike_value id.
   */
  @NonNull
  public final TextView tvStrikeValue;

  @NonNull
  public final TextView tvVolumeValue;

  @NonNull
  public final TextView tvVolumeValueCall;

  /**
   * Private; bind supplies every argument after checking each lookup is non-null, and passes the
   * root twice, once as rootView and once as tblView.
   */
  private ItemOptionsAllTypeCounterOptionBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout tblView, @NonNull TextView tvAskValue, @NonNull TextView tvAskValueCall,
      @NonNull TextView tvBidValue, @NonNull TextView tvBidValueCall,
      @NonNull TextView tvChangeValue, @NonNull TextView tvChangeValueCall,
      @NonNull TextView tvCloseValue, @NonNull TextView tvCloseValueCall,
      @NonNull TextView tvDeltaValue, @NonNull TextView tvDeltaValueCall,
      @NonNull TextView tvGammaValue, @NonNull TextView tvGammaValueCall,
      @NonNull TextView tvHighValue, @NonNull TextView tvHighValueCall,
      @NonNull TextView tvIvValue, @NonNull TextView tvIvValueCall, @NonNull TextView tvLowValue,
      @NonNull TextView tvLowValueCall, @NonNull TextView tvOpenInterestValue,
      @NonNull TextView tvOpenInterestValueCall, @NonNull TextView tvPercentChangeValue,
      @NonNull TextView tvPercentChangeValueCall, @NonNull TextView tvPriceValue,
      @NonNull TextView tvPriceValueCall, @NonNull TextView tvStrikeValue,
      @NonNull TextView tvVolumeValue, @NonNull TextView tvVolumeValueCall) {
    this.rootView = rootView;
    this.tblView = tblView;
    this.tvAskValue = tvAskValue;
    this.tvAskValueCall = tvAskValueCall;
    this.tvBidValue = tvBidValue;
    this.tvBidValueCall = tvBidValueCall;
    this.tvChangeValue = tvChangeValue;
    this.tvChangeValueCall = tvChangeValueCall;
    this.tvCloseValue = tvCloseValue;
    this.tvCloseValueCall = tvCloseValueCall;
    this.tvDeltaValue = tvDeltaValue;
    this.tvDeltaValueCall = tvDeltaValueCall;
    this.tvGammaValue = tvGammaValue;
    this.tvGammaValueCall = tvGammaValueCall;
    this.tvHighValue = tvHighValue;
    this.tvHighValueCall = tvHighValueCall;
    this.tvIvValue = tvIvValue;
    this.tvIvValueCall = tvIvValueCall;
    this.tvLowValue = tvLowValue;
    this.tvLowValueCall = tvLowValueCall;
    this.tvOpenInterestValue = tvOpenInterestValue;
    this.tvOpenInterestValueCall = tvOpenInterestValueCall;
    this.tvPercentChangeValue = tvPercentChangeValue;
    this.tvPercentChangeValueCall = tvPercentChangeValueCall;
    this.tvPriceValue = tvPriceValue;
    this.tvPriceValueCall = tvPriceValueCall;
    this.tvStrikeValue = tvStrikeValue;
    this.tvVolumeValue = tvVolumeValue;
    this.tvVolumeValueCall = tvVolumeValueCall;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    // Returns the same object as the public tblView field.
    return rootView;
  }

  @NonNull
  public static ItemOptionsAllTypeCounterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsAllTypeCounterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the TableLayout root itself, which bind
    // casts; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_options_all_type_counter_option, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must receive a TableLayout: the root cast runs before any lookup, so any other root fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static ItemOptionsAllTypeCounterOptionBinding bind(@NonNull View rootView) {
    // The root table doubles as the tblView field.
    TableLayout rootView_ = (TableLayout) rootView;

    // id keeps the last looked-up view id so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups go pair by pair, unsuffixed cell then Call cell, in alphabetical order of figure
      // name. The first null decides the error message, so reordering changes which id is reported
      // when several are absent.
      id = R.id.tv_ask_value;
      TextView tvAskValue = ViewBindings.findChildViewById(rootView, id);
      // Breaking out keeps id at tv_ask_value, so the exception names this view.
      if (tvAskValue == null) {
        break missingId;
      }

      id = R.id.tv_ask_value_call;
      TextView tvAskValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAskValueCall == null) {
        break missingId;
      }

      id = R.id.tv_bid_value;
      TextView tvBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBidValue == null) {
        break missingId;
      }

      id = R.id.tv_bid_value_call;
      TextView tvBidValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvBidValueCall == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      TextView tvChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_change_value_call;
      TextView tvChangeValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeValueCall == null) {
        break missingId;
      }

      id = R.id.tv_close_value;
      TextView tvCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tv_close_value_call;
      TextView tvCloseValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValueCall == null) {
        break missingId;
      }

      id = R.id.tv_delta_value;
      TextView tvDeltaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeltaValue == null) {
        break missingId;
      }

      id = R.id.tv_delta_value_call;
      TextView tvDeltaValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvDeltaValueCall == null) {
        break missingId;
      }

      id = R.id.tv_gamma_value;
      TextView tvGammaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGammaValue == null) {
        break missingId;
      }

      id = R.id.tv_gamma_value_call;
      TextView tvGammaValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvGammaValueCall == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tv_high_value_call;
      TextView tvHighValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValueCall == null) {
        break missingId;
      }

      id = R.id.tv_iv_value;
      TextView tvIvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIvValue == null) {
        break missingId;
      }

      id = R.id.tv_iv_value_call;
      TextView tvIvValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvIvValueCall == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tv_low_value_call;
      TextView tvLowValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValueCall == null) {
        break missingId;
      }

      id = R.id.tv_open_interest_value;
      TextView tvOpenInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInterestValue == null) {
        break missingId;
      }

      // Ids keep the layout's snake_case, as in tv_open_interest_value_call, while the fields use
      // camelCase.
      id = R.id.tv_open_interest_value_call;
      TextView tvOpenInterestValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInterestValueCall == null) {
        break missingId;
      }

      id = R.id.tv_percent_change_value;
      TextView tvPercentChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_percent_change_value_call;
      TextView tvPercentChangeValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentChangeValueCall == null) {
        break missingId;
      }

      // As with each pair, the Call lookup comes straight after the unsuffixed one, so a row
      // holding only the unsuffixed price cell fails at the Call id.
      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_price_value_call;
      TextView tvPriceValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValueCall == null) {
        break missingId;
      }

      // Strike breaks the plain-then-Call rhythm with a single lookup.
      id = R.id.tv_strike_value;
      TextView tvStrikeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeValue == null) {
        break missingId;
      }

      id = R.id.tv_volume_value;
      TextView tvVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      // Last of the 27 lookups; passing it means every text view exists.
      id = R.id.tv_volume_value_call;
      TextView tvVolumeValueCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValueCall == null) {
        break missingId;
      }

      // The root appears twice: cast again as rootView, and as the already cast rootView_ for
      // tblView.
      return new ItemOptionsAllTypeCounterOptionBinding((TableLayout) rootView, rootView_,
          tvAskValue, tvAskValueCall, tvBidValue, tvBidValueCall, tvChangeValue, tvChangeValueCall,
          tvCloseValue, tvCloseValueCall, tvDeltaValue, tvDeltaValueCall, tvGammaValue,
          tvGammaValueCall, tvHighValue, tvHighValueCall, tvIvValue, tvIvValueCall, tvLowValue,
          tvLowValueCall, tvOpenInterestValue, tvOpenInterestValueCall, tvPercentChangeValue,
          tvPercentChangeValueCall, tvPriceValue, tvPriceValueCall, tvStrikeValue, tvVolumeValue,
          tvVolumeValueCall);
    }
    // Reached only by a break; id is the first unfound view, and getResourceName gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with that name appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
