/*
 * Holds typed references to the delete-token confirmation dialog's views: two text buttons, an
 * acknowledgement checkbox inside its own ConstraintLayout, two divider views and two text views.
 * A caller either calls an inflate overload or passes an existing root to bind. Both paths end in
 * bind, which looks up every required child by ID and then either returns a fully populated
 * binding or throws. The root must be a CardView because bind casts it. Every field is set once in
 * the constructor and never reassigned.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogConfirmDeleteTokenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what a caller adds to a window or
   * dialog.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatCheckBox cbAcceptAckNowLedged;

  @NonNull
  public final ConstraintLayout ctContentCheckBox;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvMessageAlertConfirm;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private DialogConfirmDeleteTokenBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull AppCompatCheckBox cbAcceptAckNowLedged,
      @NonNull ConstraintLayout ctContentCheckBox, @NonNull View horizontalLine, @NonNull View line,
      @NonNull TextView tvKnowledge, @NonNull TextView tvMessageAlertConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbAcceptAckNowLedged = cbAcceptAckNowLedged;
    this.ctContentCheckBox = ctContentCheckBox;
    this.horizontalLine = horizontalLine;
    this.line = line;
    this.tvKnowledge = tvKnowledge;
    this.tvMessageAlertConfirm = tvMessageAlertConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so the call returns the inflated root rather
    // than the parent; the parent only supplies layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteTokenBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id holding exactly the
    // ID that was not found.
    missingId: {
      // Some IDs here come from the au.com.poems.b2b resource class and others from
      // com.fenlaza.pmobile3, so both must resolve to the IDs actually used in the layout or the
      // lookup returns null.
      id = au.com.poems.b2b.R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.cbAcceptAckNowLedged;
      AppCompatCheckBox cbAcceptAckNowLedged = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptAckNowLedged == null) {
        break missingId;
      }

      id = R.id.ctContentCheckBox;
      ConstraintLayout ctContentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ctContentCheckBox == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvKnowledge;
      TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessageAlertConfirm;
      TextView tvMessageAlertConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlertConfirm == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views; a root that is not a CardView
      // fails here with ClassCastException instead of the missing-view error.
      return new DialogConfirmDeleteTokenBinding((CardView) rootView, btnCancel, btnConfirm,
          cbAcceptAckNowLedged, ctContentCheckBox, horizontalLine, line, tvKnowledge,
          tvMessageAlertConfirm);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name, so a missing
    // checkbox yields a message ending in the cbAcceptAckNowLedged entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
