/*
 * Binds the phone-number entry layout: a FrameLayout root holding a CardView, an EditText, two
 * TextViews and two plain View fields for the underlines. inflate(inflater) delegates to the
 * three-argument inflate, which inflates the layout and passes its root to bind. Bind collects the
 * six children in declaration order and either builds the binding or throws a NullPointerException
 * naming the first absent id. All fields are final and set once, so a binding always refers to the
 * views of a single inflated tree.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * A view Binding object is generated for every XML layout file. The Binding object contains all the
 * references to the views that have an ID in the layout, so you don't need to call findViewById
 * anymore to find some views.
 * <p>
 * We can get an instance of this object by calling one of the static methods on the Binding class,
 * such as inflate and bind.
 */
public final class FragmentMobileEnterNumPhoneScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnLoginWithVerifyMobile;

  @NonNull
  public final EditText edtInputPhoneNumber;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLoginWithPassWord;

  /**
   * Typed as plain View, so only View methods are available on this underline without a cast.
   */
  @NonNull
  public final View underLineCountryCode;

  @NonNull
  public final View underLineInputNumber;

  /**
   * Only reached from bind after all six lookups have succeeded.
   */
  private FragmentMobileEnterNumPhoneScreenBinding(@NonNull FrameLayout rootView,
      @NonNull CardView btnLoginWithVerifyMobile, @NonNull EditText edtInputPhoneNumber,
      @NonNull TextView tvCountryCode, @NonNull TextView tvLoginWithPassWord,
      @NonNull View underLineCountryCode, @NonNull View underLineInputNumber) {
    this.rootView = rootView;
    this.btnLoginWithVerifyMobile = btnLoginWithVerifyMobile;
    this.edtInputPhoneNumber = edtInputPhoneNumber;
    this.tvCountryCode = tvCountryCode;
    this.tvLoginWithPassWord = tvLoginWithPassWord;
    this.underLineCountryCode = underLineCountryCode;
    this.underLineInputNumber = underLineInputNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileEnterNumPhoneScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileEnterNumPhoneScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_enter_num_phone_screen, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileEnterNumPhoneScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor, so
    // a partly found layout never yields a binding.
    missingId: {
      id = R.id.btnLoginWithVerifyMobile;
      CardView btnLoginWithVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithVerifyMobile == null) {
        break missingId;
      }

      id = R.id.edtInputPhoneNumber;
      EditText edtInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // If both tvLoginWithPassWord and a later view are missing, the exception names
      // tvLoginWithPassWord, because lookups stop at the first failure.
      id = R.id.tvLoginWithPassWord;
      TextView tvLoginWithPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithPassWord == null) {
        break missingId;
      }

      id = R.id.underLineCountryCode;
      View underLineCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (underLineCountryCode == null) {
        break missingId;
      }

      id = R.id.underLineInputNumber;
      View underLineInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (underLineInputNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FragmentMobileEnterNumPhoneScreenBinding((FrameLayout) rootView,
          btnLoginWithVerifyMobile, edtInputPhoneNumber, tvCountryCode, tvLoginWithPassWord,
          underLineCountryCode, underLineInputNumber);
    }
    // getResourceName resolves the id left in id to its resource name, for example the one for
    // underLineInputNumber when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
