/*
 * Collects the views of the trade ticket calculator layout into one typed holder: plain text
 * views, nested button layouts and nested edit layouts. Inflating leads to bind, which looks up
 * each view under the root in field order. Nested views are passed to
 * LayoutBtnTradeTicketBinding.bind or LayoutEdtTradeTicketBinding.bind, so callers also get typed
 * access to their inner views. Ids come from two R classes, so the layout's ids must carry the
 * same values for the lookups to succeed. A missing view stops binding with a NullPointerException
 * naming it; otherwise the private constructor stores all thirteen views and the root.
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

/**
 * Holds references only; it sets no text and adds no listeners, so all behavior on these views is
 * left to callers.
 */
public final class LayoutTradeTicketCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelTradeTicket;

  @NonNull
  public final TextView btnGoTradeTicket;

  /**
   * Six fields share the LayoutBtnTradeTicketBinding type, but each is bound from the view found
   * under its own id, so each points at a different included view.
   */
  @NonNull
  public final LayoutBtnTradeTicketBinding btnMaxCash;

  @NonNull
  public final LayoutBtnTradeTicketBinding btnMaxMargin;

  @NonNull
  public final LayoutBtnTradeTicketBinding btnOneHalfCash;

  @NonNull
  public final LayoutBtnTradeTicketBinding btnOneHalfMargin;

  @NonNull
  public final LayoutBtnTradeTicketBinding btnOneQuarterCash;

  @NonNull
  public final LayoutBtnTradeTicketBinding btnOneQuarterMargin;

  /**
   * Three fields share the LayoutEdtTradeTicketBinding type, each bound from the view found under
   * its own id.
   */
  @NonNull
  public final LayoutEdtTradeTicketBinding layoutEdtLimitPrice;

  @NonNull
  public final LayoutEdtTradeTicketBinding layoutEdtQuantity;

  @NonNull
  public final LayoutEdtTradeTicketBinding layoutEdtTotalEstimated;

  @NonNull
  public final TextView tvBuyOnCash;

  @NonNull
  public final TextView tvBuyOnMargin;

  private LayoutTradeTicketCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelTradeTicket, @NonNull TextView btnGoTradeTicket,
      @NonNull LayoutBtnTradeTicketBinding btnMaxCash,
      @NonNull LayoutBtnTradeTicketBinding btnMaxMargin,
      @NonNull LayoutBtnTradeTicketBinding btnOneHalfCash,
      @NonNull LayoutBtnTradeTicketBinding btnOneHalfMargin,
      @NonNull LayoutBtnTradeTicketBinding btnOneQuarterCash,
      @NonNull LayoutBtnTradeTicketBinding btnOneQuarterMargin,
      @NonNull LayoutEdtTradeTicketBinding layoutEdtLimitPrice,
      @NonNull LayoutEdtTradeTicketBinding layoutEdtQuantity,
      @NonNull LayoutEdtTradeTicketBinding layoutEdtTotalEstimated, @NonNull TextView tvBuyOnCash,
      @NonNull TextView tvBuyOnMargin) {
    this.rootView = rootView;
    this.btnCancelTradeTicket = btnCancelTradeTicket;
    this.btnGoTradeTicket = btnGoTradeTicket;
    this.btnMaxCash = btnMaxCash;
    this.btnMaxMargin = btnMaxMargin;
    this.btnOneHalfCash = btnOneHalfCash;
    this.btnOneHalfMargin = btnOneHalfMargin;
    this.btnOneQuarterCash = btnOneQuarterCash;
    this.btnOneQuarterMargin = btnOneQuarterMargin;
    this.layoutEdtLimitPrice = layoutEdtLimitPrice;
    this.layoutEdtQuantity = layoutEdtQuantity;
    this.layoutEdtTotalEstimated = layoutEdtTotalEstimated;
    this.tvBuyOnCash = tvBuyOnCash;
    this.tvBuyOnMargin = tvBuyOnMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeTicketCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeTicketCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters suited to that parent;
    // attaching, when requested, is done with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_trade_ticket_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeTicketCalculatorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps to the shared error path below with id still set to the missing
    // view. Lookups run in field order, so when several views are absent, the first in that order
    // is the one reported.
    missingId: {
      // Some ids here come from au.com.poems.b2b.R and others from com.fenlaza.pmobile3.R. Each lookup
      // finds only a child whose id equals the value used.
      id = au.com.poems.b2b.R.id.btnCancelTradeTicket;
      TextView btnCancelTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTradeTicket == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnGoTradeTicket;
      TextView btnGoTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTradeTicket == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnMaxCash;
      View btnMaxCash = ViewBindings.findChildViewById(rootView, id);
      if (btnMaxCash == null) {
        break missingId;
      }
      // A nested binding is built as soon as its view is found, so a later missing view discards
      // the nested bindings already made.
      LayoutBtnTradeTicketBinding binding_btnMaxCash = LayoutBtnTradeTicketBinding.bind(btnMaxCash);

      id = au.com.poems.b2b.R.id.btnMaxMargin;
      View btnMaxMargin = ViewBindings.findChildViewById(rootView, id);
      if (btnMaxMargin == null) {
        break missingId;
      }
      LayoutBtnTradeTicketBinding binding_btnMaxMargin = LayoutBtnTradeTicketBinding.bind(btnMaxMargin);

      id = au.com.poems.b2b.R.id.btnOneHalfCash;
      View btnOneHalfCash = ViewBindings.findChildViewById(rootView, id);
      if (btnOneHalfCash == null) {
        break missingId;
      }
      LayoutBtnTradeTicketBinding binding_btnOneHalfCash = LayoutBtnTradeTicketBinding.bind(btnOneHalfCash);

      id = au.com.poems.b2b.R.id.btnOneHalfMargin;
      View btnOneHalfMargin = ViewBindings.findChildViewById(rootView, id);
      if (btnOneHalfMargin == null) {
        break missingId;
      }
      LayoutBtnTradeTicketBinding binding_btnOneHalfMargin = LayoutBtnTradeTicketBinding.bind(btnOneHalfMargin);

      id = R.id.btnOneQuarterCash;
      View btnOneQuarterCash = ViewBindings.findChildViewById(rootView, id);
      if (btnOneQuarterCash == null) {
        break missingId;
      }
      LayoutBtnTradeTicketBinding binding_btnOneQuarterCash = LayoutBtnTradeTicketBinding.bind(btnOneQuarterCash);

      id = R.id.btnOneQuarterMargin;
      View btnOneQuarterMargin = ViewBindings.findChildViewById(rootView, id);
      if (btnOneQuarterMargin == null) {
        break missingId;
      }
      LayoutBtnTradeTicketBinding binding_btnOneQuarterMargin = LayoutBtnTradeTicketBinding.bind(btnOneQuarterMargin);

      id = R.id.layoutEdtLimitPrice;
      View layoutEdtLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtLimitPrice == null) {
        break missingId;
      }
      LayoutEdtTradeTicketBinding binding_layoutEdtLimitPrice = LayoutEdtTradeTicketBinding.bind(layoutEdtLimitPrice);

      id = au.com.poems.b2b.R.id.layoutEdtQuantity;
      View layoutEdtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtQuantity == null) {
        break missingId;
      }
      LayoutEdtTradeTicketBinding binding_layoutEdtQuantity = LayoutEdtTradeTicketBinding.bind(layoutEdtQuantity);

      id = au.com.poems.b2b.R.id.layoutEdtTotalEstimated;
      View layoutEdtTotalEstimated = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdtTotalEstimated == null) {
        break missingId;
      }
      LayoutEdtTradeTicketBinding binding_layoutEdtTotalEstimated = LayoutEdtTradeTicketBinding.bind(layoutEdtTotalEstimated);

      id = R.id.tvBuyOnCash;
      TextView tvBuyOnCash = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOnCash == null) {
        break missingId;
      }

      id = R.id.tvBuyOnMargin;
      TextView tvBuyOnMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOnMargin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new LayoutTradeTicketCalculatorBinding((ConstraintLayout) rootView,
          btnCancelTradeTicket, btnGoTradeTicket, binding_btnMaxCash, binding_btnMaxMargin,
          binding_btnOneHalfCash, binding_btnOneHalfMargin, binding_btnOneQuarterCash,
          binding_btnOneQuarterMargin, binding_layoutEdtLimitPrice, binding_layoutEdtQuantity,
          binding_layoutEdtTotalEstimated, tvBuyOnCash, tvBuyOnMargin);
    }
    // Converts the integer id to its resource name for the message; the NullPointerException means
    // the inflated layout lacks a view this class requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
