/*
 * Gives typed access to the views of the dividend tab screen, including an included title layout
 * that is exposed as a nested DividenTitleBinding. inflate builds R.layout.dividen_tab_screen and
 * passes its root to bind. bind finds five required children in order, binding the included title
 * before it moves on, and throws a NullPointerException naming the first id that is missing.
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

public final class DividenTabScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw included view; the included root is reached
   * through iclTitleDividend.getRoot().
   */
  @NonNull
  public final DividenTitleBinding iclTitleDividend;

  @NonNull
  public final ShimmerFrameLayout layoutShimmerDividenTabScreen;

  @NonNull
  public final RecyclerView rvListDividend;

  @NonNull
  public final TextView tvDividen;

  @NonNull
  public final View vLine;

  private DividenTabScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividenTitleBinding iclTitleDividend,
      @NonNull ShimmerFrameLayout layoutShimmerDividenTabScreen,
      @NonNull RecyclerView rvListDividend, @NonNull TextView tvDividen, @NonNull View vLine) {
    this.rootView = rootView;
    this.iclTitleDividend = iclTitleDividend;
    this.layoutShimmerDividenTabScreen = layoutShimmerDividenTabScreen;
    this.rvListDividend = rvListDividend;
    this.tvDividen = tvDividen;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividenTabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividenTabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the returned root as the screen's
    // own ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dividen_tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividenTabScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iclTitleDividend;
      View iclTitleDividend = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleDividend == null) {
        break missingId;
      }
      // DividenTitleBinding.bind casts the found view to LinearLayout, so the view carrying
      // iclTitleDividend must be one. Otherwise a ClassCastException escapes here instead of the
      // missing-view error.
      DividenTitleBinding binding_iclTitleDividend = DividenTitleBinding.bind(iclTitleDividend);

      id = R.id.layoutShimmerDividenTabScreen;
      ShimmerFrameLayout layoutShimmerDividenTabScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerDividenTabScreen == null) {
        break missingId;
      }

      id = R.id.rvListDividend;
      RecyclerView rvListDividend = ViewBindings.findChildViewById(rootView, id);
      if (rvListDividend == null) {
        break missingId;
      }

      id = R.id.tvDividen;
      TextView tvDividen = ViewBindings.findChildViewById(rootView, id);
      if (tvDividen == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The screen's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DividenTabScreenBinding((ConstraintLayout) rootView, binding_iclTitleDividend,
          layoutShimmerDividenTabScreen, rvListDividend, tvDividen, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
