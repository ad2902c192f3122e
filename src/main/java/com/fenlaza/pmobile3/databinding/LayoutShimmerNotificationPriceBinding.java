/*
 * Wraps the inflated layout_shimmer_notification_price tree, a ShimmerFrameLayout root with ten
 * ShapeableImageView children kept in public final fields. The one-argument inflate delegates to
 * the three-argument one, which inflates without attaching, adds the root to parent on request and
 * calls bind. bind looks the ten ids up one by one in text order and calls the private constructor
 * only when none is missing. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class LayoutShimmerNotificationPriceBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * line10 sits second because the fields are ordered as text, and the constructor parameters and
   * bind follow the same order.
   */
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
   * The parameters are positional and identically typed. An order change would not be caught at
   * compile time and would bind views to the wrong fields.
   */
  private LayoutShimmerNotificationPriceBinding(@NonNull ShimmerFrameLayout rootView,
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
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerNotificationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerNotificationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent contributes only layout params and
    // addView attaches the root. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_notification_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerNotificationPriceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Checked second, ahead of line_2. For example, with line_2 and line_10 both absent, id
      // holds R.id.line_10 when the block exits.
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

      // A root that is not a ShimmerFrameLayout makes this cast throw ClassCastException.
      return new LayoutShimmerNotificationPriceBinding((ShimmerFrameLayout) rootView, line1, line10,
          line2, line3, line4, line5, line6, line7, line8, line9);
    }
    // Turns the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
