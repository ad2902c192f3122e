/*
 * Holds typed references to the views of the payment-type item layout: three LinearLayout
 * containers and seven text views under a ConstraintLayout root. inflate builds the tree from that
 * layout and passes it to bind. bind looks up the ten ids in field order and hands the views to
 * the private constructor. A missing id stops the search at that point and raises a
 * NullPointerException naming it, so any binding that is returned has every field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemPaymentTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three LinearLayout fields are containers found by id, while the TextView fields that
   * follow are single labels or values.
   */
  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContentEQ;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvItemChildTradeTicket;

  @NonNull
  public final TextView tvPaymentTypeTrade;

  @NonNull
  public final TextView tvSRS;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvUSD;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutItemPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContentEQ,
      @NonNull LinearLayout llCurrency, @NonNull TextView tvCPF, @NonNull TextView tvCash,
      @NonNull TextView tvItemChildTradeTicket, @NonNull TextView tvPaymentTypeTrade,
      @NonNull TextView tvSRS, @NonNull TextView tvSettlement, @NonNull TextView tvUSD) {
    this.rootView = rootView;
    this.llContent1 = llContent1;
    this.llContentEQ = llContentEQ;
    this.llCurrency = llCurrency;
    this.tvCPF = tvCPF;
    this.tvCash = tvCash;
    this.tvItemChildTradeTicket = tvItemChildTradeTicket;
    this.tvPaymentTypeTrade = tvPaymentTypeTrade;
    this.tvSRS = tvSRS;
    this.tvSettlement = tvSettlement;
    this.tvUSD = tvUSD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so parent only supplies layout
    // params and the returned root stays this layout's root.
    View root = inflater.inflate(R.layout.layout_item_payment_type, parent, false);
    // A true flag with a null parent fails here, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPaymentTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so whenever the block is left early it still holds the id that
    // was not found.
    missingId: {
      id = R.id.llContent1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.llContentEQ;
      LinearLayout llContentEQ = ViewBindings.findChildViewById(rootView, id);
      if (llContentEQ == null) {
        break missingId;
      }

      id = R.id.llCurrency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.tvCPF;
      TextView tvCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCPF == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvItemChildTradeTicket;
      TextView tvItemChildTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildTradeTicket == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTrade;
      TextView tvPaymentTypeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTrade == null) {
        break missingId;
      }

      id = R.id.tvSRS;
      TextView tvSRS = ViewBindings.findChildViewById(rootView, id);
      if (tvSRS == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tvUSD;
      TextView tvUSD = ViewBindings.findChildViewById(rootView, id);
      if (tvUSD == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new LayoutItemPaymentTypeBinding((ConstraintLayout) rootView, llContent1, llContentEQ,
          llCurrency, tvCPF, tvCash, tvItemChildTradeTicket, tvPaymentTypeTrade, tvSRS,
          tvSettlement, tvUSD);
    }
    // The message carries the resource name, such as one ending in id/tvUSD when that view is
    // absent, rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
