/*
 * Binds the item_morning_star_ratings layout, a LinearLayoutCompat root holding a title TextView
 * and a LinearLayout referenced as simpleRatingBar. bind resolves the two children once and keeps
 * them as final fields for the caller to fill.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMorningStarRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field is typed as a plain LinearLayout, not a RatingBar widget, so any rating content has
   * to be added to it or read from it as child views.
   */
  @NonNull
  public final LinearLayout simpleRatingBar;

  @NonNull
  public final TextView tvTitleMorningStart;

  private ItemMorningStarRatingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout simpleRatingBar, @NonNull TextView tvTitleMorningStart) {
    this.rootView = rootView;
    this.simpleRatingBar = simpleRatingBar;
    this.tvTitleMorningStart = tvTitleMorningStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorningStarRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorningStarRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by addView, and only on
    // request.
    View root = inflater.inflate(R.layout.item_morning_star_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorningStarRatingsBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // If simpleRatingBar is missing, the title lookup never runs, and the message names
    // simpleRatingBar's id.
    missingId: {
      id = R.id.simpleRatingBar;
      LinearLayout simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tvTitleMorningStart;
      TextView tvTitleMorningStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMorningStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise ClassCastException
      // is thrown.
      return new ItemMorningStarRatingsBinding((LinearLayoutCompat) rootView, simpleRatingBar,
          tvTitleMorningStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
