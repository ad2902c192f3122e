/*
 * Gives typed access to the views of the fragment_select_portfolio_screen layout: three choice
 * cards, a back image and several text views. Both inflate overloads inflate the layout and hand
 * its root to bind. bind resolves the ten required views in a fixed order and stops at the first
 * one that is absent, throwing with that view's resource name. If all ten are found, it builds the
 * single immutable instance, whose fields never change after construction. getRoot exposes the
 * ConstraintLayout root for the fragment to return as its view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSelectPortfolioScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three CardView fields are separate views, so each can get its own click handling and
   * visibility.
   */
  @NonNull
  public final CardView cardNoPortfolio;

  @NonNull
  public final CardView cardPortfolioGeneral;

  @NonNull
  public final CardView cardPortfolioUsEquity;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSelectPortfolio;

  @NonNull
  public final TextView tvSelectPortfolioGeneral;

  @NonNull
  public final TextView tvSelectPortfolioNoPortfolio;

  @NonNull
  public final TextView tvSelectPortfolioUSEquity;

  @NonNull
  public final TextView tvToolbar;

  private FragmentSelectPortfolioScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNoPortfolio, @NonNull CardView cardPortfolioGeneral,
      @NonNull CardView cardPortfolioUsEquity, @NonNull ImageView imvBack,
      @NonNull TextView tvHeader, @NonNull TextView tvSelectPortfolio,
      @NonNull TextView tvSelectPortfolioGeneral, @NonNull TextView tvSelectPortfolioNoPortfolio,
      @NonNull TextView tvSelectPortfolioUSEquity, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.cardNoPortfolio = cardNoPortfolio;
    this.cardPortfolioGeneral = cardPortfolioGeneral;
    this.cardPortfolioUsEquity = cardPortfolioUsEquity;
    this.imvBack = imvBack;
    this.tvHeader = tvHeader;
    this.tvSelectPortfolio = tvSelectPortfolio;
    this.tvSelectPortfolioGeneral = tvSelectPortfolioGeneral;
    this.tvSelectPortfolioNoPortfolio = tvSelectPortfolioNoPortfolio;
    this.tvSelectPortfolioUSEquity = tvSelectPortfolioUSEquity;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPortfolioScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps only the layout params written in its own XML
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPortfolioScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root rather than the parent, and
    // parent, when given, still provides layout params. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_select_portfolio_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPortfolioScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if both cardNoPortfolio and tvToolbar were missing, only
    // cardNoPortfolio would be reported.
    missingId: {
      id = R.id.cardNoPortfolio;
      CardView cardNoPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (cardNoPortfolio == null) {
        break missingId;
      }

      id = R.id.cardPortfolioGeneral;
      CardView cardPortfolioGeneral = ViewBindings.findChildViewById(rootView, id);
      if (cardPortfolioGeneral == null) {
        break missingId;
      }

      id = R.id.cardPortfolioUsEquity;
      CardView cardPortfolioUsEquity = ViewBindings.findChildViewById(rootView, id);
      if (cardPortfolioUsEquity == null) {
        break missingId;
      }

      id = R.id.imvBack;
      // Typed as ImageView, so the layout's imvBack must be an ImageView or a subclass of it.
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSelectPortfolio;
      TextView tvSelectPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPortfolio == null) {
        break missingId;
      }

      id = R.id.tvSelectPortfolioGeneral;
      TextView tvSelectPortfolioGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPortfolioGeneral == null) {
        break missingId;
      }

      id = R.id.tvSelectPortfolioNoPortfolio;
      TextView tvSelectPortfolioNoPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPortfolioNoPortfolio == null) {
        break missingId;
      }

      id = R.id.tvSelectPortfolioUSEquity;
      TextView tvSelectPortfolioUSEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPortfolioUSEquity == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException.
      return new FragmentSelectPortfolioScreenBinding((ConstraintLayout) rootView, cardNoPortfolio,
          cardPortfolioGeneral, cardPortfolioUsEquity, imvBack, tvHeader, tvSelectPortfolio,
          tvSelectPortfolioGeneral, tvSelectPortfolioNoPortfolio, tvSelectPortfolioUSEquity,
          tvToolbar);
    }
    // Only a break reaches this point, so id is the lookup that failed; getResourceName gives a
    // package:id/name string, for example ending in ":id/tvHeader", which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
