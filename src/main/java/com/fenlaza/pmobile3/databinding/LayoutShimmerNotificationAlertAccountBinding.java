/*
 * Wraps the inflated layout_shimmer_notification_alert_account tree, a ShimmerFrameLayout root
 * with ten ShapeableImageView children held in public final fields. inflate either returns a
 * detached tree or adds it to a given parent, then passes it to bind. bind is the only caller of
 * the private constructor, so an instance exists only once all ten views are found. Lookups follow
 * the field order, where line_10 sits between line_1 and line_2, and the first missing id aborts
 * with a NullPointerException.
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

public final class LayoutShimmerNotificationAlertAccountBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The fields are sorted as text rather than as numbers, so line10 comes second here, in the
   * constructor and in bind.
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
   * The arguments are positional and share one type. Passing line2 where line10 belongs, for
   * example, still compiles but binds the wrong views.
   */
  private LayoutShimmerNotificationAlertAccountBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LayoutShimmerNotificationAlertAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerNotificationAlertAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the parent can supply layout params, and addView then
    // attaches it. That requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_notification_alert_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerNotificationAlertAccountBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // line_10 is checked before line_2. If both are missing, the message names line_10, because
      // the block exits at the first failure.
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

      // The cast throws ClassCastException if rootView is not a ShimmerFrameLayout.
      return new LayoutShimmerNotificationAlertAccountBinding((ShimmerFrameLayout) rootView, line1,
          line10, line2, line3, line4, line5, line6, line7, line8, line9);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
