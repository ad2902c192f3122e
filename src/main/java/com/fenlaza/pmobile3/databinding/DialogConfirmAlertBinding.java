/*
 * Holds typed references to the views of the dialog_confirm_alert layout: a title, a message, an
 * OK button and a divider line. inflate builds the layout and passes the root to bind. bind looks
 * up all four children by id, in order, and returns the binding or throws an exception naming the
 * first one that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogConfirmAlertBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvMessageAlertConfirm;

  @NonNull
  public final TextView tvTitleSave;

  private DialogConfirmAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull View horizontalLine, @NonNull TextView tvMessageAlertConfirm,
      @NonNull TextView tvTitleSave) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.horizontalLine = horizontalLine;
    this.tvMessageAlertConfirm = tvMessageAlertConfirm;
    this.tvTitleSave = tvTitleSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added via
    // parent.addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_confirm_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAlertBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // btnOk and tvMessageAlertConfirm are resolved through au.com.poems.b2b.R, the other two
      // through com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.btnOk;
      // If btnOk is absent, the block breaks with id still equal to its value, so the exception
      // names btnOk without checking the other three views.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessageAlertConfirm;
      TextView tvMessageAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlertConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitleSave;
      TextView tvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSave == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; a root that is not a FrameLayout fails
      // the cast.
      return new DialogConfirmAlertBinding((FrameLayout) rootView, btnOk, horizontalLine,
          tvMessageAlertConfirm, tvTitleSave);
    }
    // getResourceName converts the id to its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
