/*
 * Exposes the views of the bottom_sheet_order_confirmation layout as typed final fields: an
 * ImageView, a RecyclerView and seven TextViews. inflate creates the layout and passes its root to
 * bind. bind finds the nine required children by id before building the binding with the root cast
 * to ConstraintLayout. The first absent child ends bind with a NullPointerException naming its
 * resource; otherwise every field is non-null and fixed.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class BottomSheetOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSoBackBottomSheet;

  /**
   * The binding only locates this RecyclerView. Any adapter or layout manager has to come from the
   * layout's attributes or from the caller after bind returns.
   */
  @NonNull
  public final RecyclerView rcvOrderDetailsSheet;

  @NonNull
  public final TextView tvActionSellBuySheet;

  @NonNull
  public final TextView tvCodeSheet;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameSheet;

  @NonNull
  public final TextView tvOderDetails;

  @NonNull
  public final TextView tvTextTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Private; bind invokes it only once all nine lookups have returned views.
   */
  private BottomSheetOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSoBackBottomSheet, @NonNull RecyclerView rcvOrderDetailsSheet,
      @NonNull TextView tvActionSellBuySheet, @NonNull TextView tvCodeSheet,
      @NonNull TextView tvConfirm, @NonNull TextView tvNameSheet, @NonNull TextView tvOderDetails,
      @NonNull TextView tvTextTotal, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.imgSoBackBottomSheet = imgSoBackBottomSheet;
    this.rcvOrderDetailsSheet = rcvOrderDetailsSheet;
    this.tvActionSellBuySheet = tvActionSellBuySheet;
    this.tvCodeSheet = tvCodeSheet;
    this.tvConfirm = tvConfirm;
    this.tvNameSheet = tvNameSheet;
    this.tvOderDetails = tvOderDetails;
    this.tvTextTotal = tvTextTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, leaving the root detached.
   */
  @NonNull
  public static BottomSheetOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every case. When attachToParent is true, the root joins
    // parent through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, not only one created by inflate here.
   * Lookups run in field order, so if imgSoBackBottomSheet is present but rcvOrderDetailsSheet is
   * absent, the error names rcvOrderDetailsSheet.
   */
  @NonNull
  public static BottomSheetOrderConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgSoBackBottomSheet;
      ImageView imgSoBackBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgSoBackBottomSheet == null) {
        break missingId;
      }

      id = R.id.rcvOrderDetailsSheet;
      RecyclerView rcvOrderDetailsSheet = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderDetailsSheet == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvActionSellBuySheet;
      TextView tvActionSellBuySheet = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSellBuySheet == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvCodeSheet;
      TextView tvCodeSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSheet == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvNameSheet;
      TextView tvNameSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSheet == null) {
        break missingId;
      }

      id = R.id.tvOderDetails;
      TextView tvOderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOderDetails == null) {
        break missingId;
      }

      id = R.id.tvTextTotal;
      TextView tvTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTotal == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // ConstraintLayout, with all children present, fails here with ClassCastException.
      return new BottomSheetOrderConfirmationBinding((ConstraintLayout) rootView,
          imgSoBackBottomSheet, rcvOrderDetailsSheet, tvActionSellBuySheet, tvCodeSheet, tvConfirm,
          tvNameSheet, tvOderDetails, tvTextTotal, tvTotalValue);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
