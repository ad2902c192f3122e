/*
 * Binds fragment_tab_edit_profile, a LinearLayoutCompat root, to typed fields. These cover a save
 * button, two TextInputEditTexts, two TextInputLayouts, two error texts and two nested avatar
 * layouts, each avatar layout held through its own binding. inflate creates the view and bind
 * finds each child by id in field order, building the instance only when every one is found. The
 * first missing id stops binding with a NullPointerException naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTabEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText edtContentProfile;

  @NonNull
  public final TextInputEditText edtNameUser;

  /**
   * Bound alongside iclNotHaveAvatar. bind requires both subtrees to exist in the layout,
   * whichever one is shown at a given time.
   */
  @NonNull
  public final LayoutHaveAvatarProfileBinding iclHaveAvatar;

  @NonNull
  public final LayoutNotHaveAvatarProfileBinding iclNotHaveAvatar;

  @NonNull
  public final LinearLayoutCompat llInformationUser;

  @NonNull
  public final AppCompatImageView tvEditProfile;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorUserName;

  @NonNull
  public final TextInputLayout vProfileDescription;

  @NonNull
  public final TextInputLayout vUserName;

  /**
   * Takes views that bind has already checked; being private, bind is its only caller.
   */
  private FragmentTabEditProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText edtContentProfile,
      @NonNull TextInputEditText edtNameUser, @NonNull LayoutHaveAvatarProfileBinding iclHaveAvatar,
      @NonNull LayoutNotHaveAvatarProfileBinding iclNotHaveAvatar,
      @NonNull LinearLayoutCompat llInformationUser, @NonNull AppCompatImageView tvEditProfile,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorUserName,
      @NonNull TextInputLayout vProfileDescription, @NonNull TextInputLayout vUserName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtContentProfile = edtContentProfile;
    this.edtNameUser = edtNameUser;
    this.iclHaveAvatar = iclHaveAvatar;
    this.iclNotHaveAvatar = iclNotHaveAvatar;
    this.llInformationUser = llInformationUser;
    this.tvEditProfile = tvEditProfile;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorUserName = tvErrorUserName;
    this.vProfileDescription = vProfileDescription;
    this.vUserName = vUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies layout params.
    // attachToParent then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups follow field order and each break jumps past the block, so the error names only the
    // first absent id. For example, if edtNameUser and vUserName are both absent, edtNameUser is
    // reported.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtContentProfile;
      TextInputEditText edtContentProfile = ViewBindings.findChildViewById(rootView, id);
      if (edtContentProfile == null) {
        break missingId;
      }

      id = R.id.edtNameUser;
      TextInputEditText edtNameUser = ViewBindings.findChildViewById(rootView, id);
      if (edtNameUser == null) {
        break missingId;
      }

      id = R.id.iclHaveAvatar;
      // findChildViewById finds a view whatever its visibility, so a hidden avatar layout still
      // passes this check; only an absent one fails.
      View iclHaveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iclHaveAvatar == null) {
        break missingId;
      }
      // The nested binding checks the avatar layout's own children and throws from its own bind if
      // one is missing.
      LayoutHaveAvatarProfileBinding binding_iclHaveAvatar = LayoutHaveAvatarProfileBinding.bind(iclHaveAvatar);

      id = R.id.iclNotHaveAvatar;
      View iclNotHaveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iclNotHaveAvatar == null) {
        break missingId;
      }
      LayoutNotHaveAvatarProfileBinding binding_iclNotHaveAvatar = LayoutNotHaveAvatarProfileBinding.bind(iclNotHaveAvatar);

      id = R.id.llInformationUser;
      LinearLayoutCompat llInformationUser = ViewBindings.findChildViewById(rootView, id);
      if (llInformationUser == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      AppCompatImageView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorUserName;
      TextView tvErrorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUserName == null) {
        break missingId;
      }

      id = R.id.vProfileDescription;
      TextInputLayout vProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (vProfileDescription == null) {
        break missingId;
      }

      id = R.id.vUserName;
      TextInputLayout vUserName = ViewBindings.findChildViewById(rootView, id);
      if (vUserName == null) {
        break missingId;
      }

      // The root cast happens after all eleven lookups, so a root that isn't a LinearLayoutCompat
      // throws ClassCastException only once every child has been found.
      return new FragmentTabEditProfileBinding((LinearLayoutCompat) rootView, btnSave,
          edtContentProfile, edtNameUser, binding_iclHaveAvatar, binding_iclNotHaveAvatar,
          llInformationUser, tvEditProfile, tvErrorDescription, tvErrorUserName,
          vProfileDescription, vUserName);
    }
    // id holds the failed lookup's id; getResourceName converts it to the full package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
