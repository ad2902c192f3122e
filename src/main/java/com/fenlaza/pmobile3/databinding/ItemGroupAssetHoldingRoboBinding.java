/*
 * Binds the item_group_asset_holding_robo layout: a control bar, three guidelines, a nested
 * RecyclerView and eight text views under a ConstraintLayout root. The inflate overloads build the
 * root and pass it to bind. bind resolves all thirteen children in a fixed order and throws a
 * NullPointerException naming the first absent id. The resulting object keeps every view in a
 * public final field for the item's holder to fill.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemGroupAssetHoldingRoboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View controlBar;

  @NonNull
  public final Guideline gl20;

  @NonNull
  public final Guideline gl60;

  @NonNull
  public final Guideline gl80;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller must supply
   * them before the list shows rows.
   */
  @NonNull
  public final RecyclerView rcvGroupDetail;

  @NonNull
  public final TextView tvCategory;

  /**
   * The four tvControl fields are separate views from tvPercent and tvValue; each id is checked on
   * its own, so renaming one in the layout breaks bind.
   */
  @NonNull
  public final TextView tvControlMarketValue;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvControlPercent;

  @NonNull
  public final TextView tvControlTotalCost;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvValue;

  private ItemGroupAssetHoldingRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull View controlBar, @NonNull Guideline gl20, @NonNull Guideline gl60,
      @NonNull Guideline gl80, @NonNull RecyclerView rcvGroupDetail,
      @NonNull TextView tvCategory, @NonNull TextView tvControlMarketValue,
      @NonNull TextView tvControlName, @NonNull TextView tvControlPercent,
      @NonNull TextView tvControlTotalCost, @NonNull TextView tvCurrency,
      @NonNull TextView tvPercent, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.controlBar = controlBar;
    this.gl20 = gl20;
    this.gl60 = gl60;
    this.gl80 = gl80;
    this.rcvGroupDetail = rcvGroupDetail;
    this.tvCategory = tvCategory;
    this.tvControlMarketValue = tvControlMarketValue;
    this.tvControlName = tvControlName;
    this.tvControlPercent = tvControlPercent;
    this.tvControlTotalCost = tvControlTotalCost;
    this.tvCurrency = tvCurrency;
    this.tvPercent = tvPercent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAssetHoldingRoboBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAssetHoldingRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. The parent
    // only shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.item_group_asset_holding_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAssetHoldingRoboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records the id before the lookup, so on a break the id holds the view that was not
    // found. Earlier successful lookups are simply discarded.
    missingId: {
      id = R.id.controlBar;
      View controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
        break missingId;
      }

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

      id = R.id.rcvGroupDetail;
      RecyclerView rcvGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupDetail == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvControlMarketValue;
      TextView tvControlMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvControlMarketValue == null) {
        break missingId;
      }

      id = R.id.tvControlName;
      TextView tvControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName == null) {
        break missingId;
      }

      id = R.id.tvControlPercent;
      TextView tvControlPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvControlPercent == null) {
        break missingId;
      }

      id = R.id.tvControlTotalCost;
      TextView tvControlTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvControlTotalCost == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly. Two TextView parameters
      // swapped here would still compile but would bind the wrong views.
      return new ItemGroupAssetHoldingRoboBinding((ConstraintLayout) rootView, controlBar, gl20,
          gl60, gl80, rcvGroupDetail, tvCategory, tvControlMarketValue, tvControlName,
          tvControlPercent, tvControlTotalCost, tvCurrency, tvPercent, tvValue);
    }
    // The name is looked up through the root view's resources. For example, a missing tvCurrency
    // yields "Missing required view with ID: " plus the resource name of R.id.tvCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
