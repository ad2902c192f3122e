/*
 * Binds the item_currency_fxinvest_search layout, a ConstraintLayout root with a CardView, an
 * AppCompatImageView and three TextViews, to final fields. Inflation goes through bind, which
 * looks up the five children in declaration order. The first missing child stops the search, and
 * its resource name is put into a NullPointerException. Each inflate or bind call creates a new
 * binding object; nothing is kept between calls.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCurrencyFxinvestSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvInvestMarket;

  @NonNull
  public final AppCompatImageView ivFavoriteCurrency;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvInvestMarket;

  @NonNull
  public final TextView tvNameCurrency;

  /**
   * Takes views already found by bind; code outside the class cannot build a binding from
   * arbitrary views.
   */
  private ItemCurrencyFxinvestSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvInvestMarket, @NonNull AppCompatImageView ivFavoriteCurrency,
      @NonNull TextView tvCurrency, @NonNull TextView tvInvestMarket,
      @NonNull TextView tvNameCurrency) {
    this.rootView = rootView;
    this.cvInvestMarket = cvInvestMarket;
    this.ivFavoriteCurrency = ivFavoriteCurrency;
    this.tvCurrency = tvCurrency;
    this.tvInvestMarket = tvInvestMarket;
    this.tvNameCurrency = tvNameCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyFxinvestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyFxinvestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root while attachToRoot stays false; a
    // null parent leaves the root without them.
    View root = inflater.inflate(R.layout.item_currency_fxinvest_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyFxinvestSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvInvestMarket;
      // Lookups run in this order, so when several ids are absent the exception reports the
      // earliest; if cvInvestMarket and tvCurrency are both missing, cvInvestMarket is named.
      CardView cvInvestMarket = ViewBindings.findChildViewById(rootView, id);
      if (cvInvestMarket == null) {
        break missingId;
      }

      id = R.id.ivFavoriteCurrency;
      AppCompatImageView ivFavoriteCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvInvestMarket;
      TextView tvInvestMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestMarket == null) {
        break missingId;
      }

      id = R.id.tvNameCurrency;
      TextView tvNameCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCurrency == null) {
        break missingId;
      }

      // Reached only once all five lookups returned non-null, which backs the @NonNull on every
      // public field.
      return new ItemCurrencyFxinvestSearchBinding((ConstraintLayout) rootView, cvInvestMarket,
          ivFavoriteCurrency, tvCurrency, tvInvestMarket, tvNameCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id is reported as a NullPointerException, and its message
    // carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
