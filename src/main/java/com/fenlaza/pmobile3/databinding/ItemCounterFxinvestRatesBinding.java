/*
 * Wraps the view tree of layout item_counter_fxinvest_rates in one object whose public final
 * fields point straight at its views, so callers need no repeated id lookups. Both inflate
 * overloads end in bind. bind finds every required child by id, wraps each of the six included
 * rows in its own ItemFxRatesBinding, and then either builds the holder through the private
 * constructor or throws an error naming the first id it could not find. The holder keeps no state
 * beyond these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterFxinvestRatesBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineSvWatchList;

  /**
   * Each of the six icl fields is not a view but a nested binding over an included row, so that
   * row's views are reached through the nested binding's own fields.
   */
  @NonNull
  public final ItemFxRatesBinding iclBidInvestRate;

  @NonNull
  public final ItemFxRatesBinding iclCloseInvestRate;

  @NonNull
  public final ItemFxRatesBinding iclHighInvestRate;

  @NonNull
  public final ItemFxRatesBinding iclLowInvestRate;

  @NonNull
  public final ItemFxRatesBinding iclOfferInvestRate;

  @NonNull
  public final ItemFxRatesBinding iclOpenInvestRate;

  @NonNull
  public final AppCompatImageView ivFirstCountryRates;

  @NonNull
  public final AppCompatImageView ivSecondCountryRates;

  @NonNull
  public final LinearLayout llFirstCountry;

  @NonNull
  public final LinearLayout llSecondCountry;

  @NonNull
  public final TextView tvFirstCountryRates;

  @NonNull
  public final TextView tvSecondCountryRates;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references.
   */
  private ItemCounterFxinvestRatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineSvWatchList, @NonNull ItemFxRatesBinding iclBidInvestRate,
      @NonNull ItemFxRatesBinding iclCloseInvestRate, @NonNull ItemFxRatesBinding iclHighInvestRate,
      @NonNull ItemFxRatesBinding iclLowInvestRate, @NonNull ItemFxRatesBinding iclOfferInvestRate,
      @NonNull ItemFxRatesBinding iclOpenInvestRate, @NonNull AppCompatImageView ivFirstCountryRates,
      @NonNull AppCompatImageView ivSecondCountryRates, @NonNull LinearLayout llFirstCountry,
      @NonNull LinearLayout llSecondCountry, @NonNull TextView tvFirstCountryRates,
      @NonNull TextView tvSecondCountryRates) {
    this.rootView = rootView;
    this.guidelineSvWatchList = guidelineSvWatchList;
    this.iclBidInvestRate = iclBidInvestRate;
    this.iclCloseInvestRate = iclCloseInvestRate;
    this.iclHighInvestRate = iclHighInvestRate;
    this.iclLowInvestRate = iclLowInvestRate;
    this.iclOfferInvestRate = iclOfferInvestRate;
    this.iclOpenInvestRate = iclOpenInvestRate;
    this.ivFirstCountryRates = ivFirstCountryRates;
    this.ivSecondCountryRates = ivSecondCountryRates;
    this.llFirstCountry = llFirstCountry;
    this.llSecondCountry = llSecondCountry;
    this.tvFirstCountryRates = tvFirstCountryRates;
    this.tvSecondCountryRates = tvSecondCountryRates;
  }

  /**
   * Returns the exact view given to bind, typed as ConstraintLayout rather than View, so callers
   * can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterFxinvestRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the returned view carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterFxinvestRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies LayoutParams for the
    // root, and the call returns the new root rather than the parent, which is the view bind
    // needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_counter_fxinvest_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterFxinvestRatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup break past the return straight to the throw below.
    // id still holds the id that was being searched for, so one error path serves all thirteen
    // lookups.
    missingId: {
      id = R.id.guidelineSvWatchList;
      Guideline guidelineSvWatchList = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSvWatchList == null) {
        break missingId;
      }

      id = R.id.iclBidInvestRate;
      View iclBidInvestRate = ViewBindings.findChildViewById(rootView, id);
      if (iclBidInvestRate == null) {
        break missingId;
      }
      // The row is bound as soon as it is found, before the next id is tried, so anything
      // ItemFxRatesBinding.bind throws comes out before later ids of this layout are checked.
      ItemFxRatesBinding binditemClBidInvestRate = ItemFxRatesBinding.bind(iclBidInvestRate);

      id = R.id.iclCloseInvestRate;
      View iclCloseInvestRate = ViewBindings.findChildViewById(rootView, id);
      if (iclCloseInvestRate == null) {
        break missingId;
      }
      ItemFxRatesBinding binditemClCloseInvestRate = ItemFxRatesBinding.bind(iclCloseInvestRate);

      id = R.id.iclHighInvestRate;
      View iclHighInvestRate = ViewBindings.findChildViewById(rootView, id);
      if (iclHighInvestRate == null) {
        break missingId;
      }
      ItemFxRatesBinding binditemClHighInvestRate = ItemFxRatesBinding.bind(iclHighInvestRate);

      id = R.id.iclLowInvestRate;
      View iclLowInvestRate = ViewBindings.findChildViewById(rootView, id);
      if (iclLowInvestRate == null) {
        break missingId;
      }
      ItemFxRatesBinding binditemClLowInvestRate = ItemFxRatesBinding.bind(iclLowInvestRate);

      id = R.id.iclOfferInvestRate;
      View iclOfferInvestRate = ViewBindings.findChildViewById(rootView, id);
      if (iclOfferInvestRate == null) {
        break missingId;
      }
      ItemFxRatesBinding binditemClOfferInvestRate = ItemFxRatesBinding.bind(iclOfferInvestRate);

      id = R.id.iclOpenInvestRate;
      View iclOpenInvestRate = ViewBindings.findChildViewById(rootView, id);
      if (iclOpenInvestRate == null) {
        break missingId;
      }
      ItemFxRatesBinding binditemClOpenInvestRate = ItemFxRatesBinding.bind(iclOpenInvestRate);

      id = R.id.ivFirstCountryRates;
      AppCompatImageView ivFirstCountryRates = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCountryRates == null) {
        break missingId;
      }

      id = R.id.ivSecondCountryRates;
      AppCompatImageView ivSecondCountryRates = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCountryRates == null) {
        break missingId;
      }

      id = R.id.llFirstCountry;
      LinearLayout llFirstCountry = ViewBindings.findChildViewById(rootView, id);
      if (llFirstCountry == null) {
        break missingId;
      }

      id = R.id.llSecondCountry;
      LinearLayout llSecondCountry = ViewBindings.findChildViewById(rootView, id);
      if (llSecondCountry == null) {
        break missingId;
      }

      id = R.id.tvFirstCountryRates;
      TextView tvFirstCountryRates = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCountryRates == null) {
        break missingId;
      }

      id = R.id.tvSecondCountryRates;
      TextView tvSecondCountryRates = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCountryRates == null) {
        break missingId;
      }

      return new ItemCounterFxinvestRatesBinding((ConstraintLayout) rootView, guidelineSvWatchList,
          binditemClBidInvestRate, binditemClCloseInvestRate, binditemClHighInvestRate,
          binditemClLowInvestRate, binditemClOfferInvestRate, binditemClOpenInvestRate,
          ivFirstCountryRates, ivSecondCountryRates, llFirstCountry, llSecondCountry,
          tvFirstCountryRates, tvSecondCountryRates);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/name.
    // Example: if only llFirstCountry is absent, the nine earlier lookups pass, id is left at
    // R.id.llFirstCountry, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
