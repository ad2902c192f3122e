/*
 * Holds the two views of the top-volume tab layout: an included header wrapped in
 * ItemTypeNameIndicesBinding, and a RecyclerView. inflate inflates
 * R.layout.fragment_tab_top_volume and calls bind, which looks both up by ID in that order and
 * throws a NullPointerException naming the first one missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabTopVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the include's root, so the header's children are reached through it.
   */
  @NonNull
  public final ItemTypeNameIndicesBinding iclContentTopVolume;

  @NonNull
  public final RecyclerView rvListTopVolume;

  private FragmentTabTopVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTypeNameIndicesBinding iclContentTopVolume,
      @NonNull RecyclerView rvListTopVolume) {
    this.rootView = rootView;
    this.iclContentTopVolume = iclContentTopVolume;
    this.rvListTopVolume = rvListTopVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTopVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTopVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root. When attachment is
    // requested it is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_top_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTopVolumeBinding bind(@NonNull View rootView) {
    int id;
    // The block is left only through a break, with id holding the absent view's ID; success
    // returns from inside.
    missingId: {
      id = R.id.iclContentTopVolume;
      View iclContentTopVolume = ViewBindings.findChildViewById(rootView, id);
      if (iclContentTopVolume == null) {
        break missingId;
      }
      ItemTypeNameIndicesBinding binding_iclContentTopVolume = ItemTypeNameIndicesBinding.bind(iclContentTopVolume);

      id = R.id.rvListTopVolume;
      RecyclerView rvListTopVolume = ViewBindings.findChildViewById(rootView, id);
      if (rvListTopVolume == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentTabTopVolumeBinding((LinearLayout) rootView, binding_iclContentTopVolume,
          rvListTopVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
