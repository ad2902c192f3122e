/*
 * Holds typed references to the views of the realized screen layout. inflate builds the tree from
 * R.layout.fragment_realized_screen and hands its root to bind. bind looks up six required
 * children by id and wraps the included last-updated row in an ItemCfdLastUpdatedBinding before
 * calling the private constructor. A caller therefore gets either an instance whose public fields
 * are all non-null or an exception naming the first absent id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentRealizedScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a nested binding rather than a View, so the included row's own children are reached
   * through its fields.
   */
  @NonNull
  public final ItemCfdLastUpdatedBinding itemLastUpdated;

  @NonNull
  public final LinearLayout llHaveData;

  @NonNull
  public final RecyclerView rvListItemRealized;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spinnerDateRealized;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentRealizedScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCfdLastUpdatedBinding itemLastUpdated, @NonNull LinearLayout llHaveData,
      @NonNull RecyclerView rvListItemRealized, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull Spinner spinnerDateRealized, @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.itemLastUpdated = itemLastUpdated;
    this.llHaveData = llHaveData;
    this.rvListItemRealized = rvListItemRealized;
    this.shimmerLayout = shimmerLayout;
    this.spinnerDateRealized = spinnerDateRealized;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealizedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealizedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done afterwards. With true the inflater would
    // return parent instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_realized_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealizedScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the lookup that failed, and lookups run in field order. With
    // llHaveData and tvPageNotData both absent, only llHaveData is reported.
    missingId: {
      id = R.id.itemLastUpdated;
      View itemLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (itemLastUpdated == null) {
        break missingId;
      }
      ItemCfdLastUpdatedBinding binditemLastUpdated = ItemCfdLastUpdatedBinding.bind(itemLastUpdated);

      id = R.id.llHaveData;
      LinearLayout llHaveData = ViewBindings.findChildViewById(rootView, id);
      if (llHaveData == null) {
        break missingId;
      }

      id = R.id.rvListItemRealized;
      RecyclerView rvListItemRealized = ViewBindings.findChildViewById(rootView, id);
      if (rvListItemRealized == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.spinnerDateRealized;
      Spinner spinnerDateRealized = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDateRealized == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for instance a
      // root inflated from another layout.
      return new FragmentRealizedScreenBinding((ConstraintLayout) rootView, binditemLastUpdated,
          llHaveData, rvListItemRealized, shimmerLayout, spinnerDateRealized, tvPageNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
