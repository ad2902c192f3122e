/*
 * Binds one item_order_history row to final fields: a ConstraintLayout root holding a guideline, a
 * horizontal scroll view, three linear layouts and eight text views, with price and quantity each
 * shown in a plain and an FI text view. inflate builds the row from item_order_history and passes
 * it to bind, which resolves the thirteen children in a fixed order and returns a binding only
 * when every one is present. Callers then reach the views through the fields, and getRoot gives
 * them the view to attach. Any missing id makes bind throw with that id's name, so every id bound
 * here must exist in the layout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout counterPartyContainer;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn, yet it is bound like
   * the other children, so it must also carry its id in the layout.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final HorizontalScrollView hsvDetail;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvCounterParty;

  @NonNull
  public final TextView tvOrderMessage;

  @NonNull
  public final TextView tvOrderPriceValue;

  @NonNull
  public final TextView tvOrderPriceValueFI;

  @NonNull
  public final TextView tvOrderQtyTotalValue;

  @NonNull
  public final TextView tvOrderQtyTotalValueFI;

  @NonNull
  public final TextView tvOrderReceived;

  @NonNull
  public final TextView tvOrderStatusValue;

  /**
   * Arguments follow the order of the lookups in bind, and all of them are views already found
   * under rootView.
   */
  private ItemOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout counterPartyContainer, @NonNull Guideline guideLine,
      @NonNull HorizontalScrollView hsvDetail, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llStatus, @NonNull TextView tvCounterParty,
      @NonNull TextView tvOrderMessage, @NonNull TextView tvOrderPriceValue,
      @NonNull TextView tvOrderPriceValueFI, @NonNull TextView tvOrderQtyTotalValue,
      @NonNull TextView tvOrderQtyTotalValueFI, @NonNull TextView tvOrderReceived,
      @NonNull TextView tvOrderStatusValue) {
    this.rootView = rootView;
    this.counterPartyContainer = counterPartyContainer;
    this.guideLine = guideLine;
    this.hsvDetail = hsvDetail;
    this.llDetail = llDetail;
    this.llStatus = llStatus;
    this.tvCounterParty = tvCounterParty;
    this.tvOrderMessage = tvOrderMessage;
    this.tvOrderPriceValue = tvOrderPriceValue;
    this.tvOrderPriceValueFI = tvOrderPriceValueFI;
    this.tvOrderQtyTotalValue = tvOrderQtyTotalValue;
    this.tvOrderQtyTotalValueFI = tvOrderQtyTotalValueFI;
    this.tvOrderReceived = tvOrderReceived;
    this.tvOrderStatusValue = tvOrderStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params, while attachToParent decides whether it is added now.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so whenever a break leaves this block, id names the
    // view that was not found. For example, a layout that lacks tvOrderMessage gets through the
    // first six lookups and breaks on the seventh, so the exception names R.id.tvOrderMessage and
    // the six lookups after it never run.
    missingId: {
      id = R.id.counterPartyContainer;
      LinearLayout counterPartyContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterPartyContainer == null) {
        break missingId;
      }

      // Guideline is a View subclass, so findChildViewById finds it by id like any other child.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.hsvDetail;
      HorizontalScrollView hsvDetail = ViewBindings.findChildViewById(rootView, id);
      if (hsvDetail == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvCounterParty;
      TextView tvCounterParty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterParty == null) {
        break missingId;
      }

      id = R.id.tvOrderMessage;
      TextView tvOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMessage == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceValue;
      TextView tvOrderPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceValue == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceValueFI;
      TextView tvOrderPriceValueFI = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceValueFI == null) {
        break missingId;
      }

      id = R.id.tvOrderQtyTotalValue;
      TextView tvOrderQtyTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQtyTotalValue == null) {
        break missingId;
      }

      id = R.id.tvOrderQtyTotalValueFI;
      TextView tvOrderQtyTotalValueFI = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQtyTotalValueFI == null) {
        break missingId;
      }

      id = R.id.tvOrderReceived;
      TextView tvOrderReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReceived == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusValue;
      TextView tvOrderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ItemOrderHistoryBinding((ConstraintLayout) rootView, counterPartyContainer,
          guideLine, hsvDetail, llDetail, llStatus, tvCounterParty, tvOrderMessage,
          tvOrderPriceValue, tvOrderPriceValueFI, tvOrderQtyTotalValue, tvOrderQtyTotalValueFI,
          tvOrderReceived, tvOrderStatusValue);
    }
    // The name is resolved only on failure, so a normal bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
