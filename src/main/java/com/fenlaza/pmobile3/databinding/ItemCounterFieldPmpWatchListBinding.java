/*
 * Binds an inflated watch-list counter field, a LinearLayoutCompat root holding a card and a text
 * view, to final public fields. inflate builds the layout and passes its root to bind, which finds
 * both children by id, card first, and builds the binding only if both exist.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterFieldPmpWatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvCounterField;

  @NonNull
  public final TextView tvCounterField;

  private ItemCounterFieldPmpWatchListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvCounterField, @NonNull TextView tvCounterField) {
    this.rootView = rootView;
    this.cvCounterField = cvCounterField;
    this.tvCounterField = tvCounterField;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterFieldPmpWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterFieldPmpWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, if any, only sets layout params, and attachment follows
    // below when requested.
    View root = inflater.inflate(R.layout.item_counter_field_pmp_watch_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterFieldPmpWatchListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If the card is missing, the block exits at once with id set to the card's id. tvCounterField
    // is then not looked up, and the message names only the card.
    missingId: {
      id = R.id.cvCounterField;
      CardView cvCounterField = ViewBindings.findChildViewById(rootView, id);
      if (cvCounterField == null) {
        break missingId;
      }

      id = R.id.tvCounterField;
      TextView tvCounterField = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterField == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayoutCompat.
      return new ItemCounterFieldPmpWatchListBinding((LinearLayoutCompat) rootView, cvCounterField,
          tvCounterField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
