/*
 * Holds typed references to the thirteen views of the fragment_market_depth_tab layout under a
 * ConstraintLayout root. They include a RecyclerView, a guideline, an EmptyView, a
 * LockableNestedScrollView, six text views and two included layouts that each get their own nested
 * binding. Callers go through inflate or bind. bind searches for each child by id in declaration
 * order and binds each include as soon as its view is found. The object is constructed only after
 * all thirteen are present; otherwise the first absent id is named in a NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.LockableNestedScrollView;

public final class FragmentMarketDepthTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctMarketDepth;

  /**
   * A Guideline is a View with an id like any other child, so a missing one fails bind the same
   * way.
   */
  @NonNull
  public final Guideline glMarketDepthCounter;

  /**
   * Both includes are held as nested bindings rather than views; each is built from the view found
   * under its include id.
   */
  @NonNull
  public final LayoutIconEventBinding layoutIconEvent;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final EmptyView marketDepthEmptyView;

  @NonNull
  public final LockableNestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvMarketDepthCounter;

  @NonNull
  public final TextView tvBVolKCounter;

  @NonNull
  public final TextView tvBuyCounter;

  @NonNull
  public final TextView tvOrdsLeftMarketDepth;

  @NonNull
  public final TextView tvOrdsRightMarketDepth;

  @NonNull
  public final TextView tvSellCounter;

  @NonNull
  public final TextView tvVolKCounter;

  private FragmentMarketDepthTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctMarketDepth, @NonNull Guideline glMarketDepthCounter,
      @NonNull LayoutIconEventBinding layoutIconEvent,
      @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull EmptyView marketDepthEmptyView, @NonNull LockableNestedScrollView nestedScroll,
      @NonNull RecyclerView rvMarketDepthCounter, @NonNull TextView tvBVolKCounter,
      @NonNull TextView tvBuyCounter, @NonNull TextView tvOrdsLeftMarketDepth,
      @NonNull TextView tvOrdsRightMarketDepth, @NonNull TextView tvSellCounter,
      @NonNull TextView tvVolKCounter) {
    this.rootView = rootView;
    this.ctMarketDepth = ctMarketDepth;
    this.glMarketDepthCounter = glMarketDepthCounter;
    this.layoutIconEvent = layoutIconEvent;
    this.layoutShimmer = layoutShimmer;
    this.marketDepthEmptyView = marketDepthEmptyView;
    this.nestedScroll = nestedScroll;
    this.rvMarketDepthCounter = rvMarketDepthCounter;
    this.tvBVolKCounter = tvBVolKCounter;
    this.tvBuyCounter = tvBuyCounter;
    this.tvOrdsLeftMarketDepth = tvOrdsLeftMarketDepth;
    this.tvOrdsRightMarketDepth = tvOrdsRightMarketDepth;
    this.tvSellCounter = tvSellCounter;
    this.tvVolKCounter = tvVolKCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDepthTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDepthTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only supplies layout params. When
    // attachToParent is true, addView is called on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_market_depth_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDepthTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // An include is bound before the next id is searched. For example, if the layoutIconEvent view
    // and nestedScroll are both absent, the error names layoutIconEvent and
    // LayoutIconEventBinding.bind is never called.
    missingId: {
      id = R.id.ctMarketDepth;
      ConstraintLayout ctMarketDepth = ViewBindings.findChildViewById(rootView, id);
      if (ctMarketDepth == null) {
        break missingId;
      }

      id = R.id.glMarketDepthCounter;
      Guideline glMarketDepthCounter = ViewBindings.findChildViewById(rootView, id);
      if (glMarketDepthCounter == null) {
        break missingId;
      }

      id = R.id.layoutIconEvent;
      View layoutIconEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind propagates directly, so it bypasses the
      // missing-view message below and skips every later lookup.
      LayoutIconEventBinding binding_layoutIconEvent = LayoutIconEventBinding.bind(layoutIconEvent);

      // This include is searched under R.id.layoutShimmer, and its view is wrapped by
      // LayoutShimmerListBinding.
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.marketDepthEmptyView;
      EmptyView marketDepthEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (marketDepthEmptyView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      LockableNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvMarketDepthCounter;
      RecyclerView rvMarketDepthCounter = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketDepthCounter == null) {
        break missingId;
      }

      id = R.id.tvBVolKCounter;
      TextView tvBVolKCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBVolKCounter == null) {
        break missingId;
      }

      id = R.id.tvBuyCounter;
      TextView tvBuyCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCounter == null) {
        break missingId;
      }

      id = R.id.tvOrdsLeftMarketDepth;
      TextView tvOrdsLeftMarketDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdsLeftMarketDepth == null) {
        break missingId;
      }

      id = R.id.tvOrdsRightMarketDepth;
      TextView tvOrdsRightMarketDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdsRightMarketDepth == null) {
        break missingId;
      }

      id = R.id.tvSellCounter;
      TextView tvSellCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCounter == null) {
        break missingId;
      }

      id = R.id.tvVolKCounter;
      TextView tvVolKCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvVolKCounter == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, with the two nested bindings
      // passed in place of their raw include views. The root is cast to ConstraintLayout only
      // here, so a root of another type passes all thirteen lookups and then throws a
      // ClassCastException.
      return new FragmentMarketDepthTabBinding((ConstraintLayout) rootView, ctMarketDepth,
          glMarketDepthCounter, binding_layoutIconEvent, binding_layoutShimmer, marketDepthEmptyView,
          nestedScroll, rvMarketDepthCounter, tvBVolKCounter, tvBuyCounter, tvOrdsLeftMarketDepth,
          tvOrdsRightMarketDepth, tvSellCounter, tvVolKCounter);
    }
    // getResourceName converts the id left at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
