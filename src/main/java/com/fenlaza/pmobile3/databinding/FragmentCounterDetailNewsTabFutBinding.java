/*
 * Binds the views of the counter-detail news tab layout to typed fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through an inflate overload, which
 * passes the new view to bind, or call bind directly on an already inflated root. bind looks up
 * each required child by ID, wraps included layouts in their own binding objects, and builds the
 * instance only when every child is found. The root must be a NestedScrollView, since bind casts
 * it to that type and getRoot returns it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentCounterDetailNewsTabFutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Included empty-news layout, held as its own binding object built from the child found under
   * this ID.
   */
  @NonNull
  public final LayoutEmptyNewsBinding iclPageNotData;

  @NonNull
  public final ConstraintLayout layoutNews;

  @NonNull
  public final RecyclerView rvNewsSection;

  @NonNull
  public final LayoutShimmerDetailCounterNewsBinding shimmerAll;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Like shimmerAll, this is a binding over an included layout rather than a plain view.
   */
  @NonNull
  public final LayoutShimmerListBinding shimmerList;

  @NonNull
  public final View viewAboveNew;

  private FragmentCounterDetailNewsTabFutBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutEmptyNewsBinding iclPageNotData, @NonNull ConstraintLayout layoutNews,
      @NonNull RecyclerView rvNewsSection, @NonNull LayoutShimmerDetailCounterNewsBinding shimmerAll,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LayoutShimmerListBinding shimmerList,
      @NonNull View viewAboveNew) {
    this.rootView = rootView;
    this.iclPageNotData = iclPageNotData;
    this.layoutNews = layoutNews;
    this.rvNewsSection = rvNewsSection;
    this.shimmerAll = shimmerAll;
    this.shimmerLayout = shimmerLayout;
    this.shimmerList = shimmerList;
    this.viewAboveNew = viewAboveNew;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterDetailNewsTabFutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterDetailNewsTabFutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root itself when asked, so bind receives
    // the layout root rather than the parent; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_counter_detail_news_tab_fut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterDetailNewsTabFutBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, so after a break it names exactly the view that was missing.
    int id;
    // Any absent child breaks out of this labeled block to the throw below; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.iclPageNotData;
      View iclPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (iclPageNotData == null) {
        break missingId;
      }
      LayoutEmptyNewsBinding binding_iclPageNotData = LayoutEmptyNewsBinding.bind(iclPageNotData);

      id = R.id.layoutNews;
      ConstraintLayout layoutNews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.rvNewsSection;
      RecyclerView rvNewsSection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSection == null) {
        break missingId;
      }

      id = R.id.shimmerAll;
      View shimmerAll = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAll == null) {
        break missingId;
      }
      LayoutShimmerDetailCounterNewsBinding binding_shimmerAll = LayoutShimmerDetailCounterNewsBinding.bind(shimmerAll);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerList;
      View shimmerList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerList == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_shimmerList = LayoutShimmerListBinding.bind(shimmerList);

      id = R.id.viewAboveNew;
      View viewAboveNew = ViewBindings.findChildViewById(rootView, id);
      if (viewAboveNew == null) {
        break missingId;
      }

      // Cast on the root: a layout whose root is not a NestedScrollView fails here with a
      // ClassCastException.
      return new FragmentCounterDetailNewsTabFutBinding((NestedScrollView) rootView,
          binding_iclPageNotData, layoutNews, rvNewsSection, binding_shimmerAll, shimmerLayout,
          binding_shimmerList, viewAboveNew);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.fenlaza.pmobile3:id/rvNewsSection, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
