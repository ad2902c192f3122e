/*
 * Gives typed access to the layout_trade_market layout: a ConstraintLayout container, a nested
 * LinearLayout, two AppCompatTextViews and a TextView, plus layoutTradeMarket, which is the
 * LinearLayout root itself. inflate builds the tree and passes its root to bind. bind resolves
 * each child id in order and throws on the first one it cannot find, so instances never hold a
 * null view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTradeMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerTotal;

  /**
   * Same object as getRoot(): bind fills this field from the root rather than from a lookup, so it
   * can never be missing once the cast succeeds.
   */
  @NonNull
  public final LinearLayout layoutTradeMarket;

  @NonNull
  public final LinearLayout llSubDetail;

  @NonNull
  public final AppCompatTextView tvMartKetGrowPercent;

  @NonNull
  public final AppCompatTextView tvMartKetPrice;

  @NonNull
  public final TextView tvNameMarket;

  private LayoutTradeMarketBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerTotal, @NonNull LinearLayout layoutTradeMarket,
      @NonNull LinearLayout llSubDetail, @NonNull AppCompatTextView tvMartKetGrowPercent,
      @NonNull AppCompatTextView tvMartKetPrice, @NonNull TextView tvNameMarket) {
    this.rootView = rootView;
    this.containerTotal = containerTotal;
    this.layoutTradeMarket = layoutTradeMarket;
    this.llSubDetail = llSubDetail;
    this.tvMartKetGrowPercent = tvMartKetGrowPercent;
    this.tvMartKetPrice = tvMartKetPrice;
    this.tvNameMarket = tvNameMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching separately keeps the returned
    // view as the layout root, which bind requires for its cast.
    View root = inflater.inflate(R.layout.layout_trade_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If containerTotal is present but llSubDetail is missing, the break leaves id at
    // R.id.llSubDetail and the throw below names that id.
    missingId: {
      id = R.id.containerTotal;
      ConstraintLayout containerTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerTotal == null) {
        break missingId;
      }

      // The root is that LinearLayout, so no lookup is needed. A root of any other type throws
      // ClassCastException here, before the later ids are checked.
      LinearLayout layoutTradeMarket = (LinearLayout) rootView;

      id = R.id.llSubDetail;
      LinearLayout llSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSubDetail == null) {
        break missingId;
      }

      id = R.id.tvMartKetGrowPercent;
      AppCompatTextView tvMartKetGrowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMartKetGrowPercent == null) {
        break missingId;
      }

      id = R.id.tvMartKetPrice;
      AppCompatTextView tvMartKetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMartKetPrice == null) {
        break missingId;
      }

      id = R.id.tvNameMarket;
      TextView tvNameMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMarket == null) {
        break missingId;
      }

      return new LayoutTradeMarketBinding((LinearLayout) rootView, containerTotal,
          layoutTradeMarket, llSubDetail, tvMartKetGrowPercent, tvMartKetPrice, tvNameMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
