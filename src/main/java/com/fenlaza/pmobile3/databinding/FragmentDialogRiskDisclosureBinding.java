/*
 * Binds a constraint-layout dialog to five typed child views: a PDF viewer, a close icon and three
 * text views. The two inflate overloads and bind form one chain. inflate creates the view tree,
 * optionally attaches it, then hands it to bind. bind resolves every id in field order and either
 * returns a fully populated binding or throws naming the first missing id, so no instance ever
 * holds a null field.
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

public final class FragmentDialogRiskDisclosureBinding implements ViewBinding {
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
   * Holds a PDFView from the barteksc pdfviewer library, so callers load and display documents
   * through that library's API on this field.
   */
  @NonNull
  public final PDFView webviewRiskDisclosure;

  private FragmentDialogRiskDisclosureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btAcknowledge, @NonNull AppCompatImageView ivDepositTermClose,
      @NonNull TextView tvTernDesc, @NonNull TextView tvToTradeDepositTerm,
      @NonNull PDFView webviewRiskDisclosure) {
    this.rootView = rootView;
    this.btAcknowledge = btAcknowledge;
    this.ivDepositTermClose = ivDepositTermClose;
    this.tvTernDesc = tvTernDesc;
    this.tvToTradeDepositTerm = tvToTradeDepositTerm;
    this.webviewRiskDisclosure = webviewRiskDisclosure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRiskDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRiskDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_risk_disclosure, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRiskDisclosureBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order and the first null stops the search. If both btAcknowledge
    // and webviewRiskDisclosure are absent, the exception names only btAcknowledge.
    missingId: {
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

      id = R.id.webviewRiskDisclosure;
      PDFView webviewRiskDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (webviewRiskDisclosure == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentDialogRiskDisclosureBinding((ConstraintLayout) rootView, btAcknowledge,
          ivDepositTermClose, tvTernDesc, tvToTradeDepositTerm, webviewRiskDisclosure);
    }
    // Only reached through a break, so id is always the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
