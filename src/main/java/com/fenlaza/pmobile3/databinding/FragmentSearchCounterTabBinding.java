/*
 * Wraps the counter search tab layout: a ConstraintLayout root holding two recycler views, a
 * shimmer placeholder, a no-data text, a plain view and an included one-line shimmer header. bind
 * resolves those six children by id, starting with the include. It either returns a binding with
 * every field filled or throws, naming the first missing id. The inflate overloads only inflate
 * the layout and delegate to bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentSearchCounterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutShimmerHeader1LineBinding layoutShimmerFilter;

  @NonNull
  public final RecyclerView rvFilterProduct;

  @NonNull
  public final RecyclerView rvItemSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewEquities;

  private FragmentSearchCounterTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerHeader1LineBinding layoutShimmerFilter,
      @NonNull RecyclerView rvFilterProduct, @NonNull RecyclerView rvItemSearch,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView tvPageNotData,
      @NonNull View viewEquities) {
    this.rootView = rootView;
    this.layoutShimmerFilter = layoutShimmerFilter;
    this.rvFilterProduct = rvFilterProduct;
    this.rvItemSearch = rvItemSearch;
    this.shimmerLayout = shimmerLayout;
    this.tvPageNotData = tvPageNotData;
    this.viewEquities = viewEquities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCounterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCounterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. Attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_counter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCounterTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutShimmerFilter;
      View layoutShimmerFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerFilter == null) {
        break missingId;
      }
      // Bound right after it is found and before the remaining lookups run, using the header
      // layout's own bind on the include's root.
      LayoutShimmerHeader1LineBinding binding_layoutShimmerFilter = LayoutShimmerHeader1LineBinding.bind(layoutShimmerFilter);

      id = R.id.rvFilterProduct;
      RecyclerView rvFilterProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterProduct == null) {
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

      id = R.id.viewEquities;
      View viewEquities = ViewBindings.findChildViewById(rootView, id);
      if (viewEquities == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentSearchCounterTabBinding((ConstraintLayout) rootView,
          binding_layoutShimmerFilter, rvFilterProduct, rvItemSearch, shimmerLayout, tvPageNotData,
          viewEquities);
    }
    // Example: with layoutShimmerFilter and rvFilterProduct present but rvItemSearch missing, the
    // third lookup breaks out with id equal to R.id.rvItemSearch, and the exception text ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
