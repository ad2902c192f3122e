/*
 * Holds direct references to the views of the counter search screen layout, whose root is a
 * ConstraintLayout, plus a nested binding for its included search bar. The inflate methods inflate
 * that layout and hand the root to bind. bind looks up each of the twelve child views by id in a
 * fixed order and either builds the binding or throws, naming the first view it could not find. No
 * state changes after construction, and getRoot returns the same root that bind received.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentSearchCounterScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnBackSearch;

  @NonNull
  public final ConstraintLayout layoutContainerSearch;

  @NonNull
  public final LinearLayout layoutHistorySearch;

  /**
   * Binding of the included search bar layout, built from the include's root view during bind.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayoutCompat progressLoad;

  @NonNull
  public final RecyclerView rvContainerStockCompanies;

  @NonNull
  public final RecyclerView rvItemSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final AppCompatTextView tvRecentAndDelete;

  @NonNull
  public final AppCompatTextView tvTitleAndBack;

  private FragmentSearchCounterScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnBackSearch,
      @NonNull ConstraintLayout layoutContainerSearch, @NonNull LinearLayout layoutHistorySearch,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull LinearLayoutCompat progressLoad,
      @NonNull RecyclerView rvContainerStockCompanies, @NonNull RecyclerView rvItemSearch,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView tvPageNotData,
      @NonNull AppCompatTextView tvRecentAndDelete, @NonNull AppCompatTextView tvTitleAndBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackSearch = btnBackSearch;
    this.layoutContainerSearch = layoutContainerSearch;
    this.layoutHistorySearch = layoutHistorySearch;
    this.layoutSearch = layoutSearch;
    this.progressLoad = progressLoad;
    this.rvContainerStockCompanies = rvContainerStockCompanies;
    this.rvItemSearch = rvItemSearch;
    this.shimmerLayout = shimmerLayout;
    this.tvPageNotData = tvPageNotData;
    this.tvRecentAndDelete = tvRecentAndDelete;
    this.tvTitleAndBack = tvTitleAndBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCounterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so layout params declared on the root are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCounterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and attaching is
    // done by hand below. Passing attachToParent true with a null parent therefore ends in a
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_search_counter_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCounterScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      // findChildViewById searches only the descendants of rootView, so an id placed on rootView
      // itself is not found. A view that has the id but is of another type fails the assignment
      // with ClassCastException.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackSearch;
      AppCompatImageView btnBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.layoutContainerSearch;
      ConstraintLayout layoutContainerSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerSearch == null) {
        break missingId;
      }

      id = R.id.layoutHistorySearch;
      LinearLayout layoutHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistorySearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to LayoutSearchBinding's own bind, so
      // views inside the search bar are resolved there, not here.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.progressLoad;
      LinearLayoutCompat progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.rvContainerStockCompanies;
      RecyclerView rvContainerStockCompanies = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerStockCompanies == null) {
        break missingId;
      }

      id = R.id.rvItemSearch;
      RecyclerView rvItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSearch == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.tvRecentAndDelete;
      AppCompatTextView tvRecentAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAndDelete == null) {
        break missingId;
      }

      id = R.id.tvTitleAndBack;
      AppCompatTextView tvTitleAndBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAndBack == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new FragmentSearchCounterScreenBinding((ConstraintLayout) rootView, btnBack,
          btnBackSearch, layoutContainerSearch, layoutHistorySearch, binding_layoutSearch,
          progressLoad, rvContainerStockCompanies, rvItemSearch, shimmerLayout, tvPageNotData,
          tvRecentAndDelete, tvTitleAndBack);
    }
    // Worked case: if all lookups through layoutSearch succeed but progressLoad is absent, id
    // still holds R.id.progressLoad. getResourceName yields that id's name in package:type/entry
    // form, ending in id/progressLoad, and the message becomes "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
