/*
 * Binds the item_coin_history row layout, a ConstraintLayout root with three AppCompatTextView
 * children, tvDate, tvTittle and tvValue. inflate creates the view and hands it to bind. bind
 * requires all three children and otherwise throws a NullPointerException naming the missing id.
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

public final class ItemCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTittle,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTittle = tvTittle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, and the addView below does the
    // attaching. That requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, title, value and stop at the first miss, leaving that id in
    // id.
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All three were found; the root must be a ConstraintLayout for this cast to succeed.
      return new ItemCoinHistoryBinding((ConstraintLayout) rootView, tvDate, tvTittle, tvValue);
    }
    // For example, a layout lacking tvValue yields a message ending in the resource name of
    // tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
