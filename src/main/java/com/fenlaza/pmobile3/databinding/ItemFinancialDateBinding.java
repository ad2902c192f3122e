/*
 * Binds item_financial_date, a layout whose whole tree is a single AppCompatTextView, so bind
 * makes no id lookups and never reports a missing view. inflate builds that view and passes it to
 * bind, which wraps it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemFinancialDateBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Holds the same object as the private root, because the layout contains only this one view.
   */
  @NonNull
  public final AppCompatTextView tvFinancialDate;

  private ItemFinancialDateBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvFinancialDate) {
    this.rootView = rootView;
    this.tvFinancialDate = tvFinancialDate;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_financial_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialDateBinding bind(@NonNull View rootView) {
    // The only failure check here: a null root throws with the message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView; no other type is
    // accepted.
    AppCompatTextView tvFinancialDate = (AppCompatTextView) rootView;

    return new ItemFinancialDateBinding((AppCompatTextView) rootView, tvFinancialDate);
  }
}
