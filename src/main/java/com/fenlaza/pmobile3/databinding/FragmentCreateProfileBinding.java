/*
 * Holds typed references to the create-profile layout's views, so a caller reads fields instead of
 * looking views up by id. Callers either inflate the layout through one of the inflate overloads,
 * which always end in bind, or pass an already inflated root straight to bind. bind checks each
 * required id in a fixed order and wraps the two included layouts in their own binding types. Only
 * then does it build the instance through the private constructor, so a live object never has a
 * null field. A missing id stops construction with a NullPointerException naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * set once, so a binding points at one inflated view tree for its whole life.
 */
public final class FragmentCreateProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayoutCompat, so the layout's
   * outermost element must be of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCreateProfile;

  @NonNull
  public final AppCompatCheckBox cbAgreeToTheTnC;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final TextInputLayout edtInputDescription;

  @NonNull
  public final TextInputLayout edtInputUsername;

  @NonNull
  public final AppCompatEditText edtUsername;

  /**
   * This is not a view but the binding of an included layout, built from the view found under the
   * iclHaveAvatar id. Reach that layout's children through this object.
   */
  @NonNull
  public final LayoutHaveAvatarProfileBinding iclHaveAvatar;

  /**
   * Bound the same way as iclHaveAvatar. Its include id is required as well, or bind fails before
   * it checks any later view.
   */
  @NonNull
  public final LayoutNotHaveAvatarProfileBinding iclNotHaveAvatar;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout llTopTittleCreateProfile;

  @NonNull
  public final AppCompatTextView tvAgreeTnC;

  @NonNull
  public final TextView tvCloseCreateCommunityProfile;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorUserName;

  /**
   * Only stores views that bind has already found and checked. It checks nothing itself, which is
   * why it is private.
   */
  private FragmentCreateProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCreateProfile, @NonNull AppCompatCheckBox cbAgreeToTheTnC,
      @NonNull AppCompatEditText edtDescription, @NonNull TextInputLayout edtInputDescription,
      @NonNull TextInputLayout edtInputUsername, @NonNull AppCompatEditText edtUsername,
      @NonNull LayoutHaveAvatarProfileBinding iclHaveAvatar,
      @NonNull LayoutNotHaveAvatarProfileBinding iclNotHaveAvatar,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout llTopTittleCreateProfile,
      @NonNull AppCompatTextView tvAgreeTnC, @NonNull TextView tvCloseCreateCommunityProfile,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorUserName) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.cbAgreeToTheTnC = cbAgreeToTheTnC;
    this.edtDescription = edtDescription;
    this.edtInputDescription = edtInputDescription;
    this.edtInputUsername = edtInputUsername;
    this.edtUsername = edtUsername;
    this.iclHaveAvatar = iclHaveAvatar;
    this.iclNotHaveAvatar = iclNotHaveAvatar;
    this.imgClose = imgClose;
    this.llTopTittleCreateProfile = llTopTittleCreateProfile;
    this.tvAgreeTnC = tvAgreeTnC;
    this.tvCloseCreateCommunityProfile = tvCloseCreateCommunityProfile;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorUserName = tvErrorUserName;
  }

  /**
   * Returns the same root instance bind received; it never inflates again.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * root's layout_* attributes, so the caller must give it layout params when adding it somewhere.
   */
  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false, so LayoutInflater returns the layout's own root rather than parent,
   * while still using parent to build the root's layout params. The root is then added by hand
   * when attachToParent is set. That case needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in declaration order. For example, if edtUsername
   * is absent, the checks for btnCreateProfile through edtInputUsername pass, id is left at
   * R.id.edtUsername, and the message names that entry.
   */
  @NonNull
  public static FragmentCreateProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.btnCreateProfile;
      // findChildViewById is generic, and its type comes from the local variable. A view of
      // another class under this id therefore fails with a ClassCastException, not with the
      // missing-view exception.
      AppCompatButton btnCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateProfile == null) {
        break missingId;
      }

      id = R.id.cbAgreeToTheTnC;
      AppCompatCheckBox cbAgreeToTheTnC = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeToTheTnC == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      AppCompatEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtInputDescription;
      TextInputLayout edtInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtInputDescription == null) {
        break missingId;
      }

      id = R.id.edtInputUsername;
      TextInputLayout edtInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtInputUsername == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      AppCompatEditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.iclHaveAvatar;
      // Included layouts are fetched as plain View objects. Each one is handed to its nested
      // binding's bind right after its null check, so the nested object exists before the later
      // ids are checked.
      View iclHaveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iclHaveAvatar == null) {
        break missingId;
      }
      LayoutHaveAvatarProfileBinding binding_iclHaveAvatar = LayoutHaveAvatarProfileBinding.bind(iclHaveAvatar);

      id = R.id.iclNotHaveAvatar;
      View iclNotHaveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iclNotHaveAvatar == null) {
        break missingId;
      }
      LayoutNotHaveAvatarProfileBinding binding_iclNotHaveAvatar = LayoutNotHaveAvatarProfileBinding.bind(iclNotHaveAvatar);

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llTopTittleCreateProfile;
      ConstraintLayout llTopTittleCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (llTopTittleCreateProfile == null) {
        break missingId;
      }

      id = R.id.tvAgreeTnC;
      AppCompatTextView tvAgreeTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTnC == null) {
        break missingId;
      }

      id = R.id.tvCloseCreateCommunityProfile;
      TextView tvCloseCreateCommunityProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCreateCommunityProfile == null) {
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

      // The root cast runs only after every lookup has succeeded. A root of any other class gets
      // through all the checks and then fails here with a ClassCastException.
      return new FragmentCreateProfileBinding((LinearLayoutCompat) rootView, btnCreateProfile,
          cbAgreeToTheTnC, edtDescription, edtInputDescription, edtInputUsername, edtUsername,
          binding_iclHaveAvatar, binding_iclNotHaveAvatar, imgClose, llTopTittleCreateProfile,
          tvAgreeTnC, tvCloseCreateCommunityProfile, tvErrorDescription, tvErrorUserName);
    }
    // getResourceName returns the id in its full package:type/entry form, which is the text that
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
