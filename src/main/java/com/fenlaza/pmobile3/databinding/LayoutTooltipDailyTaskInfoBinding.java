/*
 * Binds a ConstraintLayout root with two children, an ImageView ivCancel and a TextView tvToolTip.
 * Both inflate overloads delegate to bind, which returns the holder only when both children are
 * found under the root.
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

import com.fenlaza.pmobile3.R;

public final class LayoutTooltipDailyTaskInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvToolTip;

  private LayoutTooltipDailyTaskInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvToolTip) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvToolTip = tvToolTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipDailyTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipDailyTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.layout_tooltip_daily_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipDailyTaskInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is saved before each search so that, if ivCancel is absent, the error names
      // ivCancel and tvToolTip is not looked up at all.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      TextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      // The cast of the root is unchecked, so a root that is not a ConstraintLayout ends in a
      // ClassCastException.
      return new LayoutTooltipDailyTaskInfoBinding((ConstraintLayout) rootView, ivCancel, tvToolTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
