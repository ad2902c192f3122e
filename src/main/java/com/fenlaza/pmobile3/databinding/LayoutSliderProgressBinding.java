/*
 * Binds the layout_slider_progress layout, a ConstraintLayout root holding one AppCompatSeekBar
 * that is exposed as sbCounterQuote. inflate creates the views and passes the root to bind; bind
 * looks up the seek bar below the root and builds the binding, or throws a NullPointerException
 * naming the missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutSliderProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar sbCounterQuote;

  private LayoutSliderProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar sbCounterQuote) {
    this.rootView = rootView;
    this.sbCounterQuote = sbCounterQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSliderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSliderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root and not parent goes to bind; parent, if present,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_slider_progress, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSliderProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // With one lookup, a break here always means sbCounterQuote was absent below the root.
    missingId: {
      id = R.id.sbCounterQuote;
      AppCompatSeekBar sbCounterQuote = ViewBindings.findChildViewById(rootView, id);
      if (sbCounterQuote == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other root type throws ClassCastException
      // after the seek bar is found.
      return new LayoutSliderProgressBinding((ConstraintLayout) rootView, sbCounterQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
