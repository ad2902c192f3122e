/*
 * Binds the item_bottom_sheet_switch_account layout, exposing an account-number text view and a
 * status text view under a ConstraintLayout root. inflate builds the tree without attaching it,
 * adds it to the parent only on request, and passes it to bind. bind looks up the two children in
 * order and reports the first missing id by its resource name. It casts the root only after both
 * are found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemBottomSheetSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view found under this id must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAccountNo;

  @NonNull
  public final TextView tvAccountStatus;

  private ItemBottomSheetSwitchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAccountNo, @NonNull TextView tvAccountStatus) {
    this.rootView = rootView;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountStatus = tvAccountStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result so bind gets the right view. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_sheet_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetSwitchAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAccountNo;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment, not with the missing-view message.
      AppCompatTextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so no field of the binding is ever null.
      return new ItemBottomSheetSwitchAccountBinding((ConstraintLayout) rootView, tvAccountNo,
          tvAccountStatus);
    }
    // If tvAccountNo is missing, id still holds R.id.tvAccountNo, and the message names that view
    // rather than tvAccountStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
