/*
 * Binds the item_group_transaction_history layout: a ConstraintLayout, two included control
 * layouts, a LinearLayout and two text views under a LinearLayout root. inflate builds the root
 * and hands it to bind, which finds each child by id in order. For the two includes, bind also
 * builds their own bindings from the included roots. Any missing outer view raises a
 * NullPointerException naming its id, and any failure inside a nested bind propagates out
 * unchanged.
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

public final class ItemGroupTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTransactionHistory;

  /**
   * Holds a child binding rather than a view. Its views are reached through this object's own
   * fields, built from the included layout's root.
   */
  @NonNull
  public final ItemControlTransactionHistoryBondsBinding iclTransactionHistoryBondsControl;

  /**
   * Built the same way as the bonds control above, but from a separate include id, so the two
   * controls are distinct view trees.
   */
  @NonNull
  public final ItemControlTransactionHistoryBinding iclTransactionHistoryControl;

  @NonNull
  public final LinearLayout llTransactionHistoryItem;

  @NonNull
  public final TextView tvTransactionHistoryCurrency;

  @NonNull
  public final TextView tvTransactionHistorySubTotal;

  private ItemGroupTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTransactionHistory,
      @NonNull ItemControlTransactionHistoryBondsBinding iclTransactionHistoryBondsControl,
      @NonNull ItemControlTransactionHistoryBinding iclTransactionHistoryControl,
      @NonNull LinearLayout llTransactionHistoryItem,
      @NonNull TextView tvTransactionHistoryCurrency,
      @NonNull TextView tvTransactionHistorySubTotal) {
    this.rootView = rootView;
    this.clTransactionHistory = clTransactionHistory;
    this.iclTransactionHistoryBondsControl = iclTransactionHistoryBondsControl;
    this.iclTransactionHistoryControl = iclTransactionHistoryControl;
    this.llTransactionHistoryItem = llTransactionHistoryItem;
    this.tvTransactionHistoryCurrency = tvTransactionHistoryCurrency;
    this.tvTransactionHistorySubTotal = tvTransactionHistorySubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, which bind below expects; it is
    // attached to a non-null parent only on request.
    View root = inflater.inflate(R.layout.item_group_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow constructor order and stop at the first missing outer view; id then names
    // that view for the exception.
    missingId: {
      id = R.id.clTransactionHistory;
      ConstraintLayout clTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionHistory == null) {
        break missingId;
      }

      id = R.id.iclTransactionHistoryBondsControl;
      // The include is found by its own id as a plain View. Only once it exists is its content
      // bound, so a missing include is reported here under this id.
      View iclTransactionHistoryBondsControl = ViewBindings.findChildViewById(rootView, id);
      if (iclTransactionHistoryBondsControl == null) {
        break missingId;
      }
      // Runs before the remaining outer views are looked up. If this nested bind throws,
      // llTransactionHistoryItem and later views are never checked.
      ItemControlTransactionHistoryBondsBinding binditclTransactionHistoryBondsControl = ItemControlTransactionHistoryBondsBinding.bind(iclTransactionHistoryBondsControl);

      id = R.id.iclTransactionHistoryControl;
      View iclTransactionHistoryControl = ViewBindings.findChildViewById(rootView, id);
      if (iclTransactionHistoryControl == null) {
        break missingId;
      }
      // Built only after the bonds control bound successfully, since a failure there leaves this
      // method before this line.
      ItemControlTransactionHistoryBinding binditclTransactionHistoryControl = ItemControlTransactionHistoryBinding.bind(iclTransactionHistoryControl);

      id = R.id.llTransactionHistoryItem;
      LinearLayout llTransactionHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionHistoryItem == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistoryCurrency;
      TextView tvTransactionHistoryCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistoryCurrency == null) {
        break missingId;
      }

      id = R.id.tvTransactionHistorySubTotal;
      TextView tvTransactionHistorySubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionHistorySubTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The two child bindings are stored in place
      // of their raw views.
      return new ItemGroupTransactionHistoryBinding((LinearLayout) rootView, clTransactionHistory,
          binditclTransactionHistoryBondsControl, binditclTransactionHistoryControl,
          llTransactionHistoryItem, tvTransactionHistoryCurrency, tvTransactionHistorySubTotal);
    }
    // Reports only outer ids. Misses inside the included layouts surface from their own bind calls
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
