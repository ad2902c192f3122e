/*
 * Wraps the inflated layout_shimmer_me_withdrawal tree, whose root is a ShimmerFrameLayout, and
 * exposes its seven ShapeableImageView children as public final fields. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. An instance therefore exists
 * only when every one of the seven views was found. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutShimmerMeWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgTop;

  @NonNull
  public final ShapeableImageView line1;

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

  /**
   * The arguments are positional and all have the same type. Swapping two of them would still
   * compile but would silently bind the wrong views.
   */
  private LayoutShimmerMeWithdrawalBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView imgTop, @NonNull ShapeableImageView line1,
      @NonNull ShapeableImageView line2, @NonNull ShapeableImageView line3,
      @NonNull ShapeableImageView line4, @NonNull ShapeableImageView line5,
      @NonNull ShapeableImageView line6) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerMeWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerMeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a parent only supplies layout params and
    // addView does the attaching. That call requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_shimmer_me_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerMeWithdrawalBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.img_top;
      // For example, if img_top, line_1 and line_2 exist but line_3 does not, id ends as
      // R.id.line_3 and line_4 to line_6 are never looked up.
      ShapeableImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.line_1;
      ShapeableImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      // This cast throws ClassCastException when rootView is not a ShimmerFrameLayout.
      return new LayoutShimmerMeWithdrawalBinding((ShimmerFrameLayout) rootView, imgTop, line1,
          line2, line3, line4, line5, line6);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
