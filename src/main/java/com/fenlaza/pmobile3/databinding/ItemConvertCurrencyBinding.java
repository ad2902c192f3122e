/*
 * Binds item_convert_currency, a ConstraintLayout root with two text views and an included view
 * that is wrapped by ItemFlagCurrencyBinding. bind finds the included view by id, hands it to
 * ItemFlagCurrencyBinding.bind to build a nested binding, and then looks up the two text views.
 * The outer instance stores the nested binding rather than the included view.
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

public final class ItemConvertCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemFlagCurrencyBinding iclFlag;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrency;

  private ItemConvertCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFlagCurrencyBinding iclFlag, @NonNull TextView tvBalance,
      @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.iclFlag = iclFlag;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvertCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item rather than the parent.
    View root = inflater.inflate(R.layout.item_convert_currency, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertCurrencyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iclFlag;
      // Searched as a plain View; any typed lookups for it are left to
      // ItemFlagCurrencyBinding.bind on the next line.
      View iclFlag = ViewBindings.findChildViewById(rootView, id);
      if (iclFlag == null) {
        break missingId;
      }
      // Runs before tvBalance and tvCurrency are checked, so an exception from the nested bind, if
      // any, surfaces ahead of a missing text view, and the nested instance is discarded if a
      // later lookup breaks out.
      ItemFlagCurrencyBinding binditclFlag = ItemFlagCurrencyBinding.bind(iclFlag);

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The nested binding, not the included view, is passed in, and the root cast throws unless
      // the root is a ConstraintLayout.
      return new ItemConvertCurrencyBinding((ConstraintLayout) rootView, binditclFlag, tvBalance,
          tvCurrency);
    }
    // If iclFlag and tvBalance are found but tvCurrency is not, the message ends in
    // :id/tvCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
