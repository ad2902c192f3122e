/*
 * Binds fragment_tab_counter_global_search, a ConstraintLayout root holding a LinearLayout and a
 * RecyclerView, to typed fields. inflate creates the view and bind finds both children by id. bind
 * builds the instance only if both exist, and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabCounterGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTabCounterGlobalSearch;

  @NonNull
  public final RecyclerView rvTabGlobalSearchSecond;

  /**
   * Private, so instances come only from bind, after both lookups have passed.
   */
  private FragmentTabCounterGlobalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTabCounterGlobalSearch,
      @NonNull RecyclerView rvTabGlobalSearchSecond) {
    this.rootView = rootView;
    this.layoutTabCounterGlobalSearch = layoutTabCounterGlobalSearch;
    this.rvTabGlobalSearchSecond = rvTabGlobalSearchSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCounterGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCounterGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attaching is asked for, it is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_counter_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCounterGlobalSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The LinearLayout is checked before the RecyclerView, so if both are missing the error names
    // layoutTabCounterGlobalSearch.
    missingId: {
      id = R.id.layoutTabCounterGlobalSearch;
      LinearLayout layoutTabCounterGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCounterGlobalSearch == null) {
        break missingId;
      }

      id = R.id.rvTabGlobalSearchSecond;
      RecyclerView rvTabGlobalSearchSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvTabGlobalSearchSecond == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, but only
      // after both lookups succeed.
      return new FragmentTabCounterGlobalSearchBinding((ConstraintLayout) rootView,
          layoutTabCounterGlobalSearch, rvTabGlobalSearchSecond);
    }
    // Only reached by a break; getResourceName turns the stored id into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
