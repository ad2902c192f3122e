/*
 * Gives typed access to the views of the fragment_global_search_group layout, so callers avoid id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child, wraps the included shimmer layout in its own binding, and hands everything
 * to the private constructor. Each field is set once and never reassigned, so a binding always
 * refers to one inflated tree.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentGlobalSearchGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than the raw view, so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvYourGroup;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentGlobalSearchGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerMeDepositBinding layoutShimmer, @NonNull RecyclerView rvYourGroup,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.rvYourGroup = rvYourGroup;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it. Attaching is done by the next lines, and only when asked, so a null
    // parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_global_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first missing id, so only that one is
    // reported even when several are absent.
    missingId: {
      View layoutShimmer = ViewBindings.findChildViewById(rootView, R.id.layoutShimmer);
      if (layoutShimmer == null) {
        id = R.id.layoutShimmer;
        break missingId;
      }
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      RecyclerView rvYourGroup = ViewBindings.findChildViewById(rootView, R.id.rvYourGroup);
      if (rvYourGroup == null) {
        id = R.id.rvYourGroup;
        break missingId;
      }

      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, R.id.tvPageNotData);
      if (tvPageNotData == null) {
        id = R.id.tvPageNotData;
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentGlobalSearchGroupBinding((ConstraintLayout) rootView, binding_layoutShimmer,
          rvYourGroup, tvPageNotData);
    }
    // getResourceName returns the id's full name (package, type and entry, ending in something
    // like id/rvYourGroup), so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
