/*
 * Binds the dialog_disclaimer layout, a FrameLayout root holding an inner ConstraintLayout, title
 * and message texts, two action texts and a divider view. Either inflate overload inflates the
 * layout and sends its root to bind. bind looks up six children in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names it. Otherwise it builds the binding
 * with every field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogDisclaimerBinding implements ViewBinding {
  /**
   * Outer FrameLayout; containerDialogAlert, looked up below it, is a separate inner
   * ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancelDialog;

  @NonNull
  public final TextView btnOkDialog;

  @NonNull
  public final ConstraintLayout containerDialogAlert;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  private DialogDisclaimerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancelDialog,
      @NonNull TextView btnOkDialog, @NonNull ConstraintLayout containerDialogAlert,
      @NonNull View horizontalLine, @NonNull TextView tvMessageAlert,
      @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.containerDialogAlert = containerDialogAlert;
    this.horizontalLine = horizontalLine;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent. The addView below does
    // any attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Lookup order is btnCancelDialog, btnOkDialog, containerDialogAlert, horizontalLine,
      // tvMessageAlert, tvTitleAlert. With both buttons found and containerDialogAlert absent, id
      // is left at containerDialogAlert.
      id = R.id.btnCancelDialog;
      TextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnOkDialog;
      TextView btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      id = R.id.containerDialogAlert;
      ConstraintLayout containerDialogAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogAlert == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessageAlert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleAlert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; the six children are passed in constructor
      // parameter order.
      return new DialogDisclaimerBinding((FrameLayout) rootView, btnCancelDialog, btnOkDialog,
          containerDialogAlert, horizontalLine, tvMessageAlert, tvTitleAlert);
    }
    // Only reachable via a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
