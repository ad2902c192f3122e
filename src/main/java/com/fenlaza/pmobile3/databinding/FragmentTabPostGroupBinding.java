/*
 * Binds the fragment_tab_post_group layout: a ConstraintLayout root with a search container, a
 * refresh layout, a post list, a shimmer container, a title text view and three included layouts.
 * The two inflate overloads feed bind, which finds nine views by id, wraps the included ones in
 * their own binding objects and then calls the private constructor. Ids are drawn from two
 * different R classes, so a lookup succeeds only when the inflated layout uses the id value from
 * the class named in that lookup. Fields are final and set once, tying each instance to one view
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTabPostGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with an id from the other package's R class, as is iclSearchGlobal; every other field
   * uses this app's R.
   */
  @NonNull
  public final AppCompatImageView btnBackSearchGlobal;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final LayoutNodataCurrentlyBinding iclLayoutNodata;

  @NonNull
  public final LayoutSearchBinding iclSearchGlobal;

  /**
   * Uses LayoutShimmerMeDepositBinding, a different binding type from the shimmer include in
   * FragmentTabPostBinding, although both fields are named layoutShimmer.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  /**
   * Unlike in FragmentTabPhotoBinding, the refresh layout here is a child found by id, not the
   * root, so getRoot and this field return different views.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshGroup;

  @NonNull
  public final RecyclerView rvPost;

  /**
   * Separate from layoutShimmer: this is a ShimmerFrameLayout found directly, while layoutShimmer
   * is an included layout wrapped in its own binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutGroupDetail;

  @NonNull
  public final AppCompatTextView tvTitleHashTag;

  private FragmentTabPostGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackSearchGlobal, @NonNull LinearLayout containerSearch,
      @NonNull LayoutNodataCurrentlyBinding iclLayoutNodata,
      @NonNull LayoutSearchBinding iclSearchGlobal,
      @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull SwipeRefreshLayout pullToRefreshGroup, @NonNull RecyclerView rvPost,
      @NonNull ShimmerFrameLayout shimmerLayoutGroupDetail,
      @NonNull AppCompatTextView tvTitleHashTag) {
    this.rootView = rootView;
    this.btnBackSearchGlobal = btnBackSearchGlobal;
    this.containerSearch = containerSearch;
    this.iclLayoutNodata = iclLayoutNodata;
    this.iclSearchGlobal = iclSearchGlobal;
    this.layoutShimmer = layoutShimmer;
    this.pullToRefreshGroup = pullToRefreshGroup;
    this.rvPost = rvPost;
    this.shimmerLayoutGroupDetail = shimmerLayoutGroupDetail;
    this.tvTitleHashTag = tvTitleHashTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPostGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView only when attachToParent is true, which then needs
   * a non-null parent; bind runs after that attach.
   */
  @NonNull
  public static FragmentTabPostGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_post_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPostGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This id and iclSearchGlobal come from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R,
      // so the layout must carry the ids of that package.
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

      id = R.id.iclLayoutNodata;
      View iclLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutNodata == null) {
        break missingId;
      }
      // Each included layout is wrapped as soon as it is found, so its own bind runs before the
      // next id here is tried.
      LayoutNodataCurrentlyBinding binding_iclLayoutNodata = LayoutNodataCurrentlyBinding.bind(iclLayoutNodata);

      id = au.com.poems.b2b.R.id.iclSearchGlobal;
      View iclSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (iclSearchGlobal == null) {
        break missingId;
      }
      LayoutSearchBinding binding_iclSearchGlobal = LayoutSearchBinding.bind(iclSearchGlobal);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      id = R.id.pullToRefreshGroup;
      SwipeRefreshLayout pullToRefreshGroup = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshGroup == null) {
        break missingId;
      }

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutGroupDetail;
      ShimmerFrameLayout shimmerLayoutGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutGroupDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleHashTag;
      AppCompatTextView tvTitleHashTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHashTag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine lookups succeed; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentTabPostGroupBinding((ConstraintLayout) rootView, btnBackSearchGlobal,
          containerSearch, binding_iclLayoutNodata, binding_iclSearchGlobal, binding_layoutShimmer,
          pullToRefreshGroup, rvPost, shimmerLayoutGroupDetail, tvTitleHashTag);
    }
    // id still holds the absent view's id, whichever R class it came from, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
