/*
 * Binds the fund source layout. Its ConstraintLayout root is exposed both through getRoot and as
 * the field llContent1, next to three children found by id. inflate builds the layout and passes
 * it to bind. bind casts the root first and then looks up the remaining views in order, stopping
 * at the first one that is missing.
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

public final class LayoutFundSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either one reach the same view.
   */
  @NonNull
  public final ConstraintLayout llContent1;

  @NonNull
  public final LinearLayout llContentEQ;

  @NonNull
  public final TextView tvPaymentTypeTrade;

  @NonNull
  public final View viewLineTrigger;

  private LayoutFundSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContent1, @NonNull LinearLayout llContentEQ,
      @NonNull TextView tvPaymentTypeTrade, @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.llContent1 = llContent1;
    this.llContentEQ = llContentEQ;
    this.tvPaymentTypeTrade = tvPaymentTypeTrade;
    this.viewLineTrigger = viewLineTrigger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fund_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundSourceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root itself is taken as llContent1
      // by a direct cast. No null check is needed here, and a root that is not a ConstraintLayout
      // fails at this cast with ClassCastException.
      ConstraintLayout llContent1 = (ConstraintLayout) rootView;

      // Only these three lookups can fail, so id is first assigned here. Before this point there
      // is no failure path that reads it.
      id = R.id.llContentEQ;
      LinearLayout llContentEQ = ViewBindings.findChildViewById(rootView, R.id.llContentEQ);
      if (llContentEQ == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTrade;
      TextView tvPaymentTypeTrade = ViewBindings.findChildViewById(rootView, R.id.tvPaymentTypeTrade);
      if (tvPaymentTypeTrade == null) {
        break missingId;
      }

      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, R.id.viewLineTrigger);
      if (viewLineTrigger == null) {
        break missingId;
      }

      // The second cast repeats the first one on the same object, so rootView and llContent1 end
      // up identical.
      return new LayoutFundSourceBinding((ConstraintLayout) rootView, llContent1, llContentEQ,
          tvPaymentTypeTrade, viewLineTrigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
