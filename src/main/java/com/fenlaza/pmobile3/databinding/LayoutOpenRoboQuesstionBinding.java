/*
 * Binds a layout whose single element is a TextView, so the root and tvQuesstion are the same
 * view. No ID lookup happens; bind only checks for null and casts.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutOpenRoboQuesstionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvQuesstion;

  private LayoutOpenRoboQuesstionBinding(@NonNull TextView rootView,
      @NonNull TextView tvQuesstion) {
    this.rootView = rootView;
    this.tvQuesstion = tvQuesstion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenRoboQuesstionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenRoboQuesstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_open_robo_quesstion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenRoboQuesstionBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, not later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView. Both fields end
    // up holding the same object.
    TextView tvQuesstion = (TextView) rootView;

    return new LayoutOpenRoboQuesstionBinding((TextView) rootView, tvQuesstion);
  }
}
