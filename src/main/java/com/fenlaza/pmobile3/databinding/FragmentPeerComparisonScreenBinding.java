/*
 * Binds the fragment_peer_comparison_screen layout, rooted in a LinearLayoutCompat, to typed
 * fields. These are two constraint groups, a horizontal scroll view, a shimmer placeholder, header
 * and data RecyclerViews, a text view, an EmptyView and a nested binding for the included
 * layoutIconEvent layout. Both inflate overloads end in bind, which looks up the children in
 * declaration order. It either builds the binding from all ten references or throws as soon as one
 * is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentPeerComparisonScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout ctPagePeerComparison;

  /**
   * Unlike the other fields, this is not a view but a binding object wrapping the included layout.
   * Its root view is the one found under R.id.layoutIconEvent.
   */
  @NonNull
  public final LayoutIconEventBinding layoutIconEvent;

  @NonNull
  public final HorizontalScrollView layoutTableScroll;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView tableViewData;

  @NonNull
  public final RecyclerView tableViewHeader;

  @NonNull
  public final TextView tvFinancialStrength;

  @NonNull
  public final EmptyView viewPageEmpty;

  private FragmentPeerComparisonScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout ctPagePeerComparison,
      @NonNull LayoutIconEventBinding layoutIconEvent,
      @NonNull HorizontalScrollView layoutTableScroll, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull RecyclerView tableViewData, @NonNull RecyclerView tableViewHeader,
      @NonNull TextView tvFinancialStrength, @NonNull EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.ctPagePeerComparison = ctPagePeerComparison;
    this.layoutIconEvent = layoutIconEvent;
    this.layoutTableScroll = layoutTableScroll;
    this.shimmerLayout = shimmerLayout;
    this.tableViewData = tableViewData;
    this.tableViewHeader = tableViewHeader;
    this.tvFinancialStrength = tvFinancialStrength;
    this.viewPageEmpty = viewPageEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeerComparisonScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeerComparisonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. Attaching is
    // done separately by addView when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_peer_comparison_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeerComparisonScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and leaves id at the id that was not found.
    missingId: {
      id = R.id.clGroup;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.ctPagePeerComparison;
      ConstraintLayout ctPagePeerComparison = ViewBindings.findChildViewById(rootView, id);
      if (ctPagePeerComparison == null) {
        break missingId;
      }

      id = R.id.layoutIconEvent;
      // The include is looked up as a plain View because only its own binding class needs the
      // concrete type.
      View layoutIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent == null) {
        break missingId;
      }
      // Any exception from LayoutIconEventBinding.bind propagates out of this method before
      // layoutTableScroll and the later views are checked.
      LayoutIconEventBinding binding_layoutIconEvent = LayoutIconEventBinding.bind(layoutIconEvent);

      id = R.id.layoutTableScroll;
      HorizontalScrollView layoutTableScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableScroll == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tableViewData;
      RecyclerView tableViewData = ViewBindings.findChildViewById(rootView, id);
      if (tableViewData == null) {
        break missingId;
      }

      id = R.id.tableViewHeader;
      RecyclerView tableViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableViewHeader == null) {
        break missingId;
      }

      id = R.id.tvFinancialStrength;
      TextView tvFinancialStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialStrength == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // LinearLayoutCompat.
      return new FragmentPeerComparisonScreenBinding((LinearLayoutCompat) rootView, clGroup,
          ctPagePeerComparison, binding_layoutIconEvent, layoutTableScroll, shimmerLayout,
          tableViewData, tableViewHeader, tvFinancialStrength, viewPageEmpty);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, a
    // missing tvFinancialStrength yields a name ending in id/tvFinancialStrength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
