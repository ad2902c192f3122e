/*
 * Holds a LinearLayout root and its two TextView children, found by ID under that root. Both
 * inflate overloads build the tree and pass it to bind, which throws a NullPointerException naming
 * the first ID that has no matching child.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutToggleLoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvMobile;

  private LayoutToggleLoginEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.tvEmailLabel = tvEmailLabel;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToggleLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView does it below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toggle_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToggleLoginEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id holding
    // exactly the ID that was not found.
    missingId: {
      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      return new LayoutToggleLoginEmailBinding((LinearLayout) rootView, tvEmailLabel, tvMobile);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so a missing
    // tvMobile is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
