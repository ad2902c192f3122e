/*
 * Binds the fragment_forgot_pw_mobile layout, holding its reset button and a nested binding for
 * the included phone input. The inflate overloads create the tree and call bind. bind finds the
 * button, then finds the layoutPhone view and passes it to LayoutInputPhoneBinding.bind so the
 * phone input's own children are resolved there. Any missing id on this level ends in an exception
 * naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentForgotPwMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnResetPassword;

  /**
   * This is a binding, not a view: the phone input's widgets are reached through its fields, and
   * its root is the view found under R.id.layoutPhone.
   */
  @NonNull
  public final LayoutInputPhoneBinding layoutPhone;

  private FragmentForgotPwMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnResetPassword, @NonNull LayoutInputPhoneBinding layoutPhone) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.layoutPhone = layoutPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_pw_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the missing view; if
      // btnResetPassword is absent, layoutPhone is never searched.
      id = R.id.btnResetPassword;
      AppCompatTextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      // Runs only after the included root was found, so the nested bind receives a non-null view.
      LayoutInputPhoneBinding binding_layoutPhone = LayoutInputPhoneBinding.bind(layoutPhone);

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new FragmentForgotPwMobileBinding((ConstraintLayout) rootView, btnResetPassword,
          binding_layoutPhone);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
