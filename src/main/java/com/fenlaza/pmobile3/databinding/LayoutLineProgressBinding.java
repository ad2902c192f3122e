/*
 * Binds the small layout_line_progress layout, whose LinearLayout root holds two plain Views for a
 * buy line and a sell line. inflate creates the tree detached, optionally adds it to the parent
 * and then calls bind. bind looks up both children by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutLineProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class used for this id in the layout is accepted, but callers
   * get no subclass methods.
   */
  @NonNull
  public final View viewLineBuy;

  @NonNull
  public final View viewLineSell;

  private LayoutLineProgressBinding(@NonNull LinearLayout rootView, @NonNull View viewLineBuy,
      @NonNull View viewLineSell) {
    this.rootView = rootView;
    this.viewLineBuy = viewLineBuy;
    this.viewLineSell = viewLineSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it with
    // addView.
    View root = inflater.inflate(R.layout.layout_line_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewLineBuy;
      // If this lookup fails, the sell line is never searched and the error names viewLineBuy.
      View viewLineBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBuy == null) {
        break missingId;
      }

      id = R.id.viewLineSell;
      View viewLineSell = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSell == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout roots of the other bindings here, this root must be a
      // LinearLayout; any other type throws ClassCastException.
      return new LayoutLineProgressBinding((LinearLayout) rootView, viewLineBuy, viewLineSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
