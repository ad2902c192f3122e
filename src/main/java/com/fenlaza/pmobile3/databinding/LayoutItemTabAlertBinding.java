/*
 * Binds the tab alert layout, a ConstraintLayout root, to two TextView fields. inflate hands the
 * parsed root to bind, which looks up tvButtonCounter and then tvCounterAlert and returns a
 * binding only if both exist, otherwise throwing a NullPointerException that names the missing id.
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

public final class LayoutItemTabAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvButtonCounter;

  @NonNull
  public final TextView tvCounterAlert;

  private LayoutItemTabAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvButtonCounter, @NonNull TextView tvCounterAlert) {
    this.rootView = rootView;
    this.tvButtonCounter = tvButtonCounter;
    this.tvCounterAlert = tvCounterAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_tab_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // tvButtonCounter is checked first, so if both views are missing the exception names
      // tvButtonCounter.
      id = R.id.tvButtonCounter;
      TextView tvButtonCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCounter == null) {
        break missingId;
      }

      id = R.id.tvCounterAlert;
      TextView tvCounterAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterAlert == null) {
        break missingId;
      }

      return new LayoutItemTabAlertBinding((ConstraintLayout) rootView, tvButtonCounter,
          tvCounterAlert);
    }
    // Reached only through a break; getResourceName turns the stored int id into a readable name
    // such as package:id/tvCounterAlert for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
