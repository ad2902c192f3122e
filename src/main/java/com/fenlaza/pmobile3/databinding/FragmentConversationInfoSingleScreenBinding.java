/*
 * Binds the fragment_conversation_info_single_screen layout to eight typed child-view fields plus
 * its LinearLayout root. inflate builds the tree and passes its root to bind, which looks up each
 * child by id in field order. bind stops at the first absent child and throws an exception naming
 * it; otherwise it hands all of them to the private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentConversationInfoSingleScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnDeleteSingle;

  @NonNull
  public final AppCompatTextView btnSingleImages;

  @NonNull
  public final AppCompatImageView imgAvatarSingle;

  @NonNull
  public final RecyclerView rcvImagesChat;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtNameConversation;

  @NonNull
  public final AppCompatTextView txtViewProfile;

  private FragmentConversationInfoSingleScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnDeleteSingle,
      @NonNull AppCompatTextView btnSingleImages, @NonNull AppCompatImageView imgAvatarSingle,
      @NonNull RecyclerView rcvImagesChat, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtNameConversation, @NonNull AppCompatTextView txtViewProfile) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteSingle = btnDeleteSingle;
    this.btnSingleImages = btnSingleImages;
    this.imgAvatarSingle = imgAvatarSingle;
    this.rcvImagesChat = rcvImagesChat;
    this.toolbar = toolbar;
    this.txtNameConversation = txtNameConversation;
    this.txtViewProfile = txtViewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationInfoSingleScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters are not resolved and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationInfoSingleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching because an attaching inflate returns the parent, while
    // bind needs the new root; a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation_info_single_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationInfoSingleScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks straight to the throw with id still set. For example, if only
    // txtViewProfile is absent, all seven earlier lookups succeed, the last check breaks out, and
    // the exception names txtViewProfile.
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      // Returns null when no view beneath rootView has this id; a view of another class under this
      // id fails the cast on assignment instead.
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteSingle;
      AppCompatTextView btnDeleteSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSingle == null) {
        break missingId;
      }

      id = R.id.btnSingleImages;
      AppCompatTextView btnSingleImages = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleImages == null) {
        break missingId;
      }

      id = R.id.imgAvatarSingle;
      AppCompatImageView imgAvatarSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarSingle == null) {
        break missingId;
      }

      id = R.id.rcvImagesChat;
      RecyclerView rcvImagesChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvImagesChat == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtNameConversation;
      AppCompatTextView txtNameConversation = ViewBindings.findChildViewById(rootView, id);
      if (txtNameConversation == null) {
        break missingId;
      }

      id = R.id.txtViewProfile;
      AppCompatTextView txtViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProfile == null) {
        break missingId;
      }

      // Runs only after all eight lookups have succeeded, so every field of the new instance is
      // non-null.
      return new FragmentConversationInfoSingleScreenBinding((LinearLayout) rootView, btnBack,
          btnDeleteSingle, btnSingleImages, imgAvatarSingle, rcvImagesChat, toolbar,
          txtNameConversation, txtViewProfile);
    }
    // The id becomes a package:type/entry name for the message; an id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
