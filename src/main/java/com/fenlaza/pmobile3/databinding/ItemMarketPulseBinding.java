/*
 * Wraps the market pulse item layout in a typed holder for two image views and three text views.
 * Both inflate overloads build R.layout.item_market_pulse and hand the root to bind. bind resolves
 * the five children in order and builds the binding, or throws for the first one missing. getRoot
 * returns the ConstraintLayout root for attaching or recycling.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMarketPulseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGradient;

  @NonNull
  public final AppCompatImageView pagerImageMarketPulse;

  @NonNull
  public final TextView tvDayMarketPulse;

  @NonNull
  public final TextView tvDescriptionMarketPulse;

  @NonNull
  public final TextView tvTitleMarketPulse;

  /**
   * Called only by bind once all five children are found, so the fields are never null.
   */
  private ItemMarketPulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGradient, @NonNull AppCompatImageView pagerImageMarketPulse,
      @NonNull TextView tvDayMarketPulse, @NonNull TextView tvDescriptionMarketPulse,
      @NonNull TextView tvTitleMarketPulse) {
    this.rootView = rootView;
    this.ivGradient = ivGradient;
    this.pagerImageMarketPulse = pagerImageMarketPulse;
    this.tvDayMarketPulse = tvDayMarketPulse;
    this.tvDescriptionMarketPulse = tvDescriptionMarketPulse;
    this.tvTitleMarketPulse = tvTitleMarketPulse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, but parent is still passed so the root gets layout params for that
   * parent. When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ItemMarketPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a null result breaks out with id naming that view. Example:
   * if ivGradient and pagerImageMarketPulse are found but tvDayMarketPulse is not, the thrown
   * message names R.id.tvDayMarketPulse, and the two later lookups never run.
   */
  @NonNull
  public static ItemMarketPulseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivGradient;
      AppCompatImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.pagerImageMarketPulse;
      AppCompatImageView pagerImageMarketPulse = ViewBindings.findChildViewById(rootView, id);
      if (pagerImageMarketPulse == null) {
        break missingId;
      }

      id = R.id.tvDayMarketPulse;
      TextView tvDayMarketPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMarketPulse == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMarketPulse;
      TextView tvDescriptionMarketPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMarketPulse == null) {
        break missingId;
      }

      id = R.id.tvTitleMarketPulse;
      TextView tvTitleMarketPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMarketPulse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMarketPulseBinding((ConstraintLayout) rootView, ivGradient,
          pagerImageMarketPulse, tvDayMarketPulse, tvDescriptionMarketPulse, tvTitleMarketPulse);
    }
    // Only reachable through a break, so id holds the first missing view's ID; getResourceName
    // supplies its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
