/*
 * Binds the dialog_order_alert layout into one object holding its title, date, message, two action
 * texts and two divider views. inflate creates the tree without attaching it, adds it to a parent
 * when asked, then calls bind, which finds each required child by id and stops at the first one
 * absent. The root itself fills both rootView and containerDialogCreateNewGroup, so those two
 * fields always refer to the same LinearLayout. Every field is final and set only in the private
 * constructor, so instances come only from bind.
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

public final class DialogOrderAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnViewDetails;

  /**
   * Same object as rootView: bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout containerDialogCreateNewGroup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewVerticalLine;

  private DialogOrderAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnViewDetails, @NonNull LinearLayout containerDialogCreateNewGroup,
      @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDialog, @NonNull View viewHorizontalLine,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnViewDetails = btnViewDetails;
    this.containerDialogCreateNewGroup = containerDialogCreateNewGroup;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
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
  public static DialogOrderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent; the addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_order_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still set to the id that failed, which the
    // code after the block turns into the error message.
    missingId: {
      id = au.com.poems.b2b.R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      TextView btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out; a root that is not a LinearLayout
      // instead throws ClassCastException before tvDate and the rest are searched.
      LinearLayout containerDialogCreateNewGroup = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all eight lookups found their views; the root is cast again here for the
      // rootView field.
      return new DialogOrderAlertBinding((LinearLayout) rootView, btnCancel, btnViewDetails,
          containerDialogCreateNewGroup, tvDate, tvMessage, tvTitle, tvTitleDialog,
          viewHorizontalLine, viewVerticalLine);
    }
    // Example: if only tvTitleDialog is missing, btnCancel through tvTitle succeed, id holds
    // R.id.tvTitleDialog, and the message ends in id/tvTitleDialog; viewHorizontalLine and
    // viewVerticalLine are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
