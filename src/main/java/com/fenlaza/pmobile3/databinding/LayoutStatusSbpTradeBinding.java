/*
 * Binds a status layout of seven TextViews under a ConstraintLayout root: account number and its
 * label, giro status and its label, an investment label, and a status title and value. inflate
 * produces the view tree and defers to bind. bind checks every id in declaration order before
 * building the binding, so a caller gets either all seven views or a NullPointerException naming
 * the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutStatusSbpTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven view fields are public final and set once by the private constructor. They point
   * into the view tree under rootView and hold no other state.
   */
  @NonNull
  public final TextView tvBankAccountNo;

  @NonNull
  public final TextView tvBankAccountSbpLabel;

  @NonNull
  public final TextView tvGiroStatus;

  @NonNull
  public final TextView tvGiroStatusLabel;

  @NonNull
  public final TextView tvLabelInvestment;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusValue;

  private LayoutStatusSbpTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBankAccountNo, @NonNull TextView tvBankAccountSbpLabel,
      @NonNull TextView tvGiroStatus, @NonNull TextView tvGiroStatusLabel,
      @NonNull TextView tvLabelInvestment, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvStatusValue) {
    this.rootView = rootView;
    this.tvBankAccountNo = tvBankAccountNo;
    this.tvBankAccountSbpLabel = tvBankAccountSbpLabel;
    this.tvGiroStatus = tvGiroStatus;
    this.tvGiroStatusLabel = tvGiroStatusLabel;
    this.tvLabelInvestment = tvLabelInvestment;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusSbpTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusSbpTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and a non-null parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.layout_status_sbp_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusSbpTradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by a null check that records the id and breaks out. For example, if
    // tvGiroStatus is absent, id becomes R.id.tvGiroStatus and the remaining four lookups are
    // skipped.
    missingId: {
      TextView tvBankAccountNo = ViewBindings.findChildViewById(rootView, R.id.tvBankAccountNo);
      if (tvBankAccountNo == null) {
        id = R.id.tvBankAccountNo;
        break missingId;
      }
      TextView tvBankAccountSbpLabel = ViewBindings.findChildViewById(rootView,
          R.id.tvBankAccountSbpLabel);
      if (tvBankAccountSbpLabel == null) {
        id = R.id.tvBankAccountSbpLabel;
        break missingId;
      }
      TextView tvGiroStatus = ViewBindings.findChildViewById(rootView, R.id.tvGiroStatus);
      if (tvGiroStatus == null) {
        id = R.id.tvGiroStatus;
        break missingId;
      }
      TextView tvGiroStatusLabel = ViewBindings.findChildViewById(rootView, R.id.tvGiroStatusLabel);
      if (tvGiroStatusLabel == null) {
        id = R.id.tvGiroStatusLabel;
        break missingId;
      }
      TextView tvLabelInvestment = ViewBindings.findChildViewById(rootView, R.id.tvLabelInvestment);
      if (tvLabelInvestment == null) {
        id = R.id.tvLabelInvestment;
        break missingId;
      }
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, R.id.tvStatusTitle);
      if (tvStatusTitle == null) {
        id = R.id.tvStatusTitle;
        break missingId;
      }
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, R.id.tvStatusValue);
      if (tvStatusValue == null) {
        id = R.id.tvStatusValue;
        break missingId;
      }
      // Reached only when all seven lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutStatusSbpTradeBinding((ConstraintLayout) rootView, tvBankAccountNo,
          tvBankAccountSbpLabel, tvGiroStatus, tvGiroStatusLabel, tvLabelInvestment, tvStatusTitle,
          tvStatusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, such as a name ending in
    // id/tvStatusValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
