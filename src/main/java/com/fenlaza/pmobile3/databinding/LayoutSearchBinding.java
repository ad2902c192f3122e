/*
 * Gives typed access to layout_search, a ConstraintLayout root holding a TextInputEditText and an
 * AppCompatImageView. inflate creates the tree and passes the root to bind. bind finds the two
 * children by id and throws a NullPointerException naming the first one missing. The root is
 * exposed both through getRoot and as clBackGround.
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

import com.google.android.material.textfield.TextInputEditText;
import com.fenlaza.pmobile3.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout clBackGround;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgIcSearch;

  private LayoutSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackGround, @NonNull TextInputEditText edtSearch,
      @NonNull AppCompatImageView imgIcSearch) {
    this.rootView = rootView;
    this.clBackGround = clBackGround;
    this.edtSearch = edtSearch;
    this.imgIcSearch = imgIcSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and the view is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the missing-id check runs.
    ConstraintLayout clBackGround = (ConstraintLayout) rootView;

    // id holds the first required child view that could not be found
    int id;
    missingId: {
      // Both ids here come from a second R class, not com.fenlaza.pmobile3.R, so the layout must
      // use those ids for the lookups to succeed.
      id = au.com.poems.b2b.R.id.edtSearch;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imgIcSearch;
      AppCompatImageView imgIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgIcSearch == null) {
        break missingId;
      }

      return new LayoutSearchBinding((ConstraintLayout) rootView, clBackGround, edtSearch,
          imgIcSearch);
    }
    // Reached only via a break; id is the child that was not found, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
