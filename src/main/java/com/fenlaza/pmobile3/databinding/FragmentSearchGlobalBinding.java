/*
 * Wraps the fragment_search_global layout so callers get typed references to its back button,
 * search container, included search bar, tab strip, a plain view and the pager, instead of looking
 * each one up by id. Both inflate overloads inflate the layout and pass its root to bind. bind can
 * also be called directly on a view inflated elsewhere. It resolves every child by id and only
 * then builds the instance. Every child is required, so the first missing id ends binding with a
 * NullPointerException naming it, and a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentSearchGlobalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackSearchGlobal;

  @NonNull
  public final LinearLayout containerSearch;

  /**
   * The included search layout is held as its own binding, so its children are reached through
   * this field rather than through the root.
   */
  @NonNull
  public final LayoutSearchBinding iclSearchGlobal;

  @NonNull
  public final TabLayout tabLayoutSearch;

  @NonNull
  public final View viewEquities;

  @NonNull
  public final ViewPager2 vpGlobalSearch;

  private FragmentSearchGlobalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackSearchGlobal, @NonNull LinearLayout containerSearch,
      @NonNull LayoutSearchBinding iclSearchGlobal, @NonNull TabLayout tabLayoutSearch,
      @NonNull View viewEquities, @NonNull ViewPager2 vpGlobalSearch) {
    this.rootView = rootView;
    this.btnBackSearchGlobal = btnBackSearchGlobal;
    this.containerSearch = containerSearch;
    this.iclSearchGlobal = iclSearchGlobal;
    this.tabLayoutSearch = tabLayoutSearch;
    this.viewEquities = viewEquities;
    this.vpGlobalSearch = vpGlobalSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view by hand, so bind
    // always receives the layout's own root rather than the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGlobalBinding bind(@NonNull View rootView) {
    // Holds the last id tried, declared outside the labeled block so that after a break it still
    // names the view the exception reports.
    int id;
    missingId: {
      // Two ids come from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R; both must resolve to
      // the ids used in this layout or the lookup returns null.
      id = au.com.poems.b2b.R.id.btnBackSearchGlobal;
      AppCompatImageView btnBackSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearchGlobal == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.iclSearchGlobal;
      View iclSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (iclSearchGlobal == null) {
        break missingId;
      }
      // The include's root is handed to LayoutSearchBinding.bind, which runs its own required-id
      // checks on that subtree before this lookup continues.
      LayoutSearchBinding binding_iclSearchGlobal = LayoutSearchBinding.bind(iclSearchGlobal);

      id = R.id.tabLayoutSearch;
      TabLayout tabLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      id = R.id.viewEquities;
      View viewEquities = ViewBindings.findChildViewById(rootView, id);
      if (viewEquities == null) {
        break missingId;
      }

      id = R.id.vpGlobalSearch;
      ViewPager2 vpGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpGlobalSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // fails here with ClassCastException.
      return new FragmentSearchGlobalBinding((ConstraintLayout) rootView, btnBackSearchGlobal,
          containerSearch, binding_iclSearchGlobal, tabLayoutSearch, viewEquities, vpGlobalSearch);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
