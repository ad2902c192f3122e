/*
 * Holds typed references to the views of the fragment_market_calender_screen layout, whose root is
 * a LinearLayout. Those views are a RecyclerView, an empty-data container with its text view, and
 * the included shimmer layout wrapped in its own binding. Both inflate overloads end in bind,
 * which looks up the four children in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * The fields are public final and set only by the private constructor, so they can be read
 * directly but not replaced after binding.
 */
public final class FragmentMarketCalenderScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMarketCalendarShimmerBinding layoutShimmer;

  @NonNull
  public final LinearLayoutCompat llEmptyData;

  @NonNull
  public final RecyclerView rvMarketCalendar;

  @NonNull
  public final AppCompatTextView tvTextEmptyData;

  private FragmentMarketCalenderScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMarketCalendarShimmerBinding layoutShimmer,
      @NonNull LinearLayoutCompat llEmptyData, @NonNull RecyclerView rvMarketCalendar,
      @NonNull AppCompatTextView tvTextEmptyData) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.llEmptyData = llEmptyData;
    this.rvMarketCalendar = rvMarketCalendar;
    this.tvTextEmptyData = tvTextEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCalenderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCalenderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params. A true
    // attachToParent then adds the root explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_calender_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCalenderScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The shimmer include is looked up first, so if it and later views are all absent, the error
      // names layout_shimmer.
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // An exception from the nested bind propagates directly rather than through the missing-view
      // error below.
      LayoutMarketCalendarShimmerBinding binding_layoutShimmer = LayoutMarketCalendarShimmerBinding.bind(layoutShimmer);

      id = R.id.llEmptyData;
      LinearLayoutCompat llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.rvMarketCalendar;
      RecyclerView rvMarketCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketCalendar == null) {
        break missingId;
      }

      id = R.id.tvTextEmptyData;
      AppCompatTextView tvTextEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEmptyData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another type passes
      // every check and then fails with a ClassCastException.
      return new FragmentMarketCalenderScreenBinding((LinearLayout) rootView, binding_layoutShimmer,
          llEmptyData, rvMarketCalendar, tvTextEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
