/*
 * Declares the data-binding holder for the bank-account info shimmer layout: an abstract
 * ViewDataBinding whose final fields hold a ShimmerFrameLayout, three ConstraintLayout containers
 * and six ShapeableImageView items. Every static factory goes into ViewDataBinding, with
 * inflateInternal for the inflate overloads and bind for the bind overloads, always passing this
 * layout's resource id. The shorter overloads pass DataBindingUtil.getDefaultComponent() as the
 * binding component.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public abstract class LayoutUpdateBankAcInfoShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemView11;

  @NonNull
  public final ShapeableImageView itemView12;

  @NonNull
  public final ShapeableImageView itemView21;

  @NonNull
  public final ShapeableImageView itemView22;

  @NonNull
  public final ShapeableImageView itemView31;

  @NonNull
  public final ShapeableImageView itemView32;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout listItem1;

  @NonNull
  public final ConstraintLayout listItem2;

  @NonNull
  public final ConstraintLayout listItem3;

  /**
   * Protected because instances come from the static factories through the data-binding library,
   * and the class is abstract, so only a subclass can call this; _localFieldCount goes to the
   * superclass unchanged.
   */
  protected LayoutUpdateBankAcInfoShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView itemView11, ShapeableImageView itemView12,
      ShapeableImageView itemView21, ShapeableImageView itemView22, ShapeableImageView itemView31,
      ShapeableImageView itemView32, ShimmerFrameLayout layoutShimmer,
      ConstraintLayout listItem1, ConstraintLayout listItem2, ConstraintLayout listItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView11 = itemView11;
    this.itemView12 = itemView12;
    this.itemView21 = itemView21;
    this.itemView22 = itemView22;
    this.itemView31 = itemView31;
    this.itemView32 = itemView32;
    this.layoutShimmer = layoutShimmer;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
  }

  @NonNull
  public static LayoutUpdateBankAcInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers that use no custom component can
    // avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateBankAcInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout and builds its binding, attaching the result to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutUpdateBankAcInfoShimmerBinding>inflateInternal(inflater, R.layout.layout_update_bank_ac_info_shimmer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutUpdateBankAcInfoShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateBankAcInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attaching, so the returned binding's root is detached until a caller
    // adds it.
    return ViewDataBinding.<LayoutUpdateBankAcInfoShimmerBinding>inflateInternal(inflater, R.layout.layout_update_bank_ac_info_shimmer, null, false, bindingComponent);
  }

  public static LayoutUpdateBankAcInfoShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateBankAcInfoShimmerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's general binding result to this type, passing this layout's id so
    // ViewDataBinding.bind knows which layout the view belongs to.
    return (LayoutUpdateBankAcInfoShimmerBinding)bind(bindingComponent, view, R.layout.layout_update_bank_ac_info_shimmer);
  }
}
