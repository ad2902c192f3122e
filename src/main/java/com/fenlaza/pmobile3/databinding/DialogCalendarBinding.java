/*
 * Binds the dialog_calendar layout to typed fields; its LinearLayoutCompat root holds a
 * CalendarView, three TextViews and a divider View. inflate inflates the layout and passes its
 * root to bind, and bind may also be called on a view inflated elsewhere from the same layout.
 * bind looks up the five children by id in the order the fields are declared and throws on the
 * first one not found, so a returned instance never holds a null view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView cvCalenderView;

  @NonNull
  public final TextView tvCancelCalendar;

  @NonNull
  public final TextView tvConfirmCalendar;

  @NonNull
  public final TextView tvDisplayDate;

  @NonNull
  public final View viewLineCalendar;

  private DialogCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView cvCalenderView, @NonNull TextView tvCancelCalendar,
      @NonNull TextView tvConfirmCalendar, @NonNull TextView tvDisplayDate,
      @NonNull View viewLineCalendar) {
    this.rootView = rootView;
    this.cvCalenderView = cvCalenderView;
    this.tvCancelCalendar = tvCancelCalendar;
    this.tvConfirmCalendar = tvConfirmCalendar;
    this.tvDisplayDate = tvDisplayDate;
    this.viewLineCalendar = viewLineCalendar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so there are no parent layout params, and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. When attachToParent is
    // true, the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvCalenderView;
      // findChildViewById returns null when no view below the root has this id. A null here ends
      // the block and leads to the exception.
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

      id = R.id.viewLineCalendar;
      View viewLineCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCalendar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogCalendarBinding((LinearLayoutCompat) rootView, cvCalenderView,
          tvCancelCalendar, tvConfirmCalendar, tvDisplayDate, viewLineCalendar);
    }
    // id names the lookup that failed. For example, a layout without the divider reports
    // R.id.viewLineCalendar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
