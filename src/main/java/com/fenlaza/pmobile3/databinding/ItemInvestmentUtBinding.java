/*
 * Binds the item_investment_ut layout, a ConstraintLayout root, to a Guideline and four text
 * views. Both inflate methods route through bind, which checks each child by id in the order
 * listed. It constructs the binding only once all five are present.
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

public final class ItemInvestmentUtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound like any other child, so the layout must keep a view with this id even
   * though it only positions the others.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvFrequencyUT;

  @NonNull
  public final TextView tvFundSourceUT;

  @NonNull
  public final TextView tvNameFundUT;

  @NonNull
  public final TextView tvRspAmountUT;

  private ItemInvestmentUtBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView tvFrequencyUT,
      @NonNull TextView tvFundSourceUT, @NonNull TextView tvNameFundUT,
      @NonNull TextView tvRspAmountUT) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.tvFrequencyUT = tvFrequencyUT;
    this.tvFundSourceUT = tvFundSourceUT;
    this.tvNameFundUT = tvNameFundUT;
    this.tvRspAmountUT = tvRspAmountUT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentUtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentUtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the root joins it solely through the
    // addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_investment_ut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentUtBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    // Because id is overwritten before each lookup and not after, a missing tvFundSourceUT after
    // two successful lookups leaves its id for the message below.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvFrequencyUT;
      TextView tvFrequencyUT = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyUT == null) {
        break missingId;
      }

      id = R.id.tvFundSourceUT;
      TextView tvFundSourceUT = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSourceUT == null) {
        break missingId;
      }

      id = R.id.tvNameFundUT;
      TextView tvNameFundUT = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFundUT == null) {
        break missingId;
      }

      id = R.id.tvRspAmountUT;
      TextView tvRspAmountUT = ViewBindings.findChildViewById(rootView, id);
      if (tvRspAmountUT == null) {
        break missingId;
      }

      // The cast requires item_investment_ut's root to be a ConstraintLayout.
      return new ItemInvestmentUtBinding((ConstraintLayout) rootView, guideline2, tvFrequencyUT,
          tvFundSourceUT, tvNameFundUT, tvRspAmountUT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
