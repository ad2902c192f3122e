/*
 * Binds the general robo tab layout, giving typed access to a fragment container, a menu list, a
 * shimmer placeholder, five row containers and the image views inside them. inflate creates the
 * layout and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up twenty child views in a fixed order and stops at the first one that is absent. It
 * then either builds the binding through the private constructor or throws an exception naming
 * that id. Every field is final and non-null once construction succeeds.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class FragmentTabRoboGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FragmentContainerView; the binding holds only the container view, not any fragment shown in
   * it.
   */
  @NonNull
  public final FragmentContainerView containerRoboAccountDetail;

  /**
   * Field names drop the underscores of their ids; for example, itemView11 is looked up in bind as
   * item_view_11.
   */
  @NonNull
  public final ShapeableImageView itemView11;

  @NonNull
  public final ShapeableImageView itemView12;

  @NonNull
  public final ShapeableImageView itemView21;

  @NonNull
  public final ShapeableImageView itemView22;

  @NonNull
  public final ShapeableImageView itemView31;

  @NonNull
  public final ShapeableImageView itemView32;

  @NonNull
  public final ShapeableImageView itemView41;

  @NonNull
  public final ShapeableImageView itemView42;

  @NonNull
  public final ShapeableImageView itemView51;

  @NonNull
  public final ShapeableImageView itemView52;

  /**
   * Like the item views, listItem1 to listItem5 are found by the ids list_item_1 to list_item_5.
   */
  @NonNull
  public final ConstraintLayout listItem1;

  @NonNull
  public final ConstraintLayout listItem2;

  @NonNull
  public final ConstraintLayout listItem3;

  @NonNull
  public final ConstraintLayout listItem4;

  @NonNull
  public final ConstraintLayout listItem5;

  @NonNull
  public final RecyclerView rvMenuAccount;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutRobo;

  @NonNull
  public final ShapeableImageView view1;

  @NonNull
  public final ShapeableImageView view2;

  /**
   * Private, because instances come only from bind, after every one of the twenty views has been
   * found.
   */
  private FragmentTabRoboGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerRoboAccountDetail,
      @NonNull ShapeableImageView itemView11, @NonNull ShapeableImageView itemView12,
      @NonNull ShapeableImageView itemView21, @NonNull ShapeableImageView itemView22,
      @NonNull ShapeableImageView itemView31, @NonNull ShapeableImageView itemView32,
      @NonNull ShapeableImageView itemView41, @NonNull ShapeableImageView itemView42,
      @NonNull ShapeableImageView itemView51, @NonNull ShapeableImageView itemView52,
      @NonNull ConstraintLayout listItem1, @NonNull ConstraintLayout listItem2,
      @NonNull ConstraintLayout listItem3, @NonNull ConstraintLayout listItem4,
      @NonNull ConstraintLayout listItem5, @NonNull RecyclerView rvMenuAccount,
      @NonNull ShimmerFrameLayout shimmerLayoutRobo, @NonNull ShapeableImageView view1,
      @NonNull ShapeableImageView view2) {
    // Stores references only; no view is configured or changed during construction.
    this.rootView = rootView;
    this.containerRoboAccountDetail = containerRoboAccountDetail;
    this.itemView11 = itemView11;
    this.itemView12 = itemView12;
    this.itemView21 = itemView21;
    this.itemView22 = itemView22;
    this.itemView31 = itemView31;
    this.itemView32 = itemView32;
    this.itemView41 = itemView41;
    this.itemView42 = itemView42;
    this.itemView51 = itemView51;
    this.itemView52 = itemView52;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.listItem4 = listItem4;
    this.listItem5 = listItem5;
    this.rvMenuAccount = rvMenuAccount;
    this.shimmerLayoutRobo = shimmerLayoutRobo;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTabRoboGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRoboGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_tab_robo_general, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRoboGeneralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id of the view that failed.
    missingId: {
      id = R.id.containerRoboAccountDetail;
      FragmentContainerView containerRoboAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerRoboAccountDetail == null) {
        break missingId;
      }

      // Lookups follow the constructor's argument order; if both item_view_11 and list_item_3 were
      // absent, only item_view_11 would be reported, because the search stops there.
      id = R.id.item_view_11;
      ShapeableImageView itemView11 = ViewBindings.findChildViewById(rootView, id);
      if (itemView11 == null) {
        break missingId;
      }

      id = R.id.item_view_12;
      ShapeableImageView itemView12 = ViewBindings.findChildViewById(rootView, id);
      if (itemView12 == null) {
        break missingId;
      }

      id = R.id.item_view_21;
      ShapeableImageView itemView21 = ViewBindings.findChildViewById(rootView, id);
      if (itemView21 == null) {
        break missingId;
      }

      id = R.id.item_view_22;
      ShapeableImageView itemView22 = ViewBindings.findChildViewById(rootView, id);
      if (itemView22 == null) {
        break missingId;
      }

      id = R.id.item_view_31;
      ShapeableImageView itemView31 = ViewBindings.findChildViewById(rootView, id);
      if (itemView31 == null) {
        break missingId;
      }

      id = R.id.item_view_32;
      ShapeableImageView itemView32 = ViewBindings.findChildViewById(rootView, id);
      if (itemView32 == null) {
        break missingId;
      }

      id = R.id.item_view_41;
      ShapeableImageView itemView41 = ViewBindings.findChildViewById(rootView, id);
      if (itemView41 == null) {
        break missingId;
      }

      id = R.id.item_view_42;
      ShapeableImageView itemView42 = ViewBindings.findChildViewById(rootView, id);
      if (itemView42 == null) {
        break missingId;
      }

      id = R.id.item_view_51;
      ShapeableImageView itemView51 = ViewBindings.findChildViewById(rootView, id);
      if (itemView51 == null) {
        break missingId;
      }

      id = R.id.item_view_52;
      ShapeableImageView itemView52 = ViewBindings.findChildViewById(rootView, id);
      if (itemView52 == null) {
        break missingId;
      }

      id = R.id.list_item_1;
      ConstraintLayout listItem1 = ViewBindings.findChildViewById(rootView, id);
      if (listItem1 == null) {
        break missingId;
      }

      id = R.id.list_item_2;
      ConstraintLayout listItem2 = ViewBindings.findChildViewById(rootView, id);
      if (listItem2 == null) {
        break missingId;
      }

      id = R.id.list_item_3;
      ConstraintLayout listItem3 = ViewBindings.findChildViewById(rootView, id);
      if (listItem3 == null) {
        break missingId;
      }

      id = R.id.list_item_4;
      ConstraintLayout listItem4 = ViewBindings.findChildViewById(rootView, id);
      if (listItem4 == null) {
        break missingId;
      }

      id = R.id.list_item_5;
      ConstraintLayout listItem5 = ViewBindings.findChildViewById(rootView, id);
      if (listItem5 == null) {
        break missingId;
      }

      // rvMenuAccount and shimmerLayoutRobo are only located and stored; nothing in bind sets an
      // adapter or starts the shimmer.
      id = R.id.rvMenuAccount;
      RecyclerView rvMenuAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuAccount == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutRobo;
      ShimmerFrameLayout shimmerLayoutRobo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutRobo == null) {
        break missingId;
      }

      id = R.id.view1;
      ShapeableImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ShapeableImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentTabRoboGeneralBinding((ConstraintLayout) rootView,
          containerRoboAccountDetail, itemView11, itemView12, itemView21, itemView22, itemView31,
          itemView32, itemView41, itemView42, itemView51, itemView52, listItem1, listItem2, listItem3,
          listItem4, listItem5, rvMenuAccount, shimmerLayoutRobo, view1, view2);
    }
    // getResourceName expands the id into its full resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
