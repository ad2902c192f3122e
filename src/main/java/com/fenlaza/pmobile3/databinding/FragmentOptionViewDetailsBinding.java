/*
 * Binds fragment_option_view_details, whose LinearLayout root holds a HeaderBarView and a
 * RecyclerView. inflate produces the tree and bind resolves both children by id in order. A
 * missing child ends the lookup with a NullPointerException naming its resource. The result is an
 * immutable holder through which callers reach the header and the list.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class FragmentOptionViewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBarView headerBar;

  @NonNull
  public final RecyclerView rcvOptionsViewDetails;

  /**
   * The constructor is private, so instances come only from bind, after both views have been
   * found.
   */
  private FragmentOptionViewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBarView headerBar, @NonNull RecyclerView rcvOptionsViewDetails) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.rcvOptionsViewDetails = rcvOptionsViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation so that bind always runs on the root the inflater
    // returned.
    View root = inflater.inflate(R.layout.fragment_option_view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionViewDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.headerBar;
      // findChildViewById is generic, so a view at this id that is not a HeaderBarView fails with
      // ClassCastException on this assignment rather than through the missing-id path.
      HeaderBarView headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rcvOptionsViewDetails;
      RecyclerView rcvOptionsViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (rcvOptionsViewDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new FragmentOptionViewDetailsBinding((LinearLayout) rootView, headerBar,
          rcvOptionsViewDetails);
    }
    // If headerBar is absent, id is still R.id.headerBar and rcvOptionsViewDetails is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
