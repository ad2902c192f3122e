/*
 * Binds layout_realized_pl, whose LinearLayout root holds a ConstraintLayout, a nested
 * LinearLayout and two AppCompatTextView fields. bind finds four of these under the root and takes
 * layoutTradeMarket to be the root itself, so that field and getRoot return the same object.
 * inflate builds the tree and always goes through bind, so a returned binding has every field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutRealizedPlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * containerTotal is the first lookup, so a layout missing it is reported before any other view.
   */
  @NonNull
  public final ConstraintLayout containerTotal;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layoutTradeMarket;

  @NonNull
  public final LinearLayout llSubDetail;

  @NonNull
  public final AppCompatTextView tvMartKetGrowPercent;

  @NonNull
  public final AppCompatTextView tvMartKetPrice;

  private LayoutRealizedPlBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerTotal, @NonNull LinearLayout layoutTradeMarket,
      @NonNull LinearLayout llSubDetail, @NonNull AppCompatTextView tvMartKetGrowPercent,
      @NonNull AppCompatTextView tvMartKetPrice) {
    this.rootView = rootView;
    this.containerTotal = containerTotal;
    this.layoutTradeMarket = layoutTradeMarket;
    this.llSubDetail = llSubDetail;
    this.tvMartKetGrowPercent = tvMartKetGrowPercent;
    this.tvMartKetPrice = tvMartKetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealizedPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealizedPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params. attachToParent true
    // requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_realized_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealizedPlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and reaches the throw with id set to the lookup that failed.
    missingId: {
      id = R.id.containerTotal;
      ConstraintLayout containerTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerTotal == null) {
        break missingId;
      }

      // No id is recorded for this field, because it is the root itself and cannot be missing. id
      // still holds containerTotal's id at this point.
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

      // rootView is cast to LinearLayout twice in this method, and both casts need the layout's
      // root to be a LinearLayout.
      return new LayoutRealizedPlBinding((LinearLayout) rootView, containerTotal,
          layoutTradeMarket, llSubDetail, tvMartKetGrowPercent, tvMartKetPrice);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
