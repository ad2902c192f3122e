/*
 * Binds the dialog_buy_amount_greater layout to typed fields; its FrameLayout root holds a
 * ConstraintLayout, a divider View and four TextViews. inflate inflates the layout and hands its
 * root to bind. bind resolves each child by id in field order and throws a NullPointerException
 * naming the first absent one, so a built instance has every field set. containerDialogDeleteItem
 * is not looked up: it is the root itself, the same object that getRoot returns.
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

public final class DialogBuyAmountGreaterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout containerDialog;

  @NonNull
  public final FrameLayout containerDialogDeleteItem;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogBuyAmountGreaterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout containerDialog,
      @NonNull FrameLayout containerDialogDeleteItem, @NonNull View horizontalLine,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerDialog = containerDialog;
    this.containerDialogDeleteItem = containerDialogDeleteItem;
    this.horizontalLine = horizontalLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyAmountGreaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyAmountGreaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the inflated root itself. The flag is honoured by the
    // addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_amount_greater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyAmountGreaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerDialog;
      ConstraintLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it needs no null check. The root still must be a
      // FrameLayout, or the cast throws ClassCastException.
      FrameLayout containerDialogDeleteItem = (FrameLayout) rootView;

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new DialogBuyAmountGreaterBinding((FrameLayout) rootView, btnConfirm, containerDialog,
          containerDialogDeleteItem, horizontalLine, tvContent, tvTitle, tvTitleDialog);
    }
    // Reached only by a break, with id holding the failed lookup's id; getResourceName resolves it
    // to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
