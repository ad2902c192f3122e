/*
 * Binds the layout_item_withdraw layout, whose ConstraintLayout root holds two text views. inflate
 * creates the tree and hands the root to bind, which finds both views by id and builds the
 * instance, or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutItemWithdrawBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the passed view, so it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleWithdraw;

  @NonNull
  public final TextView tvValueWithdraw;

  /**
   * Private, so every instance comes from bind with both views already confirmed non-null.
   */
  private LayoutItemWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitleWithdraw, @NonNull TextView tvValueWithdraw) {
    this.rootView = rootView;
    this.tvTitleWithdraw = tvTitleWithdraw;
    this.tvValueWithdraw = tvValueWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails with NullPointerException at
   * addView.
   */
  @NonNull
  public static LayoutItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself. parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up resource, reported if that child is missing.
    int id;
    // tvTitleWithdraw is checked first. If both views are missing, only its id reaches the error
    // message.
    missingId: {
      id = R.id.tvTitleWithdraw;
      TextView tvTitleWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithdraw == null) {
        break missingId;
      }

      id = R.id.tvValueWithdraw;
      TextView tvValueWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWithdraw == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both children are found, so a wrong root type
      // surfaces as ClassCastException.
      return new LayoutItemWithdrawBinding((ConstraintLayout) rootView, tvTitleWithdraw,
          tvValueWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
