/*
 * Wraps an inflated item_counter_normal_field_pmp layout, a ConstraintLayout root holding two
 * TextViews, and gives typed access to them. inflate builds the view and hands it to bind, which
 * finds each child by id and throws if any is missing.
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

public final class ItemCounterNormalFieldPmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrimaryNormalField;

  @NonNull
  public final TextView tvSecondNormalField;

  private ItemCounterNormalFieldPmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrimaryNormalField, @NonNull TextView tvSecondNormalField) {
    this.rootView = rootView;
    this.tvPrimaryNormalField = tvPrimaryNormalField;
    this.tvSecondNormalField = tvSecondNormalField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterNormalFieldPmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterNormalFieldPmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is done explicitly below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_counter_normal_field_pmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCounterNormalFieldPmpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view with id still holding that view's id, so
    // the thrown message names it. rootView must be a ConstraintLayout, or the cast throws
    // ClassCastException.
    missingId: {
      // These ids come from the au.com.poems.b2b R class, not com.fenlaza.pmobile3, so both packages
      // must declare the same ids for the lookup to succeed.
      id = au.com.poems.b2b.R.id.tvPrimaryNormalField;
      TextView tvPrimaryNormalField = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryNormalField == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSecondNormalField;
      TextView tvSecondNormalField = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNormalField == null) {
        break missingId;
      }

      return new ItemCounterNormalFieldPmpBinding((ConstraintLayout) rootView, tvPrimaryNormalField,
          tvSecondNormalField);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
