/*
 * Binds the layout_line_chart layout, exposing its guideline, its RecyclerView and an EmptyView
 * from the app's customview package. inflate creates the view tree and passes it to bind. bind
 * resolves the three children in order and either returns a filled binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;

public final class LayoutLineChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions ConstraintLayout constraints and draws nothing; holding it lets
   * code move it at runtime, for instance through its guide percent.
   */
  @NonNull
  public final Guideline glWatchList;

  @NonNull
  public final RecyclerView rvCountersNamePortrait;

  @NonNull
  public final EmptyView viewPageEmpty;

  private LayoutLineChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glWatchList, @NonNull RecyclerView rvCountersNamePortrait,
      @NonNull EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.glWatchList = glWatchList;
    this.rvCountersNamePortrait = rvCountersNamePortrait;
    this.viewPageEmpty = viewPageEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; with attachToParent true, parent
    // must be non-null before addView.
    View root = inflater.inflate(R.layout.layout_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glWatchList;
      Guideline glWatchList = ViewBindings.findChildViewById(rootView, id);
      if (glWatchList == null) {
        break missingId;
      }

      id = R.id.rvCountersNamePortrait;
      RecyclerView rvCountersNamePortrait = ViewBindings.findChildViewById(rootView, id);
      if (rvCountersNamePortrait == null) {
        break missingId;
      }

      // The layout id is view_page_empty in snake case while the field is viewPageEmpty, so
      // searching the layout for the field name will not find it.
      id = R.id.view_page_empty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all three lookups have passed.
      return new LayoutLineChartBinding((ConstraintLayout) rootView, glWatchList,
          rvCountersNamePortrait, viewPageEmpty);
    }
    // id still holds whichever of the three ids failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
