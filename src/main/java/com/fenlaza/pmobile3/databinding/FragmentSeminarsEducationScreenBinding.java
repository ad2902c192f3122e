/*
 * Binds the views of the seminars and education layout to typed final fields. inflate builds the
 * view tree and passes its root to bind, which looks up each required child in a fixed order and
 * constructs the binding only when all are present; the first missing child ends the search with
 * an exception that names it. The root must be a NestedScrollView, and it is also exposed through
 * the nestedScroll field.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.fenlaza.pmobile3.R;

/**
 * Every field here is a plain view; unlike the sell screen binding, no included layout is wrapped
 * in a nested binding.
 */
public final class FragmentSeminarsEducationScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout containerTag;

  @NonNull
  public final FlowLayout flowLayoutTag;

  @NonNull
  public final LinearLayout layoutListSeminars;

  @NonNull
  public final LinearLayout layoutUpcomingSeminar;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayoutCompat nsvProfile;

  @NonNull
  public final RecyclerView rvPostSeminars;

  @NonNull
  public final RecyclerView rvUpcomingEvent;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutUpcomingEvent;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutViewPostSeminar;

  @NonNull
  public final TextView tvUpcoming;

  private FragmentSeminarsEducationScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout containerTag, @NonNull FlowLayout flowLayoutTag,
      @NonNull LinearLayout layoutListSeminars, @NonNull LinearLayout layoutUpcomingSeminar,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayoutCompat nsvProfile,
      @NonNull RecyclerView rvPostSeminars, @NonNull RecyclerView rvUpcomingEvent,
      @NonNull ShimmerFrameLayout shimmerLayoutCategory,
      @NonNull ShimmerFrameLayout shimmerLayoutUpcomingEvent,
      @NonNull ShimmerFrameLayout shimmerLayoutViewPostSeminar, @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.containerTag = containerTag;
    this.flowLayoutTag = flowLayoutTag;
    this.layoutListSeminars = layoutListSeminars;
    this.layoutUpcomingSeminar = layoutUpcomingSeminar;
    this.nestedScroll = nestedScroll;
    this.nsvProfile = nsvProfile;
    this.rvPostSeminars = rvPostSeminars;
    this.rvUpcomingEvent = rvUpcomingEvent;
    this.shimmerLayoutCategory = shimmerLayoutCategory;
    this.shimmerLayoutUpcomingEvent = shimmerLayoutUpcomingEvent;
    this.shimmerLayoutViewPostSeminar = shimmerLayoutViewPostSeminar;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeminarsEducationScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeminarsEducationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so the inflated
    // root can be returned through bind.
    View root = inflater.inflate(R.layout.fragment_seminars_education_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeminarsEducationScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; only when every lookup succeeds does control reach the return inside.
    missingId: {
      id = R.id.containerTag;
      ConstraintLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.flowLayoutTag;
      FlowLayout flowLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutTag == null) {
        break missingId;
      }

      id = R.id.layoutListSeminars;
      LinearLayout layoutListSeminars = ViewBindings.findChildViewById(rootView, id);
      if (layoutListSeminars == null) {
        break missingId;
      }

      id = R.id.layoutUpcomingSeminar;
      LinearLayout layoutUpcomingSeminar = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpcomingSeminar == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since findChildViewById scans only the root's
      // descendants; no id is recorded first, so a root of another type fails here with a
      // ClassCastException rather than with the missing-view message.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.nsvProfile;
      LinearLayoutCompat nsvProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.rvPostSeminars;
      RecyclerView rvPostSeminars = ViewBindings.findChildViewById(rootView, id);
      if (rvPostSeminars == null) {
        break missingId;
      }

      id = R.id.rvUpcomingEvent;
      RecyclerView rvUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingEvent == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutCategory;
      ShimmerFrameLayout shimmerLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutCategory == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutUpcomingEvent;
      ShimmerFrameLayout shimmerLayoutUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutUpcomingEvent == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutViewPostSeminar;
      ShimmerFrameLayout shimmerLayoutViewPostSeminar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutViewPostSeminar == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and nestedScroll refer to the
      // same view.
      return new FragmentSeminarsEducationScreenBinding((NestedScrollView) rootView, containerTag,
          flowLayoutTag, layoutListSeminars, layoutUpcomingSeminar, nestedScroll, nsvProfile,
          rvPostSeminars, rvUpcomingEvent, shimmerLayoutCategory, shimmerLayoutUpcomingEvent,
          shimmerLayoutViewPostSeminar, tvUpcoming);
    }
    // Reached only through a break; for example, if rvPostSeminars is missing, id was last set to
    // R.id.rvPostSeminars and the message ends with its resource name, such as
    // package:id/rvPostSeminars.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so a layout that lacks a required child is caught before any field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
