package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class FragmentMobileOtpScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnOtpMobile;

  /**
   * This is a nested binding for an included layout, not a single view.
   */
  @NonNull
  public final LayoutAutoFillTextBinding layoutInputOtpMobile;

  @NonNull
  public final TextView tvLoginWithPassWord;

  private FragmentMobileOtpScreenBinding(@NonNull FrameLayout rootView,
      @NonNull CardView btnOtpMobile, @NonNull LayoutAutoFillTextBinding layoutInputOtpMobile,
      @NonNull TextView tvLoginWithPassWord) {
    this.rootView = rootView;
    this.btnOtpMobile = btnOtpMobile;
    this.layoutInputOtpMobile = layoutInputOtpMobile;
    this.tvLoginWithPassWord = tvLoginWithPassWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView; a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobile_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileOtpScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOtpMobile;
      CardView btnOtpMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpMobile == null) {
        break missingId;
      }

      id = R.id.layoutInputOtpMobile;
      // Found as a plain View because it is handed to LayoutAutoFillTextBinding.bind next.
      View layoutInputOtpMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtpMobile == null) {
        break missingId;
      }
      // The nested bind throws on its own if a required view inside the included layout is
      // missing, so that error names a view of the inner layout, not of this one.
      LayoutAutoFillTextBinding binding_layoutInputOtpMobile = LayoutAutoFillTextBinding.bind(layoutInputOtpMobile);

      id = R.id.tvLoginWithPassWord;
      TextView tvLoginWithPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithPassWord == null) {
        break missingId;
      }

      return new FragmentMobileOtpScreenBinding((FrameLayout) rootView, btnOtpMobile,
          binding_layoutInputOtpMobile, tvLoginWithPassWord);
    }
    // Only missing views of this layout reach here; failures inside the nested binding throw from
    // its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
