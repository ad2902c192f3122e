/*
 * Binds item_conversation_selected_contact, whose root is a FrameLayout rather than a
 * ConstraintLayout, holding two AppCompatImageViews. Both inflate overloads end in bind, which
 * finds both images by id, throws on the first one absent, and casts the root to FrameLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemConversationSelectedContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatarUser;

  @NonNull
  public final AppCompatImageView imgSelectedUser;

  private ItemConversationSelectedContactBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgAvatarUser, @NonNull AppCompatImageView imgSelectedUser) {
    this.rootView = rootView;
    this.imgAvatarUser = imgAvatarUser;
    this.imgSelectedUser = imgSelectedUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationSelectedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item view, not the parent, so bind gets the
    // FrameLayout.
    View root = inflater.inflate(R.layout.item_conversation_selected_contact, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSelectedContactBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // imgAvatarUser is checked first; if both images are missing, only its id appears in the
    // message.
    missingId: {
      id = R.id.imgAvatarUser;
      AppCompatImageView imgAvatarUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarUser == null) {
        break missingId;
      }

      id = R.id.imgSelectedUser;
      AppCompatImageView imgSelectedUser = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedUser == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of the wrong type is caught only after both
      // images are found under it.
      return new ItemConversationSelectedContactBinding((FrameLayout) rootView, imgAvatarUser,
          imgSelectedUser);
    }
    // If imgAvatarUser exists but imgSelectedUser does not, id holds R.id.imgSelectedUser and the
    // message ends in :id/imgSelectedUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
