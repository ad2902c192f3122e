/*
 * Binds the fragment_tab_browse_groups layout, whose root is a SwipeRefreshLayout, to typed
 * fields. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id in field order, wraps the nested shimmer view in its own binding, and
 * only then calls the private constructor. The first child that is not found ends binding with a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabBrowseGroupsBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; refreshLayoutBrowse holds the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmptyGroup;

  /**
   * A separate binding over the nested shimmer view, through which that layout's children are
   * reached.
   */
  @NonNull
  public final LayoutShimmerGroupsTabBinding layoutShimmer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutBrowse;

  @NonNull
  public final RecyclerView rvYourGroup;

  @NonNull
  public final TextView tvBrowseGroup;

  @NonNull
  public final AppCompatTextView tvEmptyGroup;

  @NonNull
  public final TextView tvTittleBrowseGroups;

  @NonNull
  public final View viewSpace;

  private FragmentTabBrowseGroupsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView ivEmptyGroup, @NonNull LayoutShimmerGroupsTabBinding layoutShimmer,
      @NonNull LinearLayout llEmpty, @NonNull SwipeRefreshLayout refreshLayoutBrowse,
      @NonNull RecyclerView rvYourGroup, @NonNull TextView tvBrowseGroup,
      @NonNull AppCompatTextView tvEmptyGroup, @NonNull TextView tvTittleBrowseGroups,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivEmptyGroup = ivEmptyGroup;
    this.layoutShimmer = layoutShimmer;
    this.llEmpty = llEmpty;
    this.refreshLayoutBrowse = refreshLayoutBrowse;
    this.rvYourGroup = rvYourGroup;
    this.tvBrowseGroup = tvBrowseGroup;
    this.tvEmptyGroup = tvEmptyGroup;
    this.tvTittleBrowseGroups = tvTittleBrowseGroups;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBrowseGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBrowseGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only shapes the root's layout params. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_browse_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBrowseGroupsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the block, so only the first absent view is reported. For example, if
    // llEmpty and rvYourGroup are both missing, id still holds llEmpty's id.
    missingId: {
      id = R.id.ivEmptyGroup;
      AppCompatImageView ivEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyGroup == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // That binding's own bind checks the shimmer layout's children, so a failure inside it is
      // thrown from there rather than from this method.
      LayoutShimmerGroupsTabBinding binding_layoutShimmer = LayoutShimmerGroupsTabBinding.bind(layoutShimmer);

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // This view is not looked up because the refresh layout is the root itself. The cast throws
      // ClassCastException for any other root type, but only after the three lookups above have
      // passed.
      SwipeRefreshLayout refreshLayoutBrowse = (SwipeRefreshLayout) rootView;

      id = R.id.rvYourGroup;
      RecyclerView rvYourGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvYourGroup == null) {
        break missingId;
      }

      id = R.id.tvBrowseGroup;
      TextView tvBrowseGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseGroup == null) {
        break missingId;
      }

      id = R.id.tvEmptyGroup;
      AppCompatTextView tvEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGroup == null) {
        break missingId;
      }

      id = R.id.tvTittleBrowseGroups;
      TextView tvTittleBrowseGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleBrowseGroups == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new FragmentTabBrowseGroupsBinding((SwipeRefreshLayout) rootView, ivEmptyGroup,
          binding_layoutShimmer, llEmpty, refreshLayoutBrowse, rvYourGroup, tvBrowseGroup,
          tvEmptyGroup, tvTittleBrowseGroups, viewSpace);
    }
    // Reached only by a break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
