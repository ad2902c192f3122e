/*
 * Provides typed references into layout_text_confirm_email_address: a LinearLayout root containing
 * an AppCompatEditText and a TextInputLayout. inflate builds the tree and passes it to bind. bind
 * must find both children by ID before it constructs the binding; otherwise it throws a
 * NullPointerException naming the missing ID.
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

public final class LayoutTextConfirmEmailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up separately from textInputLayout. bind does not check how the two relate in the
   * hierarchy, only that each ID is found under the root.
   */
  @NonNull
  public final AppCompatEditText edtEmailAddress;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutTextConfirmEmailAddressBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static LayoutTextConfirmEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView is called after inflation; a true value requires a
   * non-null parent.
   */
  @NonNull
  public static LayoutTextConfirmEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_confirm_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextConfirmEmailAddressBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // edtEmailAddress is resolved before textInputLayout, so it is the one reported when both are
    // absent.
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new LayoutTextConfirmEmailAddressBinding((LinearLayout) rootView, edtEmailAddress,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
