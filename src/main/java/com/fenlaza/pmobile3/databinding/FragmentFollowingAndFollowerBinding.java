/*
 * Gives typed, non-null references to three child views of the fragment_following_and_follower
 * layout, rooted in a ConstraintLayout. The inflate overloads end in bind, which looks the
 * children up in order and builds the binding only when all are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentFollowingAndFollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvFollowingFollowerUsers;

  @NonNull
  public final TextView tvTitle;

  private FragmentFollowingAndFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvFollowingFollowerUsers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFollowingFollowerUsers = rvFollowingFollowerUsers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingAndFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingAndFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; when
    // attaching, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_following_and_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingAndFollowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If ivBack is found and rvFollowingFollowerUsers is not, the block is left with id set to
    // R.id.rvFollowingFollowerUsers and the throw names it.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvFollowingFollowerUsers;
      RecyclerView rvFollowingFollowerUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingFollowerUsers == null) {
        break missingId;
      }

      // tvTitle comes from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R; the id must exist in this
      // layout.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentFollowingAndFollowerBinding((ConstraintLayout) rootView, ivBack,
          rvFollowingFollowerUsers, tvTitle);
    }
    // getResourceName resolves the id through rootView's Resources, so the b2b tvTitle id is also
    // reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
