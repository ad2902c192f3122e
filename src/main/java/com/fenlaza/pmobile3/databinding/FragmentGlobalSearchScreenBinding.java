/*
 * Gives typed access to the eight child views of the fragment_global_search_screen layout,
 * including a nested binding for the included search layout. The inflate overloads create the tree
 * from that layout and pass the root to bind. bind looks up each child by id in a fixed order,
 * casts it to the field's declared type, and builds the binding through the private constructor.
 * If any child is missing, no binding is created and bind throws instead. Callers then reach the
 * views only through these final fields and getRoot().
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentGlobalSearchScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackSearchGlobal;

  @NonNull
  public final LinearLayout containerSearch;

  /**
   * Typed as a binding, not a view, so the included layout's own children are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding iclSearchGlobal;

  @NonNull
  public final LinearLayout layoutHistorySearch;

  @NonNull
  public final LinearLayout layoutMenuSearchGlobal;

  @NonNull
  public final RecyclerView rvItemSearch;

  @NonNull
  public final TabLayout tabLayoutMenuSearchGlobal;

  @NonNull
  public final ViewPager2 vpGlobalSearch;

  /**
   * Private, so every instance comes from bind, after all eight children have been found.
   */
  private FragmentGlobalSearchScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackSearchGlobal, @NonNull LinearLayout containerSearch,
      @NonNull LayoutSearchBinding iclSearchGlobal, @NonNull LinearLayout layoutHistorySearch,
      @NonNull LinearLayout layoutMenuSearchGlobal, @NonNull RecyclerView rvItemSearch,
      @NonNull TabLayout tabLayoutMenuSearchGlobal, @NonNull ViewPager2 vpGlobalSearch) {
    this.rootView = rootView;
    this.btnBackSearchGlobal = btnBackSearchGlobal;
    this.containerSearch = containerSearch;
    this.iclSearchGlobal = iclSearchGlobal;
    this.layoutHistorySearch = layoutHistorySearch;
    this.layoutMenuSearchGlobal = layoutMenuSearchGlobal;
    this.rvItemSearch = rvItemSearch;
    this.tabLayoutMenuSearchGlobal = tabLayoutMenuSearchGlobal;
    this.vpGlobalSearch = vpGlobalSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params here. The root is added by
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_global_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup either stores a typed view or records its id and breaks out. The first absent
    // view in this order is the one reported, and later ones are not checked.
    missingId: {
      AppCompatImageView btnBackSearchGlobal = ViewBindings.findChildViewById(rootView,
          au.com.poems.b2b.R.id.btnBackSearchGlobal);
      if (btnBackSearchGlobal == null) {
        id = au.com.poems.b2b.R.id.btnBackSearchGlobal;
        break missingId;
      }

      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, R.id.containerSearch);
      if (containerSearch == null) {
        id = R.id.containerSearch;
        break missingId;
      }

      View iclSearchGlobal = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.iclSearchGlobal);
      if (iclSearchGlobal == null) {
        id = au.com.poems.b2b.R.id.iclSearchGlobal;
        break missingId;
      }
      // The included layout is wrapped as soon as it is found, before the remaining lookups run.
      LayoutSearchBinding binding_iclSearchGlobal = LayoutSearchBinding.bind(iclSearchGlobal);

      LinearLayout layoutHistorySearch = ViewBindings.findChildViewById(rootView, R.id.layoutHistorySearch);
      if (layoutHistorySearch == null) {
        id = R.id.layoutHistorySearch;
        break missingId;
      }

      LinearLayout layoutMenuSearchGlobal = ViewBindings.findChildViewById(rootView, R.id.layoutMenuSearchGlobal);
      if (layoutMenuSearchGlobal == null) {
        id = R.id.layoutMenuSearchGlobal;
        break missingId;
      }

      RecyclerView rvItemSearch = ViewBindings.findChildViewById(rootView, R.id.rvItemSearch);
      if (rvItemSearch == null) {
        id = R.id.rvItemSearch;
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view with this id that is not a
      // TabLayout throws ClassCastException rather than reporting a missing id.
      TabLayout tabLayoutMenuSearchGlobal = ViewBindings.findChildViewById(rootView, R.id.tabLayoutMenuSearchGlobal);
      if (tabLayoutMenuSearchGlobal == null) {
        id = R.id.tabLayoutMenuSearchGlobal;
        break missingId;
      }

      ViewPager2 vpGlobalSearch = ViewBindings.findChildViewById(rootView, R.id.vpGlobalSearch);
      if (vpGlobalSearch == null) {
        id = R.id.vpGlobalSearch;
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to ConstraintLayout,
      // so a root of any other class throws ClassCastException here.
      return new FragmentGlobalSearchScreenBinding((ConstraintLayout) rootView, btnBackSearchGlobal,
          containerSearch, binding_iclSearchGlobal, layoutHistorySearch, layoutMenuSearchGlobal, rvItemSearch,
          tabLayoutMenuSearchGlobal, vpGlobalSearch);
    }
    // The full resource name, ending in id/ and the entry name (for example id/vpGlobalSearch),
    // makes the message point at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
