/*
 * Gives typed access to the eight child views of the layout_header_static_column_screener layout:
 * a ConstraintLayout holding a check box, a guideline, two image views, two text views and two
 * plain views. The inflate overloads build the tree and pass its root to bind. bind finds the
 * children one at a time and stops at the first absent one, so a holder exists only when all eight
 * were found. The fields are final and public, so callers read them directly but cannot swap a
 * view after binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutHeaderStaticColumnScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * A Guideline positions its siblings and draws nothing, yet it is bound like the other children
   * and must be present for bind to succeed.
   */
  @NonNull
  public final Guideline glHeaderStaticColumnScreenerV65;

  @NonNull
  public final ImageView imvControl;

  @NonNull
  public final ImageView imvLatestControl;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLatestTradePriceHeader;

  /**
   * This field is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHeaderLatest;

  @NonNull
  public final View viewHeaderName;

  private LayoutHeaderStaticColumnScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull Guideline glHeaderStaticColumnScreenerV65,
      @NonNull ImageView imvControl, @NonNull ImageView imvLatestControl, @NonNull TextView tvHeader,
      @NonNull TextView tvLatestTradePriceHeader, @NonNull View viewHeaderLatest,
      @NonNull View viewHeaderName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.glHeaderStaticColumnScreenerV65 = glHeaderStaticColumnScreenerV65;
    this.imvControl = imvControl;
    this.imvLatestControl = imvLatestControl;
    this.tvHeader = tvHeader;
    this.tvLatestTradePriceHeader = tvLatestTradePriceHeader;
    this.viewHeaderLatest = viewHeaderLatest;
    this.viewHeaderName = viewHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderStaticColumnScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderStaticColumnScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView, so bind receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.layout_header_static_column_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderStaticColumnScreenerBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to the shared error path while id still holds the
    // failing value; a layout missing only viewHeaderName reports that id after the other seven
    // lookups succeed.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.glHeaderStaticColumnScreenerV65;
      Guideline glHeaderStaticColumnScreenerV65 = ViewBindings.findChildViewById(rootView, id);
      if (glHeaderStaticColumnScreenerV65 == null) {
        break missingId;
      }

      id = R.id.imvControl;
      ImageView imvControl = ViewBindings.findChildViewById(rootView, id);
      if (imvControl == null) {
        break missingId;
      }

      id = R.id.imvLatestControl;
      ImageView imvLatestControl = ViewBindings.findChildViewById(rootView, id);
      if (imvLatestControl == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLatestTradePriceHeader;
      TextView tvLatestTradePriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestTradePriceHeader == null) {
        break missingId;
      }

      id = R.id.viewHeaderLatest;
      View viewHeaderLatest = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLatest == null) {
        break missingId;
      }

      id = R.id.viewHeaderName;
      View viewHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; because pairs of parameters
      // share a type (ImageView, TextView, View), swapping them would compile but wire up the
      // wrong views.
      return new LayoutHeaderStaticColumnScreenerBinding((ConstraintLayout) rootView, checkBox,
          glHeaderStaticColumnScreenerV65, imvControl, imvLatestControl, tvHeader,
          tvLatestTradePriceHeader, viewHeaderLatest, viewHeaderName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
