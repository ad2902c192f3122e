/*
 * Holds direct references to the views of the trade-orders tab layout, including two included
 * sub-layouts that are exposed as their own binding objects instead of bare views. The inflate
 * overloads create the view tree and pass it to bind. bind looks up each required id under the
 * root in a fixed order and wraps each include root with that include's binding as soon as it is
 * found; only after all eight checks pass does it call the private constructor. An id that is not
 * found stops the process with an exception naming it, so a returned holder never has a null
 * field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

/**
 * Represents the layout resource "com.fenlaza.pmobile3.R.layout.fragment_tab_trade_orders".
 * This class implements {@link ViewBinding}.
 * @see R.layout#fragment_tab_trade_orders
 */
public final class FragmentTabTradeOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout only after every child lookup succeeded,
   * so a root of another type fails last, with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Layout of tooltip
   */
  public final LayoutTooltipTradeTicketBinding iclLayoutTooltip;

  /**
   * <p>Trade control bar</p>
   */
  public final LayoutTradeControlBarBinding layoutTradeControlBar;
  public final LinearLayout llHaveData;

  public final RecyclerView rvContainerTradeOrder;

  /**
   * RecyclerView for list of subscription orders
   */
  public final RecyclerView rvSubscriptionOrder;

  /**
   * Shimmer effect loading
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final Spinner spinnerTradeOrder;

  public final AppCompatTextView tvPageNotData;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentTabTradeOrdersBinding(ConstraintLayout rootView,
      LayoutTooltipTradeTicketBinding iclLayoutTooltip,
      LayoutTradeControlBarBinding layoutTradeControlBar, LinearLayout llHaveData,
      RecyclerView rvContainerTradeOrder, RecyclerView rvSubscriptionOrder,
      ShimmerFrameLayout shimmerLayout, Spinner spinnerTradeOrder,
      AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.iclLayoutTooltip = iclLayoutTooltip;
    this.layoutTradeControlBar = layoutTradeControlBar;
    this.llHaveData = llHaveData;
    this.rvContainerTradeOrder = rvContainerTradeOrder;
    this.rvSubscriptionOrder = rvSubscriptionOrder;
    this.shimmerLayout = shimmerLayout;
    this.spinnerTradeOrder = spinnerTradeOrder;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentTabTradeOrdersBinding} for {@link R.layout#fragment_tab_trade_orders}.
   */
  @NonNull
  public static FragmentTabTradeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return FragmentTabTradeOrdersBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentTabTradeOrdersBinding} for {@link R.layout#fragment_tab_trade_orders} with {@code root} as the parent and optionally attaches it to {@code root}.
   * <p>This inflation routine will <b>always</b> inflate a new instance of the layout.</p>
   */
  @NonNull
  public static FragmentTabTradeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is always false here because with true the inflater would hand back the parent,
    // not this layout's root, and bind would search the wrong tree.
    View rootView = inflater.inflate(R.layout.fragment_tab_trade_orders, root, false);
    if (attachToRoot) {
      // Attaching separately keeps rootView as the layout's own root; root must be non-null when
      // attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a view hierarchy to a new instance of {@link FragmentTabTradeOrdersBinding}.
   */
  @NonNull
  public static FragmentTabTradeOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // On any break, id holds the id of the failed lookup. For example, if the tooltip include is
    // found but the control bar is not, id is R.id.layoutTradeControlBar when control reaches the
    // throw.
    missingId: {
      id = R.id.iclLayoutTooltip;
      // Include roots are looked up as plain View, since the concrete type and children belong to
      // the include's own binding.
      View iclLayoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutTooltip == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, ahead of the later lookups, so an
      // exception from it ends this bind before they are checked.
      LayoutTooltipTradeTicketBinding binding_iclLayoutTooltip = LayoutTooltipTradeTicketBinding.bind(iclLayoutTooltip);

      id = R.id.layoutTradeControlBar;
      View layoutTradeControlBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeControlBar == null) {
        break missingId;
      }
      // Same wrapping as for the tooltip: the field exposes the control bar's binding rather than
      // its root view.
      LayoutTradeControlBarBinding binding_layoutTradeControlBar = LayoutTradeControlBarBinding.bind(layoutTradeControlBar);

      id = R.id.llHaveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.rvContainerTradeOrder;
      RecyclerView rvContainerTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerTradeOrder == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionOrder;
      RecyclerView rvSubscriptionOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionOrder == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.spinnerTradeOrder;
      Spinner spinnerTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTradeOrder == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // Reached only when all eight checks passed.
      return new FragmentTabTradeOrdersBinding((ConstraintLayout) rootView,
          binding_iclLayoutTooltip, binding_layoutTradeControlBar, llHaveData, rvContainerTradeOrder,
          rvSubscriptionOrder, shimmerLayout, spinnerTradeOrder, tvPageNotData);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
