/*
 * Wraps one inflated row of a ConstraintLayout holding seven TextViews, named for a date, tvIndNav
 * and five returns, so callers reach each view through a final field instead of repeated lookups.
 * Both inflate overloads funnel into bind, which looks each view up by id beneath the root. bind
 * then either builds the binding or throws naming the first id it could not find. The binding
 * holds only view references and no other state; filling in the text is left to callers.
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

/**
 * Instances come only from bind, since the constructor is private; each field points into one view
 * tree.
 */
public final class ItemUtColumnDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutColumns;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndNav;

  @NonNull
  public final TextView tvOneDayReturn;

  @NonNull
  public final TextView tvOneMonthReturn;

  @NonNull
  public final TextView tvOneWeekReturn;

  @NonNull
  public final TextView tvOneYearReturn;

  @NonNull
  public final TextView tvThreeYearReturn;

  private ItemUtColumnDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutColumns, @NonNull TextView tvDate,
      @NonNull TextView tvIndNav, @NonNull TextView tvOneDayReturn,
      @NonNull TextView tvOneMonthReturn, @NonNull TextView tvOneWeekReturn,
      @NonNull TextView tvOneYearReturn, @NonNull TextView tvThreeYearReturn) {
    this.rootView = rootView;
    this.layoutColumns = layoutColumns;
    this.tvDate = tvDate;
    this.tvIndNav = tvIndNav;
    this.tvOneDayReturn = tvOneDayReturn;
    this.tvOneMonthReturn = tvOneMonthReturn;
    this.tvOneWeekReturn = tvOneWeekReturn;
    this.tvOneYearReturn = tvOneYearReturn;
    this.tvThreeYearReturn = tvThreeYearReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtColumnDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtColumnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout parameters come from it, but attaches separately; when
    // attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_ut_column_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtColumnDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any id is
      // checked.
      ConstraintLayout layoutColumns = (ConstraintLayout) rootView;

      // Checks run in field order, so if both tvDate and tvThreeYearReturn are missing, the
      // message names tvDate only.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIndNav;
      TextView tvIndNav = ViewBindings.findChildViewById(rootView, id);
      if (tvIndNav == null) {
        break missingId;
      }

      id = R.id.tvOneDayReturn;
      TextView tvOneDayReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayReturn == null) {
        break missingId;
      }

      id = R.id.tvOneMonthReturn;
      TextView tvOneMonthReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonthReturn == null) {
        break missingId;
      }

      id = R.id.tvOneWeekReturn;
      TextView tvOneWeekReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneWeekReturn == null) {
        break missingId;
      }

      id = R.id.tvOneYearReturn;
      TextView tvOneYearReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYearReturn == null) {
        break missingId;
      }

      id = R.id.tvThreeYearReturn;
      TextView tvThreeYearReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeYearReturn == null) {
        break missingId;
      }

      return new ItemUtColumnDataBinding((ConstraintLayout) rootView, layoutColumns, tvDate,
          tvIndNav, tvOneDayReturn, tvOneMonthReturn, tvOneWeekReturn, tvOneYearReturn,
          tvThreeYearReturn);
    }
    // Turns the numeric id into its full resource name in package:id/name form, so the error
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
