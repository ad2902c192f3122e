/*
 * Binds the layout_analyst_stocks_long layout, whose five required children are all TextViews
 * under a LinearLayoutCompat root. inflate creates the views and calls bind. bind finds each
 * TextView by ID in field order, then either returns a binding holding all five or throws a
 * NullPointerException naming the first one missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutAnalystStocksLongBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBuySellStatus;

  @NonNull
  public final TextView tvContentStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvValueTarget;

  /**
   * Only bind calls this, after all five TextViews were found, so no field is ever null.
   */
  private LayoutAnalystStocksLongBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvBuySellStatus, @NonNull TextView tvContentStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvTargetPrice,
      @NonNull TextView tvValueTarget) {
    this.rootView = rootView;
    this.tvBuySellStatus = tvBuySellStatus;
    this.tvContentStatus = tvContentStatus;
    this.tvStatus = tvStatus;
    this.tvTargetPrice = tvTargetPrice;
    this.tvValueTarget = tvValueTarget;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalystStocksLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalystStocksLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root and uses the parent only for LayoutParams. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_analyst_stocks_long, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalystStocksLongBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id holds the ID being looked up when a break happens. Example: if the first four TextViews
    // are found but tvValueTarget is not, id is R.id.tvValueTarget and the message names it.
    missingId: {
      id = R.id.tvBuySellStatus;
      TextView tvBuySellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySellStatus == null) {
        break missingId;
      }

      id = R.id.tvContentStatus;
      TextView tvContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTargetPrice;
      TextView tvTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      id = R.id.tvValueTarget;
      TextView tvValueTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTarget == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new LayoutAnalystStocksLongBinding((LinearLayoutCompat) rootView, tvBuySellStatus,
          tvContentStatus, tvStatus, tvTargetPrice, tvValueTarget);
    }
    // The numeric ID becomes its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
