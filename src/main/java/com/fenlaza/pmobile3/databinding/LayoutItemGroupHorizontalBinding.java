/*
 * Binding for a horizontal group list item: a ConstraintLayout root containing a RecyclerView and
 * a browse-others TextView. The root itself is exposed twice, as getRoot and as
 * itemListGroupHorizontal, and both refer to the same object. bind resolves the two descendants by
 * id and throws, naming the first missing one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemGroupHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemListGroupHorizontal;

  @NonNull
  public final RecyclerView rcvListGroup;

  @NonNull
  public final TextView tvBrowseOthersGroup;

  private LayoutItemGroupHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemListGroupHorizontal, @NonNull RecyclerView rcvListGroup,
      @NonNull TextView tvBrowseOthersGroup) {
    this.rootView = rootView;
    this.itemListGroupHorizontal = itemListGroupHorizontal;
    this.rcvListGroup = rcvListGroup;
    this.tvBrowseOthersGroup = tvBrowseOthersGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_group_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGroupHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens for this one: the root view is cast and used directly, so this step
      // cannot break out of the block. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout itemListGroupHorizontal = (ConstraintLayout) rootView;

      // The lookup searches the root's descendants, which is why the root's own view is taken from
      // rootView above instead.
      id = R.id.rcvListGroup;
      RecyclerView rcvListGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvListGroup == null) {
        break missingId;
      }

      id = R.id.tvBrowseOthersGroup;
      TextView tvBrowseOthersGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseOthersGroup == null) {
        break missingId;
      }

      // itemListGroupHorizontal and rootView are the same object, so getRoot() ==
      // itemListGroupHorizontal holds for every binding returned here.
      return new LayoutItemGroupHorizontalBinding((ConstraintLayout) rootView,
          itemListGroupHorizontal, rcvListGroup, tvBrowseOthersGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
