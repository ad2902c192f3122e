/*
 * Binds the item_user_search layout to final fields: a ConstraintLayout root, which also serves as
 * the itemUserSearch field, and four children found by id. bind resolves the children in a fixed
 * order and leaves a labeled block at the first null. It then turns the id held at that moment
 * into a resource name for the thrown NullPointerException.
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

public final class ItemUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final AppCompatImageView imgAvtUserSearch;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemUserSearch;

  @NonNull
  public final AppCompatTextView tvFollowStatus;

  @NonNull
  public final AppCompatTextView tvNameUserSearch;

  private ItemUserSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvAvatar,
      @NonNull AppCompatImageView imgAvtUserSearch, @NonNull ConstraintLayout itemUserSearch,
      @NonNull AppCompatTextView tvFollowStatus, @NonNull AppCompatTextView tvNameUserSearch) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.imgAvtUserSearch = imgAvtUserSearch;
    this.itemUserSearch = itemUserSearch;
    this.tvFollowStatus = tvFollowStatus;
    this.tvNameUserSearch = tvNameUserSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvtUserSearch;
      AppCompatImageView imgAvtUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgAvtUserSearch == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so it has no missing-id check, and it fails with
      // ClassCastException if the root has another type.
      ConstraintLayout itemUserSearch = (ConstraintLayout) rootView;

      // This id comes from the other module's R class
      id = au.com.poems.b2b.R.id.tvFollowStatus;
      // The lookup still searches this layout's children, so it succeeds only if a child here
      // carries that id. If none does, the id is resolved into a name for the message like any
      // other.
      AppCompatTextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tvNameUserSearch;
      AppCompatTextView tvNameUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUserSearch == null) {
        break missingId;
      }

      return new ItemUserSearchBinding((ConstraintLayout) rootView, cvAvatar, imgAvtUserSearch,
          itemUserSearch, tvFollowStatus, tvNameUserSearch);
    }
    // Resolves whichever id was set last before the break into a name for the message. With
    // cvAvatar missing, that is R.id.cvAvatar, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
