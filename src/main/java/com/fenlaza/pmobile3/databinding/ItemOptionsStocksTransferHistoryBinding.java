/*
 * Holds typed references to the six text views of one item_options_stocks_transfer_history row,
 * whose root is a LinearLayout. inflate creates the row from that layout and passes it to bind,
 * and bind looks the children up one at a time in a fixed order, stopping at the first one that is
 * absent. On success every field refers to a view inside the given root, and getRoot returns that
 * same root for adding to a list or container.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemOptionsStocksTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContract1;

  @NonNull
  public final TextView tvContract2;

  @NonNull
  public final TextView tvContract3;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  private ItemOptionsStocksTransferHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContract1, @NonNull TextView tvContract2, @NonNull TextView tvContract3,
      @NonNull TextView tvDirection, @NonNull TextView tvQuantity, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvContract1 = tvContract1;
    this.tvContract2 = tvContract2;
    this.tvContract3 = tvContract3;
    this.tvDirection = tvDirection;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOptionsStocksTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsStocksTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; adding to the parent happens in the next step, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_options_stocks_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsStocksTransferHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return, and falls through to the throw. For example, if tvDirection is absent, tvContract1
    // to tvContract3 were already found, id equals R.id.tvDirection, and the message names that
    // id.
    missingId: {
      id = R.id.tvContract1;
      TextView tvContract1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContract1 == null) {
        break missingId;
      }

      id = R.id.tvContract2;
      TextView tvContract2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContract2 == null) {
        break missingId;
      }

      id = R.id.tvContract3;
      TextView tvContract3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContract3 == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemOptionsStocksTransferHistoryBinding((LinearLayout) rootView, tvContract1,
          tvContract2, tvContract3, tvDirection, tvQuantity, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
