/*
 * Binds the trade ticket trigger-price field layout: an EditText with its label, a flag image and
 * a line view under a ConstraintLayout root. Both inflate overloads inflate
 * R.layout.layout_edittext_trade_ticket and lead into bind. bind searches edtTriggerPrice,
 * ivFlagFxInvest, tvTriggerPrice and viewLineTrigger in that order. A binding is returned only
 * when all four were found; otherwise a NullPointerException names the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutEdittextTradeTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtTriggerPrice;

  @NonNull
  public final AppCompatImageView ivFlagFxInvest;

  @NonNull
  public final TextView tvTriggerPrice;

  /**
   * Typed as plain View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewLineTrigger;

  private LayoutEdittextTradeTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtTriggerPrice, @NonNull AppCompatImageView ivFlagFxInvest,
      @NonNull TextView tvTriggerPrice, @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.edtTriggerPrice = edtTriggerPrice;
    this.ivFlagFxInvest = ivFlagFxInvest;
    this.tvTriggerPrice = tvTriggerPrice;
    this.viewLineTrigger = viewLineTrigger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextTradeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout's root. When attachToParent is true,
   * the root is then added to parent, which must be non-null.
   */
  @NonNull
  public static LayoutEdittextTradeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edittext_trade_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextTradeTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtTriggerPrice;
      EditText edtTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtTriggerPrice == null) {
        break missingId;
      }
      id = R.id.ivFlagFxInvest;
      AppCompatImageView ivFlagFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagFxInvest == null) {
        break missingId;
      }
      id = R.id.tvTriggerPrice;
      TextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPrice == null) {
        break missingId;
      }
      // Last lookup. If only viewLineTrigger is absent, the three earlier views are found and
      // discarded, and the message names viewLineTrigger.
      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutEdittextTradeTicketBinding((ConstraintLayout) rootView, edtTriggerPrice,
          ivFlagFxInvest, tvTriggerPrice, viewLineTrigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
