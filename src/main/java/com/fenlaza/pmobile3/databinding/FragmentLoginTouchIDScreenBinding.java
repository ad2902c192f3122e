/*
 * Binds the touch ID login layout's root and its four required children (two CardViews, an image
 * and a text view) to typed fields. inflate builds the tree from the layout resource and passes
 * the root to bind. bind looks up the children in declaration order and constructs the binding
 * only when all four are present; otherwise it throws, naming the first absent id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentLoginTouchIDScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnLoginMobileOrEmail;

  @NonNull
  public final CardView btnUseTouchID;

  @NonNull
  public final AppCompatImageView imgTouchID;

  @NonNull
  public final TextView tvLoginTouchId;

  /**
   * Private, so instances exist only through bind, with all four fields non-null.
   */
  private FragmentLoginTouchIDScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnLoginMobileOrEmail, @NonNull CardView btnUseTouchID,
      @NonNull AppCompatImageView imgTouchID, @NonNull TextView tvLoginTouchId) {
    this.rootView = rootView;
    this.btnLoginMobileOrEmail = btnLoginMobileOrEmail;
    this.btnUseTouchID = btnUseTouchID;
    this.imgTouchID = imgTouchID;
    this.tvLoginTouchId = tvLoginTouchId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginTouchIDScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTouchIDScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below rather than done by the inflater.
    View root = inflater.inflate(R.layout.fragment_login_touch_i_d_screen, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTouchIDScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block routes any failed lookup to the error path with id set to the child that
    // was missing.
    missingId: {
      id = R.id.btnLoginMobileOrEmail;
      CardView btnLoginMobileOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMobileOrEmail == null) {
        break missingId;
      }

      id = R.id.btnUseTouchID;
      CardView btnUseTouchID = ViewBindings.findChildViewById(rootView, id);
      if (btnUseTouchID == null) {
        break missingId;
      }

      id = R.id.imgTouchID;
      AppCompatImageView imgTouchID = ViewBindings.findChildViewById(rootView, id);
      if (imgTouchID == null) {
        break missingId;
      }

      id = R.id.tvLoginTouchId;
      TextView tvLoginTouchId = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTouchId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new FragmentLoginTouchIDScreenBinding((ConstraintLayout) rootView,
          btnLoginMobileOrEmail, btnUseTouchID, imgTouchID, tvLoginTouchId);
    }
    // Converts the failing numeric id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
