/*
 * Binds the fragment_tab_options_stocks layout: three LinearLayouts, three ImageViews, three
 * TextViews, a ConstraintLayout container, a plain View, and four included layouts that are
 * wrapped in their own binding classes. inflate builds the tree and passes its root to bind. bind
 * resolves all fifteen children in a fixed order and constructs the binding only when each one is
 * present; otherwise it throws with the first missing id. The fields are final, so the set of
 * references never changes after construction.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabOptionsStocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnStockPosition;

  @NonNull
  public final LinearLayout btnStockTransfer;

  @NonNull
  public final LinearLayout btnTransferHistory;

  @NonNull
  public final ImageView imvStockPosition;

  @NonNull
  public final ImageView imvStockTransfer;

  @NonNull
  public final ImageView imvTransferHistory;

  @NonNull
  public final ConstraintLayout layoutControlButton;

  /**
   * This and the next three fields are bindings of included layouts, so their inner views are
   * reached through them rather than through this class.
   */
  @NonNull
  public final LayoutOptionsStocksPositionsBinding layoutOptionsStocksPositions;

  @NonNull
  public final LayoutOptionsStocksTransferBinding layoutOptionsStocksTransfer;

  @NonNull
  public final LayoutOptionsStocksTransferHistoryBinding layoutOptionsStocksTransferHistory;

  /**
   * Bound with the same shimmer binding class the orders and positions bindings use, under its own
   * id.
   */
  @NonNull
  public final LayoutShimmerTradeOptionsBottomBinding layoutShimmerStockPosition;

  @NonNull
  public final TextView tvStockPosition;

  @NonNull
  public final TextView tvStockTransfer;

  @NonNull
  public final TextView tvTransferHistory;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the order bind passes values. Several arguments share a type (three
   * LinearLayouts, three ImageViews, three TextViews), so a swapped pair would still compile but
   * point a field at the wrong view.
   */
  private FragmentTabOptionsStocksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnStockPosition, @NonNull LinearLayout btnStockTransfer,
      @NonNull LinearLayout btnTransferHistory, @NonNull ImageView imvStockPosition,
      @NonNull ImageView imvStockTransfer, @NonNull ImageView imvTransferHistory,
      @NonNull ConstraintLayout layoutControlButton,
      @NonNull LayoutOptionsStocksPositionsBinding layoutOptionsStocksPositions,
      @NonNull LayoutOptionsStocksTransferBinding layoutOptionsStocksTransfer,
      @NonNull LayoutOptionsStocksTransferHistoryBinding layoutOptionsStocksTransferHistory,
      @NonNull LayoutShimmerTradeOptionsBottomBinding layoutShimmerStockPosition,
      @NonNull TextView tvStockPosition, @NonNull TextView tvStockTransfer,
      @NonNull TextView tvTransferHistory, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnStockPosition = btnStockPosition;
    this.btnStockTransfer = btnStockTransfer;
    this.btnTransferHistory = btnTransferHistory;
    this.imvStockPosition = imvStockPosition;
    this.imvStockTransfer = imvStockTransfer;
    this.imvTransferHistory = imvTransferHistory;
    this.layoutControlButton = layoutControlButton;
    this.layoutOptionsStocksPositions = layoutOptionsStocksPositions;
    this.layoutOptionsStocksTransfer = layoutOptionsStocksTransfer;
    this.layoutOptionsStocksTransferHistory = layoutOptionsStocksTransferHistory;
    this.layoutShimmerStockPosition = layoutShimmerStockPosition;
    this.tvStockPosition = tvStockPosition;
    this.tvStockTransfer = tvStockTransfer;
    this.tvTransferHistory = tvTransferHistory;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentTabOptionsStocksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabOptionsStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with false returns the layout's own root for bind, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tab_options_stocks, parent, false);
    // parent must not be null when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabOptionsStocksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order. If btnStockTransfer and viewLine are both missing, the error
    // names btnStockTransfer, because the block breaks at the first failure and never reaches
    // viewLine.
    missingId: {
      id = R.id.btnStockPosition;
      LinearLayout btnStockPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnStockPosition == null) {
        break missingId;
      }

      id = R.id.btnStockTransfer;
      LinearLayout btnStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnStockTransfer == null) {
        break missingId;
      }

      id = R.id.btnTransferHistory;
      LinearLayout btnTransferHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferHistory == null) {
        break missingId;
      }

      id = R.id.imvStockPosition;
      ImageView imvStockPosition = ViewBindings.findChildViewById(rootView, id);
      if (imvStockPosition == null) {
        break missingId;
      }

      id = R.id.imvStockTransfer;
      ImageView imvStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imvStockTransfer == null) {
        break missingId;
      }

      id = R.id.imvTransferHistory;
      ImageView imvTransferHistory = ViewBindings.findChildViewById(rootView, id);
      if (imvTransferHistory == null) {
        break missingId;
      }

      id = R.id.layoutControlButton;
      ConstraintLayout layoutControlButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlButton == null) {
        break missingId;
      }

      // For an include, the view found here is the included layout's root. The nested bind then
      // checks that layout's own children, and any failure there throws from inside that call
      // before later ids here are tried.
      id = R.id.layout_options_stocks_positions;
      View layoutOptionsStocksPositions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsStocksPositions == null) {
        break missingId;
      }
      LayoutOptionsStocksPositionsBinding binding_layoutOptionsStocksPositions = LayoutOptionsStocksPositionsBinding.bind(layoutOptionsStocksPositions);

      id = R.id.layout_options_stocks_transfer;
      View layoutOptionsStocksTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsStocksTransfer == null) {
        break missingId;
      }
      LayoutOptionsStocksTransferBinding binding_layoutOptionsStocksTransfer = LayoutOptionsStocksTransferBinding.bind(layoutOptionsStocksTransfer);

      id = R.id.layout_options_stocks_transfer_history;
      View layoutOptionsStocksTransferHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsStocksTransferHistory == null) {
        break missingId;
      }
      // Each of the three included layouts is bound as soon as it is found, so one that is present
      // but incomplete stops binding at this point.
      LayoutOptionsStocksTransferHistoryBinding binding_layoutOptionsStocksTransferHistory = LayoutOptionsStocksTransferHistoryBinding.bind(layoutOptionsStocksTransferHistory);

      id = R.id.layoutShimmerStockPosition;
      View layoutShimmerStockPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerStockPosition == null) {
        break missingId;
      }
      LayoutShimmerTradeOptionsBottomBinding binding_layoutShimmerStockPosition = LayoutShimmerTradeOptionsBottomBinding.bind(layoutShimmerStockPosition);

      id = R.id.tvStockPosition;
      TextView tvStockPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPosition == null) {
        break missingId;
      }

      id = R.id.tvStockTransfer;
      TextView tvStockTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTransfer == null) {
        break missingId;
      }

      id = R.id.tvTransferHistory;
      TextView tvTransferHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferHistory == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout; it runs only after all fifteen lookups succeed.
      return new FragmentTabOptionsStocksBinding((ConstraintLayout) rootView, btnStockPosition,
          btnStockTransfer, btnTransferHistory, imvStockPosition, imvStockTransfer,
          imvTransferHistory, layoutControlButton, binding_layoutOptionsStocksPositions,
          binding_layoutOptionsStocksTransfer, binding_layoutOptionsStocksTransferHistory,
          binding_layoutShimmerStockPosition, tvStockPosition, tvStockTransfer, tvTransferHistory,
          viewLine);
    }
    // id is the failing lookup, converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
