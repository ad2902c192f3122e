/*
 * Holds typed references to one ConstraintLayout and fourteen ShapeableImageViews from the
 * layout_shimmer_watchlist_screen layout, so callers can use fields instead of repeated lookups.
 * Callers either inflate the layout with inflate, which hands the new root to bind, or pass an
 * existing root straight to bind. bind looks up all fifteen views and calls the private
 * constructor only when every one is found, so each public field of a built instance holds a view.
 * The fields are final and set once, and the root stays private behind getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerWatchlistScreenBinding implements ViewBinding {
  /**
   * The layout root, cast in bind; it is separate from horizontalView and the image fields and is
   * only reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout horizontalView;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ShapeableImageView img2;

  @NonNull
  public final ShapeableImageView img3;

  @NonNull
  public final ShapeableImageView img4;

  @NonNull
  public final ShapeableImageView line1;

  @NonNull
  public final ShapeableImageView line10;

  @NonNull
  public final ShapeableImageView line2;

  @NonNull
  public final ShapeableImageView line3;

  @NonNull
  public final ShapeableImageView line4;

  @NonNull
  public final ShapeableImageView line5;

  @NonNull
  public final ShapeableImageView line6;

  @NonNull
  public final ShapeableImageView line7;

  @NonNull
  public final ShapeableImageView line8;

  @NonNull
  public final ShapeableImageView line9;

  /**
   * Private, so instances come only from bind. The fourteen image parameters share one type, so a
   * swapped argument order in bind would still compile but put views in the wrong fields; the
   * order here must match the call in bind.
   */
  private LayoutShimmerWatchlistScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout horizontalView, @NonNull ShapeableImageView img1,
      @NonNull ShapeableImageView img2, @NonNull ShapeableImageView img3,
      @NonNull ShapeableImageView img4, @NonNull ShapeableImageView line1,
      @NonNull ShapeableImageView line10, @NonNull ShapeableImageView line2,
      @NonNull ShapeableImageView line3, @NonNull ShapeableImageView line4,
      @NonNull ShapeableImageView line5, @NonNull ShapeableImageView line6,
      @NonNull ShapeableImageView line7, @NonNull ShapeableImageView line8,
      @NonNull ShapeableImageView line9) {
    this.rootView = rootView;
    this.horizontalView = horizontalView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerWatchlistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams and the view
    // is not attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerWatchlistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate with attach true would
    // return parent instead of the layout's own root, and bind needs that root. The parent here
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_shimmer_watchlist_screen, parent, false);
    // Passing true with a null parent throws NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerWatchlistScreenBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Views are checked in this fixed order and the first miss ends the search, so only one id is
    // reported even when several are absent. For example, with line_10 and line_2 both absent,
    // line_10 is checked first and is the one named.
    missingId: {
      id = R.id.horizontal_view;
      // The lookup searches below rootView. A view with this id but of another class fails with
      // ClassCastException on assignment, not with the missing-view message below.
      ConstraintLayout horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.img1;
      ShapeableImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ShapeableImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ShapeableImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ShapeableImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_10;
      ShapeableImageView line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ShapeableImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      ShapeableImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      ShapeableImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      ShapeableImageView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      ShapeableImageView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      ShapeableImageView line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line_8;
      ShapeableImageView line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line_9;
      ShapeableImageView line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new LayoutShimmerWatchlistScreenBinding((ConstraintLayout) rootView, horizontalView,
          img1, img2, img3, img4, line1, line10, line2, line3, line4, line5, line6, line7, line8,
          line9);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
