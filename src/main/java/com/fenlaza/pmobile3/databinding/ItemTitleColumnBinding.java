/*
 * Binds the item_title_column layout, exposing its ConstraintLayout root both as getRoot() and as
 * layoutGroupTitleColumn, plus three TextViews for the name, the price and a right-hand column.
 * Both inflate overloads inflate the layout and delegate to bind. bind casts the root, looks up
 * the three TextViews in order and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ItemTitleColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a child; it is taken from a cast of the root view in bind.
   */
  @NonNull
  public final ConstraintLayout layoutGroupTitleColumn;

  @NonNull
  public final TextView tvNameTopIndices;

  @NonNull
  public final TextView tvPriceIndices;

  @NonNull
  public final TextView tvRightColumn;

  private ItemTitleColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGroupTitleColumn, @NonNull TextView tvNameTopIndices,
      @NonNull TextView tvPriceIndices, @NonNull TextView tvRightColumn) {
    this.rootView = rootView;
    this.layoutGroupTitleColumn = layoutGroupTitleColumn;
    this.tvNameTopIndices = tvNameTopIndices;
    this.tvPriceIndices = tvPriceIndices;
    this.tvRightColumn = tvRightColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is attached separately and only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleColumnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was not found.
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked.
      ConstraintLayout layoutGroupTitleColumn = (ConstraintLayout) rootView;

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

      id = R.id.tvRightColumn;
      TextView tvRightColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightColumn == null) {
        break missingId;
      }

      return new ItemTitleColumnBinding((ConstraintLayout) rootView, layoutGroupTitleColumn,
          tvNameTopIndices, tvPriceIndices, tvRightColumn);
    }
    // Turns the numeric id into its resource name so the exception shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
