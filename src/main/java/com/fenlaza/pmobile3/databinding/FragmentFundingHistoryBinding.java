/*
 * Gives typed access to the views of the funding history layout, so callers use fields instead of
 * searching the view tree. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each required child by resource ID, wraps the included no-data layout in its own
 * binding, and builds the instance through the private constructor. The fields are final and set
 * once, so a binding stays tied to the one view tree it was built from. A new tree needs a new
 * bind call.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentFundingHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerFutureFx;

  @NonNull
  public final ConstraintLayout containerViewCFDST;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final CustomMaterialToggleButton iclCFD;

  @NonNull
  public final CustomMaterialToggleButton iclFuturesFx;

  /**
   * This field is a binding, not a view. bind finds the included layout's root and wraps it, so
   * that layout's children are reached through iclLayoutNodata's own fields.
   */
  @NonNull
  public final LayoutNodataCurrentlyBinding iclLayoutNodata;

  @NonNull
  public final CustomMaterialToggleButton iclOPT;

  @NonNull
  public final CustomMaterialToggleButton iclStock;

  @NonNull
  public final AppCompatImageView ivHideShowCheckbox;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final SingleSelectToggleGroup layoutHeaderControlBar;

  @NonNull
  public final LinearLayout llFundingHistoryBar;

  @NonNull
  public final RecyclerView rvListFundingHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spFundingHistoryDate;

  @NonNull
  public final TextView tvButtonCancelRequest;

  @NonNull
  public final TextView tvProgressNoRemarks;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. The parameter order must match the argument order of the call in bind, because
   * several adjacent parameters share a type and a swap would still compile.
   */
  private FragmentFundingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerFutureFx,
      @NonNull ConstraintLayout containerViewCFDST, @NonNull EmptyView emptyView,
      @NonNull CustomMaterialToggleButton iclCFD, @NonNull CustomMaterialToggleButton iclFuturesFx,
      @NonNull LayoutNodataCurrentlyBinding iclLayoutNodata,
      @NonNull CustomMaterialToggleButton iclOPT, @NonNull CustomMaterialToggleButton iclStock,
      @NonNull AppCompatImageView ivHideShowCheckbox, @NonNull ConstraintLayout layoutData,
      @NonNull SingleSelectToggleGroup layoutHeaderControlBar,
      @NonNull LinearLayout llFundingHistoryBar, @NonNull RecyclerView rvListFundingHistory,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Spinner spFundingHistoryDate,
      @NonNull TextView tvButtonCancelRequest, @NonNull TextView tvProgressNoRemarks) {
    this.rootView = rootView;
    this.containerFutureFx = containerFutureFx;
    this.containerViewCFDST = containerViewCFDST;
    this.emptyView = emptyView;
    this.iclCFD = iclCFD;
    this.iclFuturesFx = iclFuturesFx;
    this.iclLayoutNodata = iclLayoutNodata;
    this.iclOPT = iclOPT;
    this.iclStock = iclStock;
    this.ivHideShowCheckbox = ivHideShowCheckbox;
    this.layoutData = layoutData;
    this.layoutHeaderControlBar = layoutHeaderControlBar;
    this.llFundingHistoryBar = llFundingHistoryBar;
    this.rvListFundingHistory = rvListFundingHistory;
    this.shimmerLayout = shimmerLayout;
    this.spFundingHistoryDate = spFundingHistoryDate;
    this.tvButtonCancelRequest = tvButtonCancelRequest;
    this.tvProgressNoRemarks = tvProgressNoRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was handed to bind, which is the top of the view tree that every field
    // belongs to.
    return rootView;
  }

  @NonNull
  public static FragmentFundingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters
    // here, and attaching is done afterwards by addView, so bind receives the same root either
    // way. When attachToParent is true the parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.fragment_funding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundingHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup that succeeds falls through toward the return inside this block. A break leaves
    // the block with id still holding the ID that failed, so the code after it can name that view.
    // For example, if iclCFD is absent, containerFutureFx, containerViewCFDST and emptyView have
    // been found, id equals R.id.iclCFD, and no later view is searched for.
    missingId: {
      id = R.id.containerFutureFx;
      // findChildViewById returns null instead of throwing when no view beneath rootView has the
      // ID, and the null checks rely on that. A view with the right ID but the wrong class fails
      // differently, with a ClassCastException at the assignment.
      FragmentContainerView containerFutureFx = ViewBindings.findChildViewById(rootView, id);
      if (containerFutureFx == null) {
        break missingId;
      }

      id = R.id.containerViewCFDST;
      ConstraintLayout containerViewCFDST = ViewBindings.findChildViewById(rootView, id);
      if (containerViewCFDST == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iclCFD;
      CustomMaterialToggleButton iclCFD = ViewBindings.findChildViewById(rootView, id);
      if (iclCFD == null) {
        break missingId;
      }

      id = R.id.iclFuturesFx;
      CustomMaterialToggleButton iclFuturesFx = ViewBindings.findChildViewById(rootView, id);
      if (iclFuturesFx == null) {
        break missingId;
      }

      id = R.id.iclLayoutNodata;
      // The include is fetched as a plain View because it is wrapped by its own binding just
      // below.
      View iclLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutNodata == null) {
        break missingId;
      }
      // Any exception from LayoutNodataCurrentlyBinding.bind propagates out of this method before
      // the lookups for iclOPT and the views after it run.
      LayoutNodataCurrentlyBinding binditclLayoutNodata = LayoutNodataCurrentlyBinding.bind(iclLayoutNodata);

      id = R.id.iclOPT;
      CustomMaterialToggleButton iclOPT = ViewBindings.findChildViewById(rootView, id);
      if (iclOPT == null) {
        break missingId;
      }

      id = R.id.iclStock;
      CustomMaterialToggleButton iclStock = ViewBindings.findChildViewById(rootView, id);
      if (iclStock == null) {
        break missingId;
      }

      id = R.id.ivHideShowCheckbox;
      AppCompatImageView ivHideShowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivHideShowCheckbox == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutHeaderControlBar;
      SingleSelectToggleGroup layoutHeaderControlBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderControlBar == null) {
        break missingId;
      }

      id = R.id.llFundingHistoryBar;
      LinearLayout llFundingHistoryBar = ViewBindings.findChildViewById(rootView, id);
      if (llFundingHistoryBar == null) {
        break missingId;
      }

      id = R.id.rvListFundingHistory;
      RecyclerView rvListFundingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvListFundingHistory == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.spFundingHistoryDate;
      Spinner spFundingHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (spFundingHistoryDate == null) {
        break missingId;
      }

      id = R.id.tvButtonCancelRequest;
      TextView tvButtonCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCancelRequest == null) {
        break missingId;
      }

      id = R.id.tvProgressNoRemarks;
      TextView tvProgressNoRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNoRemarks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentFundingHistoryBinding((ConstraintLayout) rootView, containerFutureFx,
          containerViewCFDST, emptyView, iclCFD, iclFuturesFx, binditclLayoutNodata, iclOPT,
          iclStock, ivHideShowCheckbox, layoutData, layoutHeaderControlBar, llFundingHistoryBar,
          rvListFundingHistory, shimmerLayout, spFundingHistoryDate, tvButtonCancelRequest,
          tvProgressNoRemarks);
    }
    // Reached only through a break. getResourceName turns the failing ID into its
    // package:type/entry form, so a missing iclCFD yields the message "Missing required view with
    // ID: <package>:id/iclCFD".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
