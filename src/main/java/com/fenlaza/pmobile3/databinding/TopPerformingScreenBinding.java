/*
 * Inflates or wraps the top_performing_screen layout and keeps only its ConstraintLayout root,
 * since this binding exposes no child views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class TopPerformingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TopPerformingScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPerformingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPerformingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root comes back; it is added to parent afterwards
    // only if asked.
    View root = inflater.inflate(R.layout.top_performing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPerformingScreenBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only place a null root is caught; a cast of
    // null would otherwise pass and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new TopPerformingScreenBinding((ConstraintLayout) rootView);
  }
}
