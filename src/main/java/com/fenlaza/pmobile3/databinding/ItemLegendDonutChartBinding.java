/*
 * Binds a legend row of two marker views, two text views and a guideline to typed fields. inflate
 * builds the tree from R.layout.item_legend_donut_chart and passes its root to bind. bind looks up
 * every child by id, then either returns a binding holding all of them or throws naming the first
 * id it could not find. The root must be a ConstraintLayout, and it is stored twice, as rootView
 * and as layoutContainer.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemLegendDonutChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final View icLegend1;

  @NonNull
  public final View icLegend2;

  /**
   * Same object as rootView, because bind takes it from the root cast and not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  private ItemLegendDonutChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull View icLegend1, @NonNull View icLegend2,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.icLegend1 = icLegend1;
    this.icLegend2 = icLegend2;
    this.layoutContainer = layoutContainer;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegendDonutChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegendDonutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_legend_donut_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegendDonutChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.centerGuideline;
      // findChildViewById searches below rootView and returns null when the id is absent, which
      // sends control straight to the throw after the block.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.icLegend1;
      View icLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (icLegend1 == null) {
        break missingId;
      }

      id = R.id.icLegend2;
      View icLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (icLegend2 == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup can fail here, but a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      return new ItemLegendDonutChartBinding((ConstraintLayout) rootView, centerGuideline, icLegend1,
          icLegend2, layoutContainer, tvContent1, tvContent2);
    }
    // Reached only by a break, with id holding the id last tried: if icLegend2 is the first absent
    // view, id is R.id.icLegend2 and the message ends with its full resource name, in the
    // package:id/icLegend2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
