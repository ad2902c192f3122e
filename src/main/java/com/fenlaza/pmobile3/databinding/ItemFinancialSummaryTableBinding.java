/*
 * Binds the item_financial_summary_table layout: a LinearLayout root that contains a nested
 * LinearLayout, a title TextView and a plain View. bind resolves the three children by id, in a
 * fixed order, and the inflate overloads funnel into it after inflating. An instance exists only
 * when all three were found; otherwise bind throws, naming the first missing id.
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

public final class ItemFinancialSummaryTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container inside the root, typed as LinearLayout so callers can add or read its children
   * directly.
   */
  @NonNull
  public final LinearLayout layoutFinancialValue;

  @NonNull
  public final TextView tvFinancialTitle;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewLineFinancial;

  /**
   * Private; bind is the only caller, and only after every lookup succeeded.
   */
  private ItemFinancialSummaryTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFinancialValue, @NonNull TextView tvFinancialTitle,
      @NonNull View viewLineFinancial) {
    this.rootView = rootView;
    this.layoutFinancialValue = layoutFinancialValue;
    this.tvFinancialTitle = tvFinancialTitle;
    this.viewLineFinancial = viewLineFinancial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialSummaryTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialSummaryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps root as the layout's own root view.
    View root = inflater.inflate(R.layout.item_financial_summary_table, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialSummaryTableBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.layoutFinancialValue;
      LinearLayout layoutFinancialValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinancialValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTitle;
      TextView tvFinancialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTitle == null) {
        break missingId;
      }

      id = R.id.viewLineFinancial;
      View viewLineFinancial = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFinancial == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemFinancialSummaryTableBinding((LinearLayout) rootView, layoutFinancialValue,
          tvFinancialTitle, viewLineFinancial);
    }
    // id is the last value assigned before the break, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
