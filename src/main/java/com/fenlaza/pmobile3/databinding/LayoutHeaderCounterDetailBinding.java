/*
 * Binds the counter detail header layout, rooted in a ConstraintLayout, to two
 * AppCompatImageViews, a TextView and a clParent reference that is the root itself. bind casts the
 * root first, then resolves ivHeaderGo, ivToolTip and tvHeader in order. It builds the holder when
 * all three exist and otherwise throws with the first missing id's resource name.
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

public final class LayoutHeaderCounterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivHeaderGo;

  @NonNull
  public final AppCompatImageView ivToolTip;

  @NonNull
  public final TextView tvHeader;

  private LayoutHeaderCounterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView ivHeaderGo,
      @NonNull AppCompatImageView ivToolTip, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHeaderGo = ivHeaderGo;
    this.ivToolTip = ivToolTip;
    this.tvHeader = tvHeader;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCounterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCounterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout root; a true attach flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_header_counter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCounterDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // clParent needs no id because it is the root cast, so getRoot and clParent return the same
      // object. The cast runs before any lookup, so a root of another type throws
      // ClassCastException rather than a missing-view error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivHeaderGo;
      AppCompatImageView ivHeaderGo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderGo == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      AppCompatImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as
      // clParent.
      return new LayoutHeaderCounterDetailBinding((ConstraintLayout) rootView, clParent, ivHeaderGo,
          ivToolTip, tvHeader);
    }
    // With ivHeaderGo found and ivToolTip missing, id names ivToolTip and tvHeader is not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
