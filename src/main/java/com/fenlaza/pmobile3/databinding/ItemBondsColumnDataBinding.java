/*
 * Binds the views of the item_bonds_column_data layout to typed fields so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up nine TextViews in a fixed order and builds the object only when
 * every one is found. If one is missing, the exception names the first missing id and later ones
 * are not checked. The root ConstraintLayout is exposed both through getRoot and as layoutColumns.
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

public final class ItemBondsColumnDataBinding implements ViewBinding {
  /**
   * Holds the same object as layoutColumns, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child, so no id lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout layoutColumns;

  @NonNull
  public final TextView tvBidYield;

  @NonNull
  public final TextView tvCallDate;

  @NonNull
  public final TextView tvCouponRate;

  @NonNull
  public final TextView tvCouponSchedule;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvOfferYield;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRelatedArticles;

  /**
   * The constructor is private, so instances only come from bind, and there every argument has
   * already passed its null check.
   */
  private ItemBondsColumnDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutColumns, @NonNull TextView tvBidYield,
      @NonNull TextView tvCallDate, @NonNull TextView tvCouponRate,
      @NonNull TextView tvCouponSchedule, @NonNull TextView tvCurrency,
      @NonNull TextView tvMaturityDate, @NonNull TextView tvOfferYield,
      @NonNull TextView tvRanking, @NonNull TextView tvRelatedArticles) {
    this.rootView = rootView;
    this.layoutColumns = layoutColumns;
    this.tvBidYield = tvBidYield;
    this.tvCallDate = tvCallDate;
    this.tvCouponRate = tvCouponRate;
    this.tvCouponSchedule = tvCouponSchedule;
    this.tvCurrency = tvCurrency;
    this.tvMaturityDate = tvMaturityDate;
    this.tvOfferYield = tvOfferYield;
    this.tvRanking = tvRanking;
    this.tvRelatedArticles = tvRelatedArticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondsColumnDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondsColumnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_bonds_column_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondsColumnDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout layoutColumns = (ConstraintLayout) rootView;

      // Each step stores its id before the lookup, so a break leaves id pointing at the view that
      // failed. For example, if tvCallDate is absent, id stays R.id.tvCallDate and the later seven
      // lookups never run.
      id = R.id.tvBidYield;
      TextView tvBidYield = ViewBindings.findChildViewById(rootView, id);
      if (tvBidYield == null) {
        break missingId;
      }

      id = R.id.tvCallDate;
      TextView tvCallDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDate == null) {
        break missingId;
      }

      id = R.id.tvCouponRate;
      TextView tvCouponRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponRate == null) {
        break missingId;
      }

      id = R.id.tvCouponSchedule;
      TextView tvCouponSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSchedule == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvMaturityDate;
      TextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tvOfferYield;
      TextView tvOfferYield = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferYield == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRelatedArticles;
      TextView tvRelatedArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedArticles == null) {
        break missingId;
      }

      return new ItemBondsColumnDataBinding((ConstraintLayout) rootView, layoutColumns, tvBidYield,
          tvCallDate, tvCouponRate, tvCouponSchedule, tvCurrency, tvMaturityDate, tvOfferYield,
          tvRanking, tvRelatedArticles);
    }
    // Resolves the failing int id to its "package:id/name" string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
