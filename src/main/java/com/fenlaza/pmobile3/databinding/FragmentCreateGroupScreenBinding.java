/*
 * Binds the fragment_create_group_screen layout: inflate inflates it and passes the root to bind.
 * bind looks up two EditTexts, two AppCompatImageViews and three TextViews by id and stores them,
 * with the ConstraintLayout root, in final fields. The first missing id stops the lookups and is
 * named in a NullPointerException, so no binding is ever returned with a field unset.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCreateGroupScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNameGroup;

  @NonNull
  public final EditText etPrivacyGroup;

  @NonNull
  public final AppCompatImageView icCamera;

  @NonNull
  public final AppCompatImageView icCloseUp;

  @NonNull
  public final TextView tvCreateGroupExtra;

  @NonNull
  public final TextView tvGroupPrivacy;

  @NonNull
  public final TextView txCreateGroup;

  /**
   * Private, so instances only come from bind. Parameters share types (two EditText, two
   * AppCompatImageView, three TextView), so the argument order in bind must match this list
   * exactly or fields will be wired to the wrong views.
   */
  private FragmentCreateGroupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNameGroup, @NonNull EditText etPrivacyGroup,
      @NonNull AppCompatImageView icCamera, @NonNull AppCompatImageView icCloseUp,
      @NonNull TextView tvCreateGroupExtra, @NonNull TextView tvGroupPrivacy,
      @NonNull TextView txCreateGroup) {
    this.rootView = rootView;
    this.etNameGroup = etNameGroup;
    this.etPrivacyGroup = etPrivacyGroup;
    this.icCamera = icCamera;
    this.icCloseUp = icCloseUp;
    this.tvCreateGroupExtra = tvCreateGroupExtra;
    this.tvGroupPrivacy = tvGroupPrivacy;
    this.txCreateGroup = txCreateGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when requested, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_group_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing id is reported. For example, if both
      // icCamera and txCreateGroup are absent, the message names icCamera.
      id = R.id.etNameGroup;
      EditText etNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (etNameGroup == null) {
        break missingId;
      }

      id = R.id.etPrivacyGroup;
      EditText etPrivacyGroup = ViewBindings.findChildViewById(rootView, id);
      if (etPrivacyGroup == null) {
        break missingId;
      }

      id = R.id.icCamera;
      AppCompatImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.icCloseUp;
      AppCompatImageView icCloseUp = ViewBindings.findChildViewById(rootView, id);
      if (icCloseUp == null) {
        break missingId;
      }

      id = R.id.tvCreateGroupExtra;
      TextView tvCreateGroupExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroupExtra == null) {
        break missingId;
      }

      id = R.id.tvGroupPrivacy;
      TextView tvGroupPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrivacy == null) {
        break missingId;
      }

      id = R.id.txCreateGroup;
      TextView txCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (txCreateGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreateGroupScreenBinding((ConstraintLayout) rootView, etNameGroup,
          etPrivacyGroup, icCamera, icCloseUp, tvCreateGroupExtra, tvGroupPrivacy, txCreateGroup);
    }
    // id holds the id whose lookup failed, resolved to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
