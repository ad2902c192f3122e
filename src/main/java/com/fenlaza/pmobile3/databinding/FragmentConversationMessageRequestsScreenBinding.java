/*
 * Turns the message-requests layout into one object holding typed references to its views. inflate
 * builds the tree, bind looks up five child views by id in a fixed order, and the private
 * constructor keeps them with the root. The first id not found aborts with a NullPointerException
 * naming it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentConversationMessageRequestsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView here, while the list screen's btnBack is an AppCompatImageView, so
   * code shared by both screens cannot treat the two fields as one type.
   */
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView rcvConversation;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView txtMessageRequests;

  private FragmentConversationMessageRequestsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull ConstraintLayout layoutToolbar,
      @NonNull RecyclerView rcvConversation, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView txtMessageRequests) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutToolbar = layoutToolbar;
    this.rcvConversation = rcvConversation;
    this.refreshLayout = refreshLayout;
    this.txtMessageRequests = txtMessageRequests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationMessageRequestsScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true, parent must
   * be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentConversationMessageRequestsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_message_requests_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationMessageRequestsScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Read from the second R class. The other four ids use com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rcvConversation;
      RecyclerView rcvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rcvConversation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtMessageRequests;
      AppCompatTextView txtMessageRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRequests == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new FragmentConversationMessageRequestsScreenBinding((ConstraintLayout) rootView,
          btnBack, layoutToolbar, rcvConversation, refreshLayout, txtMessageRequests);
    }
    // Names the first missing view in package:type/entry form. An id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
