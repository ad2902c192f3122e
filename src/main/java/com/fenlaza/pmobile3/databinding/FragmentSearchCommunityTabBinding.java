/*
 * Binds fragment_search_community_tab, a ConstraintLayout root with four looked-up children: a
 * LinearLayoutCompat, a RecyclerView, a plain View and a ViewPager2. inflate creates the root and
 * hands it to bind. bind resolves the ids in a fixed order and returns a new binding only if all
 * four exist; otherwise it throws NullPointerException naming the first missing one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentSearchCommunityTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat progressLoad;

  @NonNull
  public final RecyclerView rvFilterCommunity;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View viewEquities;

  @NonNull
  public final ViewPager2 vpWithFilterSearch;

  private FragmentSearchCommunityTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat progressLoad, @NonNull RecyclerView rvFilterCommunity,
      @NonNull View viewEquities, @NonNull ViewPager2 vpWithFilterSearch) {
    this.rootView = rootView;
    this.progressLoad = progressLoad;
    this.rvFilterCommunity = rvFilterCommunity;
    this.viewEquities = viewEquities;
    this.vpWithFilterSearch = vpWithFilterSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; when attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_search_community_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCommunityTabBinding bind(@NonNull View rootView) {
    // Tracks the current id. For example, if progressLoad and viewEquities are both missing, the
    // block breaks at progressLoad, and only that name appears in the message.
    int id;
    missingId: {
      id = R.id.progressLoad;
      LinearLayoutCompat progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.rvFilterCommunity;
      RecyclerView rvFilterCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterCommunity == null) {
        break missingId;
      }

      id = R.id.viewEquities;
      View viewEquities = ViewBindings.findChildViewById(rootView, id);
      if (viewEquities == null) {
        break missingId;
      }

      id = R.id.vpWithFilterSearch;
      ViewPager2 vpWithFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpWithFilterSearch == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSearchCommunityTabBinding((ConstraintLayout) rootView, progressLoad,
          rvFilterCommunity, viewEquities, vpWithFilterSearch);
    }
    // getResourceName gives the full package:type/entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
