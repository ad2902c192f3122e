/*
 * Binds the dialog_invalid_payment_type layout, a LinearLayout root with four text views and two
 * plain View separators. The inflate overloads produce the view tree and pass its root to bind;
 * callers with an existing root can use bind alone. bind requires all six child ids. It stops at
 * the first missing one and throws a NullPointerException naming it. Otherwise it returns a
 * binding whose public final fields point at the found views.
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

public final class DialogInvalidPaymentTypeBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnUpdateInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * This field and viewVerticalLine are typed as View, so the lookup accepts any view class under
   * their ids.
   */
  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Every parameter is stored as is; bind supplies the views in the same order as the parameter
   * list.
   */
  private DialogInvalidPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnUpdateInfo, @NonNull TextView tvMessage,
      @NonNull TextView tvTitleDialog, @NonNull View viewHorizontalLine,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnUpdateInfo = btnUpdateInfo;
    this.tvMessage = tvMessage;
    this.tvTitleDialog = tvTitleDialog;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent to build its layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater returning the layout root. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invalid_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidPaymentTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Only btnUpdateInfo uses com.fenlaza.pmobile3.R; the other ids come from au.com.poems.b2b.R and
      // must match the layout's ids or bind throws.
      id = au.com.poems.b2b.R.id.btnOk;
      // The order of checks decides the reported id. If btnOk and tvMessage are both absent, the
      // first check breaks out, and the message names btnOk.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnUpdateInfo;
      TextView btnUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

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

      id = au.com.poems.b2b.R.id.viewHorizontalLine;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogInvalidPaymentTypeBinding((LinearLayout) rootView, btnOk, btnUpdateInfo,
          tvMessage, tvTitleDialog, viewHorizontalLine, viewVerticalLine);
    }
    // Only a break from the block reaches this line, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
