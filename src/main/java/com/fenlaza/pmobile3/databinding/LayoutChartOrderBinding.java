/*
 * Binds the layout_chart_order layout: a ConstraintLayout root with a CircleChart and two
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the chart and both text
 * views by ID in that order and builds the binding only when all three exist. Otherwise it throws,
 * naming the first ID it could not find.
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
import com.fenlaza.pmobile3.ui.customview.CircleChart;

public final class LayoutChartOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The project's own CircleChart view; bind requires the view at this ID to be that class.
   */
  @NonNull
  public final CircleChart circleChart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalValue;

  private LayoutChartOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleChart circleChart, @NonNull TextView tvTitle, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.circleChart = circleChart;
    this.tvTitle = tvTitle;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.layout_chart_order, parent, false);
    // Attaching with a null parent fails at addView, so true requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the two text-view IDs that follow, this one comes from the layout's own R class.
      id = R.id.circleChart;
      CircleChart circleChart = ViewBindings.findChildViewById(rootView, id);
      if (circleChart == null) {
        break missingId;
      }

      // This ID and the next come from the au.com.poems.b2b R class rather than
      // com.fenlaza.pmobile3.R; the view must carry that resource ID for the lookup to succeed.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root even when all three children were found.
      return new LayoutChartOrderBinding((ConstraintLayout) rootView, circleChart, tvTitle,
          tvTotalValue);
    }
    // getResourceName resolves through rootView's Resources, so the message names the failed ID
    // whichever R class supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
