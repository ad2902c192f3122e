/*
 * Binds a market counter row: a card, a favourite icon, a detail LinearLayout and five text views
 * inside a root ConstraintLayout. inflate builds R.layout.item_market_bonds_counter and passes its
 * root to bind. bind finds each child by id in field order and throws naming the first absent one.
 * The root is not looked up but cast, and it is stored both as rootView and as itemMarketUT.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMarketBondsCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCounterProduct;

  /**
   * Same object as rootView, because bind takes it from the root cast and not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemMarketUT;

  @NonNull
  public final AppCompatImageView ivFavoriteMarket;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvCouponRate;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvNameMarket;

  @NonNull
  public final TextView tvProductCounter;

  @NonNull
  public final TextView tvSymbol;

  private ItemMarketBondsCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCounterProduct, @NonNull ConstraintLayout itemMarketUT,
      @NonNull AppCompatImageView ivFavoriteMarket, @NonNull LinearLayout llDetail,
      @NonNull TextView tvCouponRate, @NonNull TextView tvMaturityDate,
      @NonNull TextView tvNameMarket, @NonNull TextView tvProductCounter,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.cardCounterProduct = cardCounterProduct;
    this.itemMarketUT = itemMarketUT;
    this.ivFavoriteMarket = ivFavoriteMarket;
    this.llDetail = llDetail;
    this.tvCouponRate = tvCouponRate;
    this.tvMaturityDate = tvMaturityDate;
    this.tvNameMarket = tvNameMarket;
    this.tvProductCounter = tvProductCounter;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBondsCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBondsCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToParent true makes addView attach the root,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_market_bonds_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBondsCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardCounterProduct;
      // A null from findChildViewById means the id is not below the root, and the break skips
      // every later lookup.
      CardView cardCounterProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardCounterProduct == null) {
        break missingId;
      }

      // This cast sits between lookups, so when cardCounterProduct exists a non-ConstraintLayout
      // root throws ClassCastException before the remaining ids are checked.
      ConstraintLayout itemMarketUT = (ConstraintLayout) rootView;

      id = R.id.ivFavoriteMarket;
      AppCompatImageView ivFavoriteMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteMarket == null) {
        break missingId;
      }

      id = R.id.llDetail;
      // llDetail is typed as LinearLayout, and a view with this id of another type fails the
      // implicit cast in the assignment.
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tvCouponRate;
      TextView tvCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRate == null) {
        break missingId;
      }

      id = R.id.tvMaturityDate;
      TextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tvNameMarket;
      TextView tvNameMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMarket == null) {
        break missingId;
      }

      id = R.id.tvProductCounter;
      TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCounter == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field of the binding is
      // set.
      return new ItemMarketBondsCounterBinding((ConstraintLayout) rootView, cardCounterProduct,
          itemMarketUT, ivFavoriteMarket, llDetail, tvCouponRate, tvMaturityDate, tvNameMarket,
          tvProductCounter, tvSymbol);
    }
    // If the card, icon and detail layout exist but tvCouponRate does not, id is R.id.tvCouponRate
    // and the message names it, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
