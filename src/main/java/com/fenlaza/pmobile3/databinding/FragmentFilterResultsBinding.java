/*
 * Binds a filter results screen: a ConstraintLayout root with back and search ImageViews, edit and
 * save TextViews, two ConstraintLayout groups and a RecyclerView of results. inflate creates the
 * tree from R.layout.fragment_filter_results and hands its root to bind. bind resolves the seven
 * children and throws NullPointerException with the resource name of the first missing one.
 * Otherwise it builds the instance through the private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentFilterResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btBack and btSearch are plain ImageViews, and btEdit and btSave are TextViews. No click
   * handling is attached by this binding.
   */
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView rcvResults;

  /**
   * Private so that instances come only from bind, after every view has been checked to be
   * non-null.
   */
  private FragmentFilterResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBack, @NonNull TextView btEdit, @NonNull TextView btSave,
      @NonNull ImageView btSearch, @NonNull ConstraintLayout layoutButtons,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView rcvResults) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btEdit = btEdit;
    this.btSave = btSave;
    this.btSearch = btSearch;
    this.layoutButtons = layoutButtons;
    this.layoutTop = layoutTop;
    this.rcvResults = rcvResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_filter_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterResultsBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btEdit;
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btSave;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btSearch;
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // layoutTop and rcvResults are looked up by snake case ids, layout_top and rcv_results,
      // while the fields are camel case. Renaming an id in the layout needs the matching change
      // here.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rcv_results;
      RecyclerView rcvResults = ViewBindings.findChildViewById(rootView, id);
      if (rcvResults == null) {
        break missingId;
      }

      // btBack and btSearch share a type, as do btEdit and btSave and the two layouts. The order
      // here must follow the constructor exactly, or views would be swapped without a compile
      // error.
      return new FragmentFilterResultsBinding((ConstraintLayout) rootView, btBack, btEdit, btSave,
          btSearch, layoutButtons, layoutTop, rcvResults);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
