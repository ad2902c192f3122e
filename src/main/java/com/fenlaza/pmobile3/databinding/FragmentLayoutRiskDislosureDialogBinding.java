/*
 * Binds the fragment_layout_risk_dislosure_dialog layout: a ConstraintLayout root with an
 * acknowledge text view, a close image, two text views and a PDFView from the barteksc pdfviewer
 * library. The inflate overloads create the tree and call bind, which checks all five ids in order
 * and builds the binding only when every one is found. Loading content into the PDFView is left to
 * callers; this type only holds the references.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.fenlaza.pmobile3.R;

public final class FragmentLayoutRiskDislosureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btAcknowledge;

  @NonNull
  public final AppCompatImageView ivDepositTermClose;

  @NonNull
  public final TextView tvTernDesc;

  @NonNull
  public final TextView tvToTradeDepositTerm;

  /**
   * Declared as PDFView, so the lookup in bind is typed as that class, and a view with this id of
   * another class would fail the assignment with ClassCastException.
   */
  @NonNull
  public final PDFView webViewTradeDeposit;

  private FragmentLayoutRiskDislosureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btAcknowledge, @NonNull AppCompatImageView ivDepositTermClose,
      @NonNull TextView tvTernDesc, @NonNull TextView tvToTradeDepositTerm,
      @NonNull PDFView webViewTradeDeposit) {
    this.rootView = rootView;
    this.btAcknowledge = btAcknowledge;
    this.ivDepositTermClose = ivDepositTermClose;
    this.tvTernDesc = tvTernDesc;
    this.tvToTradeDepositTerm = tvToTradeDepositTerm;
    this.webViewTradeDeposit = webViewTradeDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutRiskDislosureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutRiskDislosureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as the single-argument inflate passes, in which case the root gets
    // no layout parameters from a parent.
    View root = inflater.inflate(R.layout.fragment_layout_risk_dislosure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutRiskDislosureDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first so that a break leaves the failing id for the message below;
      // for example, a missing ivDepositTermClose is reported even though btAcknowledge was found.
      id = R.id.btAcknowledge;
      TextView btAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (btAcknowledge == null) {
        break missingId;
      }

      id = R.id.ivDepositTermClose;
      AppCompatImageView ivDepositTermClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositTermClose == null) {
        break missingId;
      }

      id = R.id.tvTernDesc;
      TextView tvTernDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTernDesc == null) {
        break missingId;
      }

      id = R.id.tvToTradeDepositTerm;
      TextView tvToTradeDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvToTradeDepositTerm == null) {
        break missingId;
      }

      id = R.id.webViewTradeDeposit;
      PDFView webViewTradeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (webViewTradeDeposit == null) {
        break missingId;
      }

      return new FragmentLayoutRiskDislosureDialogBinding((ConstraintLayout) rootView, btAcknowledge,
          ivDepositTermClose, tvTernDesc, tvToTradeDepositTerm, webViewTradeDeposit);
    }
    // getResourceName is called only on the failure path, so a successful bind does no resource
    // lookups beyond the five id searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
