/*
 * Binds the item_column_data_indices row, a ConstraintLayout holding a favorite icon and twelve
 * text views. inflate creates the row, and bind resolves each child by id in a fixed order. bind
 * throws a NullPointerException naming the first id not found. layoutColumns is never looked up
 * because it is the root itself under a second name, so getRoot() and layoutColumns return the
 * same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemColumnDataIndicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFavoriteMarket;

  /**
   * Refers to the root view, not a child; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutColumns;

  @NonNull
  public final TextView tvAskLand;

  @NonNull
  public final TextView tvBVolKLand;

  @NonNull
  public final TextView tvBidLand;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercent;

  @NonNull
  public final TextView tvHighLand;

  @NonNull
  public final TextView tvLowLand;

  @NonNull
  public final TextView tvOpenLand;

  @NonNull
  public final TextView tvPrevLand;

  @NonNull
  public final TextView tvPriceLand;

  @NonNull
  public final TextView tvSVolKLand;

  @NonNull
  public final TextView tvVolKLand;

  private ItemColumnDataIndicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFavoriteMarket, @NonNull ConstraintLayout layoutColumns,
      @NonNull TextView tvAskLand, @NonNull TextView tvBVolKLand, @NonNull TextView tvBidLand,
      @NonNull TextView tvChange, @NonNull TextView tvChangePercent, @NonNull TextView tvHighLand,
      @NonNull TextView tvLowLand, @NonNull TextView tvOpenLand, @NonNull TextView tvPrevLand,
      @NonNull TextView tvPriceLand, @NonNull TextView tvSVolKLand, @NonNull TextView tvVolKLand) {
    this.rootView = rootView;
    this.ivFavoriteMarket = ivFavoriteMarket;
    this.layoutColumns = layoutColumns;
    this.tvAskLand = tvAskLand;
    this.tvBVolKLand = tvBVolKLand;
    this.tvBidLand = tvBidLand;
    this.tvChange = tvChange;
    this.tvChangePercent = tvChangePercent;
    this.tvHighLand = tvHighLand;
    this.tvLowLand = tvLowLand;
    this.tvOpenLand = tvOpenLand;
    this.tvPrevLand = tvPrevLand;
    this.tvPriceLand = tvPriceLand;
    this.tvSVolKLand = tvSVolKLand;
    this.tvVolKLand = tvVolKLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnDataIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnDataIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only feeds layout params, and attachToParent true with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.item_column_data_indices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnDataIndicesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id for the message below.
    // For example, if tvHighLand is missing, tvAskLand through tvChangePercent were found and id
    // is R.id.tvHighLand.
    missingId: {
      id = R.id.ivFavoriteMarket;
      AppCompatImageView ivFavoriteMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteMarket == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root doubles as the columns container and
      // can never be the missing view. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutColumns = (ConstraintLayout) rootView;

      id = R.id.tvAskLand;
      TextView tvAskLand = ViewBindings.findChildViewById(rootView, id);
      if (tvAskLand == null) {
        break missingId;
      }

      id = R.id.tvBVolKLand;
      TextView tvBVolKLand = ViewBindings.findChildViewById(rootView, id);
      if (tvBVolKLand == null) {
        break missingId;
      }

      id = R.id.tvBidLand;
      TextView tvBidLand = ViewBindings.findChildViewById(rootView, id);
      if (tvBidLand == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvChangePercent;
      TextView tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tvHighLand;
      TextView tvHighLand = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLand == null) {
        break missingId;
      }

      id = R.id.tvLowLand;
      TextView tvLowLand = ViewBindings.findChildViewById(rootView, id);
      if (tvLowLand == null) {
        break missingId;
      }

      id = R.id.tvOpenLand;
      TextView tvOpenLand = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLand == null) {
        break missingId;
      }

      id = R.id.tvPrevLand;
      TextView tvPrevLand = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevLand == null) {
        break missingId;
      }

      id = R.id.tvPriceLand;
      TextView tvPriceLand = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLand == null) {
        break missingId;
      }

      id = R.id.tvSVolKLand;
      TextView tvSVolKLand = ViewBindings.findChildViewById(rootView, id);
      if (tvSVolKLand == null) {
        break missingId;
      }

      id = R.id.tvVolKLand;
      TextView tvVolKLand = ViewBindings.findChildViewById(rootView, id);
      if (tvVolKLand == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as layoutColumns.
      return new ItemColumnDataIndicesBinding((ConstraintLayout) rootView, ivFavoriteMarket,
          layoutColumns, tvAskLand, tvBVolKLand, tvBidLand, tvChange, tvChangePercent, tvHighLand,
          tvLowLand, tvOpenLand, tvPrevLand, tvPriceLand, tvSVolKLand, tvVolKLand);
    }
    // Reached only through a break, so id is the last one attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
