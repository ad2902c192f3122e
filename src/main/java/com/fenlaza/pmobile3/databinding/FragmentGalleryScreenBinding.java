/*
 * Binds the gallery screen layout, exposing an image view, a LinearLayoutCompat and a RecyclerView
 * under a ConstraintLayout root. Both inflate overloads end in bind, which finds the three
 * children by ID. If one is missing, bind throws a NullPointerException naming the first one;
 * otherwise it passes them to the private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentGalleryScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseGallery;

  @NonNull
  public final LinearLayoutCompat llHeaderGallery;

  @NonNull
  public final RecyclerView rvGallery;

  /**
   * Private, so a binding exists only once bind has found every child.
   */
  private FragmentGalleryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseGallery, @NonNull LinearLayoutCompat llHeaderGallery,
      @NonNull RecyclerView rvGallery) {
    this.rootView = rootView;
    this.ivCloseGallery = ivCloseGallery;
    this.llHeaderGallery = llHeaderGallery;
    this.rvGallery = rvGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView attaches the root afterwards. A null
    // parent combined with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_gallery_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. If llHeaderGallery is absent, id holds R.id.llHeaderGallery when
    // the break happens, and rvGallery is never searched for.
    missingId: {
      id = R.id.ivCloseGallery;
      AppCompatImageView ivCloseGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGallery == null) {
        break missingId;
      }

      id = R.id.llHeaderGallery;
      LinearLayoutCompat llHeaderGallery = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderGallery == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout, so a different root class throws
      // ClassCastException even when every child is present.
      return new FragmentGalleryScreenBinding((ConstraintLayout) rootView, ivCloseGallery,
          llHeaderGallery, rvGallery);
    }
    // Reached only after a break. The resource name of the failing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
