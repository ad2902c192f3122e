/*
 * Binds a layout that includes two other layouts under a ConstraintLayout root. The amount field
 * and the currency field are found by id, and each found view is passed to the bind method of its
 * own binding class, LayoutTextFieldDefaultBinding or LayoutTextFieldWithdrawalBinding. The
 * resulting nested bindings, not raw views, become the public fields. inflate inflates
 * R.layout.layout_dropdown_and_text_field and goes through the same bind path.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutDropdownAndTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include with id iclWidthDrawAmount; the included views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutTextFieldDefaultBinding iclWidthDrawAmount;

  @NonNull
  public final LayoutTextFieldWithdrawalBinding iclWidthDrawCurrency;

  private LayoutDropdownAndTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTextFieldDefaultBinding iclWidthDrawAmount,
      @NonNull LayoutTextFieldWithdrawalBinding iclWidthDrawCurrency) {
    this.rootView = rootView;
    this.iclWidthDrawAmount = iclWidthDrawAmount;
    this.iclWidthDrawCurrency = iclWidthDrawCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownAndTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownAndTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dropdown_and_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the outer view of each include is null-checked here. Anything the nested bind calls throw
   * propagates out of this method as well.
   */
  @NonNull
  public static LayoutDropdownAndTextFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iclWidthDrawAmount;
      View iclWidthDrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawAmount == null) {
        break missingId;
      }
      // Runs before iclWidthDrawCurrency is searched, so the amount include is fully bound first.
      LayoutTextFieldDefaultBinding binding_iclWidthDrawAmount = LayoutTextFieldDefaultBinding.bind(iclWidthDrawAmount);

      id = R.id.iclWidthDrawCurrency;
      View iclWidthDrawCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iclWidthDrawCurrency == null) {
        break missingId;
      }
      LayoutTextFieldWithdrawalBinding binding_iclWidthDrawCurrency = LayoutTextFieldWithdrawalBinding.bind(iclWidthDrawCurrency);

      return new LayoutDropdownAndTextFieldBinding((ConstraintLayout) rootView,
          binding_iclWidthDrawAmount, binding_iclWidthDrawCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
