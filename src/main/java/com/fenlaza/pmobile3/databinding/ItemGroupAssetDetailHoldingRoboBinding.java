/*
 * Binds the item_group_asset_detail_holding_robo layout: three guidelines and four text views
 * under a ConstraintLayout root. inflate always creates the root detached, adds it to the parent
 * only when asked, then hands it to bind. bind checks the seven children in constructor-argument
 * order and throws on the first one that is missing. Holders of the binding reach the views only
 * through the public final fields, which the private constructor sets once.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemGroupAssetDetailHoldingRoboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are layout anchors and are not drawn, yet each must still exist in the layout, or
   * bind fails just as it would for a text view.
   */
  @NonNull
  public final Guideline gl20;

  @NonNull
  public final Guideline gl60;

  @NonNull
  public final Guideline gl80;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTotalCost;

  private ItemGroupAssetDetailHoldingRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl20, @NonNull Guideline gl60, @NonNull Guideline gl80,
      @NonNull TextView tvMarketValue, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.gl20 = gl20;
    this.gl60 = gl60;
    this.gl80 = gl80;
    this.tvMarketValue = tvMarketValue;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAssetDetailHoldingRoboBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAssetDetailHoldingRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; the root is attached
    // only on the next line.
    View root = inflater.inflate(R.layout.item_group_asset_detail_holding_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAssetDetailHoldingRoboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. If both gl20 and tvName were absent, only gl20 would be
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.gl20;
      Guideline gl20 = ViewBindings.findChildViewById(rootView, id);
      if (gl20 == null) {
        break missingId;
      }

      id = R.id.gl60;
      Guideline gl60 = ViewBindings.findChildViewById(rootView, id);
      if (gl60 == null) {
        break missingId;
      }

      id = R.id.gl80;
      Guideline gl80 = ViewBindings.findChildViewById(rootView, id);
      if (gl80 == null) {
        break missingId;
      }

      id = R.id.tvMarketValue;
      TextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTotalCost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemGroupAssetDetailHoldingRoboBinding((ConstraintLayout) rootView, gl20, gl60,
          gl80, tvMarketValue, tvName, tvPercent, tvTotalCost);
    }
    // For example, if only tvName is missing, the message is "Missing required view with ID: "
    // followed by the resource name of R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
