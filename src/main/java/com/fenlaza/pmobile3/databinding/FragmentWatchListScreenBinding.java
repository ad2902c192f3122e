/*
 * Turns the watch-list screen layout into a typed binding whose root is a FixSwipeRefreshLayout.
 * inflate builds the tree from R.layout.fragment_watch_list_screen and passes the root to bind.
 * bind finds a fragment container, a top bar, a list and a shimmer layout, and wraps the top bar
 * in a LayoutTopNavBarBinding. It then reuses the root for the swipe-refresh field. The first
 * missing child makes bind throw a NullPointerException naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixSwipeRefreshLayout;

public final class FragmentWatchListScreenBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshLayoutWatchList, so refresh state set through either reference
   * is shared.
   */
  @NonNull
  private final FixSwipeRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView frgContainerWLTab;

  /**
   * A nested binding, so the top bar's own children are reached through it rather than by id
   * lookups here.
   */
  @NonNull
  public final LayoutTopNavBarBinding layoutTopBarWatchList;

  @NonNull
  public final RecyclerView rvTopCounterWorldIndices;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final FixSwipeRefreshLayout swipeRefreshLayoutWatchList;

  private FragmentWatchListScreenBinding(@NonNull FixSwipeRefreshLayout rootView,
      @NonNull FragmentContainerView frgContainerWLTab,
      @NonNull LayoutTopNavBarBinding layoutTopBarWatchList,
      @NonNull RecyclerView rvTopCounterWorldIndices, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull FixSwipeRefreshLayout swipeRefreshLayoutWatchList) {
    this.rootView = rootView;
    this.frgContainerWLTab = frgContainerWLTab;
    this.layoutTopBarWatchList = layoutTopBarWatchList;
    this.rvTopCounterWorldIndices = rvTopCounterWorldIndices;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayoutWatchList = swipeRefreshLayoutWatchList;
  }

  @Override
  @NonNull
  public FixSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout parameters unless the explicit
    // addView below runs.
    View root = inflater.inflate(R.layout.fragment_watch_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps to the throw with id set to that view. Lookups go in field order, so
    // a missing frgContainerWLTab is reported before any later one.
    missingId: {
      id = R.id.frgContainerWLTab;
      FragmentContainerView frgContainerWLTab = ViewBindings.findChildViewById(rootView, id);
      if (frgContainerWLTab == null) {
        break missingId;
      }

      id = R.id.layoutTopBarWatchList;
      // Held as a plain View because only the nested binding built from it is kept.
      View layoutTopBarWatchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarWatchList == null) {
        break missingId;
      }
      // Built before the remaining lookups. If rvTopCounterWorldIndices is missing, bind still
      // throws and this nested binding is discarded.
      LayoutTopNavBarBinding binding_layoutTopBarWatchList = LayoutTopNavBarBinding
          .bind(layoutTopBarWatchList);

      id = R.id.rvTopCounterWorldIndices;
      RecyclerView rvTopCounterWorldIndices = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCounterWorldIndices == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root view itself is the swipe-to-refresh layout
      FixSwipeRefreshLayout swipeRefreshLayoutWatchList = (FixSwipeRefreshLayout) rootView;

      // The root is cast here and again in the line above. A root that is not a
      // FixSwipeRefreshLayout throws ClassCastException before the binding exists.
      return new FragmentWatchListScreenBinding((FixSwipeRefreshLayout) rootView,
          frgContainerWLTab, binding_layoutTopBarWatchList, rvTopCounterWorldIndices,
          shimmerLayout, swipeRefreshLayoutWatchList);
    }
    // Reached only by a break, so id always holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
