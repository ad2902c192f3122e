/*
 * Binds the layout_text_first_name tree, a LinearLayout root with an AppCompatEditText and a
 * TextInputLayout. Inflation or a direct call leads to bind, which looks up edtFirstName, then
 * textInputLayout. bind builds an immutable holder only when both views are present; otherwise it
 * throws with the name of the first missing id.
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

public final class LayoutTextFirstNameBinding implements ViewBinding {
  /**
   * The tree's top view, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatEditText. A view with this id but an unrelated class would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutTextFirstNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtFirstName, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtFirstName = edtFirstName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFirstNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag below decides that, and when it is true parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_text_first_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFirstNameBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the throw after this block reports the view actually
    // missing.
    missingId: {
      id = R.id.edtFirstName;
      // Finds only descendants of the root and returns null if none has the id.
      AppCompatEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with a ClassCastException.
      return new LayoutTextFirstNameBinding((LinearLayout) rootView, edtFirstName, textInputLayout);
    }
    // For example, if textInputLayout is absent, id is R.id.textInputLayout, and the message ends
    // with package:id/textInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
