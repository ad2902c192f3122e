/*
 * Turns the volatility-filter tab layout into a typed binding: four check boxes and a guideline
 * inside a ConstraintLayout root. inflate builds the tree from R.layout.fragment_volatility_tab
 * and passes the root to bind. bind looks up all five children in a fixed order and passes them to
 * the private constructor. The first one that is missing makes bind throw a NullPointerException
 * naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentVolatilityTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain CheckBox, while cbVolatilityLow uses AppCompatCheckBox. Each field type
   * must match the element type in the layout.
   */
  @NonNull
  public final CheckBox cbVolatilityHigh;

  /**
   * findChildViewById returns a generic type, so if the layout's element is not an
   * AppCompatCheckBox, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbVolatilityLow;

  @NonNull
  public final CheckBox cbVolatilityMedium;

  @NonNull
  public final CheckBox cbVolatilitySelectAll;

  /**
   * A ConstraintLayout positioning helper that has no size; it is held only so callers can read or
   * move it.
   */
  @NonNull
  public final Guideline guideLineVolatility;

  private FragmentVolatilityTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbVolatilityHigh, @NonNull AppCompatCheckBox cbVolatilityLow,
      @NonNull CheckBox cbVolatilityMedium, @NonNull CheckBox cbVolatilitySelectAll,
      @NonNull Guideline guideLineVolatility) {
    this.rootView = rootView;
    this.cbVolatilityHigh = cbVolatilityHigh;
    this.cbVolatilityLow = cbVolatilityLow;
    this.cbVolatilityMedium = cbVolatilityMedium;
    this.cbVolatilitySelectAll = cbVolatilitySelectAll;
    this.guideLineVolatility = guideLineVolatility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolatilityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolatilityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout parameters; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_volatility_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolatilityTabBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw with id unchanged. If both cbVolatilityMedium and
    // guideLineVolatility are absent, only cbVolatilityMedium is named.
    missingId: {
      id = R.id.cbVolatilityHigh;
      CheckBox cbVolatilityHigh = ViewBindings.findChildViewById(rootView, id);
      if (cbVolatilityHigh == null) {
        break missingId;
      }

      id = R.id.cbVolatilityLow;
      AppCompatCheckBox cbVolatilityLow = ViewBindings.findChildViewById(rootView, id);
      if (cbVolatilityLow == null) {
        break missingId;
      }

      id = R.id.cbVolatilityMedium;
      CheckBox cbVolatilityMedium = ViewBindings.findChildViewById(rootView, id);
      if (cbVolatilityMedium == null) {
        break missingId;
      }

      id = R.id.cbVolatilitySelectAll;
      CheckBox cbVolatilitySelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbVolatilitySelectAll == null) {
        break missingId;
      }

      id = R.id.guideLineVolatility;
      Guideline guideLineVolatility = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVolatility == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentVolatilityTabBinding((ConstraintLayout) rootView, cbVolatilityHigh,
          cbVolatilityLow, cbVolatilityMedium, cbVolatilitySelectAll, guideLineVolatility);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
