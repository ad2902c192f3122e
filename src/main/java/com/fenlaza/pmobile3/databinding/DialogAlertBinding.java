/*
 * Gives typed access to the nine views of the dialog_alert layout beneath its FrameLayout root.
 * inflate creates the layout and calls bind. bind looks up each view by id in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws with the name of the
 * first missing id.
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

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancelDialog;

  @NonNull
  public final TextView btnOkDialog;

  /**
   * Found by id as a child, not taken from the root, so this container and getRoot() are different
   * views.
   */
  @NonNull
  public final ConstraintLayout containerDialogAlert;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvConditionAlert;

  @NonNull
  public final TextView tvDisclaimerAlert;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancelDialog,
      @NonNull TextView btnOkDialog, @NonNull ConstraintLayout containerDialogAlert,
      @NonNull View horizontalLine, @NonNull TextView tvConditionAlert,
      @NonNull TextView tvDisclaimerAlert, @NonNull TextView tvMessageAlert,
      @NonNull TextView tvTitleAlert, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnOkDialog = btnOkDialog;
    this.containerDialogAlert = containerDialogAlert;
    this.horizontalLine = horizontalLine;
    this.tvConditionAlert = tvConditionAlert;
    this.tvDisclaimerAlert = tvDisclaimerAlert;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached by hand below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If btnOkDialog is absent, later ids such as tvTitleAlert are
    // never checked, and the message names btnOkDialog.
    missingId: {
      id = R.id.btnCancelDialog;
      TextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      // This id, along with those of tvMessageAlert and tvTitleAlert, is read from the R class
      // written with its full package name. The other ids use the app's own R.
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

      id = R.id.tvConditionAlert;
      TextView tvConditionAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionAlert == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerAlert;
      TextView tvDisclaimerAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerAlert == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so binding a tree whose root is of another type
      // fails with a ClassCastException after all children were found.
      return new DialogAlertBinding((FrameLayout) rootView, btnCancelDialog, btnOkDialog,
          containerDialogAlert, horizontalLine, tvConditionAlert, tvDisclaimerAlert, tvMessageAlert,
          tvTitleAlert, viewLine);
    }
    // Converts the failing id into its package:id/entry name, so the message is readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
