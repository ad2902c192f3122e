/*
 * Binds the investment-amount layout: inflate builds R.layout.layout_investment_amount and passes
 * its root to bind, which resolves each child by ID. Five children share the
 * ItemInvestmentAmountBinding type and one uses LayoutShimmerListBinding. For those six, the found
 * view is handed to that class's bind, and the nested binding is stored instead of the raw view.
 * The other fields hold plain views, and the root must be a ConstraintLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutInvestmentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view at R.id.iclAccNo; the other four icl fields are built the
   * same way from their own IDs.
   */
  @NonNull
  public final ItemInvestmentAmountBinding iclAccNo;

  @NonNull
  public final ItemInvestmentAmountBinding iclMinInvest;

  @NonNull
  public final ItemInvestmentAmountBinding iclMinSubInvest;

  @NonNull
  public final ItemInvestmentAmountBinding iclRSP;

  @NonNull
  public final ItemInvestmentAmountBinding iclSAleCharge;

  /**
   * Plain ConstraintLayout child, distinct from the root and not wrapped in a nested binding.
   */
  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final View space;

  /**
   * Private; bind supplies the nested bindings already built, so each field is set once and never
   * reassigned.
   */
  private LayoutInvestmentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemInvestmentAmountBinding iclAccNo,
      @NonNull ItemInvestmentAmountBinding iclMinInvest,
      @NonNull ItemInvestmentAmountBinding iclMinSubInvest,
      @NonNull ItemInvestmentAmountBinding iclRSP,
      @NonNull ItemInvestmentAmountBinding iclSAleCharge,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull View space) {
    this.rootView = rootView;
    this.iclAccNo = iclAccNo;
    this.iclMinInvest = iclMinInvest;
    this.iclMinSubInvest = iclMinSubInvest;
    this.iclRSP = iclRSP;
    this.iclSAleCharge = iclSAleCharge;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestmentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestmentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root that bind needs; attaching
    // happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_investment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in field order and binds each include as soon as it is found, so a failure
   * in a later lookup discards the bindings already built.
   */
  @NonNull
  public static LayoutInvestmentAmountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iclAccNo;
      View iclAccNo = ViewBindings.findChildViewById(rootView, id);
      if (iclAccNo == null) {
        break missingId;
      }
      // Wraps the found view before the next lookup; only a null view breaks out here, and
      // whatever the included layout needs is left to ItemInvestmentAmountBinding.bind.
      ItemInvestmentAmountBinding binditiclAccNo = ItemInvestmentAmountBinding.bind(iclAccNo);

      id = au.com.poems.b2b.R.id.iclMinInvest;
      View iclMinInvest = ViewBindings.findChildViewById(rootView, id);
      if (iclMinInvest == null) {
        break missingId;
      }
      ItemInvestmentAmountBinding binditiclMinInvest = ItemInvestmentAmountBinding.bind(iclMinInvest);

      id = au.com.poems.b2b.R.id.iclMinSubInvest;
      View iclMinSubInvest = ViewBindings.findChildViewById(rootView, id);
      if (iclMinSubInvest == null) {
        break missingId;
      }
      ItemInvestmentAmountBinding binditiclMinSubInvest = ItemInvestmentAmountBinding.bind(iclMinSubInvest);

      id = au.com.poems.b2b.R.id.iclRSP;
      View iclRSP = ViewBindings.findChildViewById(rootView, id);
      if (iclRSP == null) {
        break missingId;
      }
      ItemInvestmentAmountBinding binditiclRSP = ItemInvestmentAmountBinding.bind(iclRSP);

      id = au.com.poems.b2b.R.id.iclSAleCharge;
      View iclSAleCharge = ViewBindings.findChildViewById(rootView, id);
      if (iclSAleCharge == null) {
        break missingId;
      }
      ItemInvestmentAmountBinding binditiclSAleCharge = ItemInvestmentAmountBinding.bind(iclSAleCharge);

      id = R.id.layoutData;
      // Typed lookup; a view of another class at this ID throws ClassCastException on assignment
      // rather than breaking out.
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The shimmer include is wrapped the same way, in LayoutShimmerListBinding.
      LayoutShimmerListBinding bindlayoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; nested bindings are passed in, not the views
      // they were built from.
      return new LayoutInvestmentAmountBinding((ConstraintLayout) rootView, binditiclAccNo,
          binditiclMinInvest, binditiclMinSubInvest, binditiclRSP, binditiclSAleCharge, layoutData,
          bindlayoutShimmer, space);
    }
    // Example: if every view from iclAccNo through layoutData resolves but layoutShimmer is
    // absent, id still holds R.id.layoutShimmer and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
