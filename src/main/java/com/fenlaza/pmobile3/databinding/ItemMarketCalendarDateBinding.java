/*
 * Binds a calendar date cell of a guideline, a dot icon, a date label and a bottom line inside a
 * ConstraintLayout. inflate builds R.layout.item_market_calendar_date and passes its root to bind.
 * bind looks the four children up by id in order and either returns the binding or throws with the
 * resource name of the first one missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMarketCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, so a layout whose guideLineCalendar id belongs to another view
   * type fails the implicit cast in bind.
   */
  @NonNull
  public final Guideline guideLineCalendar;

  @NonNull
  public final AppCompatImageView ivDotDateCalendar;

  @NonNull
  public final TextView tvDateCalendar;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineBottom;

  private ItemMarketCalendarDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineCalendar, @NonNull AppCompatImageView ivDotDateCalendar,
      @NonNull TextView tvDateCalendar, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.guideLineCalendar = guideLineCalendar;
    this.ivDotDateCalendar = ivDotDateCalendar;
    this.tvDateCalendar = tvDateCalendar;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketCalendarDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideLineCalendar;
      // Each lookup returns null when its id is absent below the root, and the first null ends the
      // block with id left at that view's id.
      Guideline guideLineCalendar = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCalendar == null) {
        break missingId;
      }

      id = R.id.ivDotDateCalendar;
      AppCompatImageView ivDotDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivDotDateCalendar == null) {
        break missingId;
      }

      id = R.id.tvDateCalendar;
      TextView tvDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCalendar == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children are found.
      return new ItemMarketCalendarDateBinding((ConstraintLayout) rootView, guideLineCalendar,
          ivDotDateCalendar, tvDateCalendar, viewLineBottom);
    }
    // When only viewLineBottom is absent, the first three lookups pass and the message names
    // R.id.viewLineBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
