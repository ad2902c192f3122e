/*
 * Binds the layout_text_field_withdrawal tree, a LinearLayout root containing tvCurrency and
 * tvTitleField. Every route to a binding instance passes through bind. bind searches for
 * tvCurrency and then tvTitleField, builds the holder once both are found, and otherwise throws.
 * The thrown NullPointerException carries the resource name of the first missing view.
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

public final class LayoutTextFieldWithdrawalBinding implements ViewBinding {
  /**
   * Returned by getRoot. The two text views are looked up below this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvTitleField;

  private LayoutTextFieldWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrency, @NonNull TextView tvTitleField) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvTitleField = tvTitleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; the view is attached only if requested
    // below.
    View root = inflater.inflate(R.layout.layout_text_field_withdrawal, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a break skips the rest. If tvCurrency is missing,
    // tvTitleField is never searched and the message names tvCurrency.
    missingId: {
      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitleField;
      TextView tvTitleField = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleField == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other top view type throws here.
      return new LayoutTextFieldWithdrawalBinding((LinearLayout) rootView, tvCurrency, tvTitleField);
    }
    // id holds the failed lookup, and its full resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
