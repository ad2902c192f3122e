/*
 * Inflates or wraps the view_authentication_password layout. It is a ConstraintLayout that
 * contains containerDialogPassword and containerDialogLogout along with text, input, divider and
 * image views. The inflate overloads build the tree and pass the root to bind, which resolves all
 * twelve children in a fixed order. bind builds the binding only when every child is found. A
 * missing child makes bind throw a NullPointerException naming its id, so callers get either a
 * fully populated binding or none.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ViewAuthenticationPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnOkDialogLogout;

  /**
   * Both containers are bound together from the same layout; nothing here sets which of them is
   * visible.
   */
  @NonNull
  public final ConstraintLayout containerDialogLogout;

  @NonNull
  public final ConstraintLayout containerDialogPassword;

  /**
   * Typed as EditText, so a view of another class under this id fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final EditText editInputPassword;

  /**
   * The two dividers are bound as plain View, so a view of any class under these ids is accepted.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View horizontalLinePassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvInvalidPassword;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  @NonNull
  public final TextView tvTitleDialog;

  private ViewAuthenticationPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView btnOkDialogLogout,
      @NonNull ConstraintLayout containerDialogLogout,
      @NonNull ConstraintLayout containerDialogPassword, @NonNull EditText editInputPassword,
      @NonNull View horizontalLine, @NonNull View horizontalLinePassword,
      @NonNull ImageView ivEye, @NonNull TextView tvInvalidPassword,
      @NonNull TextView tvMessageAlert, @NonNull TextView tvTitleAlert,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnOkDialogLogout = btnOkDialogLogout;
    this.containerDialogLogout = containerDialogLogout;
    this.containerDialogPassword = containerDialogPassword;
    this.editInputPassword = editInputPassword;
    this.horizontalLine = horizontalLine;
    this.horizontalLinePassword = horizontalLinePassword;
    this.ivEye = ivEye;
    this.tvInvalidPassword = tvInvalidPassword;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the layout root, not the parent, is returned; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.view_authentication_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by id.
    int id;
    missingId: {
      // btnOk, tvMessageAlert, tvTitleAlert and tvTitleDialog resolve through the au.com.poems.b2b
      // R class, while the rest use com.fenlaza.pmobile3.R. Both sets of ids must exist in the
      // inflated layout.
      id = au.com.poems.b2b.R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOkDialogLogout;
      TextView btnOkDialogLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogLogout == null) {
        break missingId;
      }

      id = R.id.containerDialogLogout;
      ConstraintLayout containerDialogLogout = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogLogout == null) {
        break missingId;
      }

      id = R.id.containerDialogPassword;
      ConstraintLayout containerDialogPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogPassword == null) {
        break missingId;
      }

      id = R.id.editInputPassword;
      EditText editInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (editInputPassword == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.horizontalLinePassword;
      View horizontalLinePassword = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLinePassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tvInvalidPassword;
      TextView tvInvalidPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPassword == null) {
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

      id = au.com.poems.b2b.R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise ClassCastException is thrown after
      // all twelve lookups have already succeeded.
      return new ViewAuthenticationPasswordBinding((ConstraintLayout) rootView, btnOk,
          btnOkDialogLogout, containerDialogLogout, containerDialogPassword, editInputPassword,
          horizontalLine, horizontalLinePassword, ivEye, tvInvalidPassword, tvMessageAlert,
          tvTitleAlert, tvTitleDialog);
    }
    // Order decides the message: if both ivEye and tvTitleDialog are missing, ivEye is reported,
    // because its lookup comes first and breaks out before tvTitleDialog is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
