/*
 * Holds typed references to the views of the item_content_static_column_screener layout: a
 * ConstraintLayout root with one card, one guideline, one image view and four text views. Both
 * inflate overloads end in bind, and bind can also be called directly on a view that was inflated
 * elsewhere. bind resolves every child by id once, so later code reads the public fields instead
 * of searching the view tree again. Each instance holds only these final references, all set at
 * construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemContentStaticColumnScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCounterProduct;

  @NonNull
  public final Guideline glContentStaticColumnV65;

  @NonNull
  public final ImageView imvHeart;

  @NonNull
  public final TextView tvLatestPrice;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemContentStaticColumnScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCounterProduct, @NonNull Guideline glContentStaticColumnV65,
      @NonNull ImageView imvHeart, @NonNull TextView tvLatestPrice, @NonNull TextView tvMarket,
      @NonNull TextView tvName, @NonNull TextView tvProductIcon) {
    this.rootView = rootView;
    this.cardCounterProduct = cardCounterProduct;
    this.glContentStaticColumnV65 = glContentStaticColumnV65;
    this.imvHeart = imvHeart;
    this.tvLatestPrice = tvLatestPrice;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvProductIcon = tvProductIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentStaticColumnScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentStaticColumnScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated item; attaching inside inflate would
    // return the parent instead, which bind cannot use as its root.
    View root = inflater.inflate(R.layout.item_content_static_column_screener, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; the one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentStaticColumnScreenerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Children are looked up in field order and the first null stops the rest, so only one absent
    // id is reported even when several are missing. id must be assigned before every break because
    // it is read after the block.
    missingId: {
      id = R.id.cardCounterProduct;
      CardView cardCounterProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardCounterProduct == null) {
        break missingId;
      }

      id = R.id.glContentStaticColumnV65;
      Guideline glContentStaticColumnV65 = ViewBindings.findChildViewById(rootView, id);
      if (glContentStaticColumnV65 == null) {
        break missingId;
      }

      id = R.id.imvHeart;
      ImageView imvHeart = ViewBindings.findChildViewById(rootView, id);
      if (imvHeart == null) {
        break missingId;
      }

      id = R.id.tvLatestPrice;
      TextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      id = R.id.tvMarket;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProductIcon;
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIcon == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemContentStaticColumnScreenerBinding((ConstraintLayout) rootView,
          cardCounterProduct, glContentStaticColumnV65, imvHeart, tvLatestPrice, tvMarket, tvName,
          tvProductIcon);
    }
    // For example, if every lookup up to tvLatestPrice succeeds and tvMarket is absent, id still
    // holds R.id.tvMarket and the message ends in :id/tvMarket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
