/*
 * Binds the pre-market counter layout: inflate loads the layout resource and hands its root to
 * bind, which looks up each required child by id in a fixed order and packs them into one holder
 * with final fields. The root itself serves as both rootView and ctPreMarket. The nested shimmer
 * placeholder is wrapped by its own binding class. Lookups stop at the first missing view, and the
 * exception names that view's resource id. Callers then use the views through the public fields
 * and attach getRoot() where they need it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * References are resolved once at bind time and the fields are final, so a binding stays tied to
 * the view tree it was built from, and a new tree needs a new bind call.
 */
public final class LayoutCounterPreMarketBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot(), which returns the same object as
   * ctPreMarket.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctPreMarket;

  @NonNull
  public final ConstraintLayout ctPreMarketContent;

  @NonNull
  public final Guideline glPreMarket;

  @NonNull
  public final AppCompatImageView ivPreMarketCollapse;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * This is the binding of the included shimmer layout, built from the view found at
   * R.id.layoutShimmer, not a view itself; its own fields give access to that layout's children.
   */
  @NonNull
  public final LayoutShimmerList2LineBinding layoutShimmer;

  @NonNull
  public final AppCompatTextView tvPreMarket;

  @NonNull
  public final AppCompatTextView tvPremarketChange;

  @NonNull
  public final AppCompatTextView tvPremarketChangePercent;

  @NonNull
  public final AppCompatTextView tvPremarketLastDone;

  @NonNull
  public final AppCompatTextView tvPrevMKAsk;

  @NonNull
  public final AppCompatTextView tvPrevMKAskValue;

  @NonNull
  public final AppCompatTextView tvPrevMKBVol;

  @NonNull
  public final AppCompatTextView tvPrevMKBVolValue;

  @NonNull
  public final AppCompatTextView tvPrevMKBid;

  @NonNull
  public final AppCompatTextView tvPrevMKBidValue;

  @NonNull
  public final AppCompatTextView tvPrevMKSVolK;

  @NonNull
  public final AppCompatTextView tvPrevMKSVolKValue;

  /**
   * Private: instances come only from bind, which has already checked each looked-up argument for
   * null.
   */
  private LayoutCounterPreMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctPreMarket, @NonNull ConstraintLayout ctPreMarketContent,
      @NonNull Guideline glPreMarket, @NonNull AppCompatImageView ivPreMarketCollapse,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerList2LineBinding layoutShimmer,
      @NonNull AppCompatTextView tvPreMarket, @NonNull AppCompatTextView tvPremarketChange,
      @NonNull AppCompatTextView tvPremarketChangePercent,
      @NonNull AppCompatTextView tvPremarketLastDone, @NonNull AppCompatTextView tvPrevMKAsk,
      @NonNull AppCompatTextView tvPrevMKAskValue, @NonNull AppCompatTextView tvPrevMKBVol,
      @NonNull AppCompatTextView tvPrevMKBVolValue, @NonNull AppCompatTextView tvPrevMKBid,
      @NonNull AppCompatTextView tvPrevMKBidValue, @NonNull AppCompatTextView tvPrevMKSVolK,
      @NonNull AppCompatTextView tvPrevMKSVolKValue) {
    this.rootView = rootView;
    this.ctPreMarket = ctPreMarket;
    this.ctPreMarketContent = ctPreMarketContent;
    this.glPreMarket = glPreMarket;
    this.ivPreMarketCollapse = ivPreMarketCollapse;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.tvPreMarket = tvPreMarket;
    this.tvPremarketChange = tvPremarketChange;
    this.tvPremarketChangePercent = tvPremarketChangePercent;
    this.tvPremarketLastDone = tvPremarketLastDone;
    this.tvPrevMKAsk = tvPrevMKAsk;
    this.tvPrevMKAskValue = tvPrevMKAskValue;
    this.tvPrevMKBVol = tvPrevMKBVol;
    this.tvPrevMKBVolValue = tvPrevMKBVolValue;
    this.tvPrevMKBid = tvPrevMKBid;
    this.tvPrevMKBidValue = tvPrevMKBidValue;
    this.tvPrevMKSVolK = tvPrevMKSVolK;
    this.tvPrevMKSVolKValue = tvPrevMKSVolKValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached inflate: with no parent the inflater has no parent to build layout
   * params for the root, and the caller must add the root itself.
   */
  @NonNull
  public static LayoutCounterPreMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterPreMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_counter_pre_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so freshly inflated trees and existing trees are checked
    // the same way.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists. rootView must be the ConstraintLayout at the top of
   * this layout, or the casts throw ClassCastException.
   */
  @NonNull
  public static LayoutCounterPreMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if tvPrevMKBid is absent, the thirteen earlier lookups pass, id is then set to
    // R.id.tvPrevMKBid, the lookup returns null, and that id is the one named in the exception.
    missingId: {
      // No lookup is made for this one, because the root view is itself the ctPreMarket container
      // and so can never be the missing view.
      ConstraintLayout ctPreMarket = (ConstraintLayout) rootView;

      id = R.id.ctPreMarketContent;
      ConstraintLayout ctPreMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (ctPreMarketContent == null) {
        break missingId;
      }

      id = R.id.glPreMarket;
      Guideline glPreMarket = ViewBindings.findChildViewById(rootView, id);
      if (glPreMarket == null) {
        break missingId;
      }

      id = R.id.ivPreMarketCollapse;
      AppCompatImageView ivPreMarketCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMarketCollapse == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // Looked up as a plain View because it is the root of an included layout; it is checked here
      // and then handed to that layout's own bind.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Binds the included layout with its own binding class, which resolves that layout's
      // children.
      LayoutShimmerList2LineBinding binding_layoutShimmer = LayoutShimmerList2LineBinding.bind(layoutShimmer);

      id = R.id.tvPreMarket;
      AppCompatTextView tvPreMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMarket == null) {
        break missingId;
      }

      id = R.id.tvPremarketChange;
      AppCompatTextView tvPremarketChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPremarketChange == null) {
        break missingId;
      }

      id = R.id.tvPremarketChangePercent;
      AppCompatTextView tvPremarketChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPremarketChangePercent == null) {
        break missingId;
      }

      id = R.id.tvPremarketLastDone;
      AppCompatTextView tvPremarketLastDone = ViewBindings.findChildViewById(rootView, id);
      if (tvPremarketLastDone == null) {
        break missingId;
      }

      id = R.id.tvPrevMKAsk;
      AppCompatTextView tvPrevMKAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMKAsk == null) {
        break missingId;
      }

      id = R.id.tvPrevMKAskValue;
      AppCompatTextView tvPrevMKAskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMKAskValue == null) {
        break missingId;
      }

      id = R.id.tvPrevMKBVol;
      AppCompatTextView tvPrevMKBVol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMKBVol == null) {
        break missingId;
      }

      id = R.id.tvPrevMKBVolValue;
      AppCompatTextView tvPrevMKBVolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMKBVolValue == null) {
        break missingId;
      }

      id = R.id.tvPrevMKBid;
      AppCompatTextView tvPrevMKBid = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMKBid == null) {
        break missingId;
      }

      id = R.id.tvPrevMKBidValue;
      AppCompatTextView tvPrevMKBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMKBidValue == null) {
        break missingId;
      }

      id = R.id.tvPrevMKSVolK;
      AppCompatTextView tvPrevMKSVolK = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMKSVolK == null) {
        break missingId;
      }

      id = R.id.tvPrevMKSVolKValue;
      AppCompatTextView tvPrevMKSVolKValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMKSVolKValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as ctPreMarket.
      return new LayoutCounterPreMarketBinding((ConstraintLayout) rootView, ctPreMarket,
          ctPreMarketContent, glPreMarket, ivPreMarketCollapse, layoutData,
          binding_layoutShimmer, tvPreMarket, tvPremarketChange, tvPremarketChangePercent,
          tvPremarketLastDone, tvPrevMKAsk, tvPrevMKAskValue, tvPrevMKBVol, tvPrevMKBVolValue,
          tvPrevMKBid, tvPrevMKBidValue, tvPrevMKSVolK, tvPrevMKSVolKValue);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
