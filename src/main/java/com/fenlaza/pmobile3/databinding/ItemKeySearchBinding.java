/*
 * Gives typed access to the three child views of the item_key_search layout, under a
 * ConstraintLayout root. Each inflate overload inflates the layout and passes the root to bind,
 * which finds each child by id and builds the holder, or throws naming the first id it could not
 * find.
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

public final class ItemKeySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcSearch;

  @NonNull
  public final AppCompatImageView imgIconDelete;

  @NonNull
  public final AppCompatTextView tvKeySearch;

  private ItemKeySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcSearch, @NonNull AppCompatImageView imgIconDelete,
      @NonNull AppCompatTextView tvKeySearch) {
    this.rootView = rootView;
    this.imgIcSearch = imgIcSearch;
    this.imgIconDelete = imgIconDelete;
    this.tvKeySearch = tvKeySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a parent and is left unattached.
   */
  @NonNull
  public static ItemKeySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to resolve the root's layout parameters; attaching happens in
   * addView, so attachToParent true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ItemKeySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeySearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss in this order, so if imgIconDelete and tvKeySearch are both
    // absent, the message names imgIconDelete.
    missingId: {
      id = R.id.imgIcSearch;
      AppCompatImageView imgIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgIcSearch == null) {
        break missingId;
      }

      id = R.id.imgIconDelete;
      AppCompatImageView imgIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgIconDelete == null) {
        break missingId;
      }

      id = R.id.tvKeySearch;
      AppCompatTextView tvKeySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvKeySearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemKeySearchBinding((ConstraintLayout) rootView, imgIcSearch, imgIconDelete,
          tvKeySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
