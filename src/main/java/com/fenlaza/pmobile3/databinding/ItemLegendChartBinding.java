/*
 * Holds a text view and a plain view of the item_legend_chart layout, under a ConstraintLayout
 * root. bind exposes the root a second time as layoutContainer, then looks up tvLegend and vLegend
 * by id, throwing with the first missing id's name.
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

public final class ItemLegendChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final View vLegend;

  private ItemLegendChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView tvLegend, @NonNull View vLegend) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvLegend = tvLegend;
    this.vLegend = vLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is unattached and gets no layout parameters from one.
   */
  @NonNull
  public static ItemLegendChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemLegendChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legend_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegendChartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.tvLegend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      // vLegend is typed as plain View, so any view with this id satisfies the check.
      id = R.id.vLegend;
      View vLegend = ViewBindings.findChildViewById(rootView, id);
      if (vLegend == null) {
        break missingId;
      }

      return new ItemLegendChartBinding((ConstraintLayout) rootView, layoutContainer, tvLegend,
          vLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
