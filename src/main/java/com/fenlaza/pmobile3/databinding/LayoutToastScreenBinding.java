/*
 * Maps the layout_toast_screen layout, a ConstraintLayout root with one text view, to typed
 * fields. inflate builds the tree and passes its root to bind. toastContainer is the root itself,
 * so only tvToastText is looked up, and if it is absent bind throws a NullPointerException naming
 * its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutToastScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toastContainer;

  @NonNull
  public final TextView tvToastText;

  /**
   * Private, so instances come only from bind, where toastContainer and rootView are the same
   * view.
   */
  private LayoutToastScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toastContainer, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.toastContainer = toastContainer;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout parameters. The root is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // toastContainer and rootView hold the same object. This cast throws ClassCastException
      // before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout toastContainer = (ConstraintLayout) rootView;

      id = R.id.tvToastText;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new LayoutToastScreenBinding((ConstraintLayout) rootView, toastContainer, tvToastText);
    }
    // Only R.id.tvToastText can be recorded in id here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
