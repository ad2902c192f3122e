/*
 * Binds the verification-code screen's layout to typed fields. These are back and next controls,
 * an included input sub-layout wrapped in its own binding, and four text views. inflate builds the
 * tree and passes its root to bind. bind resolves each view by id in a fixed order, binds the
 * include when it reaches it, and constructs the binding only if every view is found. The first
 * missing view produces a NullPointerException naming its resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final LayoutAutoFillTextSmallBinding layoutInputOtp;

  @NonNull
  public final AppCompatTextView tvForgotEmailOrMobile;

  @NonNull
  public final AppCompatTextView tvSendCodeToEmail;

  @NonNull
  public final AppCompatTextView tvSendCodeToMobile;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the include as a
   * LayoutAutoFillTextSmallBinding rather than a raw view.
   */
  private FragmentVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull LayoutAutoFillTextSmallBinding layoutInputOtp,
      @NonNull AppCompatTextView tvForgotEmailOrMobile,
      @NonNull AppCompatTextView tvSendCodeToEmail,
      @NonNull AppCompatTextView tvSendCodeToMobile, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutInputOtp = layoutInputOtp;
    this.tvForgotEmailOrMobile = tvForgotEmailOrMobile;
    this.tvSendCodeToEmail = tvSendCodeToEmail;
    this.tvSendCodeToMobile = tvSendCodeToMobile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root and the parent only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each null result breaks out with id left at that lookup. For example, if btnBack and btnNext
    // exist but the input include does not, id stays R.id.layoutInputOtp.
    missingId: {
      // This id and tvTitle's are read from an R class in another package. The search still covers
      // only rootView's children, so the inflated layout must contain a view with this exact id.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layoutInputOtp;
      View layoutInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputOtp == null) {
        break missingId;
      }
      // The include is checked only for absence here; any exception from the nested bind
      // propagates before the four text views are looked up.
      LayoutAutoFillTextSmallBinding binglayoutInputOtp = LayoutAutoFillTextSmallBinding.bind(layoutInputOtp);

      id = R.id.tvForgotEmailOrMobile;
      AppCompatTextView tvForgotEmailOrMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotEmailOrMobile == null) {
        break missingId;
      }

      id = R.id.tvSendCodeToEmail;
      AppCompatTextView tvSendCodeToEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeToEmail == null) {
        break missingId;
      }

      id = R.id.tvSendCodeToMobile;
      AppCompatTextView tvSendCodeToMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeToMobile == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise a ClassCastException is thrown after all seven
      // lookups have succeeded.
      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView, btnBack, btnNext,
          binglayoutInputOtp, tvForgotEmailOrMobile, tvSendCodeToEmail, tvSendCodeToMobile, tvTitle);
    }
    // The numeric id is resolved to its resource name so the exception identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
