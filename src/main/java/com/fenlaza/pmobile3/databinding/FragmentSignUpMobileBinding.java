/*
 * Gives typed access to the sign-up mobile layout: the inflate overloads build the view tree and
 * hand its root to bind, which looks up each required child and throws if one is absent. The phone
 * input area is an included layout, so its own binding class is built from the found view and kept
 * as a field, rather than exposing the raw view. The root ConstraintLayout is reachable both
 * through getRoot and through the public root field.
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

public final class FragmentSignUpMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSignUp;

  @NonNull
  public final LayoutInputPhoneBinding layoutPhone;

  /**
   * Holds the same object as rootView, because bind passes the cast root in both positions.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSignUpMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSignUp, @NonNull LayoutInputPhoneBinding layoutPhone,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.layoutPhone = layoutPhone;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpMobileBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.btnSignUp;
      AppCompatTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      View layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }
      // Turns the included view into its own binding; any failure while binding its children comes
      // from LayoutInputPhoneBinding.bind, not from this method.
      LayoutInputPhoneBinding binding_layoutPhone = LayoutInputPhoneBinding.bind(layoutPhone);

      // This cast runs before tvTitle is looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException even when tvTitle is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // tvTitle is resolved through the au.com.poems.b2b R class rather than com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSignUpMobileBinding((ConstraintLayout) rootView, btnSignUp,
          binding_layoutPhone, root, tvTitle);
    }
    // Reports only the first missing id; for example, a layout missing both layoutPhone and
    // tvTitle yields a message naming layoutPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
