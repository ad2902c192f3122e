/*
 * Binds the fragment_stock_indices layout: a fragment container, a sort text and four included
 * parts. Three of the included parts are wrapped in their own binding classes; iclTitleDetail is
 * kept as a bare ConstraintLayout. bind looks up each child in order, builds nested bindings for
 * three of the includes as it goes, and throws at the first missing id. inflate always finishes
 * through bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentStockIndicesBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContent;

  @NonNull
  public final LayoutButtonSelectBinding iclItemButtonDetail;

  /**
   * Unlike the other icl fields this is a raw ConstraintLayout rather than a nested binding, so
   * its children are reached only through ordinary view lookups.
   */
  @NonNull
  public final ConstraintLayout iclTitleDetail;

  @NonNull
  public final ItemTitleColumnBinding iclTitleDetailIndices;

  @NonNull
  public final ItemHeaderCommonBinding iclTitleHeaderStock;

  @NonNull
  public final TextView tvSortBy;

  private FragmentStockIndicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContent,
      @NonNull LayoutButtonSelectBinding iclItemButtonDetail,
      @NonNull ConstraintLayout iclTitleDetail,
      @NonNull ItemTitleColumnBinding iclTitleDetailIndices,
      @NonNull ItemHeaderCommonBinding iclTitleHeaderStock, @NonNull TextView tvSortBy) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.iclItemButtonDetail = iclItemButtonDetail;
    this.iclTitleDetail = iclTitleDetail;
    this.iclTitleDetailIndices = iclTitleDetailIndices;
    this.iclTitleHeaderStock = iclTitleHeaderStock;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. Attaching is done by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_indices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockIndicesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return, and id then holds the id that was not found. For
    // example, if both fragmentContent and tvSortBy are absent, fragmentContent is reported
    // because it is searched first.
    missingId: {
      id = R.id.fragmentContent;
      FragmentContainerView fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.iclItemButtonDetail;
      // Fetched as a plain View because only the nested binding created next needs the included
      // layout's structure.
      View iclItemButtonDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclItemButtonDetail == null) {
        break missingId;
      }
      // Runs immediately, before later lookups. An exception thrown by this nested bind propagates
      // directly instead of through the missing-id message below.
      LayoutButtonSelectBinding binditclItemButtonDetail = LayoutButtonSelectBinding.bind(iclItemButtonDetail);

      id = R.id.iclTitleDetail;
      ConstraintLayout iclTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleDetail == null) {
        break missingId;
      }

      id = R.id.iclTitleDetailIndices;
      View iclTitleDetailIndices = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleDetailIndices == null) {
        break missingId;
      }
      // Wraps the second include. The raw view is not kept; only the nested binding is stored.
      ItemTitleColumnBinding binditclTitleDetailIndices = ItemTitleColumnBinding.bind(iclTitleDetailIndices);

      id = R.id.iclTitleHeaderStock;
      View iclTitleHeaderStock = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleHeaderStock == null) {
        break missingId;
      }
      // Third nested binding, built the same way from the iclTitleHeaderStock view.
      ItemHeaderCommonBinding binditclTitleHeaderStock = ItemHeaderCommonBinding.bind(iclTitleHeaderStock);

      id = R.id.tvSortBy;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      // Receives the three nested bindings in place of their raw views, with iclTitleDetail passed
      // as the ConstraintLayout found above.
      return new FragmentStockIndicesBinding((ConstraintLayout) rootView, fragmentContent,
          binditclItemButtonDetail, iclTitleDetail, binditclTitleDetailIndices,
          binditclTitleHeaderStock, tvSortBy);
    }
    // Converts the remaining id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
