/*
 * Binds the views of the calendar estatement dialog layout to typed final fields, so callers can
 * reach each view without searching the hierarchy. Every path ends in bind: the two inflate
 * methods inflate the layout first, and callers that already hold a root can call bind directly.
 * bind looks up ten child views by id in a fixed order and builds an instance only when all ten
 * are present. The first missing view stops binding with a NullPointerException that names that
 * view's resource, so no instance is ever built with a null field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.fenlaza.pmobile3.R;

public final class FragmentDialogCalendarEstatementBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the view it receives to this
   * type, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ctDaily;

  @NonNull
  public final CalendarView cvCalenderView;

  @NonNull
  public final TextView tvCancelCalendar;

  @NonNull
  public final TextView tvConfirmCalendar;

  @NonNull
  public final TextView tvDisplayDate;

  @NonNull
  public final TextView tvDisplayMonthly;

  @NonNull
  public final View viewLineCalendar;

  @NonNull
  public final LinearLayout wheelPickerEstatement;

  @NonNull
  public final WheelPicker wheelPickerMonth;

  @NonNull
  public final WheelPicker wheelPickerYear;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling here.
   */
  private FragmentDialogCalendarEstatementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ctDaily, @NonNull CalendarView cvCalenderView,
      @NonNull TextView tvCancelCalendar, @NonNull TextView tvConfirmCalendar,
      @NonNull TextView tvDisplayDate, @NonNull TextView tvDisplayMonthly,
      @NonNull View viewLineCalendar, @NonNull LinearLayout wheelPickerEstatement,
      @NonNull WheelPicker wheelPickerMonth, @NonNull WheelPicker wheelPickerYear) {
    this.rootView = rootView;
    this.ctDaily = ctDaily;
    this.cvCalenderView = cvCalenderView;
    this.tvCancelCalendar = tvCancelCalendar;
    this.tvConfirmCalendar = tvConfirmCalendar;
    this.tvDisplayDate = tvDisplayDate;
    this.tvDisplayMonthly = tvDisplayMonthly;
    this.viewLineCalendar = viewLineCalendar;
    this.wheelPickerEstatement = wheelPickerEstatement;
    this.wheelPickerMonth = wheelPickerMonth;
    this.wheelPickerYear = wheelPickerYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCalendarEstatementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCalendarEstatementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params here;
    // attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_calendar_estatement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCalendarEstatementBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first view that was not found.
    int id;
    // Every step stores its id before searching. For example, if both cvCalenderView and
    // tvDisplayDate are absent, the break happens at cvCalenderView and the message names that
    // one.
    missingId: {
      id = R.id.ctDaily;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // assignment casts the result to the declared type, so a view of the wrong class throws
      // ClassCastException.
      ConstraintLayout ctDaily = ViewBindings.findChildViewById(rootView, id);
      if (ctDaily == null) {
        break missingId;
      }

      id = R.id.cvCalenderView;
      CalendarView cvCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (cvCalenderView == null) {
        break missingId;
      }

      id = R.id.tvCancelCalendar;
      TextView tvCancelCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCalendar == null) {
        break missingId;
      }

      id = R.id.tvConfirmCalendar;
      TextView tvConfirmCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCalendar == null) {
        break missingId;
      }

      id = R.id.tvDisplayDate;
      TextView tvDisplayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayDate == null) {
        break missingId;
      }

      id = R.id.tvDisplayMonthly;
      TextView tvDisplayMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayMonthly == null) {
        break missingId;
      }

      id = R.id.viewLineCalendar;
      View viewLineCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCalendar == null) {
        break missingId;
      }

      id = R.id.wheelPickerEstatement;
      LinearLayout wheelPickerEstatement = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerEstatement == null) {
        break missingId;
      }

      id = R.id.wheelPickerMonth;
      WheelPicker wheelPickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerMonth == null) {
        break missingId;
      }

      id = R.id.wheelPickerYear;
      WheelPicker wheelPickerYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerYear == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, so every constructor argument is non-null.
      return new FragmentDialogCalendarEstatementBinding((LinearLayoutCompat) rootView, ctDaily,
          cvCalenderView, tvCancelCalendar, tvConfirmCalendar, tvDisplayDate, tvDisplayMonthly,
          viewLineCalendar, wheelPickerEstatement, wheelPickerMonth, wheelPickerYear);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
