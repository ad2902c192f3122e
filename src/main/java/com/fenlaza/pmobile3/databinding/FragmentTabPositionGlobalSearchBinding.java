/*
 * Gives typed access to the fragment_tab_position_global_search layout, whose whole tree is one
 * RecyclerView with no child views bound.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class FragmentTabPositionGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentTabPositionGlobalSearchBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPositionGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPositionGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent supply the root's layout params; addView then attaches it
    // only on request.
    View root = inflater.inflate(R.layout.fragment_tab_position_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPositionGlobalSearchBinding bind(@NonNull View rootView) {
    // This explicit check replaces the id lookups the other bindings make; with no children to
    // find, the only failures are a null root here or a non-RecyclerView root failing the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTabPositionGlobalSearchBinding((RecyclerView) rootView);
  }
}
