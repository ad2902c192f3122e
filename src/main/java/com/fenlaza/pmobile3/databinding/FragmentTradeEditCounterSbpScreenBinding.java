/*
 * Binds the fragment_trade_edit_counter_sbp_screen layout, which has a confirm-password field, a
 * list, action and total text views, a divider and three included layouts. The includes cover a
 * search header, a column header and a shimmer placeholder. inflate produces the tree and hands it
 * to bind, which resolves the thirteen references one by one and fails fast on the first absent
 * id. Each include is exposed as its own binding object, so callers reach its inner views through
 * that object rather than through this class's fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTradeEditCounterSbpScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtConfirmPasswordSbp;

  /**
   * Stored as the nested binding of the included search header, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutHeaderRspSearchBinding iclHeaderSbpEdit;

  @NonNull
  public final LayoutSbpHeaderColumnBinding iclSbpHeaderColumn;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Unlike a plain shimmer view, this is the binding of an included placeholder layout, so callers
   * reach its inner views through it.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvListEditCounterSbp;

  @NonNull
  public final TextView tvAddCounterEditSbp;

  @NonNull
  public final TextView tvContinueEditSbp;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Kept as a plain View because the code only needs the reference, with no widget-specific type.
   */
  @NonNull
  public final View viewLine;

  private FragmentTradeEditCounterSbpScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtConfirmPasswordSbp,
      @NonNull LayoutHeaderRspSearchBinding iclHeaderSbpEdit,
      @NonNull LayoutSbpHeaderColumnBinding iclSbpHeaderColumn,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull RecyclerView rvListEditCounterSbp, @NonNull TextView tvAddCounterEditSbp,
      @NonNull TextView tvContinueEditSbp, @NonNull TextView tvTitleConfirmPassword,
      @NonNull TextView tvTitleTotal, @NonNull TextView tvTotalAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.edtConfirmPasswordSbp = edtConfirmPasswordSbp;
    this.iclHeaderSbpEdit = iclHeaderSbpEdit;
    this.iclSbpHeaderColumn = iclSbpHeaderColumn;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.rvListEditCounterSbp = rvListEditCounterSbp;
    this.tvAddCounterEditSbp = tvAddCounterEditSbp;
    this.tvContinueEditSbp = tvContinueEditSbp;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeEditCounterSbpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeEditCounterSbpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout parameters. The explicit addView then attaches it, and that branch fails on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_trade_edit_counter_sbp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeEditCounterSbpScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Lookups run in declaration order, so only the first missing id is reported. If
    // iclSbpHeaderColumn is absent, the break happens with id on that value and later views are
    // never searched.
    missingId: {
      id = R.id.edtConfirmPasswordSbp;
      EditText edtConfirmPasswordSbp = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPasswordSbp == null) {
        break missingId;
      }

      id = R.id.iclHeaderSbpEdit;
      // Includes are found as plain Views first and only turned into their binding class once they
      // are known to exist.
      View iclHeaderSbpEdit = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderSbpEdit == null) {
        break missingId;
      }
      LayoutHeaderRspSearchBinding binding_iclHeaderSbpEdit = LayoutHeaderRspSearchBinding.bind(iclHeaderSbpEdit);

      id = R.id.iclSbpHeaderColumn;
      View iclSbpHeaderColumn = ViewBindings.findChildViewById(rootView, id);
      if (iclSbpHeaderColumn == null) {
        break missingId;
      }
      LayoutSbpHeaderColumnBinding binding_iclSbpHeaderColumn = LayoutSbpHeaderColumnBinding.bind(iclSbpHeaderColumn);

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
      // The shimmer placeholder is bound through its own layout's binding, so its inner views are
      // reachable from this field.
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      id = R.id.rvListEditCounterSbp;
      RecyclerView rvListEditCounterSbp = ViewBindings.findChildViewById(rootView, id);
      if (rvListEditCounterSbp == null) {
        break missingId;
      }

      id = R.id.tvAddCounterEditSbp;
      TextView tvAddCounterEditSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCounterEditSbp == null) {
        break missingId;
      }

      id = R.id.tvContinueEditSbp;
      TextView tvContinueEditSbp = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueEditSbp == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmPassword;
      TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvTitleTotal;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root. A different root type throws ClassCastException
      // even when every child id is present.
      return new FragmentTradeEditCounterSbpScreenBinding((ConstraintLayout) rootView,
          edtConfirmPasswordSbp, binding_iclHeaderSbpEdit, binding_iclSbpHeaderColumn, layoutData,
          binding_layoutShimmer, rvListEditCounterSbp, tvAddCounterEditSbp, tvContinueEditSbp,
          tvTitleConfirmPassword, tvTitleTotal, tvTotalAmount, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
