/*
 * Binds the FX invest price field layout. Its ConstraintLayout root holds an AppCompatEditText for
 * the price, a Guideline, a flag image, two text views and a line view. inflate inflates
 * R.layout.layout_edittext_trade_ticket_fx_invest, can add it to parent, and passes the root to
 * bind. bind searches the six ids in a fixed order and builds the instance only when every search
 * returns a view. Otherwise it throws a NullPointerException with the first missing id's resource
 * name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutEdittextTradeTicketFxInvestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtPriceFx;

  /**
   * The Guideline is looked up like any other child, so removing it from the layout makes bind
   * fail even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline glPriceFx;

  @NonNull
  public final AppCompatImageView ivFlagFxInvest;

  @NonNull
  public final TextView tvConvertFx;

  @NonNull
  public final TextView tvCurrencyFx;

  @NonNull
  public final View viewLineTrigger;

  private LayoutEdittextTradeTicketFxInvestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPriceFx, @NonNull Guideline glPriceFx,
      @NonNull AppCompatImageView ivFlagFxInvest, @NonNull TextView tvConvertFx,
      @NonNull TextView tvCurrencyFx, @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.edtPriceFx = edtPriceFx;
    this.glPriceFx = glPriceFx;
    this.ivFlagFxInvest = ivFlagFxInvest;
    this.tvConvertFx = tvConvertFx;
    this.tvCurrencyFx = tvCurrencyFx;
    this.viewLineTrigger = viewLineTrigger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextTradeTicketFxInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it after
   * inflation without a check.
   */
  @NonNull
  public static LayoutEdittextTradeTicketFxInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edittext_trade_ticket_fx_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextTradeTicketFxInvestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is edtPriceFx, glPriceFx, ivFlagFxInvest, tvConvertFx, tvCurrencyFx, viewLineTrigger.
    // If glPriceFx and tvCurrencyFx are both missing, the break happens at the second lookup and
    // the message names glPriceFx.
    missingId: {
      id = R.id.edtPriceFx;
      AppCompatEditText edtPriceFx = ViewBindings.findChildViewById(rootView, id);
      if (edtPriceFx == null) {
        break missingId;
      }
      id = R.id.glPriceFx;
      Guideline glPriceFx = ViewBindings.findChildViewById(rootView, id);
      if (glPriceFx == null) {
        break missingId;
      }
      id = R.id.ivFlagFxInvest;
      AppCompatImageView ivFlagFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagFxInvest == null) {
        break missingId;
      }
      id = R.id.tvConvertFx;
      TextView tvConvertFx = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertFx == null) {
        break missingId;
      }
      id = R.id.tvCurrencyFx;
      TextView tvCurrencyFx = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyFx == null) {
        break missingId;
      }
      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }
      // Reached only after six non-null results; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LayoutEdittextTradeTicketFxInvestBinding((ConstraintLayout) rootView, edtPriceFx,
          glPriceFx, ivFlagFxInvest, tvConvertFx, tvCurrencyFx, viewLineTrigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
