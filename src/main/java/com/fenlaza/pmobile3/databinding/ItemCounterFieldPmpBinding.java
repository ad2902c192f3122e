/*
 * Binds an inflated counter field item, a LinearLayoutCompat root with a card, an
 * AppCompatTextView and a plain TextView, to final public fields. The inflate overloads build the
 * layout and call bind. bind looks up the three children by id in order and constructs the binding
 * only when all are present; otherwise it throws naming the first missing one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCounterFieldPmpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvPrimaryCounterField;

  @NonNull
  public final AppCompatTextView tvPrimaryCounterField;

  @NonNull
  public final TextView tvSecondCounterField;

  private ItemCounterFieldPmpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvPrimaryCounterField, @NonNull AppCompatTextView tvPrimaryCounterField,
      @NonNull TextView tvSecondCounterField) {
    this.rootView = rootView;
    this.cvPrimaryCounterField = cvPrimaryCounterField;
    this.tvPrimaryCounterField = tvPrimaryCounterField;
    this.tvSecondCounterField = tvSecondCounterField;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterFieldPmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterFieldPmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes layout params, and the
    // addView below attaches when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_counter_field_pmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterFieldPmpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvPrimaryCounterField;
      CardView cvPrimaryCounterField = ViewBindings.findChildViewById(rootView, id);
      if (cvPrimaryCounterField == null) {
        break missingId;
      }

      id = R.id.tvPrimaryCounterField;
      // The view with this id must be an AppCompatTextView, since the result is cast to that type
      // on assignment.
      AppCompatTextView tvPrimaryCounterField = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCounterField == null) {
        break missingId;
      }

      id = R.id.tvSecondCounterField;
      TextView tvSecondCounterField = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCounterField == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemCounterFieldPmpBinding((LinearLayoutCompat) rootView, cvPrimaryCounterField,
          tvPrimaryCounterField, tvSecondCounterField);
    }
    // Reached only by a break above, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
