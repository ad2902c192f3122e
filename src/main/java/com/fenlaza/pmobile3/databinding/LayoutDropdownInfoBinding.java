/*
 * Binds the dropdown info layout, a LinearLayout root with a Spinner and a label TextView. inflate
 * inflates R.layout.layout_dropdown_info, can add it to parent, and calls bind. bind finds spField
 * and then tvLabel, and throws a NullPointerException naming the first one missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutDropdownInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spField;

  @NonNull
  public final TextView tvLabel;

  private LayoutDropdownInfoBinding(@NonNull LinearLayout rootView, @NonNull Spinner spField,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.spField = spField;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static LayoutDropdownInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dropdown_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When both views are absent the message names spField, because its lookup fails first and
    // tvLabel is never searched.
    missingId: {
      id = R.id.spField;
      Spinner spField = ViewBindings.findChildViewById(rootView, id);
      if (spField == null) {
        break missingId;
      }
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }
      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutDropdownInfoBinding((LinearLayout) rootView, spField, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
