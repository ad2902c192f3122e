/*
 * Binds the fragment_tab_options_positions layout. The inflate methods create the view tree and
 * pass its root to bind. bind looks up the shimmer include, llMain, nestedScrollView, rvData and
 * tvPageNotData by id and builds the binding only if all of them are found. The first absent id
 * ends the lookups and becomes a NullPointerException that names it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabOptionsPositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same generated binding type as the shimmer include in the orders and stocks tab
   * bindings.
   */
  @NonNull
  public final LayoutShimmerTradeOptionsBottomBinding layoutShimmer;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentTabOptionsPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerTradeOptionsBottomBinding layoutShimmer,
      @NonNull LinearLayoutCompat llMain, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvData, @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.llMain = llMain;
    this.nestedScrollView = nestedScrollView;
    this.rvData = rvData;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabOptionsPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabOptionsPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false keeps the returned view the layout root, which bind requires, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_tab_options_positions, parent, false);
    // A null parent with attachToRoot true fails here at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabOptionsPositionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Binding the include here means its internal lookups run, and can throw, before llMain is
      // checked.
      LayoutShimmerTradeOptionsBottomBinding binding_layoutShimmer = LayoutShimmerTradeOptionsBottomBinding.bind(layoutShimmer);

      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This layout's list uses the rvData id, not the rv_data id looked up in the orders binding,
      // so the two are separate resources.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTabOptionsPositionsBinding((ConstraintLayout) rootView,
          binding_layoutShimmer, llMain, nestedScrollView, rvData, tvPageNotData);
    }
    // id holds the failed lookup, because each assignment happens just before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
