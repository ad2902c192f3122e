/*
 * Binds the item_realized_pl layout into an object holding its ConstraintLayout root and twelve
 * named children: a CardView, a Guideline, a LinearLayoutCompat, a LinearLayout, seven TextViews
 * and a plain View. Callers reach bind either directly with an existing root or through inflate.
 * bind fills each field from an id lookup in declaration order, then calls the private
 * constructor. A single missing id stops the binding with a NullPointerException naming that id,
 * so the layout and these fields must change together.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemRealizedPlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewMarket;

  @NonNull
  public final LinearLayoutCompat ctLayoutLeft;

  /**
   * A Guideline is a View in the layout hierarchy, so it is found by id like any other child even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline glTradeControlBar;

  @NonNull
  public final LinearLayout layoutRightName;

  @NonNull
  public final TextView tvNameMarket;

  @NonNull
  public final TextView tvProductCounter;

  @NonNull
  public final TextView tvRealizedBuyPrice;

  @NonNull
  public final TextView tvRealizedName;

  @NonNull
  public final TextView tvRealizedProfit;

  @NonNull
  public final TextView tvRealizedQuantity;

  @NonNull
  public final TextView tvRealizedSellPrice;

  /**
   * Plain View type: a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Seven TextView parameters sit together, so only their order keeps each text view in its own
   * field; bind passes them in the matching order.
   */
  private ItemRealizedPlBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewMarket, @NonNull LinearLayoutCompat ctLayoutLeft,
      @NonNull Guideline glTradeControlBar, @NonNull LinearLayout layoutRightName,
      @NonNull TextView tvNameMarket, @NonNull TextView tvProductCounter,
      @NonNull TextView tvRealizedBuyPrice, @NonNull TextView tvRealizedName,
      @NonNull TextView tvRealizedProfit, @NonNull TextView tvRealizedQuantity,
      @NonNull TextView tvRealizedSellPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardViewMarket = cardViewMarket;
    this.ctLayoutLeft = ctLayoutLeft;
    this.glTradeControlBar = glTradeControlBar;
    this.layoutRightName = layoutRightName;
    this.tvNameMarket = tvNameMarket;
    this.tvProductCounter = tvProductCounter;
    this.tvRealizedBuyPrice = tvRealizedBuyPrice;
    this.tvRealizedName = tvRealizedName;
    this.tvRealizedProfit = tvRealizedProfit;
    this.tvRealizedQuantity = tvRealizedQuantity;
    this.tvRealizedSellPrice = tvRealizedSellPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealizedPlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealizedPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout root. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_realized_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealizedPlBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup can jump straight out of this labeled block to the error path. A normal exit
    // happens only through the return at its end, so leaving the block any other way means a view
    // was missing.
    missingId: {
      id = R.id.cardViewMarket;
      CardView cardViewMarket = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMarket == null) {
        break missingId;
      }

      id = R.id.ctLayoutLeft;
      LinearLayoutCompat ctLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (ctLayoutLeft == null) {
        break missingId;
      }

      id = R.id.glTradeControlBar;
      // A layout that drops this Guideline, even with nothing else changed, makes every call to
      // bind throw.
      Guideline glTradeControlBar = ViewBindings.findChildViewById(rootView, id);
      if (glTradeControlBar == null) {
        break missingId;
      }

      id = R.id.layoutRightName;
      LinearLayout layoutRightName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightName == null) {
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

      id = R.id.tvRealizedBuyPrice;
      TextView tvRealizedBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvRealizedName;
      TextView tvRealizedName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedName == null) {
        break missingId;
      }

      id = R.id.tvRealizedProfit;
      TextView tvRealizedProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedProfit == null) {
        break missingId;
      }

      id = R.id.tvRealizedQuantity;
      TextView tvRealizedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedQuantity == null) {
        break missingId;
      }

      id = R.id.tvRealizedSellPrice;
      TextView tvRealizedSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealizedSellPrice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Because rootView is cast last, a wrong root type is reported only after all twelve
      // children were found.
      return new ItemRealizedPlBinding((ConstraintLayout) rootView, cardViewMarket, ctLayoutLeft,
          glTradeControlBar, layoutRightName, tvNameMarket, tvProductCounter, tvRealizedBuyPrice,
          tvRealizedName, tvRealizedProfit, tvRealizedQuantity, tvRealizedSellPrice, viewLine);
    }
    // For example, a layout without viewLine reaches this point with id still set to
    // R.id.viewLine, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
