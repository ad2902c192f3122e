/*
 * Binds the price-criteria target layout to typed view fields. inflate builds the view tree from
 * the layout resource, may add it to a parent, and hands the root to bind. bind looks up five
 * child views by id in a fixed order. It returns a binding holding all five, or it throws naming
 * the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class LayoutPriceCriteriaTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtTargetCounter;

  @NonNull
  public final ImageView ivArrowUpCounter;

  @NonNull
  public final CustomSwitch swTargetCounter;

  @NonNull
  public final TextView tvAboveCounter;

  @NonNull
  public final TextView tvPriceCriteriaTarget;

  private LayoutPriceCriteriaTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtTargetCounter, @NonNull ImageView ivArrowUpCounter,
      @NonNull CustomSwitch swTargetCounter, @NonNull TextView tvAboveCounter,
      @NonNull TextView tvPriceCriteriaTarget) {
    this.rootView = rootView;
    this.edtTargetCounter = edtTargetCounter;
    this.ivArrowUpCounter = ivArrowUpCounter;
    this.swTargetCounter = swTargetCounter;
    this.tvAboveCounter = tvAboveCounter;
    this.tvPriceCriteriaTarget = tvPriceCriteriaTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceCriteriaTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceCriteriaTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent but leaves
    // attaching to the addView below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_price_criteria_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceCriteriaTargetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on an early break it still holds the view that failed. For
    // example, if the edit text and arrow are found but swTargetCounter is not, the message names
    // swTargetCounter's id, and the two text views are never searched.
    missingId: {
      id = R.id.edtTargetCounter;
      EditText edtTargetCounter = ViewBindings.findChildViewById(rootView, id);
      if (edtTargetCounter == null) {
        break missingId;
      }

      id = R.id.ivArrowUpCounter;
      ImageView ivArrowUpCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUpCounter == null) {
        break missingId;
      }

      id = R.id.swTargetCounter;
      CustomSwitch swTargetCounter = ViewBindings.findChildViewById(rootView, id);
      if (swTargetCounter == null) {
        break missingId;
      }

      id = R.id.tvAboveCounter;
      TextView tvAboveCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveCounter == null) {
        break missingId;
      }

      id = R.id.tvPriceCriteriaTarget;
      TextView tvPriceCriteriaTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCriteriaTarget == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutPriceCriteriaTargetBinding((ConstraintLayout) rootView, edtTargetCounter,
          ivArrowUpCounter, swTargetCounter, tvAboveCounter, tvPriceCriteriaTarget);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. The label and this string share a name, which Java allows because labels live apart
    // from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
