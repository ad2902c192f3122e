/*
 * Binds the item_data_financial layout, a ConstraintLayout root with a LinearLayout and a plain
 * View, to final fields. bind finds both children by id, the LinearLayout first, and throws naming
 * the first one missing. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemDataFinancialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFinancialValue;

  /**
   * Declared as plain View, so bind checks only that this id is present, not its class.
   */
  @NonNull
  public final View viewLineFinancial;

  private ItemDataFinancialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFinancialValue, @NonNull View viewLineFinancial) {
    this.rootView = rootView;
    this.llFinancialValue = llFinancialValue;
    this.viewLineFinancial = viewLineFinancial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_data_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataFinancialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llFinancialValue;
      LinearLayout llFinancialValue = ViewBindings.findChildViewById(rootView, id);
      if (llFinancialValue == null) {
        break missingId;
      }

      id = R.id.viewLineFinancial;
      View viewLineFinancial = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFinancial == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field is ever null in a returned
      // binding.
      return new ItemDataFinancialBinding((ConstraintLayout) rootView, llFinancialValue,
          viewLineFinancial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking either id surfaces here as a NullPointerException carrying that id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
