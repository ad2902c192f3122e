/*
 * Binds the two text views of the item_alert_order_title_item layout, which has a ConstraintLayout
 * root, into final fields so callers reach them without repeated lookups. The inflate overloads
 * build the view tree and hand it to bind. bind looks up each child by id in a fixed order and
 * either returns a filled binding or throws an exception naming the first id it could not find.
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

public final class ItemAlertOrderTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMarginCall;

  @NonNull
  public final TextView tvMarginCallLastUpdate;

  private ItemAlertOrderTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMarginCall, @NonNull TextView tvMarginCallLastUpdate) {
    this.rootView = rootView;
    this.tvMarginCall = tvMarginCall;
    this.tvMarginCallLastUpdate = tvMarginCallLastUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertOrderTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater use the parent to build
    // layout params without adding the view, so bind gets the same root on both paths and
    // attachment is left to the branch below.
    View root = inflater.inflate(R.layout.item_alert_order_title_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it
      // and would throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertOrderTitleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvMarginCall;
      TextView tvMarginCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCall == null) {
        break missingId;
      }

      id = R.id.tvMarginCallLastUpdate;
      TextView tvMarginCallLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginCallLastUpdate == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout, so a root of another type ends
      // in ClassCastException rather than the missing-view error.
      return new ItemAlertOrderTitleItemBinding((ConstraintLayout) rootView, tvMarginCall,
          tvMarginCallLastUpdate);
    }
    // id still holds the value set just before the failed lookup. For example, if
    // tvMarginCallLastUpdate is absent, its resource name as returned by Resources.getResourceName
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
