/*
 * Binds layout_tbs_amount, a ConstraintLayout root containing an AutoFormatEditText, a TextView
 * and a plain View, so callers can read and fill the input without their own lookups. Each inflate
 * variant passes the new root to bind, which looks up the three children in declared order and
 * throws on the first missing one. getRoot returns the root for placement in a container.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText;

public final class LayoutTbsAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under this ID is not an AutoFormatEditText, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AutoFormatEditText edtTriggerPrice;

  @NonNull
  public final TextView tvTriggerPrice;

  @NonNull
  public final View viewLineTrigger;

  private LayoutTbsAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFormatEditText edtTriggerPrice, @NonNull TextView tvTriggerPrice,
      @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.edtTriggerPrice = edtTriggerPrice;
    this.tvTriggerPrice = tvTriggerPrice;
    this.viewLineTrigger = viewLineTrigger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTbsAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTbsAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only if asked; the flag must not be true with a null
    // parent.
    View root = inflater.inflate(R.layout.layout_tbs_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTbsAmountBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // The order of lookups decides which ID is reported: a layout lacking both edtTriggerPrice and
    // viewLineTrigger reports edtTriggerPrice.
    missingId: {
      id = R.id.edtTriggerPrice;
      AutoFormatEditText edtTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tvTriggerPrice;
      TextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }

      // All three children are non-null at this point, matching the NonNull field annotations.
      return new LayoutTbsAmountBinding((ConstraintLayout) rootView, edtTriggerPrice,
          tvTriggerPrice, viewLineTrigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
