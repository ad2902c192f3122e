/*
 * Binds the four child views of the fragment_enet_history_screen layout: a control bar, a
 * RecyclerView, a shimmer layout and a no-data text. inflate creates the tree and calls bind,
 * which finds each view by id in that order. It either returns a fully filled binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentEnetHistoryScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four child fields are all found by searching beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEnetHistoryControlBar;

  @NonNull
  public final RecyclerView rvEnetHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentEnetHistoryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEnetHistoryControlBar, @NonNull RecyclerView rvEnetHistory,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.llEnetHistoryControlBar = llEnetHistoryControlBar;
    this.rvEnetHistory = rvEnetHistory;
    this.shimmerLayout = shimmerLayout;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentEnetHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater in every case and adds the root itself only when attachToParent
   * is true; a true flag with a null parent fails with NullPointerException.
   */
  @NonNull
  public static FragmentEnetHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enet_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No view here is wrapped in a nested binding, so each field is the view that findChildViewById
   * returns, and the type of each local decides the cast applied to it.
   */
  @NonNull
  public static FragmentEnetHistoryScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llEnetHistoryControlBar;
      LinearLayout llEnetHistoryControlBar = ViewBindings.findChildViewById(rootView, id);
      if (llEnetHistoryControlBar == null) {
        break missingId;
      }

      id = R.id.rvEnetHistory;
      RecyclerView rvEnetHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvEnetHistory == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // The unchecked cast means the layout root must be a ConstraintLayout.
      return new FragmentEnetHistoryScreenBinding((ConstraintLayout) rootView,
          llEnetHistoryControlBar, rvEnetHistory, shimmerLayout, tvPageNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
