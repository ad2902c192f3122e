/*
 * Gives typed access to a ConstraintLayout layout holding four text views. inflate creates the
 * tree and hands it to bind, which checks each id in turn and builds the binding only once all
 * four are found. The fields are final, so one instance stays tied to the view tree it was bound
 * to.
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

public final class LayoutMarginFxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInitialMargin;

  @NonNull
  public final TextView tvLabelIntital;

  @NonNull
  public final TextView tvLabelMaintenance;

  @NonNull
  public final TextView tvMaintenance;

  private LayoutMarginFxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInitialMargin, @NonNull TextView tvLabelIntital,
      @NonNull TextView tvLabelMaintenance, @NonNull TextView tvMaintenance) {
    this.rootView = rootView;
    this.tvInitialMargin = tvInitialMargin;
    this.tvLabelIntital = tvLabelIntital;
    this.tvLabelMaintenance = tvLabelMaintenance;
    this.tvMaintenance = tvMaintenance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarginFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarginFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated layout; the parent
    // argument only shapes the layout params. With attachToParent true and a null parent, the
    // addView call throws.
    View root = inflater.inflate(R.layout.layout_margin_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarginFxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, and id holds the one being tried. For example, if the
      // first two views exist but tvLabelMaintenance is absent, the break leaves id at
      // R.id.tvLabelMaintenance and the exception names that resource.
      id = R.id.tvInitialMargin;
      TextView tvInitialMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialMargin == null) {
        break missingId;
      }

      id = R.id.tvLabelIntital;
      TextView tvLabelIntital = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIntital == null) {
        break missingId;
      }

      id = R.id.tvLabelMaintenance;
      TextView tvLabelMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMaintenance == null) {
        break missingId;
      }

      id = R.id.tvMaintenance;
      TextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout fails this cast with a ClassCastException rather than
      // the missing-view error.
      return new LayoutMarginFxBinding((ConstraintLayout) rootView, tvInitialMargin,
          tvLabelIntital, tvLabelMaintenance, tvMaintenance);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
