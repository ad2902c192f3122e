/*
 * Gives typed access to a financial statement table layout: a LinearLayout root holding one
 * included group, which gets its own binding. Both inflate overloads inflate the layout and then
 * pass the root to bind. bind can also take a root that was inflated elsewhere. bind finds the
 * group, hands it to LayoutGroupFinancialTableBinding.bind, and only then casts the root.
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

public final class LayoutFinancialStatementTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGroupFinancialTableBinding layoutIncomeStatement;

  private LayoutFinancialStatementTableBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGroupFinancialTableBinding layoutIncomeStatement) {
    this.rootView = rootView;
    this.layoutIncomeStatement = layoutIncomeStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialStatementTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialStatementTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while still
    // returning the inflated view itself. When attachToParent is true, the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_financial_statement_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialStatementTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Because findChildViewById looks only below the root, the group must be a descendant of the
      // root.
      View layoutIncomeStatement = ViewBindings.findChildViewById(rootView, R.id.layoutIncomeStatement);
      if (layoutIncomeStatement == null) {
        // This class has a single lookup, so id is set only on this failure path and is never read
        // otherwise.
        id = R.id.layoutIncomeStatement;
        break missingId;
      }
      LayoutGroupFinancialTableBinding binding_layoutIncomeStatement = LayoutGroupFinancialTableBinding.bind(layoutIncomeStatement);

      return new LayoutFinancialStatementTableBinding((LinearLayout) rootView,
          binding_layoutIncomeStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
