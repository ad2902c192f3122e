/*
 * Binds the layout_checkbox_dialog_confirm_rsp layout, a ConstraintLayout root with a checkbox and
 * a TextView. The inflate overloads create the tree and call bind. bind resolves the checkbox and
 * then the text view by ID. It builds the binding only when both exist and otherwise throws,
 * naming the missing ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutCheckboxDialogConfirmRspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatCheckBox at its ID; a plain CheckBox would fail bind's assignment with a
   * cast error.
   */
  @NonNull
  public final AppCompatCheckBox cbSendEmail;

  @NonNull
  public final TextView tvSendEmail;

  private LayoutCheckboxDialogConfirmRspBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSendEmail, @NonNull TextView tvSendEmail) {
    this.rootView = rootView;
    this.cbSendEmail = cbSendEmail;
    this.tvSendEmail = tvSendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckboxDialogConfirmRspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckboxDialogConfirmRspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the detached layout root; parent, if given, only supplies layout parameters, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_checkbox_dialog_confirm_rsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckboxDialogConfirmRspBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from a different package's R class than tvSendEmail below, so the checkbox
      // must carry that resource ID in the layout for the lookup to succeed.
      id = au.com.poems.b2b.R.id.cbSendEmail;
      AppCompatCheckBox cbSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbSendEmail == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new LayoutCheckboxDialogConfirmRspBinding((ConstraintLayout) rootView, cbSendEmail,
          tvSendEmail);
    }
    // Example: if the checkbox exists but tvSendEmail does not, id still equals R.id.tvSendEmail
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
