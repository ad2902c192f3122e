/*
 * Holds typed references to the two RecyclerViews and two TextViews of the counter_charges_screen
 * layout under a ConstraintLayout root. inflate builds the tree detached, optionally adds it to a
 * parent, then hands it to bind. bind looks up each child id in turn and either returns a binding
 * with all four set or throws naming the first id it could not find, so a returned binding never
 * has a null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class CounterChargesScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFundCharges;

  @NonNull
  public final RecyclerView rvListRelevant;

  @NonNull
  public final TextView tvFundCharges;

  @NonNull
  public final TextView tvRelevant;

  private CounterChargesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFundCharges, @NonNull RecyclerView rvListRelevant,
      @NonNull TextView tvFundCharges, @NonNull TextView tvRelevant) {
    this.rootView = rootView;
    this.rvFundCharges = rvFundCharges;
    this.rvListRelevant = rvListRelevant;
    this.tvFundCharges = tvFundCharges;
    this.tvRelevant = tvRelevant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterChargesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterChargesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.counter_charges_screen, parent, false);
    if (attachToParent) {
      // parent is nullable, yet with attachToParent true a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterChargesScreenBinding bind(@NonNull View rootView) {
    // When a view is missing, id names it in the exception below.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw with id holding the failed view's id.
    missingId: {
      id = R.id.rvFundCharges;
      RecyclerView rvFundCharges = ViewBindings.findChildViewById(rootView, id);
      if (rvFundCharges == null) {
        break missingId;
      }

      id = R.id.rvListRelevant;
      RecyclerView rvListRelevant = ViewBindings.findChildViewById(rootView, id);
      if (rvListRelevant == null) {
        break missingId;
      }

      id = R.id.tvFundCharges;
      TextView tvFundCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCharges == null) {
        break missingId;
      }

      id = R.id.tvRelevant;
      TextView tvRelevant = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevant == null) {
        break missingId;
      }

      return new CounterChargesScreenBinding((ConstraintLayout) rootView, rvFundCharges,
          rvListRelevant, tvFundCharges, tvRelevant);
    }
    // getResourceName turns the int id into its full package:type/name form, e.g. an absent
    // tvRelevant gives a message ending in id/tvRelevant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
