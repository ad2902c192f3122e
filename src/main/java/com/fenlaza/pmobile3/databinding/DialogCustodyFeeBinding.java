/*
 * Binds the views of the dialog_custody_fee layout: a close icon, a top bar, a list, several text
 * views and two dividers, all under a ConstraintLayout root. Its snake_case ids map to camelCase
 * fields; for example, tv_total_value becomes tvTotalValue. inflate inflates the layout and passes
 * its root to bind. bind looks up the eleven children in a fixed order and throws naming the first
 * missing one, or returns an instance that holds them all.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogCustodyFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCustodyFee;

  /**
   * A ConstraintLayout child, separate from the root ConstraintLayout, which stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvContractDate;

  @NonNull
  public final AppCompatTextView tvContractNo;

  /**
   * A plain TextView, whereas the other text fields need AppCompatTextView instances under their
   * ids.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private DialogCustodyFeeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerEnd, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvCustodyFee, @NonNull ConstraintLayout topBar,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvContractDate,
      @NonNull AppCompatTextView tvContractNo, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTotalValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerEnd = dividerEnd;
    this.ivClose = ivClose;
    this.rvCustodyFee = rvCustodyFee;
    this.topBar = topBar;
    this.tvAmount = tvAmount;
    this.tvContractDate = tvContractDate;
    this.tvContractNo = tvContractNo;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustodyFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, the root is added to parent
   * afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static DialogCustodyFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custody_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in order, from divider to tv_total_value. The first one missing ends the
   * search and is reported, so one call reports at most one missing view.
   */
  @NonNull
  public static DialogCustodyFeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id divider_end maps to the dividerEnd field; id keeps this value if the
      // lookup fails.
      id = R.id.divider_end;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_custody_fee;
      RecyclerView rvCustodyFee = ViewBindings.findChildViewById(rootView, id);
      if (rvCustodyFee == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_date;
      AppCompatTextView tvContractDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      AppCompatTextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups pass. A wrong root type therefore
      // surfaces as a ClassCastException rather than as the missing-view error.
      return new DialogCustodyFeeBinding((ConstraintLayout) rootView, divider, dividerEnd, ivClose,
          rvCustodyFee, topBar, tvAmount, tvContractDate, tvContractNo, tvTitle, tvTotal,
          tvTotalValue);
    }
    // For example, if tv_contract_no is absent, the block breaks with id set to
    // R.id.tv_contract_no, and the message ends in id/tv_contract_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
