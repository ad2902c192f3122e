/*
 * Binds ten ShapeableImageViews from the layout_shimmer_watchlist_screen_bottom layout to final
 * fields under a private ConstraintLayout root. inflate builds the view tree and passes its root
 * to bind, and bind also accepts a root inflated elsewhere. bind either finds all ten views and
 * calls the private constructor or throws a NullPointerException naming the first id it could not
 * find, so a built instance has no null field.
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

public final class LayoutShimmerWatchlistScreenBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind calls this. All ten parameters have the same type, so the argument order in bind
   * must match this list exactly or views land in the wrong fields without any compile error.
   */
  private LayoutShimmerWatchlistScreenBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView line1, @NonNull ShapeableImageView line10,
      @NonNull ShapeableImageView line2, @NonNull ShapeableImageView line3,
      @NonNull ShapeableImageView line4, @NonNull ShapeableImageView line5,
      @NonNull ShapeableImageView line6, @NonNull ShapeableImageView line7,
      @NonNull ShapeableImageView line8, @NonNull ShapeableImageView line9) {
    this.rootView = rootView;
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
  public static LayoutShimmerWatchlistScreenBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerWatchlistScreenBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root and not parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_shimmer_watchlist_screen_bottom, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerWatchlistScreenBottomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // The order is line_1, line_10, line_2 through line_9. If several are absent, the message
    // names the first in this order; with line_10 and line_3 absent, line_10 is reported.
    missingId: {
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

      // The cast assumes a ConstraintLayout root, and a different root type throws
      // ClassCastException even though every child was found.
      return new LayoutShimmerWatchlistScreenBottomBinding((ConstraintLayout) rootView, line1,
          line10, line2, line3, line4, line5, line6, line7, line8, line9);
    }
    // id holds the value set just before the failed lookup, because each break leaves the block
    // right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
