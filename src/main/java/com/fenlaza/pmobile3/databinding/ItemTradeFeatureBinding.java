/*
 * Binds the item_trade_feature layout, whose ConstraintLayout root holds a thumbnail image and a
 * feature label. inflate creates the view tree, and bind looks up both children, throwing a
 * NullPointerException that names the first missing ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTradeFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumbNail;

  @NonNull
  public final AppCompatTextView tvFeature;

  private ItemTradeFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgThumbNail, @NonNull AppCompatTextView tvFeature) {
    this.rootView = rootView;
    this.imgThumbNail = imgThumbNail;
    this.tvFeature = tvFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_trade_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If the thumbnail is missing, the label is never searched
      // and the error names imgThumbNail.
      id = R.id.imgThumbNail;
      AppCompatImageView imgThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      AppCompatTextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, unlike the LinearLayout roots of the sibling row
      // bindings, or this cast throws ClassCastException.
      return new ItemTradeFeatureBinding((ConstraintLayout) rootView, imgThumbNail, tvFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
