/*
 * Binds the CPF alert account layout: inflate loads layout_cpf_alert_account and calls bind, which
 * finds three label TextViews and three value TextViews by id and stores them with the root.
 * Labels are resolved before values, and the first missing view ends binding with an exception
 * naming its id.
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

/**
 * Fields pair by suffix: each tvLabel view has a matching tvValue view, three pairs in all.
 */
public final class LayoutCpfAlertAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabelCPFOA;

  @NonNull
  public final TextView tvLabelCPFSA;

  @NonNull
  public final TextView tvLabelSRSIA;

  @NonNull
  public final TextView tvValueCPFOA;

  @NonNull
  public final TextView tvValueCPFSA;

  @NonNull
  public final TextView tvValueSRSIA;

  private LayoutCpfAlertAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabelCPFOA, @NonNull TextView tvLabelCPFSA,
      @NonNull TextView tvLabelSRSIA, @NonNull TextView tvValueCPFOA,
      @NonNull TextView tvValueCPFSA, @NonNull TextView tvValueSRSIA) {
    this.rootView = rootView;
    this.tvLabelCPFOA = tvLabelCPFOA;
    this.tvLabelCPFSA = tvLabelCPFSA;
    this.tvLabelSRSIA = tvLabelSRSIA;
    this.tvValueCPFOA = tvValueCPFOA;
    this.tvValueCPFSA = tvValueCPFSA;
    this.tvValueSRSIA = tvValueSRSIA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate; the caller attaches getRoot() itself.
   */
  @NonNull
  public static LayoutCpfAlertAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCpfAlertAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cpf_alert_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to ConstraintLayout only after all six lookups succeed.
   */
  @NonNull
  public static LayoutCpfAlertAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if tvValueCPFSA is absent, the four lookups before it pass, and its id is the one
    // the exception reports.
    missingId: {
      id = R.id.tvLabelCPFOA;
      TextView tvLabelCPFOA = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCPFOA == null) {
        break missingId;
      }

      id = R.id.tvLabelCPFSA;
      TextView tvLabelCPFSA = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCPFSA == null) {
        break missingId;
      }

      id = R.id.tvLabelSRSIA;
      TextView tvLabelSRSIA = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSRSIA == null) {
        break missingId;
      }

      id = R.id.tvValueCPFOA;
      TextView tvValueCPFOA = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCPFOA == null) {
        break missingId;
      }

      id = R.id.tvValueCPFSA;
      TextView tvValueCPFSA = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCPFSA == null) {
        break missingId;
      }

      id = R.id.tvValueSRSIA;
      TextView tvValueSRSIA = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSRSIA == null) {
        break missingId;
      }

      return new LayoutCpfAlertAccountBinding((ConstraintLayout) rootView, tvLabelCPFOA,
          tvLabelCPFSA, tvLabelSRSIA, tvValueCPFOA, tvValueCPFSA, tvValueSRSIA);
    }
    // Reached only via a break; resolves the stored id to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
