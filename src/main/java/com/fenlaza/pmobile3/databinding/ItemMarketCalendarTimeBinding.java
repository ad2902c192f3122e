/*
 * Wraps the market calendar time row in a typed holder, so callers can reach its guidelines,
 * images, texts, divider views and three nested include bindings without calling findViewById
 * themselves. Either inflate overload builds the view tree from R.layout.item_market_calendar_time
 * and passes it to bind. bind can also be called directly on a view that already exists. It looks
 * up each required child in a fixed order and throws at the first one that is missing. Otherwise
 * it hands every reference to the private constructor, which stores them in final fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMarketCalendarTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glMarketCalenderRight;

  @NonNull
  public final Guideline guideLineCalendar;

  /**
   * Holds a nested binding rather than a view: bind wraps the included view with
   * LayoutCalenderItemTimeBinding.bind, so the views inside the include are reached through this
   * object.
   */
  @NonNull
  public final LayoutCalenderItemTimeBinding iclActualCalendar;

  @NonNull
  public final LayoutCalenderItemTimeBinding iclConCenSusCalendar;

  @NonNull
  public final LayoutCalenderItemTimeBinding iclPreviousCalendar;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivDotTimeCalender;

  @NonNull
  public final LinearLayout layoutContentCalendar;

  @NonNull
  public final TextView tvMarketCalendarTime;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final View viewLineActual;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineConCenSus;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * of a constructed instance is null.
   */
  private ItemMarketCalendarTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glMarketCalenderRight, @NonNull Guideline guideLineCalendar,
      @NonNull LayoutCalenderItemTimeBinding iclActualCalendar,
      @NonNull LayoutCalenderItemTimeBinding iclConCenSusCalendar,
      @NonNull LayoutCalenderItemTimeBinding iclPreviousCalendar,
      @NonNull AppCompatImageView ivCountryFlag, @NonNull AppCompatImageView ivDotTimeCalender,
      @NonNull LinearLayout layoutContentCalendar, @NonNull TextView tvMarketCalendarTime,
      @NonNull TextView tvMarketName, @NonNull View viewLineActual, @NonNull View viewLineBottom,
      @NonNull View viewLineConCenSus) {
    this.rootView = rootView;
    this.glMarketCalenderRight = glMarketCalenderRight;
    this.guideLineCalendar = guideLineCalendar;
    this.iclActualCalendar = iclActualCalendar;
    this.iclConCenSusCalendar = iclConCenSusCalendar;
    this.iclPreviousCalendar = iclPreviousCalendar;
    this.ivCountryFlag = ivCountryFlag;
    this.ivDotTimeCalender = ivDotTimeCalender;
    this.layoutContentCalendar = layoutContentCalendar;
    this.tvMarketCalendarTime = tvMarketCalendarTime;
    this.tvMarketName = tvMarketName;
    this.viewLineActual = viewLineActual;
    this.viewLineBottom = viewLineBottom;
    this.viewLineConCenSus = viewLineConCenSus;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; this is the view to attach to a
   * parent or hand to a list holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ItemMarketCalendarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but it still receives parent so the root gets
   * layout params for that parent's type. The view is then added by hand when attachToParent is
   * true. In that case parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemMarketCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_calendar_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is assigned to id before its lookup, so a null result breaks out of the labeled block
   * with id still naming that view, and only the first missing view is reported. Example: if every
   * view up to ivCountryFlag is found but ivCountryFlag is not, id equals R.id.ivCountryFlag and
   * the exception message ends with that ID's package:id/entry name. The final cast throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemMarketCalendarTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.glMarketCalenderRight;
      Guideline glMarketCalenderRight = ViewBindings.findChildViewById(rootView, id);
      if (glMarketCalenderRight == null) {
        break missingId;
      }

      id = R.id.guideLineCalendar;
      Guideline guideLineCalendar = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCalendar == null) {
        break missingId;
      }

      id = R.id.iclActualCalendar;
      // This lookup finds only the include's root. The nested bind on the next line resolves the
      // views inside it, and any exception that bind throws leaves this method before the later
      // lookups run.
      View iclActualCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclActualCalendar == null) {
        break missingId;
      }
      LayoutCalenderItemTimeBinding binditclActualCalendar = LayoutCalenderItemTimeBinding.bind(iclActualCalendar);

      id = R.id.iclConCenSusCalendar;
      View iclConCenSusCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclConCenSusCalendar == null) {
        break missingId;
      }
      LayoutCalenderItemTimeBinding binditclConCenSusCalendar = LayoutCalenderItemTimeBinding.bind(iclConCenSusCalendar);

      id = R.id.iclPreviousCalendar;
      View iclPreviousCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iclPreviousCalendar == null) {
        break missingId;
      }
      LayoutCalenderItemTimeBinding binditclPreviousCalendar = LayoutCalenderItemTimeBinding.bind(iclPreviousCalendar);

      id = R.id.ivCountryFlag;
      AppCompatImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivDotTimeCalender;
      AppCompatImageView ivDotTimeCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTimeCalender == null) {
        break missingId;
      }

      id = R.id.layoutContentCalendar;
      LinearLayout layoutContentCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCalendar == null) {
        break missingId;
      }

      id = R.id.tvMarketCalendarTime;
      TextView tvMarketCalendarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCalendarTime == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.viewLineActual;
      View viewLineActual = ViewBindings.findChildViewById(rootView, id);
      if (viewLineActual == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewLineConCenSus;
      View viewLineConCenSus = ViewBindings.findChildViewById(rootView, id);
      if (viewLineConCenSus == null) {
        break missingId;
      }

      return new ItemMarketCalendarTimeBinding((ConstraintLayout) rootView,
          glMarketCalenderRight, guideLineCalendar, binditclActualCalendar, binditclConCenSusCalendar,
          binditclPreviousCalendar, ivCountryFlag, ivDotTimeCalender, layoutContentCalendar,
          tvMarketCalendarTime, tvMarketName, viewLineActual, viewLineBottom, viewLineConCenSus);
    }
    // Reached only through a break, so id holds the ID of the missing view; getResourceName turns
    // the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
