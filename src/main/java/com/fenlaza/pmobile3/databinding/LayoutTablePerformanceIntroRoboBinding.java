/*
 * Binds layout_table_performance_intro_robo, a ConstraintLayout root with two Guidelines and three
 * TextViews, to final public fields. Creation always ends in bind, which checks each child ID in
 * turn. It throws a NullPointerException naming the first ID it cannot find, so a returned
 * instance never holds a null view.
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

public final class LayoutTablePerformanceIntroRoboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine50;

  @NonNull
  public final Guideline guideLine75;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvYear;

  private LayoutTablePerformanceIntroRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine50, @NonNull Guideline guideLine75, @NonNull TextView tvDate,
      @NonNull TextView tvHeader, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.guideLine50 = guideLine50;
    this.guideLine75 = guideLine75;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutTablePerformanceIntroRoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablePerformanceIntroRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent, when given, only supplies layout parameters. Attachment happens
    // separately just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_performance_intro_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablePerformanceIntroRoboBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // Each failed lookup breaks straight out of this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.guideLine50;
      Guideline guideLine50 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine50 == null) {
        break missingId;
      }

      id = R.id.guideLine75;
      Guideline guideLine75 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine75 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException even after every child was found.
      return new LayoutTablePerformanceIntroRoboBinding((ConstraintLayout) rootView, guideLine50,
          guideLine75, tvDate, tvHeader, tvYear);
    }
    // Uses the resources of rootView to resolve the name of whichever ID was stored last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
