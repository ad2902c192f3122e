/*
 * Binds the withdrawal text field layout, a LinearLayout root holding an AppCompatEditText and a
 * Material TextInputLayout. inflate inflates R.layout.layout_edittext_withdrawal, can add it to
 * parent, and calls bind. bind finds edtWithDraw and then textInputLayoutWithDraw, and throws a
 * NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutEdittextWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtWithDraw;

  /**
   * Looked up by its own id, separately from edtWithDraw, so both ids must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout textInputLayoutWithDraw;

  private LayoutEdittextWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtWithDraw, @NonNull TextInputLayout textInputLayoutWithDraw) {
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
  public static LayoutEdittextWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The root is
   * inflated unattached so that bind receives the layout's root rather than the parent.
   */
  @NonNull
  public static LayoutEdittextWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edittext_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextWithdrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // edtWithDraw is read from the au.com.poems.b2b R class, textInputLayoutWithDraw from
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.edtWithDraw;
      AppCompatEditText edtWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (edtWithDraw == null) {
        break missingId;
      }
      id = R.id.textInputLayoutWithDraw;
      TextInputLayout textInputLayoutWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWithDraw == null) {
        break missingId;
      }
      // Reached only when both lookups found a view; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutEdittextWithdrawalBinding((LinearLayout) rootView, edtWithDraw,
          textInputLayoutWithDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
