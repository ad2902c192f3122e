/*
 * Binds the item_user_simple layout, whose root is a LinearLayout, to an avatar image field and a
 * name text field. inflate builds the layout unattached, adds it to the parent if asked, and calls
 * bind. bind looks up both children and throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemUserSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatarUser;

  @NonNull
  public final AppCompatTextView tvNameUser;

  private ItemUserSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAvatarUser, @NonNull AppCompatTextView tvNameUser) {
    this.rootView = rootView;
    this.imgAvatarUser = imgAvatarUser;
    this.tvNameUser = tvNameUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back for binding. If
    // attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_user_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAvatarUser;
      AppCompatImageView imgAvatarUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarUser == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      AppCompatTextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      // Only reached once both lookups returned non-null. The root is cast to LinearLayout here,
      // so a different root type throws ClassCastException.
      return new ItemUserSimpleBinding((LinearLayout) rootView, imgAvatarUser, tvNameUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
