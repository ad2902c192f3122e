/*
 * Binds the fragment_account_device layout, a ConstraintLayout holding an included header section
 * and a RecyclerView. The inflate overloads inflate without attaching, attach by hand when asked,
 * and pass the root to bind. bind checks the two ids in order, wraps the header in its own
 * binding, and throws naming the first id it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAccountDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included header's binding, not its view; the header's children are reached through
   * it.
   */
  @NonNull
  public final ItemHeaderCommonBinding iclTitleAccountDevice;

  @NonNull
  public final RecyclerView rvListAccountDevice;

  private FragmentAccountDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHeaderCommonBinding iclTitleAccountDevice,
      @NonNull RecyclerView rvListAccountDevice) {
    this.rootView = rootView;
    this.iclTitleAccountDevice = iclTitleAccountDevice;
    this.rvListAccountDevice = rvListAccountDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the new root, not the parent, reaches bind; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If the header is absent, the list is never looked up and the header's id is the one
    // reported.
    missingId: {
      id = R.id.iclTitleAccountDevice;
      View iclTitleAccountDevice = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleAccountDevice == null) {
        break missingId;
      }
      // The header's own bind runs before the list lookup, so its result is discarded if
      // rvListAccountDevice turns out to be missing.
      ItemHeaderCommonBinding binding_iclTitleAccountDevice = ItemHeaderCommonBinding.bind(iclTitleAccountDevice);

      id = R.id.rvListAccountDevice;
      RecyclerView rvListAccountDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvListAccountDevice == null) {
        break missingId;
      }

      return new FragmentAccountDeviceBinding((ConstraintLayout) rootView,
          binding_iclTitleAccountDevice, rvListAccountDevice);
    }
    // id holds the last id assigned; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
