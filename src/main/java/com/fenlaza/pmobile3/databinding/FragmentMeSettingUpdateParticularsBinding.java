/*
 * Exposes the email and mobile phone inputs, plus the submit and back text views, of the
 * fragment_me_setting_update_particulars layout as typed fields on a ConstraintLayout root. The
 * inflate methods create the tree and pass it to bind. bind checks the four ids in order and
 * either builds the object or throws a NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMeSettingUpdateParticularsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtInputEmail;

  @NonNull
  public final EditText edtInputMobilePhone;

  @NonNull
  public final TextView tvParticularSubmit;

  @NonNull
  public final TextView tvUpdateParticularsBack;

  private FragmentMeSettingUpdateParticularsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInputEmail, @NonNull EditText edtInputMobilePhone,
      @NonNull TextView tvParticularSubmit, @NonNull TextView tvUpdateParticularsBack) {
    this.rootView = rootView;
    this.edtInputEmail = edtInputEmail;
    this.edtInputMobilePhone = edtInputMobilePhone;
    this.tvParticularSubmit = tvParticularSubmit;
    this.tvUpdateParticularsBack = tvUpdateParticularsBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingUpdateParticularsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingUpdateParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is done only by addView below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_me_setting_update_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingUpdateParticularsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // The id variable is reassigned before each search so that, after a break, it names exactly
    // the view that was not found.
    missingId: {
      id = R.id.edtInputEmail;
      EditText edtInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtInputEmail == null) {
        break missingId;
      }

      id = R.id.edtInputMobilePhone;
      EditText edtInputMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (edtInputMobilePhone == null) {
        break missingId;
      }

      id = R.id.tvParticularSubmit;
      TextView tvParticularSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvParticularSubmit == null) {
        break missingId;
      }

      id = R.id.tvUpdateParticularsBack;
      TextView tvUpdateParticularsBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateParticularsBack == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentMeSettingUpdateParticularsBinding((ConstraintLayout) rootView, edtInputEmail,
          edtInputMobilePhone, tvParticularSubmit, tvUpdateParticularsBack);
    }
    // Example: with edtInputEmail present but edtInputMobilePhone absent, id stays
    // R.id.edtInputMobilePhone, and its package:id/edtInputMobilePhone name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
