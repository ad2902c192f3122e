/*
 * Binds a title row of three AppCompatTextView headers inside a ConstraintLayout. inflate builds
 * R.layout.item_market_bond_title and passes its root to bind. bind looks up the bond name, coupon
 * rate and maturity date headers in that order and stops at the first missing one. The binding is
 * built only when all three are found.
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

public final class ItemMarketBondTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBondNameTitle;

  @NonNull
  public final AppCompatTextView tvCouponRateTitle;

  @NonNull
  public final AppCompatTextView tvMaturityDateTitle;

  private ItemMarketBondTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBondNameTitle, @NonNull AppCompatTextView tvCouponRateTitle,
      @NonNull AppCompatTextView tvMaturityDateTitle) {
    this.rootView = rootView;
    this.tvBondNameTitle = tvBondNameTitle;
    this.tvCouponRateTitle = tvCouponRateTitle;
    this.tvMaturityDateTitle = tvMaturityDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBondTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBondTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for parent without attaching it, and
    // addView attaches it only on request.
    View root = inflater.inflate(R.layout.item_market_bond_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBondTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups sets which id is reported when several views are absent, because
      // only the first failure reaches the throw.
      id = R.id.tvBondNameTitle;
      AppCompatTextView tvBondNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBondNameTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponRateTitle;
      AppCompatTextView tvCouponRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRateTitle == null) {
        break missingId;
      }

      id = R.id.tvMaturityDateTitle;
      AppCompatTextView tvMaturityDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDateTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemMarketBondTitleBinding((ConstraintLayout) rootView, tvBondNameTitle,
          tvCouponRateTitle, tvMaturityDateTitle);
    }
    // With the name header present but the coupon rate header absent, id is R.id.tvCouponRateTitle
    // and the maturity lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
