/*
 * Gives typed access to the views of the indices_setting_screen layout: a ConstraintLayout root
 * holding two included sub-layouts, a RecyclerView, a shimmer placeholder and a text view. bind
 * looks up each child by id in a fixed order and wraps the two includes in their own binding
 * classes. It builds the instance only once all five are found; the first missing one aborts with
 * a NullPointerException naming its resource. Both inflate overloads end in bind, so an inflated
 * tree goes through the same checks.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class IndicesSettingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included header layout, built by ItemHeaderCommonBinding.bind on the include's
   * root view rather than held as a raw View.
   */
  @NonNull
  public final ItemHeaderCommonBinding iclContentHeader;

  @NonNull
  public final LayoutDisplaySettingBinding iclShowIndices;

  @NonNull
  public final RecyclerView rvListSettingIndices;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvIndices;

  private IndicesSettingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHeaderCommonBinding iclContentHeader,
      @NonNull LayoutDisplaySettingBinding iclShowIndices,
      @NonNull RecyclerView rvListSettingIndices, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvIndices) {
    this.rootView = rootView;
    this.iclContentHeader = iclContentHeader;
    this.iclShowIndices = iclShowIndices;
    this.rvListSettingIndices = rvListSettingIndices;
    this.shimmerLayout = shimmerLayout;
    this.tvIndices = tvIndices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicesSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicesSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indices_setting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicesSettingScreenBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // view that was not found, which the error message uses.
    int id;
    missingId: {
      id = R.id.iclContentHeader;
      View iclContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (iclContentHeader == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; if a later lookup fails, this nested binding is simply
      // dropped along with the rest.
      ItemHeaderCommonBinding binding_iclContentHeader = ItemHeaderCommonBinding.bind(iclContentHeader);

      id = R.id.iclShowIndices;
      View iclShowIndices = ViewBindings.findChildViewById(rootView, id);
      if (iclShowIndices == null) {
        break missingId;
      }
      LayoutDisplaySettingBinding binding_iclShowIndices = LayoutDisplaySettingBinding.bind(iclShowIndices);

      id = R.id.rvListSettingIndices;
      RecyclerView rvListSettingIndices = ViewBindings.findChildViewById(rootView, id);
      if (rvListSettingIndices == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvIndices;
      TextView tvIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvIndices == null) {
        break missingId;
      }

      return new IndicesSettingScreenBinding((ConstraintLayout) rootView, binding_iclContentHeader,
          binding_iclShowIndices, rvListSettingIndices, shimmerLayout, tvIndices);
    }
    // For example, if tvIndices is absent, id is R.id.tvIndices when the block breaks, and
    // getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
