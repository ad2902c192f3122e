/*
 * Wraps the item_trailer_fees layout so callers reach its three text views and divider line
 * through typed fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves every child by id in a fixed order, then either returns
 * a fully populated instance or throws, naming the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTrailerFeesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAssetClass;

  @NonNull
  public final AppCompatTextView tvMedianOfAssetClass;

  @NonNull
  public final AppCompatTextView tvTrailerFeeIncome;

  @NonNull
  public final View vLineTrailerFee;

  private ItemTrailerFeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAssetClass, @NonNull AppCompatTextView tvMedianOfAssetClass,
      @NonNull AppCompatTextView tvTrailerFeeIncome, @NonNull View vLineTrailerFee) {
    this.rootView = rootView;
    this.tvAssetClass = tvAssetClass;
    this.tvMedianOfAssetClass = tvMedianOfAssetClass;
    this.tvTrailerFeeIncome = tvTrailerFeeIncome;
    this.vLineTrailerFee = vLineTrailerFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrailerFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrailerFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. So when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_trailer_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrailerFeesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Meanwhile id keeps
    // the last id tried, which is exactly the one that was missing.
    missingId: {
      id = R.id.tvAssetClass;
      AppCompatTextView tvAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetClass == null) {
        break missingId;
      }

      id = R.id.tvMedianOfAssetClass;
      AppCompatTextView tvMedianOfAssetClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMedianOfAssetClass == null) {
        break missingId;
      }

      id = R.id.tvTrailerFeeIncome;
      AppCompatTextView tvTrailerFeeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerFeeIncome == null) {
        break missingId;
      }

      id = R.id.vLineTrailerFee;
      View vLineTrailerFee = ViewBindings.findChildViewById(rootView, id);
      if (vLineTrailerFee == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemTrailerFeesBinding((ConstraintLayout) rootView, tvAssetClass,
          tvMedianOfAssetClass, tvTrailerFeeIncome, vLineTrailerFee);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
