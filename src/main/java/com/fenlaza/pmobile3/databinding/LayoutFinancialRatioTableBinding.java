/*
 * Binds the ratio table layout, whose single required child is an included table exposed as the
 * LayoutGroupFinancialTableBinding field cbRatioTable. inflate hands the inflated root to bind,
 * which checks that child and casts the root to LinearLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutFinancialRatioTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested table binding, not a view; the table's inner views are reached through it.
   */
  @NonNull
  public final LayoutGroupFinancialTableBinding cbRatioTable;

  private LayoutFinancialRatioTableBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGroupFinancialTableBinding cbRatioTable) {
    this.rootView = rootView;
    this.cbRatioTable = cbRatioTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialRatioTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialRatioTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds the root with addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_financial_ratio_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialRatioTableBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the return inside it is the only success path, and a break leads to the
    // exception below.
    missingId: {
      id = R.id.cbRatioTable;
      View cbRatioTable = ViewBindings.findChildViewById(rootView, id);
      if (cbRatioTable == null) {
        break missingId;
      }
      LayoutGroupFinancialTableBinding binding_cbRatioTable = LayoutGroupFinancialTableBinding.bind(cbRatioTable);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFinancialRatioTableBinding((LinearLayout) rootView, binding_cbRatioTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
