/*
 * Binds the unit-trust-fund-plan screen's layout to typed fields. This layout includes two
 * sub-layouts, and their roots are wrapped in their own binding classes rather than stored as
 * plain views. inflate creates the view tree and passes its root to bind. bind looks up every
 * child in order, delegates each included root to that layout's bind, and builds the binding only
 * when every lookup succeeds. The first absent view raises a NullPointerException naming its
 * resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentUnitTrustFundPlanScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LayoutHeaderRspBinding iclHeaderUnitTrustPlan;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final LinearLayout llBottomUnitTrustPlan;

  @NonNull
  public final RecyclerView rvListUnitTrustPlan;

  /**
   * Takes the header and shimmer includes as binding objects, so callers reach their inner views
   * as iclHeaderUnitTrustPlan and layoutShimmer fields without new lookups.
   */
  private FragmentUnitTrustFundPlanScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LayoutHeaderRspBinding iclHeaderUnitTrustPlan,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull LinearLayout llBottomUnitTrustPlan, @NonNull RecyclerView rvListUnitTrustPlan) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.iclHeaderUnitTrustPlan = iclHeaderUnitTrustPlan;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.llBottomUnitTrustPlan = llBottomUnitTrustPlan;
    this.rvListUnitTrustPlan = rvListUnitTrustPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitTrustFundPlanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitTrustFundPlanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root returned to bind is always the layout's own
    // ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_unit_trust_fund_plan_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so an attach
      // request needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitTrustFundPlanScreenBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id set to that lookup. For example, if btnSubmit is found
    // but the header include is not, id stays R.id.iclHeaderUnitTrustPlan and no nested binding is
    // attempted.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iclHeaderUnitTrustPlan;
      View iclHeaderUnitTrustPlan = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderUnitTrustPlan == null) {
        break missingId;
      }
      // The include is located as a plain View, and only its absence is checked here; any
      // exception thrown by the nested bind leaves this method uncaught, before the later lookups
      // run.
      LayoutHeaderRspBinding binditclHeaderUnitTrustPlan = LayoutHeaderRspBinding.bind(iclHeaderUnitTrustPlan);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The shimmer include is bound at this point in the order, so a failure inside it surfaces
      // before a missing llBottomUnitTrustPlan or rvListUnitTrustPlan would be reported.
      LayoutShimmerListBinding bindlayoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.llBottomUnitTrustPlan;
      LinearLayout llBottomUnitTrustPlan = ViewBindings.findChildViewById(rootView, id);
      if (llBottomUnitTrustPlan == null) {
        break missingId;
      }

      id = R.id.rvListUnitTrustPlan;
      RecyclerView rvListUnitTrustPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvListUnitTrustPlan == null) {
        break missingId;
      }

      // Stores the nested bindings, not the raw include views. The cast requires the layout's root
      // to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new FragmentUnitTrustFundPlanScreenBinding((ConstraintLayout) rootView, btnSubmit,
          binditclHeaderUnitTrustPlan, layoutData, bindlayoutShimmer, llBottomUnitTrustPlan,
          rvListUnitTrustPlan);
    }
    // The leftover id is resolved to its package:type/entry name, so the message identifies which
    // of the six required views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
