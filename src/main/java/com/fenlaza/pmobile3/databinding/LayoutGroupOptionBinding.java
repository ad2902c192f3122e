/*
 * Binds the group option layout, rooted in a ConstraintLayout, to two FloatingActionButtons and
 * two TextViews. The inflate overloads create the view tree and hand it to bind. bind resolves the
 * four children by id in declaration order and constructs the holder only if every lookup
 * succeeds; a missing child ends in a NullPointerException naming its resource. The private
 * constructor is reached only through bind, so every child field is non-null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

public final class LayoutGroupOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbPostGroupWall;

  @NonNull
  public final FloatingActionButton fbPostYourWall;

  @NonNull
  public final TextView tvPostOnYourGroup;

  @NonNull
  public final TextView tvPostOnYourWall;

  private LayoutGroupOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbPostGroupWall, @NonNull FloatingActionButton fbPostYourWall,
      @NonNull TextView tvPostOnYourGroup, @NonNull TextView tvPostOnYourWall) {
    this.rootView = rootView;
    this.fbPostGroupWall = fbPostGroupWall;
    this.fbPostYourWall = fbPostYourWall;
    this.tvPostOnYourGroup = tvPostOnYourGroup;
    this.tvPostOnYourWall = tvPostOnYourWall;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_group_option, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.fbPostGroupWall;
      FloatingActionButton fbPostGroupWall = ViewBindings.findChildViewById(rootView, id);
      if (fbPostGroupWall == null) {
        break missingId;
      }

      id = R.id.fbPostYourWall;
      FloatingActionButton fbPostYourWall = ViewBindings.findChildViewById(rootView, id);
      if (fbPostYourWall == null) {
        break missingId;
      }

      id = R.id.tvPostOnYourGroup;
      TextView tvPostOnYourGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOnYourGroup == null) {
        break missingId;
      }

      id = R.id.tvPostOnYourWall;
      TextView tvPostOnYourWall = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOnYourWall == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root type changes.
      return new LayoutGroupOptionBinding((ConstraintLayout) rootView, fbPostGroupWall,
          fbPostYourWall, tvPostOnYourGroup, tvPostOnYourWall);
    }
    // If fbPostGroupWall and fbPostYourWall resolve but tvPostOnYourGroup does not, id names
    // tvPostOnYourGroup and the last lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
