/*
 * Binds a blocked-user row: a ConstraintLayout root holding an avatar card, the avatar image, a
 * name text and an unblock text. Callers inflate the row or bind an existing view. Either way,
 * bind looks up the four children in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final AppCompatImageView imgAvtUser;

  @NonNull
  public final AppCompatTextView tvNameUser;

  @NonNull
  public final AppCompatTextView tvUnblockUser;

  private ItemBlockedUserBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAvatar,
      @NonNull AppCompatImageView imgAvtUser, @NonNull AppCompatTextView tvNameUser,
      @NonNull AppCompatTextView tvUnblockUser) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.imgAvtUser = imgAvtUser;
    this.tvNameUser = tvNameUser;
    this.tvUnblockUser = tvUnblockUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root so bind receives the right view. A true attachToParent
    // adds the row afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockedUserBinding bind(@NonNull View rootView) {
    int id;
    // The order cvAvatar, imgAvtUser, tvNameUser, tvUnblockUser decides which ID gets reported.
    // For example, if the avatar card and the unblock text are both missing, the message names
    // cvAvatar.
    missingId: {
      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvtUser;
      // imgAvtUser is searched for within rootView, not inside cvAvatar, so it is found wherever
      // it sits in the row's hierarchy.
      AppCompatImageView imgAvtUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtUser == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      AppCompatTextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tvUnblockUser;
      AppCompatTextView tvUnblockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblockUser == null) {
        break missingId;
      }

      // All four children are non-null here. The cast requires the row's root to be a
      // ConstraintLayout.
      return new ItemBlockedUserBinding((ConstraintLayout) rootView, cvAvatar, imgAvtUser,
          tvNameUser, tvUnblockUser);
    }
    // Only reached through a break, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
