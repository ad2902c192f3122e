/*
 * Wraps an inflated column-header layout so callers can reach each of its views through a typed
 * final field instead of repeated lookups. The layout is a ConstraintLayout root with eleven child
 * views. Either inflate method builds the tree from R.layout.layout_columns_header_land and passes
 * it to bind. bind resolves every child id and stops at the first one it cannot find. Only bind
 * calls the private constructor, and only after every lookup has succeeded, so any instance holds
 * all of the views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutColumnsHeaderLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself rather
   * than by looking up a child id.
   */
  @NonNull
  public final ConstraintLayout layoutColumns;

  @NonNull
  public final LinearLayout llContentName;

  @NonNull
  public final TextView tvBidControlBar;

  @NonNull
  public final TextView tvChangeControlBar;

  @NonNull
  public final TextView tvChangePercentControlBar;

  @NonNull
  public final TextView tvHighControlBar;

  @NonNull
  public final TextView tvLowControlBar;

  @NonNull
  public final TextView tvOpenControlBar;

  @NonNull
  public final TextView tvPreCloseControlBar;

  @NonNull
  public final TextView tvPriceControlBar;

  @NonNull
  public final TextView tvVolControlBar;

  @NonNull
  public final View viewLineBottomHeaderLand;

  private LayoutColumnsHeaderLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutColumns, @NonNull LinearLayout llContentName,
      @NonNull TextView tvBidControlBar, @NonNull TextView tvChangeControlBar,
      @NonNull TextView tvChangePercentControlBar, @NonNull TextView tvHighControlBar,
      @NonNull TextView tvLowControlBar, @NonNull TextView tvOpenControlBar,
      @NonNull TextView tvPreCloseControlBar, @NonNull TextView tvPriceControlBar,
      @NonNull TextView tvVolControlBar, @NonNull View viewLineBottomHeaderLand) {
    this.rootView = rootView;
    this.layoutColumns = layoutColumns;
    this.llContentName = llContentName;
    this.tvBidControlBar = tvBidControlBar;
    this.tvChangeControlBar = tvChangeControlBar;
    this.tvChangePercentControlBar = tvChangePercentControlBar;
    this.tvHighControlBar = tvHighControlBar;
    this.tvLowControlBar = tvLowControlBar;
    this.tvOpenControlBar = tvOpenControlBar;
    this.tvPreCloseControlBar = tvPreCloseControlBar;
    this.tvPriceControlBar = tvPriceControlBar;
    this.tvVolControlBar = tvVolControlBar;
    this.viewLineBottomHeaderLand = viewLineBottomHeaderLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no parent layout parameters, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutColumnsHeaderLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColumnsHeaderLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build the root's
    // layout parameters. Attaching is done separately below, so the result is still the new root
    // and not parent.
    View root = inflater.inflate(R.layout.layout_columns_header_land, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColumnsHeaderLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step below stores its resource id in id before the lookup, so breaking out of this
    // labeled block leaves id naming the missing view. Only the first missing view, in field
    // order, is reported.
    missingId: {
      // The root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout layoutColumns = (ConstraintLayout) rootView;

      id = R.id.llContentName;
      // A null result means no view with this id was found under rootView. A view with the right
      // id but another class fails the implicit cast with ClassCastException instead of taking the
      // break.
      LinearLayout llContentName = ViewBindings.findChildViewById(rootView, id);
      if (llContentName == null) {
        break missingId;
      }

      id = R.id.tvBidControlBar;
      TextView tvBidControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBidControlBar == null) {
        break missingId;
      }

      id = R.id.tvChangeControlBar;
      TextView tvChangeControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeControlBar == null) {
        break missingId;
      }

      id = R.id.tvChangePercentControlBar;
      TextView tvChangePercentControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentControlBar == null) {
        break missingId;
      }

      id = R.id.tvHighControlBar;
      TextView tvHighControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHighControlBar == null) {
        break missingId;
      }

      id = R.id.tvLowControlBar;
      TextView tvLowControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLowControlBar == null) {
        break missingId;
      }

      id = R.id.tvOpenControlBar;
      TextView tvOpenControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenControlBar == null) {
        break missingId;
      }

      id = R.id.tvPreCloseControlBar;
      TextView tvPreCloseControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCloseControlBar == null) {
        break missingId;
      }

      id = R.id.tvPriceControlBar;
      TextView tvPriceControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceControlBar == null) {
        break missingId;
      }

      id = R.id.tvVolControlBar;
      TextView tvVolControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvVolControlBar == null) {
        break missingId;
      }

      id = R.id.viewLineBottomHeaderLand;
      View viewLineBottomHeaderLand = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomHeaderLand == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. rootView is cast again for the
      // private field, so rootView and layoutColumns hold the same reference.
      return new LayoutColumnsHeaderLandBinding((ConstraintLayout) rootView, layoutColumns,
          llContentName, tvBidControlBar, tvChangeControlBar, tvChangePercentControlBar,
          tvHighControlBar, tvLowControlBar, tvOpenControlBar, tvPreCloseControlBar,
          tvPriceControlBar, tvVolControlBar, viewLineBottomHeaderLand);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its full resource name. For example, a missing tvVolControlBar is reported by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
