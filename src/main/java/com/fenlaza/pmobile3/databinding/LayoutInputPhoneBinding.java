/*
 * Binds a phone input made of an AppCompatEditText and a country code text inside a
 * ConstraintLayout root. Both inflate overloads lead to bind, which finds the two children by id.
 * bind returns a binding only when both are present and otherwise throws naming the one missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutInputPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  private LayoutInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatTextView tvCountryCode) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the root while
    // applying parent-based layout params.
    View root = inflater.inflate(R.layout.layout_input_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // edtPhone is looked up first, so when both views are absent the error names edtPhone and
      // tvCountryCode is never searched.
      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Reached only with both views found. The cast throws ClassCastException unless the root is
      // a ConstraintLayout.
      return new LayoutInputPhoneBinding((ConstraintLayout) rootView, edtPhone, tvCountryCode);
    }
    // Maps the numeric id to its package:type/name form for the message, throwing
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
