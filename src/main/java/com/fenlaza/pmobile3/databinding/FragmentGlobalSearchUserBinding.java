/*
 * Gives typed access to the views of the fragment_global_search_user layout: a shimmer placeholder
 * binding, a list, and a no-data text. inflate creates the tree from that layout and passes the
 * root to bind. bind finds each child by id in order, wraps the included shimmer layout in its own
 * binding, and builds the instance through the private constructor. It throws on the first child
 * that is absent.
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

public final class FragmentGlobalSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included layout, so its inner views are typed fields of that object
   * rather than raw lookups.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmer;

  @NonNull
  public final RecyclerView rvFollowingFollowerUsers;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentGlobalSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerMeDepositBinding layoutShimmer,
      @NonNull RecyclerView rvFollowingFollowerUsers, @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.rvFollowingFollowerUsers = rvFollowingFollowerUsers;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; layout params come from the layout's own root attributes
    // only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false lets the inflater size the root against it without attaching.
    // When attachToParent is true the parent must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_global_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first id not found, in the order below, so only that id appears in the
    // exception.
    missingId: {
      View layoutShimmer = ViewBindings.findChildViewById(rootView, R.id.layoutShimmer);
      if (layoutShimmer == null) {
        id = R.id.layoutShimmer;
        break missingId;
      }
      // The included view is wrapped right after it is found, before the list and text view are
      // looked up.
      LayoutShimmerMeDepositBinding binding_layoutShimmer = LayoutShimmerMeDepositBinding.bind(layoutShimmer);

      RecyclerView rvFollowingFollowerUsers = ViewBindings.findChildViewById(rootView, R.id.rvFollowingFollowerUsers);
      if (rvFollowingFollowerUsers == null) {
        id = R.id.rvFollowingFollowerUsers;
        break missingId;
      }

      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, R.id.tvPageNotData);
      if (tvPageNotData == null) {
        id = R.id.tvPageNotData;
        break missingId;
      }

      // Reached only when all three children exist. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentGlobalSearchUserBinding((ConstraintLayout) rootView, binding_layoutShimmer,
          rvFollowingFollowerUsers, tvPageNotData);
    }
    // The exception message carries the id's full resource name, such as one ending in
    // id/tvPageNotData, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
