/*
 * Wraps a layout of a Spinner, a TextView and a plain View, all inside a ConstraintLayout root.
 * inflate builds the view tree from the layout resource and can attach it to a parent. It then
 * calls bind, which resolves each child by id in a fixed order and returns a binding whose fields
 * are all non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSpinnerTradeTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spTriggerBaseOn;

  @NonNull
  public final TextView tvTriggerBasedOn;

  @NonNull
  public final View viewLineTriggerBaseOn;

  private LayoutSpinnerTradeTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spTriggerBaseOn, @NonNull TextView tvTriggerBasedOn,
      @NonNull View viewLineTriggerBaseOn) {
    this.rootView = rootView;
    this.spTriggerBaseOn = spTriggerBaseOn;
    this.tvTriggerBasedOn = tvTriggerBasedOn;
    this.viewLineTriggerBaseOn = viewLineTriggerBaseOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerTradeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerTradeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root view, not the parent, is returned. The addView below
    // attaches it and fails with NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_spinner_trade_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerTradeTicketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the chain through break. So only one id
    // is reported even when several views are missing: if both tvTriggerBasedOn and
    // viewLineTriggerBaseOn are absent, only tvTriggerBasedOn is named.
    missingId: {
      Spinner spTriggerBaseOn = ViewBindings.findChildViewById(rootView, R.id.spTriggerBaseOn);
      if (spTriggerBaseOn == null) {
        id = R.id.spTriggerBaseOn;
        break missingId;
      }
      TextView tvTriggerBasedOn = ViewBindings.findChildViewById(rootView, R.id.tvTriggerBasedOn);
      if (tvTriggerBasedOn == null) {
        id = R.id.tvTriggerBasedOn;
        break missingId;
      }
      View viewLineTriggerBaseOn = ViewBindings.findChildViewById(rootView, R.id.viewLineTriggerBaseOn);
      if (viewLineTriggerBaseOn == null) {
        id = R.id.viewLineTriggerBaseOn;
        break missingId;
      }
      return new LayoutSpinnerTradeTicketBinding((ConstraintLayout) rootView, spTriggerBaseOn,
          tvTriggerBasedOn, viewLineTriggerBaseOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
