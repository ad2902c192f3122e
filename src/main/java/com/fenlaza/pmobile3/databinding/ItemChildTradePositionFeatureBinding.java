/*
 * Holds typed references to the views of the item_child_trade_position_feature layout, a
 * LinearLayout root with a guideline and four text views. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated view to bind, and both paths
 * end in bind. bind looks up each child by id and builds the holder only when all five are found.
 * The holder keeps no state beyond these final view references, so it stays usable as long as the
 * inflated view is.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemChildTradePositionFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline glTradeControlBar;

  @NonNull
  public final TextView tvStockNameLabel;

  @NonNull
  public final TextView tvTradePositionBroughtFw;

  @NonNull
  public final TextView tvTradePositionIntraDay;

  @NonNull
  public final TextView tvTradePositionNet;

  private ItemChildTradePositionFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline glTradeControlBar, @NonNull TextView tvStockNameLabel,
      @NonNull TextView tvTradePositionBroughtFw, @NonNull TextView tvTradePositionIntraDay,
      @NonNull TextView tvTradePositionNet) {
    this.rootView = rootView;
    this.glTradeControlBar = glTradeControlBar;
    this.tvStockNameLabel = tvStockNameLabel;
    this.tvTradePositionBroughtFw = tvTradePositionBroughtFw;
    this.tvTradePositionIntraDay = tvTradePositionIntraDay;
    this.tvTradePositionNet = tvTradePositionNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTradePositionFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive layout params for the root, so the caller must
    // attach the view and give it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTradePositionFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. So attachToParent true with a null parent fails with a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_child_trade_position_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTradePositionFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the id that
    // failed. For example, if tvTradePositionIntraDay is absent, id equals
    // R.id.tvTradePositionIntraDay, and the three views already found are dropped.
    missingId: {
      id = R.id.glTradeControlBar;
      Guideline glTradeControlBar = ViewBindings.findChildViewById(rootView, id);
      if (glTradeControlBar == null) {
        break missingId;
      }

      id = R.id.tvStockNameLabel;
      TextView tvStockNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameLabel == null) {
        break missingId;
      }

      id = R.id.tvTradePositionBroughtFw;
      TextView tvTradePositionBroughtFw = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePositionBroughtFw == null) {
        break missingId;
      }

      id = R.id.tvTradePositionIntraDay;
      TextView tvTradePositionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePositionIntraDay == null) {
        break missingId;
      }

      id = R.id.tvTradePositionNet;
      TextView tvTradePositionNet = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePositionNet == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the bound view itself to
      // be a LinearLayout, and any other type throws a ClassCastException.
      return new ItemChildTradePositionFeatureBinding((LinearLayout) rootView, glTradeControlBar,
          tvStockNameLabel, tvTradePositionBroughtFw, tvTradePositionIntraDay, tvTradePositionNet);
    }
    // Turns the failing id into its full resource name, so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
