/*
 * Wraps the outstanding-position contracts row layout, exposing its root LinearLayout and thirteen
 * child views (five containers and eight text views) as final fields so callers never look them up
 * by id themselves. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves every child by id in a fixed order and then either builds the binding or throws. The
 * private constructor fills the fields once and nothing reassigns them, so a binding stays tied to
 * the view tree it was created from.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemOutstandingPositionContractsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the root to LinearLayout, so if the layout's top
   * element is of another type, bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContractDate;

  @NonNull
  public final ConstraintLayout layoutContractNumber;

  /**
   * Unlike the other four containers, this one is a LinearLayoutCompat. findChildViewById is
   * generic, so a view with this id but a different class would fail with ClassCastException when
   * assigned in bind.
   */
  @NonNull
  public final LinearLayoutCompat layoutDetailContact;

  @NonNull
  public final ConstraintLayout layoutParticulars;

  @NonNull
  public final ConstraintLayout layoutSettlementAmount;

  @NonNull
  public final TextView tvTitleContract;

  @NonNull
  public final TextView tvTitleContractDate;

  @NonNull
  public final TextView tvTitleParticulars;

  @NonNull
  public final TextView tvTitleSettlementAmount;

  @NonNull
  public final TextView tvValueContract;

  @NonNull
  public final TextView tvValueContractDate;

  @NonNull
  public final TextView tvValueParticulars;

  @NonNull
  public final TextView tvValueSettlementAmount;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private ItemOutstandingPositionContractsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutContractDate, @NonNull ConstraintLayout layoutContractNumber,
      @NonNull LinearLayoutCompat layoutDetailContact, @NonNull ConstraintLayout layoutParticulars,
      @NonNull ConstraintLayout layoutSettlementAmount, @NonNull TextView tvTitleContract,
      @NonNull TextView tvTitleContractDate, @NonNull TextView tvTitleParticulars,
      @NonNull TextView tvTitleSettlementAmount, @NonNull TextView tvValueContract,
      @NonNull TextView tvValueContractDate, @NonNull TextView tvValueParticulars,
      @NonNull TextView tvValueSettlementAmount) {
    this.rootView = rootView;
    this.layoutContractDate = layoutContractDate;
    this.layoutContractNumber = layoutContractNumber;
    this.layoutDetailContact = layoutDetailContact;
    this.layoutParticulars = layoutParticulars;
    this.layoutSettlementAmount = layoutSettlementAmount;
    this.tvTitleContract = tvTitleContract;
    this.tvTitleContractDate = tvTitleContractDate;
    this.tvTitleParticulars = tvTitleParticulars;
    this.tvTitleSettlementAmount = tvTitleSettlementAmount;
    this.tvValueContract = tvValueContract;
    this.tvValueContractDate = tvValueContractDate;
    this.tvValueParticulars = tvValueParticulars;
    this.tvValueSettlementAmount = tvValueSettlementAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutstandingPositionContractsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutstandingPositionContractsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent so that layout params are built, but attachToRoot
    // stays false. Adding the view by hand below keeps the returned view the row itself, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_outstanding_position_contracts, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutstandingPositionContractsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the error path. id still holds the id of the failed lookup. For example, if
    // layoutContractDate is found but layoutContractNumber is not, id equals
    // R.id.layoutContractNumber when the break runs.
    missingId: {
      id = R.id.layoutContractDate;
      ConstraintLayout layoutContractDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractDate == null) {
        break missingId;
      }

      id = R.id.layoutContractNumber;
      ConstraintLayout layoutContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractNumber == null) {
        break missingId;
      }

      id = R.id.layoutDetailContact;
      LinearLayoutCompat layoutDetailContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailContact == null) {
        break missingId;
      }

      id = R.id.layoutParticulars;
      ConstraintLayout layoutParticulars = ViewBindings.findChildViewById(rootView, id);
      if (layoutParticulars == null) {
        break missingId;
      }

      id = R.id.layoutSettlementAmount;
      ConstraintLayout layoutSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleContract;
      TextView tvTitleContract = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContract == null) {
        break missingId;
      }

      id = R.id.tvTitleContractDate;
      TextView tvTitleContractDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContractDate == null) {
        break missingId;
      }

      id = R.id.tvTitleParticulars;
      TextView tvTitleParticulars = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleParticulars == null) {
        break missingId;
      }

      id = R.id.tvTitleSettlementAmount;
      TextView tvTitleSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tvValueContract;
      TextView tvValueContract = ViewBindings.findChildViewById(rootView, id);
      if (tvValueContract == null) {
        break missingId;
      }

      id = R.id.tvValueContractDate;
      TextView tvValueContractDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueContractDate == null) {
        break missingId;
      }

      id = R.id.tvValueParticulars;
      TextView tvValueParticulars = ViewBindings.findChildViewById(rootView, id);
      if (tvValueParticulars == null) {
        break missingId;
      }

      id = R.id.tvValueSettlementAmount;
      TextView tvValueSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSettlementAmount == null) {
        break missingId;
      }

      return new ItemOutstandingPositionContractsBinding((LinearLayout) rootView,
          layoutContractDate, layoutContractNumber, layoutDetailContact, layoutParticulars,
          layoutSettlementAmount, tvTitleContract, tvTitleContractDate, tvTitleParticulars,
          tvTitleSettlementAmount, tvValueContract, tvValueContractDate, tvValueParticulars,
          tvValueSettlementAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
