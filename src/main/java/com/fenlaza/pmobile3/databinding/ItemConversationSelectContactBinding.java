/*
 * Binds item_conversation_select_contact: a ConstraintLayout root with two AppCompatImageViews and
 * two AppCompatTextViews. Both inflate overloads reach bind, which looks up the four children in
 * order and throws on the first one missing; otherwise it returns an instance that holds final
 * references. imgAvatarUser and imgSelectedUser use the same ids as in
 * ItemConversationSelectedContactBinding, but the two bindings read them from different layouts
 * whose roots are of different types.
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

public final class ItemConversationSelectContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and imgSelectedUser are the same class, so only the id tells them apart; a layout
   * that swapped the two ids would still bind without error.
   */
  @NonNull
  public final AppCompatImageView imgAvatarUser;

  @NonNull
  public final AppCompatImageView imgSelectedUser;

  @NonNull
  public final AppCompatTextView txtNameUser;

  @NonNull
  public final AppCompatTextView txtRoleUser;

  private ItemConversationSelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvatarUser, @NonNull AppCompatImageView imgSelectedUser,
      @NonNull AppCompatTextView txtNameUser, @NonNull AppCompatTextView txtRoleUser) {
    this.rootView = rootView;
    this.imgAvatarUser = imgAvatarUser;
    this.imgSelectedUser = imgSelectedUser;
    this.txtNameUser = txtNameUser;
    this.txtRoleUser = txtRoleUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated item rather than the parent, which is the root bind
    // expects.
    View root = inflater.inflate(R.layout.item_conversation_select_contact, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSelectContactBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The order is avatar, selected marker, name, role; when several are missing, the first in
    // this order is the one reported.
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

      id = R.id.txtNameUser;
      // The assignment casts to AppCompatTextView, so a plain view or a view of another class with
      // this id throws ClassCastException here rather than being reported as missing.
      AppCompatTextView txtNameUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNameUser == null) {
        break missingId;
      }

      id = R.id.txtRoleUser;
      AppCompatTextView txtRoleUser = ViewBindings.findChildViewById(rootView, id);
      if (txtRoleUser == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemConversationSelectContactBinding((ConstraintLayout) rootView, imgAvatarUser,
          imgSelectedUser, txtNameUser, txtRoleUser);
    }
    // If the two images and txtNameUser are found but txtRoleUser is not, the message ends in
    // :id/txtRoleUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
