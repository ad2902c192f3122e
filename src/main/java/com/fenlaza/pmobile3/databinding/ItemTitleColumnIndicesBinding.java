/*
 * Binds the item_title_column_indices layout: a ConstraintLayout root, exposed both through
 * getRoot() and as layoutGroupTitleColumn, plus name, price and right-column TextViews. inflate
 * builds the tree and calls bind. bind casts the root, resolves the three TextViews by id in
 * order, and either constructs the binding or throws a NullPointerException with the first missing
 * id's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTitleColumnIndicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than a child view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutGroupTitleColumn;

  @NonNull
  public final TextView tvNameTopIndices;

  @NonNull
  public final TextView tvPriceIndices;

  @NonNull
  public final TextView tvRightColumnIndices;

  private ItemTitleColumnIndicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGroupTitleColumn, @NonNull TextView tvNameTopIndices,
      @NonNull TextView tvPriceIndices, @NonNull TextView tvRightColumnIndices) {
    this.rootView = rootView;
    this.layoutGroupTitleColumn = layoutGroupTitleColumn;
    this.tvNameTopIndices = tvNameTopIndices;
    this.tvPriceIndices = tvPriceIndices;
    this.tvRightColumnIndices = tvRightColumnIndices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleColumnIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleColumnIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_column_indices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleColumnIndicesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction; id then still holds the value set just before
    // the failed search.
    missingId: {
      ConstraintLayout layoutGroupTitleColumn = (ConstraintLayout) rootView;

      // These first two ids have the same R.id values used by the item_title_column binding; the
      // lookup searches only beneath this root, so the two layouts do not interfere.
      id = R.id.tvNameTopIndices;
      TextView tvNameTopIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTopIndices == null) {
        break missingId;
      }

      id = R.id.tvPriceIndices;
      TextView tvPriceIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIndices == null) {
        break missingId;
      }

      id = R.id.tvRightColumnIndices;
      TextView tvRightColumnIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvRightColumnIndices == null) {
        break missingId;
      }

      return new ItemTitleColumnIndicesBinding((ConstraintLayout) rootView, layoutGroupTitleColumn,
          tvNameTopIndices, tvPriceIndices, tvRightColumnIndices);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown; otherwise its
    // result becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
