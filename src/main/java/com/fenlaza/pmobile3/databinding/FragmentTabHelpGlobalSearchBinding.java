/*
 * Binds the fragment_tab_help_global_search layout, which is a single RecyclerView with no child
 * fields. Any list setup such as adapters or layout managers goes through getRoot directly.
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

public final class FragmentTabHelpGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentTabHelpGlobalSearchBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHelpGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHelpGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_help_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHelpGlobalSearchBinding bind(@NonNull View rootView) {
    // Catches a null root here, because @NonNull does not stop one at run time and casting null
    // would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a RecyclerView; any other root type throws
    // ClassCastException.
    return new FragmentTabHelpGlobalSearchBinding((RecyclerView) rootView);
  }
}
