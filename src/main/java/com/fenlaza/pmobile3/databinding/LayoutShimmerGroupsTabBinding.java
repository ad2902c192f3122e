/*
 * Builds a view binding for the groups tab shimmer layout: a ShimmerFrameLayout root holding five
 * list item containers, ten images named itemView11 through itemView52, and one more image.
 * inflate creates the layout unattached, optionally adds it to the given parent and delegates to
 * bind. bind looks up all sixteen child views by id in a fixed order. It stops at the first one
 * not found and throws a NullPointerException naming it; otherwise it passes them with the root to
 * the private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerGroupsTabBinding implements ViewBinding {
  /**
   * Same object as layoutShimmer; returned by getRoot.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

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
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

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
  public final ShapeableImageView view1;

  /**
   * All references are stored as given; bind only calls this after every lookup returned a view.
   */
  private LayoutShimmerGroupsTabBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView itemView11, @NonNull ShapeableImageView itemView12,
      @NonNull ShapeableImageView itemView21, @NonNull ShapeableImageView itemView22,
      @NonNull ShapeableImageView itemView31, @NonNull ShapeableImageView itemView32,
      @NonNull ShapeableImageView itemView41, @NonNull ShapeableImageView itemView42,
      @NonNull ShapeableImageView itemView51, @NonNull ShapeableImageView itemView52,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull ConstraintLayout listItem1,
      @NonNull ConstraintLayout listItem2, @NonNull ConstraintLayout listItem3,
      @NonNull ConstraintLayout listItem4, @NonNull ConstraintLayout listItem5,
      @NonNull ShapeableImageView view1) {
    this.rootView = rootView;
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
    this.layoutShimmer = layoutShimmer;
    this.listItem1 = listItem1;
    this.listItem2 = listItem2;
    this.listItem3 = listItem3;
    this.listItem4 = listItem4;
    this.listItem5 = listItem5;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerGroupsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attachToParent is false and no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerGroupsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned root the layout's own view,
    // since attaching during inflate would return the parent.
    View root = inflater.inflate(R.layout.layout_shimmer_groups_tab, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerGroupsTabBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id is reassigned before each lookup, so the exception names
    // the exact view that failed. For example, if item_view_11 and list_item_3 were both absent,
    // only item_view_11 is reported.
    missingId: {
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

      // This cast is reached only after the ten item lookups succeed. A root of another type
      // therefore fails with ClassCastException here, while a missing item image earlier yields
      // the NullPointerException instead.
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) rootView;

      // findChildViewById is generic, so a view of a different class under this id fails with
      // ClassCastException only at the assignment.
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

      // view1 is the last lookup, so its absence is reported only if every earlier view exists.
      id = R.id.view1;
      ShapeableImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new LayoutShimmerGroupsTabBinding((ShimmerFrameLayout) rootView, itemView11, itemView12,
          itemView21, itemView22, itemView31, itemView32, itemView41, itemView42, itemView51,
          itemView52, layoutShimmer, listItem1, listItem2, listItem3, listItem4, listItem5, view1);
    }
    // This is reached only by a break, so id holds the last id assigned in the block;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
