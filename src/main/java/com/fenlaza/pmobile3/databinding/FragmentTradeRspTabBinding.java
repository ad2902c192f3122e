/*
 * Binds the trade tab layout, a ConstraintLayout root holding a shimmer container, a single-select
 * toggle group with two toggle buttons, and a ViewPager2. inflate creates the tree and delegates
 * to bind. bind resolves all five children in order and throws a NullPointerException naming the
 * first one not found. The private constructor is reached only from bind, so every field of a
 * returned binding is non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentTradeRspTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutShimmer;

  @NonNull
  public final SingleSelectToggleGroup layoutTab;

  @NonNull
  public final CustomMaterialToggleButton tvSbpRsp;

  @NonNull
  public final CustomMaterialToggleButton tvUnitTrustRsp;

  @NonNull
  public final ViewPager2 vpTradeRsp;

  private FragmentTradeRspTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutShimmer, @NonNull SingleSelectToggleGroup layoutTab,
      @NonNull CustomMaterialToggleButton tvSbpRsp,
      @NonNull CustomMaterialToggleButton tvUnitTrustRsp, @NonNull ViewPager2 vpTradeRsp) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.layoutTab = layoutTab;
    this.tvSbpRsp = tvSbpRsp;
    this.tvUnitTrustRsp = tvUnitTrustRsp;
    this.vpTradeRsp = vpTradeRsp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeRspTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeRspTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated layout root rather than the parent;
    // bind needs that root, and any attaching happens on the following lines.
    View root = inflater.inflate(R.layout.fragment_trade_rsp_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeRspTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutShimmer;
      LinearLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      SingleSelectToggleGroup layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // The toggle buttons are looked up from rootView, not from layoutTab, so they are found
      // wherever they sit beneath the root.
      id = R.id.tvSbpRsp;
      CustomMaterialToggleButton tvSbpRsp = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpRsp == null) {
        break missingId;
      }

      id = R.id.tvUnitTrustRsp;
      CustomMaterialToggleButton tvUnitTrustRsp = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTrustRsp == null) {
        break missingId;
      }

      id = R.id.vpTradeRsp;
      ViewPager2 vpTradeRsp = ViewBindings.findChildViewById(rootView, id);
      if (vpTradeRsp == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentTradeRspTabBinding((ConstraintLayout) rootView, layoutShimmer, layoutTab,
          tvSbpRsp, tvUnitTrustRsp, vpTradeRsp);
    }
    // Example: if vpTradeRsp is absent, the four earlier lookups pass and id ends as
    // R.id.vpTradeRsp. The message then ends in id/vpTradeRsp, since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
