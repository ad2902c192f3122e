/*
 * Binds the item_filter_results layout to typed fields: an expand icon, a title text view and a
 * FlowLayout, a container from an external library. inflate builds the tree and calls bind. bind
 * finds the three children by id, stops with an exception at the first one that is absent, and
 * otherwise wraps them together with the ConstraintLayout root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.fenlaza.pmobile3.R;

public final class ItemFilterResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btExpand;

  /**
   * Typed as the library FlowLayout, so the lookup in bind returns that class for this id.
   */
  @NonNull
  public final FlowLayout flFilter;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemFilterResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btExpand, @NonNull FlowLayout flFilter,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.flFilter = flFilter;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching parent; the
    // attach is done separately below.
    View root = inflater.inflate(R.layout.item_filter_results, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterResultsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The order btExpand, flFilter, txtTitle decides which missing view is reported when more
      // than one is absent.
      id = R.id.btExpand;
      AppCompatImageView btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.flFilter;
      FlowLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only here, after all three children have
      // been found.
      return new ItemFilterResultsBinding((ConstraintLayout) rootView, btExpand, flFilter, txtTitle);
    }
    // Builds the message from the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
