/*
 * Binds the phone number layout, a ConstraintLayout that holds an AppCompatEditText, an
 * AppCompatImageView and an AppCompatTextView, to typed fields. The inflate overloads inflate the
 * layout and then delegate to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first absent id, so a returned holder always has every view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutPhoneNumberBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout. A layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView ivIconClear;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  private LayoutPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatImageView ivIconClear,
      @NonNull AppCompatTextView tvCountryCode) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.ivIconClear = ivIconClear;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but false keeps the inflated root as the return value so
    // that bind receives it.
    View root = inflater.inflate(R.layout.layout_phone_number, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Example: if edtPhone resolves but ivIconClear does not, the break leaves id equal to
    // R.id.ivIconClear, and tvCountryCode is never looked up.
    missingId: {
      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.ivIconClear;
      AppCompatImageView ivIconClear = ViewBindings.findChildViewById(rootView, id);
      if (ivIconClear == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      return new LayoutPhoneNumberBinding((ConstraintLayout) rootView, edtPhone, ivIconClear,
          tvCountryCode);
    }
    // Only reached by a break, so id is the failed lookup. Its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
