/*
 * Binds the item_stock_volume_gainer_losers layout to typed fields, so callers reach its five text
 * views and content layout without looking each one up. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id, stops at the first one that is absent, and
 * otherwise hands every view to the private constructor. The content layout field and getRoot hold
 * the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemStockVolumeGainerLosersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctContentItemVolume;

  @NonNull
  public final TextView tvMarketChange;

  @NonNull
  public final TextView tvMarketChangePercent;

  @NonNull
  public final TextView tvNameMarketSymbol;

  @NonNull
  public final TextView tvNameStockVolume;

  @NonNull
  public final TextView tvValuePriceVolume;

  private ItemStockVolumeGainerLosersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContentItemVolume, @NonNull TextView tvMarketChange,
      @NonNull TextView tvMarketChangePercent, @NonNull TextView tvNameMarketSymbol,
      @NonNull TextView tvNameStockVolume, @NonNull TextView tvValuePriceVolume) {
    this.rootView = rootView;
    this.ctContentItemVolume = ctContentItemVolume;
    this.tvMarketChange = tvMarketChange;
    this.tvMarketChangePercent = tvMarketChangePercent;
    this.tvNameMarketSymbol = tvNameMarketSymbol;
    this.tvNameStockVolume = tvNameStockVolume;
    this.tvValuePriceVolume = tvValuePriceVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockVolumeGainerLosersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockVolumeGainerLosersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it.
    // Attaching is always left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_volume_gainer_losers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockVolumeGainerLosersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the absent view. When several views are absent, the one checked first is reported,
    // for example tvMarketChange before tvMarketChangePercent.
    missingId: {
      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      ConstraintLayout ctContentItemVolume = (ConstraintLayout) rootView;

      id = R.id.tvMarketChange;
      TextView tvMarketChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketChange == null) {
        break missingId;
      }

      id = R.id.tvMarketChangePercent;
      TextView tvMarketChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketChangePercent == null) {
        break missingId;
      }

      id = R.id.tvNameMarketSymbol;
      TextView tvNameMarketSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMarketSymbol == null) {
        break missingId;
      }

      id = R.id.tvNameStockVolume;
      TextView tvNameStockVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStockVolume == null) {
        break missingId;
      }

      id = R.id.tvValuePriceVolume;
      TextView tvValuePriceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePriceVolume == null) {
        break missingId;
      }

      return new ItemStockVolumeGainerLosersBinding((ConstraintLayout) rootView,
          ctContentItemVolume, tvMarketChange, tvMarketChangePercent, tvNameMarketSymbol,
          tvNameStockVolume, tvValuePriceVolume);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
