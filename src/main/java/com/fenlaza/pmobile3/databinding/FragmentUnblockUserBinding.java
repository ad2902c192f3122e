/*
 * Binds the unblock-user screen's layout to typed view references. inflate loads the layout
 * resource and hands its root to bind. bind looks up each required child by id in a fixed order,
 * and the private constructor stores the results in public final fields, so callers reach views
 * without repeated lookups. If any view is absent, bind throws a NullPointerException that names
 * the missing resource, so a binding never exists with a null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class FragmentUnblockUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rcvBlockedUser;

  @NonNull
  public final TextView tvAccountSecurityBack;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field here is set for the life of the instance.
   */
  private FragmentUnblockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull AppCompatImageView imvBack,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rcvBlockedUser,
      @NonNull TextView tvAccountSecurityBack) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imvBack = imvBack;
    this.llTitle = llTitle;
    this.rcvBlockedUser = rcvBlockedUser;
    this.tvAccountSecurityBack = tvAccountSecurityBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes get no container to
   * resolve against and the caller must add the root itself.
   */
  @NonNull
  public static FragmentUnblockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnblockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the parent only supplies layout parameters;
    // attaching is done separately below so that bind always receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_unblock_user, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnblockUserBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out past the return with id still holding that lookup's id. For
    // example, if emptyView is found but imvBack is not, id is R.id.imvBack and the exception
    // names that resource.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcvBlockedUser;
      RecyclerView rcvBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (rcvBlockedUser == null) {
        break missingId;
      }

      id = R.id.tvAccountSecurityBack;
      TextView tvAccountSecurityBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurityBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of producing a binding.
      return new FragmentUnblockUserBinding((ConstraintLayout) rootView, emptyView, imvBack, llTitle,
          rcvBlockedUser, tvAccountSecurityBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
