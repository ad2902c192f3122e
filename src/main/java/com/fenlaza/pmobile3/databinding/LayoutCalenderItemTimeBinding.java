/*
 * Builds a typed holder for a calendar time item, a LinearLayout root with two TextView children:
 * the time value and its label. inflate inflates the layout and passes the root to bind. bind
 * finds both children in order and either builds the holder or throws naming the first id it could
 * not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutCalenderItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCalendarTimeItem;

  @NonNull
  public final TextView tvCalendarTimeItemLabel;

  private LayoutCalenderItemTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalendarTimeItem, @NonNull TextView tvCalendarTimeItemLabel) {
    this.rootView = rootView;
    this.tvCalendarTimeItem = tvCalendarTimeItem;
    this.tvCalendarTimeItemLabel = tvCalendarTimeItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalenderItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalenderItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params for the root, but the inflater never attaches
    // it; attaching depends only on attachToParent below.
    View root = inflater.inflate(R.layout.layout_calender_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalenderItemTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvCalendarTimeItem;
      TextView tvCalendarTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarTimeItem == null) {
        break missingId;
      }

      // Reached only when the value view exists; if the label is absent, id now names it and the
      // thrown message reports the label.
      id = R.id.tvCalendarTimeItemLabel;
      TextView tvCalendarTimeItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarTimeItemLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-LinearLayout root.
      return new LayoutCalenderItemTimeBinding((LinearLayout) rootView, tvCalendarTimeItem,
          tvCalendarTimeItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
