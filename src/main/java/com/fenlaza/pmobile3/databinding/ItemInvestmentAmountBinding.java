/*
 * Binds the item_investment_amount layout, a ConstraintLayout with two text views, to typed
 * fields. The inflate methods hand the inflated root to bind, which requires both text views to be
 * found by id before building the instance.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemInvestmentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMinInvestment;

  @NonNull
  public final AppCompatTextView tvMinInvestmentValue;

  private ItemInvestmentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMinInvestment,
      @NonNull AppCompatTextView tvMinInvestmentValue) {
    this.rootView = rootView;
    this.tvMinInvestment = tvMinInvestment;
    this.tvMinInvestmentValue = tvMinInvestmentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached even when parent is given; parent
    // then only shapes its layout params, and the branch below attaches it.
    View root = inflater.inflate(R.layout.item_investment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentAmountBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // Both ids here come from another package's R class; each must equal the id used in
      // item_investment_amount, or its lookup returns null and bind throws.
      id = au.com.poems.b2b.R.id.tvMinInvestment;
      AppCompatTextView tvMinInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvMinInvestment == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMinInvestmentValue;
      AppCompatTextView tvMinInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinInvestmentValue == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ItemInvestmentAmountBinding((ConstraintLayout) rootView, tvMinInvestment,
          tvMinInvestmentValue);
    }
    // Reached only after a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
