/*
 * Gives typed access to layout_search_screener, a ConstraintLayout root with a search button, a
 * search field, a no-data icon and layout, a nested search layout and a RecyclerView. inflate
 * creates the tree and passes its root to bind. bind looks up the six children in order and
 * returns the holder only if all are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSearchScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView icNoData;

  @NonNull
  public final ConstraintLayout layoutNoData;

  /**
   * Bound from the id layout_search, so the field name and the id name differ.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * Only the RecyclerView view is bound here; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rcvCounter;

  private LayoutSearchScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btSearch, @NonNull EditText edtSearch, @NonNull ImageView icNoData,
      @NonNull ConstraintLayout layoutNoData, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView rcvCounter) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.edtSearch = edtSearch;
    this.icNoData = icNoData;
    this.layoutNoData = layoutNoData;
    this.layoutSearch = layoutSearch;
    this.rcvCounter = rcvCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the addView below attaches the root when
    // asked. That requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchScreenerBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    // A null lookup breaks out with id set to that child, skipping the constructor call.
    missingId: {
      id = R.id.btSearch;
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      // This id is taken from au.com.poems.b2b.R while the rest use com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.icNoData;
      ImageView icNoData = ViewBindings.findChildViewById(rootView, id);
      if (icNoData == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      ConstraintLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Uses the underscore id layout_search; renaming it in the layout requires changing this
      // reference.
      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rcvCounter;
      RecyclerView rcvCounter = ViewBindings.findChildViewById(rootView, id);
      if (rcvCounter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutSearchScreenerBinding((ConstraintLayout) rootView, btSearch, edtSearch,
          icNoData, layoutNoData, layoutSearch, rcvCounter);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
