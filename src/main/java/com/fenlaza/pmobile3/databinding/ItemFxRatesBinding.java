/*
 * Binds the item_fx_rates layout, a LinearLayout root with a single text view, so a caller reaches
 * tvPriceRates without its own lookup. inflate inflates the layout and hands the root to bind,
 * which throws a NullPointerException naming the id if that text view is absent.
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

public final class ItemFxRatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPriceRates;

  private ItemFxRatesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPriceRates) {
    this.rootView = rootView;
    this.tvPriceRates = tvPriceRates;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Adding it to parent happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fx_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxRatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPriceRates;
      TextView tvPriceRates = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRates == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds and throws ClassCastException for a root of
      // another type.
      return new ItemFxRatesBinding((LinearLayout) rootView, tvPriceRates);
    }
    // id can only be R.id.tvPriceRates here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
