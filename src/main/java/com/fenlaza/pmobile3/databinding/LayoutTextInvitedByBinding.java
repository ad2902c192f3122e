/*
 * Binds the layout_text_invited_by tree: a LinearLayout root holding an EditText and its
 * TextInputLayout. Both inflate overloads and direct callers end in bind. bind finds edtInvitedBy
 * first and textInputLayout second. It returns a holder with fixed references only when both
 * exist, and otherwise throws a NullPointerException naming the first missing view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutTextInvitedByBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the public views are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInvitedBy;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutTextInvitedByBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInvitedBy,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtInvitedBy = edtInvitedBy;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextInvitedByBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextInvitedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation: false is always passed here, and the view is added below
    // only on request.
    View root = inflater.inflate(R.layout.layout_text_invited_by, parent, false);
    // Calling with attachToParent true and a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextInvitedByBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the remaining lookups and jumps to the throw, with id still
    // holding the failed value.
    missingId: {
      id = R.id.edtInvitedBy;
      EditText edtInvitedBy = ViewBindings.findChildViewById(rootView, id);
      if (edtInvitedBy == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new LayoutTextInvitedByBinding((LinearLayout) rootView, edtInvitedBy, textInputLayout);
    }
    // For example, a missing edtInvitedBy leaves id at R.id.edtInvitedBy, so the message reads
    // with package:id/edtInvitedBy at its end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
