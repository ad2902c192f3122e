/*
 * Wraps the fragment_tab_news_global_search layout, whose root is itself a RecyclerView, so the
 * binding has no child fields and getRoot returns that list directly; inflate reads the layout and
 * bind only checks and casts the root.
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

public final class FragmentTabNewsGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentTabNewsGlobalSearchBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabNewsGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabNewsGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_news_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabNewsGlobalSearchBinding bind(@NonNull View rootView) {
    // With no child ids to search, the root is the only thing to check; a null view is rejected
    // here instead of yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTabNewsGlobalSearchBinding((RecyclerView) rootView);
  }
}
