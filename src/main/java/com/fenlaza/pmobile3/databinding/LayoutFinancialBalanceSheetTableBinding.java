/*
 * Binds the balance sheet table layout, whose only required child is an included table wrapped in
 * a LayoutGroupFinancialTableBinding. inflate creates the view and passes it to bind, which checks
 * that child and casts the root to LinearLayout.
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

public final class LayoutFinancialBalanceSheetTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGroupFinancialTableBinding layoutBalanceSheetTable;

  private LayoutFinancialBalanceSheetTableBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGroupFinancialTableBinding layoutBalanceSheetTable) {
    this.rootView = rootView;
    this.layoutBalanceSheetTable = layoutBalanceSheetTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialBalanceSheetTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialBalanceSheetTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when attachment is requested it is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_financial_balance_sheet_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialBalanceSheetTableBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the single lookup either returns from inside it or breaks out with id set,
    // falling through to the error report below.
    missingId: {
      id = R.id.layoutBalanceSheetTable;
      View layoutBalanceSheetTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceSheetTable == null) {
        break missingId;
      }
      // The inner children of the included table are resolved by LayoutGroupFinancialTableBinding,
      // not here.
      LayoutGroupFinancialTableBinding binding_layoutBalanceSheetTable = LayoutGroupFinancialTableBinding.bind(layoutBalanceSheetTable);

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new LayoutFinancialBalanceSheetTableBinding((LinearLayout) rootView,
          binding_layoutBalanceSheetTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
