/*
 * Binds the four child views of the item_upcoming_events_seminars layout to final fields. inflate
 * creates the layout unattached, adds it to the parent if asked, and then calls bind. bind
 * searches for each child in turn and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemUpcomingEventsSeminarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackgroundTrending;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeUpcoming;

  @NonNull
  public final TextView tvTitleUpcomingEvents;

  private ItemUpcomingEventsSeminarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackgroundTrending, @NonNull TextView tvName,
      @NonNull TextView tvTimeUpcoming, @NonNull TextView tvTitleUpcomingEvents) {
    this.rootView = rootView;
    this.imgBackgroundTrending = imgBackgroundTrending;
    this.tvName = tvName;
    this.tvTimeUpcoming = tvTimeUpcoming;
    this.tvTitleUpcomingEvents = tvTitleUpcomingEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingEventsSeminarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingEventsSeminarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and bound. Attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upcoming_events_seminars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingEventsSeminarsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing child. For example,
    // with tvName absent, id equals R.id.tvName when control leaves the block.
    int id;
    missingId: {
      id = R.id.imgBackgroundTrending;
      AppCompatImageView imgBackgroundTrending = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundTrending == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeUpcoming;
      TextView tvTimeUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUpcoming == null) {
        break missingId;
      }

      id = R.id.tvTitleUpcomingEvents;
      TextView tvTitleUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpcomingEvents == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every child was found.
      return new ItemUpcomingEventsSeminarsBinding((ConstraintLayout) rootView,
          imgBackgroundTrending, tvName, tvTimeUpcoming, tvTitleUpcomingEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
