/*
 * Binds the fragment_holdings_sbp_tab layout, rooted in a LinearLayoutCompat, to ten public
 * references: a container, a list, several text views and two included layouts wrapped in their
 * own binding classes. Callers get an instance from inflate, which inflates and then calls bind,
 * or from bind on an existing root. bind walks the children in declaration order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first absent id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentHoldingsSbpTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ctContainerHoldingSbp;

  /**
   * Holds the binding object for the included layout, not the included root view itself.
   */
  @NonNull
  public final LayoutTradeControlBarBinding iclControlBarSbp;

  @NonNull
  public final LinearLayoutCompat layoutData;

  @NonNull
  public final LayoutShimmerTradeRspBottomBinding layoutShimmer;

  @NonNull
  public final RecyclerView rcvHoldings;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final TextView tvTotalMarketLabelSbp;

  @NonNull
  public final TextView tvTotalMarketValueSbp;

  @NonNull
  public final TextView tvUnrealizedLabelSbp;

  @NonNull
  public final TextView tvUnrealizedValueSbp;

  /**
   * Only bind calls this, passing the root and then each resolved child or nested binding in the
   * same order as the fields.
   */
  private FragmentHoldingsSbpTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ctContainerHoldingSbp,
      @NonNull LayoutTradeControlBarBinding iclControlBarSbp,
      @NonNull LinearLayoutCompat layoutData, @NonNull LayoutShimmerTradeRspBottomBinding layoutShimmer,
      @NonNull RecyclerView rcvHoldings, @NonNull AppCompatTextView tvPageNotData,
      @NonNull TextView tvTotalMarketLabelSbp, @NonNull TextView tvTotalMarketValueSbp,
      @NonNull TextView tvUnrealizedLabelSbp, @NonNull TextView tvUnrealizedValueSbp) {
    this.rootView = rootView;
    this.ctContainerHoldingSbp = ctContainerHoldingSbp;
    this.iclControlBarSbp = iclControlBarSbp;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.rcvHoldings = rcvHoldings;
    this.tvPageNotData = tvPageNotData;
    this.tvTotalMarketLabelSbp = tvTotalMarketLabelSbp;
    this.tvTotalMarketValueSbp = tvTotalMarketValueSbp;
    this.tvUnrealizedLabelSbp = tvUnrealizedLabelSbp;
    this.tvUnrealizedValueSbp = tvUnrealizedValueSbp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoldingsSbpTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoldingsSbpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the layout's own root; it is added to parent
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_holdings_sbp_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoldingsSbpTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block exits through a break at the first null lookup, so reaching its end means all ten
    // child lookups succeeded.
    missingId: {
      id = R.id.ctContainerHoldingSbp;
      ConstraintLayout ctContainerHoldingSbp = ViewBindings.findChildViewById(rootView, id);
      if (ctContainerHoldingSbp == null) {
        break missingId;
      }

      id = R.id.iclControlBarSbp;
      View iclControlBarSbp = ViewBindings.findChildViewById(rootView, id);
      if (iclControlBarSbp == null) {
        break missingId;
      }
      LayoutTradeControlBarBinding binding_iclControlBarSbp = LayoutTradeControlBarBinding.bind(iclControlBarSbp);

      id = R.id.layoutData;
      LinearLayoutCompat layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerTradeRspBottomBinding binding_layoutShimmer = LayoutShimmerTradeRspBottomBinding.bind(layoutShimmer);

      id = R.id.rcvHoldings;
      RecyclerView rcvHoldings = ViewBindings.findChildViewById(rootView, id);
      if (rcvHoldings == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // These four are resolved as plain TextView while tvPageNotData is an AppCompatTextView; a
      // view whose class does not fit the declared local type throws a ClassCastException at the
      // assignment.
      id = R.id.tvTotalMarketLabelSbp;
      TextView tvTotalMarketLabelSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketLabelSbp == null) {
        break missingId;
      }

      id = R.id.tvTotalMarketValueSbp;
      TextView tvTotalMarketValueSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMarketValueSbp == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedLabelSbp;
      TextView tvUnrealizedLabelSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedLabelSbp == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedValueSbp;
      TextView tvUnrealizedValueSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedValueSbp == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, and the nested bindings are passed in
      // place of their raw included views.
      return new FragmentHoldingsSbpTabBinding((LinearLayoutCompat) rootView, ctContainerHoldingSbp,
          binding_iclControlBarSbp, layoutData, binding_layoutShimmer, rcvHoldings, tvPageNotData,
          tvTotalMarketLabelSbp, tvTotalMarketValueSbp, tvUnrealizedLabelSbp,
          tvUnrealizedValueSbp);
    }
    // For example, if tvUnrealizedValueSbp is the only absent view, id holds
    // R.id.tvUnrealizedValueSbp and the message ends with :id/tvUnrealizedValueSbp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
