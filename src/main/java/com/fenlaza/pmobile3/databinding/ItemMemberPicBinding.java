/*
 * Wraps the inflated item_member_pic layout, whose root is a ConstraintLayout, and exposes its one
 * avatar image view as a field. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up the child by
 * id and throws at once if it is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMemberPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatarMember;

  private ItemMemberPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAvatarMember) {
    this.rootView = rootView;
    this.imgAvatarMember = imgAvatarMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params for the
    // root. The view is then added to the parent separately, and only when attachToParent asks for
    // it.
    View root = inflater.inflate(R.layout.item_member_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPicBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.imgAvatarMember;
      AppCompatImageView imgAvatarMember = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarMember == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new ItemMemberPicBinding((ConstraintLayout) rootView, imgAvatarMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
