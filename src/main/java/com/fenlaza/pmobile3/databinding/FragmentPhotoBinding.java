/*
 * Binds the fragment_photo layout: a ConstraintLayout root holding a back text view, a menu image
 * and a ViewPager2 for photos. bind looks up the three children by id and fails on the first one
 * missing. The root itself is stored twice, as the value of getRoot and as the public root field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatImageView imgMenuPost;

  /**
   * This is the same object that getRoot returns; bind fills it from the root view rather than by
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 viewPagerPhoto;

  private FragmentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatImageView imgMenuPost,
      @NonNull ConstraintLayout root, @NonNull ViewPager2 viewPagerPhoto) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgMenuPost = imgMenuPost;
    this.root = root;
    this.viewPagerPhoto = viewPagerPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching to parent, if
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgMenuPost;
      AppCompatImageView imgMenuPost = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuPost == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, which searches only beneath
      // rootView and would not match rootView itself. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.viewPagerPhoto;
      ViewPager2 viewPagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPhoto == null) {
        break missingId;
      }

      return new FragmentPhotoBinding((ConstraintLayout) rootView, btnBack, imgMenuPost, root,
          viewPagerPhoto);
    }
    // This is reached only through break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
