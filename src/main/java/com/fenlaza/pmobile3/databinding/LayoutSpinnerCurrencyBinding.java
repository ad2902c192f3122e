/*
 * Binds a layout holding one Spinner, spTriggerBaseOn, under a ConstraintLayout root. Both inflate
 * overloads inflate the layout resource and pass the result to bind. bind looks the spinner up by
 * id and throws if it is absent, so a returned binding always holds non-null views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSpinnerCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spTriggerBaseOn;

  private LayoutSpinnerCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spTriggerBaseOn) {
    this.rootView = rootView;
    this.spTriggerBaseOn = spTriggerBaseOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is then done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spinner_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerCurrencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Spinner spTriggerBaseOn = ViewBindings.findChildViewById(rootView, R.id.spTriggerBaseOn);
      if (spTriggerBaseOn == null) {
        id = R.id.spTriggerBaseOn;
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSpinnerCurrencyBinding((ConstraintLayout) rootView, spTriggerBaseOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
