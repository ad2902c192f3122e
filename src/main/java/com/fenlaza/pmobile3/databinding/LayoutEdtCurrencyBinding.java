/*
 * Binds the currency-entry layout, a LinearLayout root with an EditText and a TextView, into typed
 * fields. Each inflate overload builds the view tree and passes its root to bind. bind looks up
 * every child by ID and throws if one is absent, so any instance holds only non-null views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutEdtCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCurrency;

  @NonNull
  public final TextView tvCurrency;

  private LayoutEdtCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCurrency, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.edtCurrency = edtCurrency;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdtCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdtCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root rather than the parent, and the
    // parent still supplies layout parameters. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_edt_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdtCurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtCurrency;
      EditText edtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEdtCurrencyBinding((LinearLayout) rootView, edtCurrency, tvCurrency);
    }
    // For example, if tvCurrency is absent, id still holds R.id.tvCurrency and the message ends
    // with its name in package:id/tvCurrency form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
