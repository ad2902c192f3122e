/*
 * Holds typed references to the wheel date picker dialog: its ConstraintLayout root, three
 * TextViews, two plain Views and a WheelDatePicker. The inflate methods inflate the layout and
 * hand the root to bind. bind resolves the six children in field order and builds the object, so
 * callers can read every field without null checks. If a child cannot be resolved, bind throws and
 * names the first id it could not find.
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
import com.fenlaza.pmobile3.utils.wheelpicker.view.WheelDatePicker;

public final class DialogWheelDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final View viewHorizontalLine;

  @NonNull
  public final View viewVerticalLine;

  @NonNull
  public final WheelDatePicker wdpSelectDate;

  private DialogWheelDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvSelectDate,
      @NonNull View viewHorizontalLine, @NonNull View viewVerticalLine,
      @NonNull WheelDatePicker wdpSelectDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvSelectDate = tvSelectDate;
    this.viewHorizontalLine = viewHorizontalLine;
    this.viewVerticalLine = viewVerticalLine;
    this.wdpSelectDate = wdpSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the layout parameters while the
    // returned view stays the layout root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_wheel_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnCancel, btnConfirm and both line views use ids from a different R class than
      // tvSelectDate and wdpSelectDate, so each of those lookups succeeds only if that numeric
      // value matches the id in the inflated layout.
      id = au.com.poems.b2b.R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.viewHorizontalLine;
      View viewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontalLine == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // If wdpSelectDate is absent, the five earlier lookups have passed and id holds
      // R.id.wdpSelectDate, so the message names that view; a view here of another class fails the
      // cast with a ClassCastException instead.
      id = R.id.wdpSelectDate;
      WheelDatePicker wdpSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (wdpSelectDate == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DialogWheelDatePickerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          tvSelectDate, viewHorizontalLine, viewVerticalLine, wdpSelectDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
