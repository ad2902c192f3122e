/*
 * Holds typed references to the views of the dialog_cancel_funding_history layout: a title, a
 * selected-item line, an alert message, a password field, cancel and confirm texts and two divider
 * views. Callers either call inflate, which inflates the layout and passes its root to bind, or
 * call bind directly on a view that is already inflated. bind looks up each required child by id
 * in a fixed order. It then builds the binding from all of them or throws an exception naming the
 * first id it could not find. Because the constructor is private and only bind calls it, after
 * every null check has passed, an instance holds all eight views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogCancelFundingHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of
   * another type fails with a ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvItemSelected;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  private DialogCancelFundingHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btConfirm, @NonNull EditText edtPassword, @NonNull View horizontalLine,
      @NonNull TextView tvItemSelected, @NonNull TextView tvMessageAlert, @NonNull TextView tvTitle,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.edtPassword = edtPassword;
    this.horizontalLine = horizontalLine;
    this.tvItemSelected = tvItemSelected;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelFundingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelFundingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only uses parent for layout params and the
    // root is attached by hand below; a true attachToParent with a null parent therefore fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.dialog_cancel_funding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelFundingHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookups run in this order, and each one stores its id before searching, so when several
      // views are missing the exception names the earliest in the sequence. For example, with
      // btConfirm and tvTitle both absent, the block breaks at btConfirm and id holds that value.
      id = au.com.poems.b2b.R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btConfirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      // horizontalLine and verticalLine are resolved through com.fenlaza.pmobile3.R, and the other ids
      // here through au.com.poems.b2b.R. Changing which R is used changes the id that is searched
      // for.
      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvItemSelected;
      TextView tvItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelected == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessageAlert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new DialogCancelFundingHistoryBinding((LinearLayout) rootView, btCancel, btConfirm,
          edtPassword, horizontalLine, tvItemSelected, tvMessageAlert, tvTitle, verticalLine);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
