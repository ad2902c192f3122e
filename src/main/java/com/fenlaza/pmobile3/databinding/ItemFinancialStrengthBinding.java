/*
 * Gives typed access to the item_financial_strength layout: a ConstraintLayout root holding five
 * TextViews. The inflate overloads inflate the layout and delegate to bind. bind looks up each
 * TextView by id and builds the binding only if all five are present; otherwise it throws with the
 * missing id's resource name.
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

public final class ItemFinancialStrengthBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout. This is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDivYieldValue;

  @NonNull
  public final TextView tvIndustryPeer;

  @NonNull
  public final TextView tvPEValue;

  @NonNull
  public final TextView tvROAValue;

  @NonNull
  public final TextView tvROEValue;

  /**
   * Called only from bind, once all five TextViews have been found.
   */
  private ItemFinancialStrengthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDivYieldValue, @NonNull TextView tvIndustryPeer,
      @NonNull TextView tvPEValue, @NonNull TextView tvROAValue, @NonNull TextView tvROEValue) {
    this.rootView = rootView;
    this.tvDivYieldValue = tvDivYieldValue;
    this.tvIndustryPeer = tvIndustryPeer;
    this.tvPEValue = tvPEValue;
    this.tvROAValue = tvROAValue;
    this.tvROEValue = tvROEValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment. The caller is responsible for adding the root to a view
   * hierarchy.
   */
  @NonNull
  public static ItemFinancialStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the addView below is the only way the root joins parent.
    View root = inflater.inflate(R.layout.item_financial_strength, parent, false);
    // If attachToParent is true, parent has to be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialStrengthBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one not found breaks out with its id.
    int id;
    // For example, if tvPEValue is the first view not found, id holds R.id.tvPEValue when the
    // break runs. The message then reads "Missing required view with ID: " followed by that id's
    // package:id/tvPEValue name.
    missingId: {
      id = R.id.tvDivYieldValue;
      TextView tvDivYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDivYieldValue == null) {
        break missingId;
      }

      id = R.id.tvIndustryPeer;
      TextView tvIndustryPeer = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryPeer == null) {
        break missingId;
      }

      id = R.id.tvPEValue;
      TextView tvPEValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPEValue == null) {
        break missingId;
      }

      id = R.id.tvROAValue;
      TextView tvROAValue = ViewBindings.findChildViewById(rootView, id);
      if (tvROAValue == null) {
        break missingId;
      }

      id = R.id.tvROEValue;
      TextView tvROEValue = ViewBindings.findChildViewById(rootView, id);
      if (tvROEValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFinancialStrengthBinding((ConstraintLayout) rootView, tvDivYieldValue,
          tvIndustryPeer, tvPEValue, tvROAValue, tvROEValue);
    }
    // getResourceName resolves id through the root's Resources. An id unknown to those Resources
    // would throw from here before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
