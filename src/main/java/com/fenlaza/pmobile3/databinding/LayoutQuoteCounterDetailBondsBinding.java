/*
 * Binds the bonds quote-counter detail layout: inflate builds the view tree from
 * layout_quote_counter_detail_bonds, and bind finds two guidelines and twelve text views beneath a
 * ConstraintLayout root and keeps them in final fields. Both inflate overloads end in bind, so a
 * binding exists only once all fourteen views have been found. Callers read the public fields to
 * fill in values and use getRoot to place the tree. The binding holds references only and does not
 * change the views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutQuoteCounterDetailBondsBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts the given root to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are looked up and kept alongside the text views, so removing either one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatTextView tvBid;

  @NonNull
  public final AppCompatTextView tvBidYLd;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvMaturity;

  @NonNull
  public final AppCompatTextView tvOffer;

  @NonNull
  public final AppCompatTextView tvOfferYId;

  /**
   * The title views are required lookups separate from the value views, six of each, and each one
   * is checked on its own in bind.
   */
  @NonNull
  public final AppCompatTextView tvTitleBid;

  @NonNull
  public final AppCompatTextView tvTitleBidYLd;

  @NonNull
  public final AppCompatTextView tvTitleCoupon;

  @NonNull
  public final AppCompatTextView tvTitleMaturity;

  @NonNull
  public final AppCompatTextView tvTitleOffer;

  @NonNull
  public final AppCompatTextView tvTitleOfferYId;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private LayoutQuoteCounterDetailBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull AppCompatTextView tvBid, @NonNull AppCompatTextView tvBidYLd,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvMaturity,
      @NonNull AppCompatTextView tvOffer, @NonNull AppCompatTextView tvOfferYId,
      @NonNull AppCompatTextView tvTitleBid, @NonNull AppCompatTextView tvTitleBidYLd,
      @NonNull AppCompatTextView tvTitleCoupon, @NonNull AppCompatTextView tvTitleMaturity,
      @NonNull AppCompatTextView tvTitleOffer, @NonNull AppCompatTextView tvTitleOfferYId) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvBid = tvBid;
    this.tvBidYLd = tvBidYLd;
    this.tvCoupon = tvCoupon;
    this.tvMaturity = tvMaturity;
    this.tvOffer = tvOffer;
    this.tvOfferYId = tvOfferYId;
    this.tvTitleBid = tvTitleBid;
    this.tvTitleBidYLd = tvTitleBidYLd;
    this.tvTitleCoupon = tvTitleCoupon;
    this.tvTitleMaturity = tvTitleMaturity;
    this.tvTitleOffer = tvTitleOffer;
    this.tvTitleOfferYId = tvTitleOfferYId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   * The caller must add getRoot to a container.
   */
  @NonNull
  public static LayoutQuoteCounterDetailBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent is used only to create layout
   * params. The view is then added by hand when attachToParent is true, and parent must be
   * non-null in that case because addView is called on it.
   */
  @NonNull
  public static LayoutQuoteCounterDetailBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quote_counter_detail_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only if all
   * fourteen are found. Otherwise it throws NullPointerException naming the first id, in that
   * order, that had no view. rootView itself must be the ConstraintLayout root.
   */
  @NonNull
  public static LayoutQuoteCounterDetailBondsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the return. So reaching the line after the block always
    // means a lookup failed, and id still holds that lookup's id.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tvBid;
      AppCompatTextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tvBidYLd;
      AppCompatTextView tvBidYLd = ViewBindings.findChildViewById(rootView, id);
      if (tvBidYLd == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvMaturity;
      AppCompatTextView tvMaturity = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturity == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      AppCompatTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferYId;
      AppCompatTextView tvOfferYId = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferYId == null) {
        break missingId;
      }

      id = R.id.tvTitleBid;
      AppCompatTextView tvTitleBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBid == null) {
        break missingId;
      }

      id = R.id.tvTitleBidYLd;
      AppCompatTextView tvTitleBidYLd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBidYLd == null) {
        break missingId;
      }

      id = R.id.tvTitleCoupon;
      AppCompatTextView tvTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoupon == null) {
        break missingId;
      }

      id = R.id.tvTitleMaturity;
      AppCompatTextView tvTitleMaturity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaturity == null) {
        break missingId;
      }

      id = R.id.tvTitleOffer;
      AppCompatTextView tvTitleOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOffer == null) {
        break missingId;
      }

      id = R.id.tvTitleOfferYId;
      AppCompatTextView tvTitleOfferYId = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfferYId == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so every constructor argument is
      // non-null. The root cast happens here, after the lookups.
      return new LayoutQuoteCounterDetailBondsBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, tvBid, tvBidYLd, tvCoupon, tvMaturity, tvOffer, tvOfferYId, tvTitleBid,
          tvTitleBidYLd, tvTitleCoupon, tvTitleMaturity, tvTitleOffer, tvTitleOfferYId);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows an
    // id entry such as tvCoupon instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
