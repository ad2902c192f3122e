/*
 * Binds a small layout: bind finds four child views by id and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The constructor stores them in public final
 * fields. The login binding also runs this bind on a view already inside its own layout. An
 * instance can therefore wrap either a layout it inflated itself or an included copy.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentActivatePasswordB2bBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonPlaceholder;

  @NonNull
  public final TextInputEditText edtSecondCompanyPwd;

  @NonNull
  public final LinearLayout llButtonHolder;

  @NonNull
  public final TextInputLayout tlSecondCompanyPwd;

  private FragmentActivatePasswordB2bBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonPlaceholder, @NonNull TextInputEditText edtSecondCompanyPwd,
      @NonNull LinearLayout llButtonHolder, @NonNull TextInputLayout tlSecondCompanyPwd) {
    this.rootView = rootView;
    this.buttonPlaceholder = buttonPlaceholder;
    this.edtSecondCompanyPwd = edtSecondCompanyPwd;
    this.llButtonHolder = llButtonHolder;
    this.tlSecondCompanyPwd = tlSecondCompanyPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatePasswordB2bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivatePasswordB2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_password_b2b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivatePasswordB2bBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Each lookup assigns id first, so a break leaves the failing id for the error below. A layout
    // lacking both edtSecondCompanyPwd and tlSecondCompanyPwd reports only edtSecondCompanyPwd,
    // the earlier of the two.
    missingId: {
      id = R.id.buttonPlaceholder;
      TextView buttonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholder == null) {
        break missingId;
      }

      id = R.id.edtSecondCompanyPwd;
      TextInputEditText edtSecondCompanyPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondCompanyPwd == null) {
        break missingId;
      }

      id = R.id.llButtonHolder;
      LinearLayout llButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (llButtonHolder == null) {
        break missingId;
      }

      id = R.id.tlSecondCompanyPwd;
      TextInputLayout tlSecondCompanyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tlSecondCompanyPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This also applies when
      // the login binding passes in its included step-two view.
      return new FragmentActivatePasswordB2bBinding((ConstraintLayout) rootView, buttonPlaceholder,
          edtSecondCompanyPwd, llButtonHolder, tlSecondCompanyPwd);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
