/*
 * Holds direct references to the views of the trade-positions tab layout: a toggle group with
 * three custom toggle buttons, a tab layout, a pager, a list, a shimmer view and an included
 * control bar that is exposed through its own binding. The inflate overloads create the view tree
 * and pass it to bind. bind looks up each of nine required ids under the root in a fixed order and
 * wraps the control-bar include as soon as it is found. It calls the private constructor only when
 * every lookup succeeded. The first missing id ends the process with an exception naming it, so a
 * returned holder never contains a null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

/**
 * Represents the layout resource "com.fenlaza.pmobile3.R.layout.fragment_tab_trade_positions".
 * This class implements {@link ViewBinding}.
 * @see R.layout#fragment_tab_trade_positions
 */
public final class FragmentTabTradePositionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout only after all nine lookups pass, so a root of
   * another type fails at that final step.
   */
  private final LinearLayout rootView;

  /**
   * Parent group of the three toggle buttons below; each button is also held directly so callers
   * need no lookup through the group.
   */
  public final SingleSelectToggleGroup contentTab;
  public final RecyclerView rvTradePosition;

  public final ShimmerFrameLayout shimmerLayout;

  public final TabLayout tabLayoutTitle;

  /**
   * Holds the binding built from the included control bar's root, so its children are reached
   * through this object.
   */
  public final LayoutTradeControlBarBinding tradePositionControlBar;

  public final CustomMaterialToggleButton tvForeignShareHolding;

  public final CustomMaterialToggleButton tvHolding;

  public final CustomMaterialToggleButton tvInstraday;

  public final ViewPager2 vpgPositionDetail;

  /**
   * Private so instances come only from bind, once every argument has been found.
   */
  private FragmentTabTradePositionsBinding(LinearLayout rootView,
      SingleSelectToggleGroup contentTab, RecyclerView rvTradePosition,
      ShimmerFrameLayout shimmerLayout, TabLayout tabLayoutTitle,
      LayoutTradeControlBarBinding tradePositionControlBar,
      CustomMaterialToggleButton tvForeignShareHolding, CustomMaterialToggleButton tvHolding,
      CustomMaterialToggleButton tvInstraday, ViewPager2 vpgPositionDetail) {
    this.rootView = rootView;
    this.contentTab = contentTab;
    this.rvTradePosition = rvTradePosition;
    this.shimmerLayout = shimmerLayout;
    this.tabLayoutTitle = tabLayoutTitle;
    this.tradePositionControlBar = tradePositionControlBar;
    this.tvForeignShareHolding = tvForeignShareHolding;
    this.tvHolding = tvHolding;
    this.tvInstraday = tvInstraday;
    this.vpgPositionDetail = vpgPositionDetail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link FragmentTabTradePositionsBinding} for {@link R.layout#fragment_tab_trade_positions}.
   */
  @NonNull
  public static FragmentTabTradePositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a container.
    return FragmentTabTradePositionsBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FragmentTabTradePositionsBinding} for {@link R.layout#fragment_tab_trade_positions} with {@code root} as the parent and optionally attaches it to {@code root}.
   * <p>This inflation routine will <b>always</b> inflate a new instance of the layout.</p>
   */
  @NonNull
  public static FragmentTabTradePositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // false is always passed to the inflater because true would make it return the parent, and
    // bind would then look in the wrong tree; root still supplies the layout params type.
    View rootView = inflater.inflate(R.layout.fragment_tab_trade_positions, root, false);
    if (attachToRoot) {
      // Manual attachment keeps rootView as this layout's own root; root must be non-null whenever
      // attachToRoot is true.
      root.addView(rootView);
    }
    // Inflated trees pass through the same checks as views handed straight to bind.
    return bind(rootView);
  }

  /**
   * Binds a view hierarchy to a new instance of {@link FragmentTabTradePositionsBinding}.
   */
  @NonNull
  public static FragmentTabTradePositionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // On any break, id keeps the id of the failed lookup. For example, if the first four views are
    // found but the control bar is not, id is R.id.tradePositionControlBar when control reaches
    // the throw.
    missingId: {
      id = R.id.contentTab;
      SingleSelectToggleGroup contentTab = ViewBindings.findChildViewById(rootView, id);
      if (contentTab == null) {
        break missingId;
      }

      id = R.id.rvTradePosition;
      RecyclerView rvTradePosition = ViewBindings.findChildViewById(rootView, id);
      if (rvTradePosition == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutTitle;
      TabLayout tabLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tradePositionControlBar;
      // The include is looked up as a plain View because its concrete type and children belong to
      // the nested binding.
      View tradePositionControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tradePositionControlBar == null) {
        break missingId;
      }
      // The nested bind runs before the toggle buttons and pager are checked, so an exception from
      // it ends this bind ahead of those lookups.
      LayoutTradeControlBarBinding binding_tradePositionControlBar = LayoutTradeControlBarBinding.bind(tradePositionControlBar);

      id = R.id.tvForeignShareHolding;
      // The three toggle buttons are checked one at a time in the order declared, so the first one
      // missing is the one reported.
      CustomMaterialToggleButton tvForeignShareHolding = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignShareHolding == null) {
        break missingId;
      }

      id = R.id.tvHolding;
      CustomMaterialToggleButton tvHolding = ViewBindings.findChildViewById(rootView, id);
      if (tvHolding == null) {
        break missingId;
      }

      id = R.id.tvInstraday;
      CustomMaterialToggleButton tvInstraday = ViewBindings.findChildViewById(rootView, id);
      if (tvInstraday == null) {
        break missingId;
      }

      id = R.id.vpgPositionDetail;
      ViewPager2 vpgPositionDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpgPositionDetail == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, including the wrapped control bar.
      return new FragmentTabTradePositionsBinding((LinearLayout) rootView, contentTab,
          rvTradePosition, shimmerLayout, tabLayoutTitle, binding_tradePositionControlBar,
          tvForeignShareHolding, tvHolding, tvInstraday, vpgPositionDetail);
    }
    // Maps the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
