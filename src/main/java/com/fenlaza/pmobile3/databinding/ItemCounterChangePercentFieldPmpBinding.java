/*
 * Wraps an inflated percent-change item, a ConstraintLayout root holding a card and two text
 * views, so callers reach those views through final public fields. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by id in field order and passes them
 * to the private constructor, which only stores them. No lookup happens after construction.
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

public final class ItemCounterChangePercentFieldPmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPrimaryChangePercent;

  @NonNull
  public final TextView tvPrimaryChangePercent;

  @NonNull
  public final TextView tvSecondChangePercent;

  private ItemCounterChangePercentFieldPmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPrimaryChangePercent, @NonNull TextView tvPrimaryChangePercent,
      @NonNull TextView tvSecondChangePercent) {
    this.rootView = rootView;
    this.cvPrimaryChangePercent = cvPrimaryChangePercent;
    this.tvPrimaryChangePercent = tvPrimaryChangePercent;
    this.tvSecondChangePercent = tvSecondChangePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterChangePercentFieldPmpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterChangePercentFieldPmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching. parent only supplies layout params, and attaching
    // happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_counter_change_percent_field_pmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterChangePercentFieldPmpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return, so id still names the first missing
    // view. If the card is found but tvPrimaryChangePercent is not, the message names
    // tvPrimaryChangePercent.
    missingId: {
      // These ids come from au.com.poems.b2b.R while the layout comes from com.fenlaza.pmobile3.R, so
      // both must resolve to the same ids.
      id = au.com.poems.b2b.R.id.cvPrimaryChangePercent;
      CardView cvPrimaryChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (cvPrimaryChangePercent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvPrimaryChangePercent;
      TextView tvPrimaryChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryChangePercent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSecondChangePercent;
      TextView tvSecondChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondChangePercent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemCounterChangePercentFieldPmpBinding((ConstraintLayout) rootView,
          cvPrimaryChangePercent, tvPrimaryChangePercent, tvSecondChangePercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
