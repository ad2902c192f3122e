/*
 * Binds the fragment_tab_invite_user_join_group layout, whose root is a SwipeRefreshLayout, to
 * typed fields. inflate builds the tree and hands its root to bind, which looks up each required
 * child by id and then calls the private constructor. The refresh layout is both the root and a
 * public field, so those two always refer to one object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabInviteUserJoinGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding built by LayoutSearchBinding.bind from the view under this id, so the search
   * view's children are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding iclSearchUser;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * The same object as rootView, exposed publicly under the layout's id name, whereas rootView is
   * reachable only through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshUser;

  @NonNull
  public final RecyclerView rvListUser;

  @NonNull
  public final TextView tvInviteUser;

  private FragmentTabInviteUserJoinGroupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutSearchBinding iclSearchUser, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout layoutTitle, @NonNull SwipeRefreshLayout pullToRefreshUser,
      @NonNull RecyclerView rvListUser, @NonNull TextView tvInviteUser) {
    this.rootView = rootView;
    this.iclSearchUser = iclSearchUser;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.pullToRefreshUser = pullToRefreshUser;
    this.rvListUser = rvListUser;
    this.tvInviteUser = tvInviteUser;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabInviteUserJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabInviteUserJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent supplies layout params only, and attaching is done
    // separately so the layout's own root reaches bind.
    View root = inflater.inflate(R.layout.fragment_tab_invite_user_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabInviteUserJoinGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block sends each failed lookup to the report below with id set to the view that
    // was missing; the first missing view in order wins.
    missingId: {
      id = R.id.iclSearchUser;
      View iclSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (iclSearchUser == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets an existing view.
      LayoutSearchBinding binding_iclSearchUser = LayoutSearchBinding.bind(iclSearchUser);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The refresh layout is the root itself, and findChildViewById searches only below the root,
      // so it is taken by a cast instead of a lookup and id is not updated. A root of any other
      // type throws ClassCastException here, before the remaining lookups run.
      SwipeRefreshLayout pullToRefreshUser = (SwipeRefreshLayout) rootView;

      id = R.id.rvListUser;
      RecyclerView rvListUser = ViewBindings.findChildViewById(rootView, id);
      if (rvListUser == null) {
        break missingId;
      }

      id = R.id.tvInviteUser;
      TextView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      return new FragmentTabInviteUserJoinGroupBinding((SwipeRefreshLayout) rootView,
          binding_iclSearchUser, ivBack, layoutTitle, pullToRefreshUser, rvListUser, tvInviteUser);
    }
    // Builds the message from the resource name of the id that was being looked up at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
