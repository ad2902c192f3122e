/*
 * Binds the item_monthly_allocation row, a ConstraintLayout root with five AppCompatTextView
 * children named for start, middle and end positions, upper and lower. Views come from inflate or
 * bind. bind fills all five fields or throws before any binding exists, so a caller never receives
 * a partly filled object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMonthlyAllocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvMiddleDown;

  @NonNull
  public final AppCompatTextView tvMiddleUp;

  @NonNull
  public final AppCompatTextView tvStartDown;

  @NonNull
  public final AppCompatTextView tvStartUp;

  private ItemMonthlyAllocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvMiddleDown,
      @NonNull AppCompatTextView tvMiddleUp, @NonNull AppCompatTextView tvStartDown,
      @NonNull AppCompatTextView tvStartUp) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvMiddleDown = tvMiddleDown;
    this.tvMiddleUp = tvMiddleUp;
    this.tvStartDown = tvStartDown;
    this.tvStartUp = tvStartUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params. The view
    // is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_monthly_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyAllocationBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Lookups run in the order tvEnd, tvMiddleDown, tvMiddleUp, tvStartDown, tvStartUp, and only
    // the first absent id is reported. A layout missing both tvMiddleUp and tvStartUp therefore
    // reports tvMiddleUp.
    missingId: {
      id = R.id.tvEnd;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvMiddleDown;
      AppCompatTextView tvMiddleDown = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleDown == null) {
        break missingId;
      }

      id = R.id.tvMiddleUp;
      AppCompatTextView tvMiddleUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleUp == null) {
        break missingId;
      }

      id = R.id.tvStartDown;
      AppCompatTextView tvStartDown = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDown == null) {
        break missingId;
      }

      id = R.id.tvStartUp;
      AppCompatTextView tvStartUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUp == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a ConstraintLayout root.
      return new ItemMonthlyAllocationBinding((ConstraintLayout) rootView, tvEnd, tvMiddleDown,
          tvMiddleUp, tvStartDown, tvStartUp);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
