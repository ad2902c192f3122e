/*
 * Binds the inflated landscape counter fields item, a ConstraintLayout root with a card and a text
 * view, to final public fields. bind looks up the card and the text view by id and takes
 * layoutColumns straight from the root, so getRoot() and layoutColumns return the same object.
 * inflate only builds the layout and delegates to bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterFieldsLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnChg;

  @NonNull
  public final ConstraintLayout layoutColumns;

  @NonNull
  public final TextView tvChange;

  private ItemCounterFieldsLandBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnChg,
      @NonNull ConstraintLayout layoutColumns, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.btnChg = btnChg;
    this.layoutColumns = layoutColumns;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterFieldsLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterFieldsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching. parent only provides layout params, and a true
    // attachToParent, which needs a non-null parent, attaches below.
    View root = inflater.inflate(R.layout.item_counter_fields_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterFieldsLandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnChg;
      CardView btnChg = ViewBindings.findChildViewById(rootView, id);
      if (btnChg == null) {
        break missingId;
      }

      // No lookup is made for layoutColumns: it is the root cast to ConstraintLayout, so it cannot
      // be missing, but the cast throws if the root has another type.
      ConstraintLayout layoutColumns = (ConstraintLayout) rootView;

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      return new ItemCounterFieldsLandBinding((ConstraintLayout) rootView, btnChg, layoutColumns,
          tvChange);
    }
    // id here is btnChg's or tvChange's, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
