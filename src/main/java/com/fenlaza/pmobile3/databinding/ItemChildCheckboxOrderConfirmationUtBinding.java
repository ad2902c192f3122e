/*
 * Binds the item_child_checkbox_order_confirmation_ut row, a LinearLayout root holding a checkbox
 * and its description text. Both inflate overloads delegate to bind. bind finds the checkbox
 * first, then the description, and builds the holder only if both exist. If one is missing, it
 * throws an exception naming the first absent id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemChildCheckboxOrderConfirmationUtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbOrderConfirmationUT;

  @NonNull
  public final AppCompatTextView tvCheckboxDes;

  /**
   * Private constructor; bind has already checked both views before this runs.
   */
  private ItemChildCheckboxOrderConfirmationUtBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbOrderConfirmationUT,
      @NonNull AppCompatTextView tvCheckboxDes) {
    this.rootView = rootView;
    this.cbOrderConfirmationUT = cbOrderConfirmationUT;
    this.tvCheckboxDes = tvCheckboxDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCheckboxOrderConfirmationUtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCheckboxOrderConfirmationUtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflater returns the row itself for
    // bind.
    View root = inflater.inflate(R.layout.item_child_checkbox_order_confirmation_ut, parent, false);
    // Attaching with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCheckboxOrderConfirmationUtBinding bind(@NonNull View rootView) {
    int id;
    // If cbOrderConfirmationUT is missing, the exception names it even when tvCheckboxDes is also
    // absent, because the checkbox is checked first.
    missingId: {
      id = R.id.cbOrderConfirmationUT;
      AppCompatCheckBox cbOrderConfirmationUT = ViewBindings.findChildViewById(rootView, id);
      if (cbOrderConfirmationUT == null) {
        break missingId;
      }

      id = R.id.tvCheckboxDes;
      AppCompatTextView tvCheckboxDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxDes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ItemChildCheckboxOrderConfirmationUtBinding((LinearLayout) rootView,
          cbOrderConfirmationUT, tvCheckboxDes);
    }
    // Builds the error from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
