/*
 * Binds the watch-list tab layout, which holds a Guideline, two RecyclerViews, two
 * HorizontalScrollViews and two included sub-layouts. The inflate overloads inflate the layout and
 * forward its root to bind. bind resolves each required view in a fixed order. It wraps each
 * included layout in its own binding, LayoutColumnsHeaderLandBinding or LayoutControlBarBinding,
 * as soon as the layout is found, so the included layout's children are checked before the
 * remaining lookups run. Any missing id throws with that id's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentBaseTabInWacthListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLand;

  /**
   * Nested binding: the header's views are reached through this field rather than directly on this
   * class.
   */
  @NonNull
  public final LayoutColumnsHeaderLandBinding iclColumnHeader;

  /**
   * Nested binding for the included control bar, built the same way as the header binding.
   */
  @NonNull
  public final LayoutControlBarBinding iclControlBar;

  @NonNull
  public final RecyclerView rvColumnsInfoStock;

  @NonNull
  public final RecyclerView rvStockCompaniesPortTrait;

  @NonNull
  public final HorizontalScrollView rvhColumnInfoLand;

  @NonNull
  public final HorizontalScrollView svhColumnHeaderLand;

  private FragmentBaseTabInWacthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLand, @NonNull LayoutColumnsHeaderLandBinding iclColumnHeader,
      @NonNull LayoutControlBarBinding iclControlBar, @NonNull RecyclerView rvColumnsInfoStock,
      @NonNull RecyclerView rvStockCompaniesPortTrait,
      @NonNull HorizontalScrollView rvhColumnInfoLand,
      @NonNull HorizontalScrollView svhColumnHeaderLand) {
    this.rootView = rootView;
    this.guidelineLand = guidelineLand;
    this.iclColumnHeader = iclColumnHeader;
    this.iclControlBar = iclControlBar;
    this.rvColumnsInfoStock = rvColumnsInfoStock;
    this.rvStockCompaniesPortTrait = rvStockCompaniesPortTrait;
    this.rvhColumnInfoLand = rvhColumnInfoLand;
    this.svhColumnHeaderLand = svhColumnHeaderLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTabInWacthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTabInWacthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; attaching is done manually, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_tab_in_wacth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTabInWacthListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check lands after this block with id holding the failed lookup.
    missingId: {
      id = R.id.guidelineLand;
      Guideline guidelineLand = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLand == null) {
        break missingId;
      }

      id = R.id.iclColumnHeader;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored directly.
      View iclColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (iclColumnHeader == null) {
        break missingId;
      }
      // Binding the include immediately means that a view missing inside it throws from the nested
      // bind, before rvColumnsInfoStock and the later ids are checked.
      LayoutColumnsHeaderLandBinding binding_iclColumnHeader = LayoutColumnsHeaderLandBinding.bind(iclColumnHeader);

      id = R.id.iclControlBar;
      View iclControlBar = ViewBindings.findChildViewById(rootView, id);
      if (iclControlBar == null) {
        break missingId;
      }
      LayoutControlBarBinding binding_iclControlBar = LayoutControlBarBinding.bind(iclControlBar);

      id = R.id.rvColumnsInfoStock;
      RecyclerView rvColumnsInfoStock = ViewBindings.findChildViewById(rootView, id);
      if (rvColumnsInfoStock == null) {
        break missingId;
      }

      id = R.id.rvStockCompaniesPortTrait;
      RecyclerView rvStockCompaniesPortTrait = ViewBindings.findChildViewById(rootView, id);
      if (rvStockCompaniesPortTrait == null) {
        break missingId;
      }

      id = R.id.rvhColumnInfoLand;
      HorizontalScrollView rvhColumnInfoLand = ViewBindings.findChildViewById(rootView, id);
      if (rvhColumnInfoLand == null) {
        break missingId;
      }

      id = R.id.svhColumnHeaderLand;
      HorizontalScrollView svhColumnHeaderLand = ViewBindings.findChildViewById(rootView, id);
      if (svhColumnHeaderLand == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the nested bindings are passed in place of the raw
      // include views.
      return new FragmentBaseTabInWacthListBinding((ConstraintLayout) rootView, guidelineLand,
          binding_iclColumnHeader, binding_iclControlBar, rvColumnsInfoStock,
          rvStockCompaniesPortTrait, rvhColumnInfoLand, svhColumnHeaderLand);
    }
    // Example: if iclControlBar is absent, the break at its check leaves id at R.id.iclControlBar
    // and the message names it, and the header binding already built is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
