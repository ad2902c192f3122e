/*
 * Binds the layout_text_poems_account_number tree: a LinearLayout root holding an EditText and a
 * TextInputLayout. Both inflate overloads finish in bind, which looks up edtPoemsAccountNumber and
 * then textInputLayout. bind returns a holder with these and the root, or throws a
 * NullPointerException naming the first view it could not find.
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

public final class LayoutTextPoemsAccountNumberBinding implements ViewBinding {
  /**
   * The tree's root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPoemsAccountNumber;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutTextPoemsAccountNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtPoemsAccountNumber, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtPoemsAccountNumber = edtPoemsAccountNumber;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextPoemsAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextPoemsAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag below does, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_text_poems_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextPoemsAccountNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reaches the throw with the id that failed. Lookups
    // after a failure are skipped.
    missingId: {
      id = R.id.edtPoemsAccountNumber;
      // Null means no view under the root has this id.
      EditText edtPoemsAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPoemsAccountNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for binding to succeed.
      return new LayoutTextPoemsAccountNumberBinding((LinearLayout) rootView, edtPoemsAccountNumber,
          textInputLayout);
    }
    // For example, a missing edtPoemsAccountNumber yields a message ending in
    // package:id/edtPoemsAccountNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
