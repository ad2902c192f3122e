/*
 * Binds the item_currency_cash_plus layout, a ConstraintLayout root with three label/value
 * TextView pairs, to typed final fields. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order, then either builds the binding or throws naming the first id it
 * could not find.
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

public final class ItemCurrencyCashPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCashCallLabel;

  @NonNull
  public final TextView tvCashCallValue;

  @NonNull
  public final TextView tvCollateralLabel;

  @NonNull
  public final TextView tvCollateralValue;

  @NonNull
  public final TextView tvMarginCallLabel;

  @NonNull
  public final TextView tvMarginCallValue;

  /**
   * Private, so bind is the only route to an instance, and every field is non-null once one
   * exists.
   */
  private ItemCurrencyCashPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCashCallLabel, @NonNull TextView tvCashCallValue,
      @NonNull TextView tvCollateralLabel, @NonNull TextView tvCollateralValue,
      @NonNull TextView tvMarginCallLabel, @NonNull TextView tvMarginCallValue) {
    this.rootView = rootView;
    this.tvCashCallLabel = tvCashCallLabel;
    this.tvCashCallValue = tvCashCallValue;
    this.tvCollateralLabel = tvCollateralLabel;
    this.tvCollateralValue = tvCollateralValue;
    this.tvMarginCallLabel = tvMarginCallLabel;
    this.tvMarginCallValue = tvMarginCallValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyCashPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyCashPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can derive layout params from
    // it without adding the view; attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.item_currency_cash_plus, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyCashPlusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block it
    // still holds the failing id; a missing tvCollateralValue, for example, leaves id at
    // R.id.tvCollateralValue and skips the last two lookups.
    missingId: {
      id = R.id.tvCashCallLabel;
      TextView tvCashCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCallLabel == null) {
        break missingId;
      }

      id = R.id.tvCashCallValue;
      TextView tvCashCallValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCallValue == null) {
        break missingId;
      }

      id = R.id.tvCollateralLabel;
      TextView tvCollateralLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCollateralLabel == null) {
        break missingId;
      }

      id = R.id.tvCollateralValue;
      TextView tvCollateralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCollateralValue == null) {
        break missingId;
      }

      id = R.id.tvMarginCallLabel;
      TextView tvMarginCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCallLabel == null) {
        break missingId;
      }

      id = R.id.tvMarginCallValue;
      TextView tvMarginCallValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCallValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCurrencyCashPlusBinding((ConstraintLayout) rootView, tvCashCallLabel,
          tvCashCallValue, tvCollateralLabel, tvCollateralValue, tvMarginCallLabel,
          tvMarginCallValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
