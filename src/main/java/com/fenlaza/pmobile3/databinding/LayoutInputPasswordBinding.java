/*
 * Binds a password input made of an AppCompatEditText and an eye icon inside a FrameLayout root.
 * inflate inflates the layout, optionally attaches it to a parent, and passes the root to bind.
 * bind finds both children by id and throws naming the first one missing, so a returned binding
 * holds both views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutInputPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtPassWord;

  @NonNull
  public final AppCompatImageView imvEye;

  private LayoutInputPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtPassWord, @NonNull AppCompatImageView imvEye) {
    this.rootView = rootView;
    this.edtPassWord = edtPassWord;
    this.imvEye = imvEye;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for parent yet returns the inflated root for bind.
    View root = inflater.inflate(R.layout.layout_input_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // edtPassWord is checked first, so if both views are missing the message names edtPassWord.
      id = R.id.edtPassWord;
      AppCompatEditText edtPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edtPassWord == null) {
        break missingId;
      }

      id = R.id.imvEye;
      AppCompatImageView imvEye = ViewBindings.findChildViewById(rootView, id);
      if (imvEye == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutInputPasswordBinding((FrameLayout) rootView, edtPassWord, imvEye);
    }
    // Turns the id of the missing view into its resource name, throwing
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
