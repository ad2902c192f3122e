/*
 * Exposes the account-detail tab's views as typed fields: two included header layouts, a list, a
 * shimmer placeholder and an empty-state view. Both inflate overloads end in bind. bind resolves
 * the five children in declaration order and wraps each header include in its own binding class as
 * soon as it is found. The instance is constructed only after every lookup succeeds. Any absent id
 * stops the lookups and raises an exception naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentTabAccountDetailCfdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * headerDate and headerDescription are bindings for included layouts. Callers reach the header's
   * inner views through these objects, not through rootView.
   */
  @NonNull
  public final ItemCfdHeaderDateBinding headerDate;

  @NonNull
  public final ItemCfdDescriptionBinding headerDescription;

  @NonNull
  public final RecyclerView rcvAccountDetail;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final EmptyView tvNoData;

  private FragmentTabAccountDetailCfdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCfdHeaderDateBinding headerDate,
      @NonNull ItemCfdDescriptionBinding headerDescription,
      @NonNull RecyclerView rcvAccountDetail, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull EmptyView tvNoData) {
    this.rootView = rootView;
    this.headerDate = headerDate;
    this.headerDescription = headerDescription;
    this.rcvAccountDetail = rcvAccountDetail;
    this.shimmerLayout = shimmerLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated tree gets no layout parameters from a container. The caller
   * attaches getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentTabAccountDetailCfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. Inflating
   * with attachToRoot false keeps the returned view as the layout's root, not parent.
   */
  @NonNull
  public static FragmentTabAccountDetailCfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_account_detail_cfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAccountDetailCfdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerDate;
      View headerDate = ViewBindings.findChildViewById(rootView, id);
      if (headerDate == null) {
        break missingId;
      }
      // The header is wrapped right after its lookup, before headerDescription is searched for.
      ItemCfdHeaderDateBinding binding_headerDate = ItemCfdHeaderDateBinding.bind(headerDate);

      id = R.id.headerDescription;
      View headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }
      ItemCfdDescriptionBinding binding_headerDescription = ItemCfdDescriptionBinding.bind(headerDescription);

      id = R.id.rcvAccountDetail;
      RecyclerView rcvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvAccountDetail == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      // The lookup is generic, so assigning to EmptyView casts the found view. A view of another
      // type under this id would throw ClassCastException here.
      EmptyView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentTabAccountDetailCfdBinding((ConstraintLayout) rootView,
          binding_headerDate, binding_headerDescription, rcvAccountDetail, shimmerLayout, tvNoData
          );
    }
    // For example, if headerDate is present but headerDescription is absent, id still holds
    // R.id.headerDescription here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
