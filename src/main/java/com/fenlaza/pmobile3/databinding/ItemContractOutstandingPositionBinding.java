/*
 * Binds the item_contract_outstanding_position layout, whose ConstraintLayout root holds two text
 * views. Either inflate overload ends in bind, which looks up both text views by id and builds the
 * instance. The root is reachable both through getRoot and through the public layoutContractNo
 * field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemContractOutstandingPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContractNo;

  @NonNull
  public final TextView tvTitleContract;

  @NonNull
  public final TextView tvValueContract;

  private ItemContractOutstandingPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContractNo, @NonNull TextView tvTitleContract,
      @NonNull TextView tvValueContract) {
    this.rootView = rootView;
    this.layoutContractNo = layoutContractNo;
    this.tvTitleContract = tvTitleContract;
    this.tvValueContract = tvValueContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractOutstandingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractOutstandingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item view rather than the parent, and bind needs the
    // item view as its root.
    View root = inflater.inflate(R.layout.item_contract_outstanding_position, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractOutstandingPositionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This runs before id is first assigned, which is allowed because it cannot break out; every
      // break below follows an assignment to id. A root of another type throws ClassCastException
      // here, before any child lookup.
      ConstraintLayout layoutContractNo = (ConstraintLayout) rootView;

      id = R.id.tvTitleContract;
      TextView tvTitleContract = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContract == null) {
        break missingId;
      }

      id = R.id.tvValueContract;
      TextView tvValueContract = ViewBindings.findChildViewById(rootView, id);
      if (tvValueContract == null) {
        break missingId;
      }

      return new ItemContractOutstandingPositionBinding((ConstraintLayout) rootView,
          layoutContractNo, tvTitleContract, tvValueContract);
    }
    // If tvTitleContract is found but tvValueContract is not, id holds R.id.tvValueContract and
    // the message ends in :id/tvValueContract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
