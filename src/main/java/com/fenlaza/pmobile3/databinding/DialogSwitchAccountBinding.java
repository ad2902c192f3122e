/*
 * Binds the switch-account dialog layout, whose LinearLayout root holds a MaxHeightRecycleView and
 * an AppCompatImageView. Both inflate overloads funnel into bind. bind looks up the two children
 * in order and throws with the resource name of the first one that is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.MaxHeightRecycleView;

public final class DialogSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found child to a MaxHeightRecycleView variable, so a view of another class
   * under this ID throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecycleView rcvOption;

  @NonNull
  public final AppCompatImageView rectangle;

  private DialogSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecycleView rcvOption, @NonNull AppCompatImageView rectangle) {
    this.rootView = rootView;
    this.rcvOption = rcvOption;
    this.rectangle = rectangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching happens in the next step
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // If rcvOption is missing, the rectangle lookup never runs, so only the first missing ID is
    // ever reported.
    missingId: {
      id = R.id.rcvOption;
      MaxHeightRecycleView rcvOption = ViewBindings.findChildViewById(rootView, id);
      if (rcvOption == null) {
        break missingId;
      }

      id = R.id.rectangle;
      AppCompatImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which getRoot then returns unchanged.
      return new DialogSwitchAccountBinding((LinearLayout) rootView, rcvOption, rectangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
