/*
 * Binds the confirm-password layout: an EditText, an AppCompatImageView, a label TextView and a
 * line view inside a ConstraintLayout root. That root is also exposed as layoutConfirmPassword.
 * inflate builds the tree from R.layout.layout_confirm_password, and bind fills the fields or
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imvEyePassword;

  /**
   * Holds the same reference as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutConfirmPassword;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final View viewLineTrigger;

  private LayoutConfirmPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtPassword, @NonNull AppCompatImageView imvEyePassword,
      @NonNull ConstraintLayout layoutConfirmPassword, @NonNull TextView tvConfirmPassword,
      @NonNull View viewLineTrigger) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.imvEyePassword = imvEyePassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.tvConfirmPassword = tvConfirmPassword;
    this.viewLineTrigger = viewLineTrigger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A null parent together with attachToParent true
    // throws at the addView call below.
    View root = inflater.inflate(R.layout.layout_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as edtPassword, imvEyePassword, tvConfirmPassword, then viewLineTrigger. Each
    // stores its id first so that a break can report it.
    missingId: {
      id = au.com.poems.b2b.R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups. So a missing edtPassword or
      // imvEyePassword is reported before a wrong root type would show up as ClassCastException.
      ConstraintLayout layoutConfirmPassword = (ConstraintLayout) rootView;

      id = R.id.tvConfirmPassword;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }

      return new LayoutConfirmPasswordBinding((ConstraintLayout) rootView, edtPassword,
          imvEyePassword, layoutConfirmPassword, tvConfirmPassword, viewLineTrigger);
    }
    // id holds the value from the lookup that failed. For example, a missing tvConfirmPassword
    // yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
