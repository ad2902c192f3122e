/*
 * Binds an ideas card layout made of a ConstraintLayout root holding a favorite icon, a LineChart
 * and four TextViews. Callers either inflate the layout through an inflate overload or pass an
 * existing root straight to bind. Both paths end in bind, which looks up each child by id and
 * builds the binding only when all six are found. The fields are final and set once, so a binding
 * keeps referring to the views found at bind time.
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

import com.github.mikephil.charting.charts.LineChart;
import com.fenlaza.pmobile3.R;

public final class LayoutIdeasCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIdeasCardFavorite;

  @NonNull
  public final LineChart lineHistoryChartCounterItemDiscovery;

  @NonNull
  public final TextView tvChangeDiscoverItem;

  @NonNull
  public final TextView tvCounterNameDiscoverItem;

  @NonNull
  public final TextView tvMarketSymbol;

  @NonNull
  public final TextView tvPriceDiscoverItem;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private LayoutIdeasCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIdeasCardFavorite,
      @NonNull LineChart lineHistoryChartCounterItemDiscovery,
      @NonNull TextView tvChangeDiscoverItem, @NonNull TextView tvCounterNameDiscoverItem,
      @NonNull TextView tvMarketSymbol, @NonNull TextView tvPriceDiscoverItem) {
    this.rootView = rootView;
    this.ivIdeasCardFavorite = ivIdeasCardFavorite;
    this.lineHistoryChartCounterItemDiscovery = lineHistoryChartCounterItemDiscovery;
    this.tvChangeDiscoverItem = tvChangeDiscoverItem;
    this.tvCounterNameDiscoverItem = tvCounterNameDiscoverItem;
    this.tvMarketSymbol = tvMarketSymbol;
    this.tvPriceDiscoverItem = tvPriceDiscoverItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdeasCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdeasCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for parent but still returns the
    // root, which bind needs rather than parent.
    View root = inflater.inflate(R.layout.layout_ideas_card, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdeasCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after an early exit id still names the view that was
    // not found, and later views are not checked. For example, if tvMarketSymbol is absent, the
    // first four lookups succeed, id becomes R.id.tvMarketSymbol, and the exception message names
    // it.
    missingId: {
      id = R.id.ivIdeasCardFavorite;
      AppCompatImageView ivIdeasCardFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivIdeasCardFavorite == null) {
        break missingId;
      }

      id = R.id.lineHistoryChartCounterItemDiscovery;
      LineChart lineHistoryChartCounterItemDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (lineHistoryChartCounterItemDiscovery == null) {
        break missingId;
      }

      id = R.id.tvChangeDiscoverItem;
      TextView tvChangeDiscoverItem = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDiscoverItem == null) {
        break missingId;
      }

      id = R.id.tvCounterNameDiscoverItem;
      TextView tvCounterNameDiscoverItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNameDiscoverItem == null) {
        break missingId;
      }

      id = R.id.tvMarketSymbol;
      TextView tvMarketSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketSymbol == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscoverItem;
      TextView tvPriceDiscoverItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscoverItem == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutIdeasCardBinding((ConstraintLayout) rootView, ivIdeasCardFavorite,
          lineHistoryChartCounterItemDiscovery, tvChangeDiscoverItem, tvCounterNameDiscoverItem,
          tvMarketSymbol, tvPriceDiscoverItem);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
