/*
 * Holds typed references to the views of the nominal-amount trade-bond layout, so callers avoid
 * repeated ID lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up seven required child views in a fixed order and fails on the first one that is absent.
 * The private constructor then stores the root and the found views in final fields. getRoot
 * returns the ConstraintLayout that bind cast the root to, so the layout's top element must be a
 * ConstraintLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText;

public final class LayoutNominalAmountTradeBondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoFormatEditText edtNominalAmount;

  @NonNull
  public final Guideline glFieldDropDownTBS;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvNominalAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineTrigger;

  private LayoutNominalAmountTradeBondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFormatEditText edtNominalAmount, @NonNull Guideline glFieldDropDownTBS,
      @NonNull ImageView ivDropdown, @NonNull ImageView ivInfo,
      @NonNull TextView tvNominalAmount, @NonNull TextView tvTitle, @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.edtNominalAmount = edtNominalAmount;
    this.glFieldDropDownTBS = glFieldDropDownTBS;
    this.ivDropdown = ivDropdown;
    this.ivInfo = ivInfo;
    this.tvNominalAmount = tvNominalAmount;
    this.tvTitle = tvTitle;
    this.viewLineTrigger = viewLineTrigger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNominalAmountTradeBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNominalAmountTradeBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false and attaching is done separately below, so the returned root is always the
    // inflated view and never the parent.
    View root = inflater.inflate(R.layout.layout_nominal_amount_trade_bond, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly. The one-argument inflate passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNominalAmountTradeBondBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run in field order and id is overwritten before each one, so after a break it holds
    // the ID of the view that failed. For example, if ivDropdown is absent, id equals
    // R.id.ivDropdown and the later lookups are skipped.
    missingId: {
      id = R.id.edtNominalAmount;
      AutoFormatEditText edtNominalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtNominalAmount == null) {
        break missingId;
      }

      id = R.id.glFieldDropDownTBS;
      Guideline glFieldDropDownTBS = ViewBindings.findChildViewById(rootView, id);
      if (glFieldDropDownTBS == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvNominalAmount;
      TextView tvNominalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNominalAmount == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new LayoutNominalAmountTradeBondBinding((ConstraintLayout) rootView, edtNominalAmount,
          glFieldDropDownTBS, ivDropdown, ivInfo, tvNominalAmount, tvTitle, viewLineTrigger);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
