/*
 * Binds the cash flow table layout, which has one required child: an included table wrapped as
 * LayoutGroupFinancialTableBinding in layoutFlowTable. inflate produces the root, and bind checks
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

public final class LayoutFinancialCashFlowTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGroupFinancialTableBinding layoutFlowTable;

  private LayoutFinancialCashFlowTableBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGroupFinancialTableBinding layoutFlowTable) {
    this.rootView = rootView;
    this.layoutFlowTable = layoutFlowTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialCashFlowTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialCashFlowTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; addView attaches it only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_financial_cash_flow_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialCashFlowTableBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: success returns from inside it, while a missing child breaks out with id set
    // for the report after the block.
    missingId: {
      id = R.id.layoutFlowTable;
      View layoutFlowTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowTable == null) {
        break missingId;
      }
      // Views inside the included table are resolved by that binding's own bind.
      LayoutGroupFinancialTableBinding binding_layoutFlowTable = LayoutGroupFinancialTableBinding.bind(layoutFlowTable);

      return new LayoutFinancialCashFlowTableBinding((LinearLayout) rootView,
          binding_layoutFlowTable);
    }
    // For example, a missing layoutFlowTable yields a message ending in the resource name for
    // R.id.layoutFlowTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
