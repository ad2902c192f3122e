/*
 * Binds the fragment_trade_position_order_child layout, made of a control bar, a product card and
 * a toolbar, each from an include, plus a RecyclerView. inflate creates the views and calls bind,
 * which resolves each reference in order and throws on the first one that is missing. The three
 * includes are returned as their own binding objects, so callers work with those bindings instead
 * of raw views. The toolbar id is resolved from a different R class than the other three, so the
 * layout must use that exact id for bind to succeed.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTradePositionOrderChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included control bar, created in bind once its include view is found.
   */
  @NonNull
  public final LayoutTradeControlBarBinding containerControlBar;

  /**
   * The product include's binding, exposing the product row's views for this child order screen.
   */
  @NonNull
  public final ItemTradeProductBinding containerProductChildOrder;

  @NonNull
  public final RecyclerView rvchildModel;

  @NonNull
  public final ItemHeaderCommonBinding toolbar;

  private FragmentTradePositionOrderChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTradeControlBarBinding containerControlBar,
      @NonNull ItemTradeProductBinding containerProductChildOrder,
      @NonNull RecyclerView rvchildModel, @NonNull ItemHeaderCommonBinding toolbar) {
    this.rootView = rootView;
    this.containerControlBar = containerControlBar;
    this.containerProductChildOrder = containerProductChildOrder;
    this.rvchildModel = rvchildModel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradePositionOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradePositionOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. The root is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_position_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradePositionOrderChildBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Because id is updated before each lookup, a break reports exactly the view that failed. If
    // containerControlBar resolves but containerProductChildOrder does not, the error names
    // containerProductChildOrder.
    missingId: {
      id = R.id.containerControlBar;
      View containerControlBar = ViewBindings.findChildViewById(rootView, id);
      if (containerControlBar == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, before the remaining lookups, so this
      // include is converted even if a later view turns out to be missing.
      LayoutTradeControlBarBinding binding_containerControlBar = LayoutTradeControlBarBinding.bind(containerControlBar);

      id = R.id.containerProductChildOrder;
      View containerProductChildOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerProductChildOrder == null) {
        break missingId;
      }
      ItemTradeProductBinding binding_containerProductChildOrder = ItemTradeProductBinding.bind(containerProductChildOrder);

      id = R.id.rvchildModel;
      RecyclerView rvchildModel = ViewBindings.findChildViewById(rootView, id);
      if (rvchildModel == null) {
        break missingId;
      }

      // This id comes from a different package's R class, not com.fenlaza.pmobile3.R, so it must exist
      // in that package's resources.
      id = au.com.poems.b2b.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in the common header binding like the other includes.
      ItemHeaderCommonBinding binding_toolbar = ItemHeaderCommonBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentTradePositionOrderChildBinding((ConstraintLayout) rootView,
          binding_containerControlBar, binding_containerProductChildOrder, rvchildModel,
          binding_toolbar);
    }
    // The name is resolved through the root view's Resources, the same lookup used for the ids
    // from both R classes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
