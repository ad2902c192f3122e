/*
 * Binds layout_text_email_address, a LinearLayout root holding an AppCompatEditText and a
 * TextInputLayout, to final public fields. Both inflate overloads pass the new root to bind, which
 * looks each child up by ID. It throws a NullPointerException naming the first ID not found, so no
 * binding is ever returned with a null field.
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

public final class LayoutTextEmailAddressBinding implements ViewBinding {
  /**
   * The same object that getRoot() returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmailAddress;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutTextEmailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtEmailAddress, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtEmailAddress = edtEmailAddress;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor sized by a parent's layout parameters.
   */
  @NonNull
  public static LayoutTextEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView below attaches only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_text_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextEmailAddressBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // A failed lookup jumps past the constructor straight to the exception below.
    missingId: {
      id = R.id.edtEmailAddress;
      AppCompatEditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast throws ClassCastException for a non-LinearLayout
      // root.
      return new LayoutTextEmailAddressBinding((LinearLayout) rootView, edtEmailAddress,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
