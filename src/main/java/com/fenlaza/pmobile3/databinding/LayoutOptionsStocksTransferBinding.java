/*
 * Binds the views of the layout_options_stocks_transfer layout: a ConstraintLayout root with a tab
 * layout, a list, a title row, a data row, a no-data text and a nested shimmer block. inflate
 * creates the tree and passes it to bind. bind checks each required id in order and stops at the
 * first absent one, reporting its name. The shimmer block is wrapped in its own
 * LayoutShimmerTradeOptionsBottomBinding, and parent is the root itself rather than a separate
 * child.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutOptionsStocksTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutRCV;

  /**
   * Holds a binding, not a View; the shimmer block's inner views are reached through it.
   */
  @NonNull
  public final LayoutShimmerTradeOptionsBottomBinding layoutShimmerStockPosition;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llDataTransfer;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TabLayout tabLayoutOptions;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  /**
   * Only bind calls this, after all lookups have succeeded.
   */
  private LayoutOptionsStocksTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutRCV,
      @NonNull LayoutShimmerTradeOptionsBottomBinding layoutShimmerStockPosition,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout llDataTransfer,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvData,
      @NonNull TabLayout tabLayoutOptions, @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.layoutRCV = layoutRCV;
    this.layoutShimmerStockPosition = layoutShimmerStockPosition;
    this.layoutTitle = layoutTitle;
    this.llDataTransfer = llDataTransfer;
    this.parent = parent;
    this.rvData = rvData;
    this.tabLayoutOptions = tabLayoutOptions;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsStocksTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsStocksTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because false stops the inflater from attaching.
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_options_stocks_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsStocksTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutRCV;
      LinearLayoutCompat layoutRCV = ViewBindings.findChildViewById(rootView, id);
      if (layoutRCV == null) {
        break missingId;
      }

      id = R.id.layoutShimmerStockPosition;
      // Fetched as a plain View because it is wrapped into its own binding on the next step.
      View layoutShimmerStockPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerStockPosition == null) {
        break missingId;
      }
      // The nested bind runs at once, before layout_title is looked up, so it runs even when a
      // later lookup fails.
      LayoutShimmerTradeOptionsBottomBinding binding_layoutShimmerStockPosition = LayoutShimmerTradeOptionsBottomBinding.bind(layoutShimmerStockPosition);

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llDataTransfer;
      LinearLayout llDataTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llDataTransfer == null) {
        break missingId;
      }

      // Not a lookup and sets no id. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tabLayoutOptions;
      TabLayout tabLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOptions == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      return new LayoutOptionsStocksTransferBinding((ConstraintLayout) rootView, layoutRCV,
          binding_layoutShimmerStockPosition, layoutTitle, llDataTransfer, parent, rvData,
          tabLayoutOptions, tvPageNotData);
    }
    // id still holds the value set by the failing step. For example, with both tabLayoutOptions
    // and tvPageNotData missing, tabLayoutOptions is checked first, so only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
