/*
 * Binds the layout_text_field_default tree, a LinearLayout root containing an AutoFormatEditText
 * and a TextInputLayout. Callers either inflate the layout or bind a tree they already have, and
 * both routes reach bind. bind looks up edtWithDraw, then textInputLayoutWithDraw, and builds the
 * holder only when both exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first view not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText;

public final class LayoutTextFieldDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own AutoFormatEditText. If a view with this id has another class, the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoFormatEditText edtWithDraw;

  @NonNull
  public final TextInputLayout textInputLayoutWithDraw;

  private LayoutTextFieldDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFormatEditText edtWithDraw,
      @NonNull TextInputLayout textInputLayoutWithDraw) {
    this.rootView = rootView;
    this.edtWithDraw = edtWithDraw;
    this.textInputLayoutWithDraw = textInputLayoutWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFieldDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachment is decided by the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_text_field_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the exception after the block can name exactly the
    // view that was not found.
    missingId: {
      // This id is read from another package's R class. The lookup succeeds only if that value
      // matches the id assigned in the inflated layout.
      id = au.com.poems.b2b.R.id.edtWithDraw;
      AutoFormatEditText edtWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (edtWithDraw == null) {
        break missingId;
      }

      id = R.id.textInputLayoutWithDraw;
      // Searches only the root's descendants and yields null when none carries this id.
      TextInputLayout textInputLayoutWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWithDraw == null) {
        break missingId;
      }

      // The cast fixes the root type: a tree whose top view is not a LinearLayout cannot be bound.
      return new LayoutTextFieldDefaultBinding((LinearLayout) rootView, edtWithDraw,
          textInputLayoutWithDraw);
    }
    // For example, if textInputLayoutWithDraw is missing, id equals R.id.textInputLayoutWithDraw,
    // and the message ends with its package:id/textInputLayoutWithDraw name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
