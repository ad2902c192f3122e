/*
 * Binds the item_filter_screener layout to typed fields: two image views, a FlowLayout, an inner
 * ConstraintLayout and a title. inflate creates the tree from the layout and passes it to bind.
 * bind resolves the five children by id in order, breaks to the throw at the first absent one, and
 * otherwise constructs the binding with the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.fenlaza.pmobile3.R;

public final class ItemFilterScreenerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btExpand;

  @NonNull
  public final ImageView btInfo;

  @NonNull
  public final FlowLayout flFilter;

  /**
   * A ConstraintLayout nested inside the root and found by id, so it is a different object from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that all five views are
   * non-null.
   */
  private ItemFilterScreenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btExpand, @NonNull ImageView btInfo, @NonNull FlowLayout flFilter,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btExpand = btExpand;
    this.btInfo = btInfo;
    this.flFilter = flFilter;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the layout params, while the
    // attach step below stays under the caller's flag.
    View root = inflater.inflate(R.layout.item_filter_screener, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterScreenerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that failed.
      id = R.id.btExpand;
      ImageView btExpand = ViewBindings.findChildViewById(rootView, id);
      if (btExpand == null) {
        break missingId;
      }

      id = R.id.btInfo;
      ImageView btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.flFilter;
      FlowLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here throws ClassCastException if the layout root is
      // of another type.
      return new ItemFilterScreenerBinding((ConstraintLayout) rootView, btExpand, btInfo, flFilter,
          layoutTop, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
