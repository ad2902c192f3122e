/*
 * Holds typed references to a dialog with a title, a message, a password input section and
 * negative and positive buttons separated by divider views. Both inflate overloads end in bind.
 * bind resolves each child, wraps the password include in LayoutInputPasswordBinding, and either
 * returns the filled binding or throws naming the missing ID. The LinearLayout root also serves as
 * containerDialogCreateNewGroup, so two fields point at one view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogConfirmPwOpeningAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable and
   * changes through either affect the same view.
   */
  @NonNull
  public final LinearLayout containerDialogCreateNewGroup;

  @NonNull
  public final View fakeFullWidthLine;

  @NonNull
  public final View horizontalLine;

  /**
   * Nested binding for the included password section; its inner input views are reached through
   * this object.
   */
  @NonNull
  public final LayoutInputPasswordBinding layoutPassword;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View verticalLine;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private DialogConfirmPwOpeningAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull LinearLayout containerDialogCreateNewGroup, @NonNull View fakeFullWidthLine,
      @NonNull View horizontalLine, @NonNull LayoutInputPasswordBinding layoutPassword,
      @NonNull TextView tvMessage, @NonNull TextView tvTitleDialog, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.fakeFullWidthLine = fakeFullWidthLine;
    this.horizontalLine = horizontalLine;
    this.layoutPassword = layoutPassword;
    this.tvMessage = tvMessage;
    this.tvTitleDialog = tvTitleDialog;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPwOpeningAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPwOpeningAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this layout's own root; the optional
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_confirm_pw_opening_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPwOpeningAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, which is what the error path reports after a break.
    missingId: {
      // btnNegative, btnPositive, tvMessage and tvTitleDialog resolve through the au.com.poems.b2b
      // resource class while the rest use com.fenlaza.pmobile3; both sets must match the layout's IDs.
      id = au.com.poems.b2b.R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself, so this step cannot trigger
      // the missing-view path and leaves id unchanged; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout containerDialogCreateNewGroup = (LinearLayout) rootView;

      id = R.id.fakeFullWidthLine;
      View fakeFullWidthLine = ViewBindings.findChildViewById(rootView, id);
      if (fakeFullWidthLine == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      View layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }
      // The include's root is wrapped immediately, so an exception from the nested bind ends this
      // method before tvMessage and later views are looked up.
      LayoutInputPasswordBinding binding_layoutPassword = LayoutInputPasswordBinding.bind(layoutPassword);

      id = au.com.poems.b2b.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the same object fills both the root and
      // containerDialogCreateNewGroup arguments.
      return new DialogConfirmPwOpeningAccountBinding((LinearLayout) rootView, btnNegative,
          btnPositive, containerDialogCreateNewGroup, fakeFullWidthLine, horizontalLine,
          binding_layoutPassword, tvMessage, tvTitleDialog, verticalLine);
    }
    // id holds the last ID tried, for example verticalLine when that is the only divider absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
