/*
 * Binds the outstanding-position indicator item: a ConstraintLayout root holding two
 * AppCompatTextViews. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the description view and then the indicator view, and throws NullPointerException
 * naming the first one that is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemOutstandingPositionIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvIndicator;

  private ItemOutstandingPositionIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvIndicator) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutstandingPositionIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutstandingPositionIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The manual addView then keeps the
    // returned root the item itself rather than the parent.
    View root = inflater.inflate(R.layout.item_outstanding_position_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutstandingPositionIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The layout ids here are tv_description and tv_indicator, while the fields are camel case.
    // Renaming either id in the layout means updating the matching lookup line, or bind will
    // report it missing.
    missingId: {
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemOutstandingPositionIndicatorBinding((ConstraintLayout) rootView,
          tvDescription, tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
