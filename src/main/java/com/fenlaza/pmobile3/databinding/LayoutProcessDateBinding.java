/*
 * Binds a layout made of a single TextView. bind casts the root and stores it as both rootView and
 * tvProcessDate, so text set through either field shows in the same view.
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

public final class LayoutProcessDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvProcessDate;

  private LayoutProcessDateBinding(@NonNull TextView rootView, @NonNull TextView tvProcessDate) {
    this.rootView = rootView;
    this.tvProcessDate = tvProcessDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcessDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false borrows the parent's layout params; attaching happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.layout_process_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; a null root has already failed
    // above.
    TextView tvProcessDate = (TextView) rootView;

    return new LayoutProcessDateBinding((TextView) rootView, tvProcessDate);
  }
}
