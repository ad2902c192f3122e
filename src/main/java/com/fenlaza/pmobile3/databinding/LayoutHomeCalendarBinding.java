/*
 * Declares the abstract data-binding holder for layout_home_calendar, exposing sixteen child views
 * as final fields. Instances come from the static inflate and bind factories, which route through
 * ViewDataBinding with either the default or a supplied binding component. A concrete subclass
 * supplies the views through the protected constructor. Unlike the plain view-binding holders,
 * this class inherits dirty-flag and rebind handling from ViewDataBinding, while its view fields
 * stay fixed once constructed.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public abstract class LayoutHomeCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewLastNews;

  @NonNull
  public final View indicatorTab;

  @NonNull
  public final ImageView ivMoveDetail;

  @NonNull
  public final LinearLayoutCompat layoutVolatility;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llEmptyData;

  @NonNull
  public final FrameLayout progressLoading;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TabItem tiToday;

  @NonNull
  public final TextView titleVolatility;

  @NonNull
  public final TabLayout tlCalendar;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final AppCompatTextView tvTextEmptyData;

  @NonNull
  public final TextView tvTitleChildHome;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the implementation
   * subclass passes 0.
   */
  protected LayoutHomeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewLastNews, View indicatorTab, ImageView ivMoveDetail,
      LinearLayoutCompat layoutVolatility, LinearLayoutCompat llContent,
      LinearLayoutCompat llEmptyData, FrameLayout progressLoading, RecyclerView rvCalendar,
      TabItem tiToday, TextView titleVolatility, TabLayout tlCalendar, TextView tvHigh,
      TextView tvLow, TextView tvMedium, AppCompatTextView tvTextEmptyData,
      TextView tvTitleChildHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLastNews = cardViewLastNews;
    this.indicatorTab = indicatorTab;
    this.ivMoveDetail = ivMoveDetail;
    this.layoutVolatility = layoutVolatility;
    this.llContent = llContent;
    this.llEmptyData = llEmptyData;
    this.progressLoading = progressLoading;
    this.rvCalendar = rvCalendar;
    this.tiToday = tiToday;
    this.titleVolatility = titleVolatility;
    this.tlCalendar = tlCalendar;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvTextEmptyData = tvTextEmptyData;
    this.tvTitleChildHome = tvTitleChildHome;
  }

  @NonNull
  public static LayoutHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component registered through DataBindingUtil, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so attaching happens inside this call rather than through a
    // separate addView as in the view-binding holders.
    return ViewDataBinding.<LayoutHomeCalendarBinding>inflateInternal(inflater, R.layout.layout_home_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attaching off, the result is a standalone tree without container
    // layout params.
    return ViewDataBinding.<LayoutHomeCalendarBinding>inflateInternal(inflater, R.layout.layout_home_calendar, null, false, component);
  }

  @NonNull
  public static LayoutHomeCalendarBinding bind(@NonNull View view) {
    // The default component is used here as well, so binding an existing view and inflating a new
    // one share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against this layout id; the cast assumes the view was
    // inflated from layout_home_calendar.
    return (LayoutHomeCalendarBinding)bind(component, view, R.layout.layout_home_calendar);
  }
}
