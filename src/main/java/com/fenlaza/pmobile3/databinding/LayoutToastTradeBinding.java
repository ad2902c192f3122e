/*
 * Maps the layout_toast_trade layout, a ConstraintLayout root with a single text view, to typed
 * fields. inflate builds the tree and passes its root to bind. The root doubles as toastContainer,
 * so bind performs only one lookup, for tvToastText, and throws a NullPointerException naming it
 * when it is absent.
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

public final class LayoutToastTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toastContainer;

  @NonNull
  public final TextView tvToastText;

  /**
   * Private, so instances come only from bind, which passes the root in as both rootView and
   * toastContainer.
   */
  private LayoutToastTradeBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutToastTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies layout parameters. The root is added only
    // on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastTradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is reused as toastContainer without a lookup; a root of any other type fails this
      // cast with ClassCastException.
      ConstraintLayout toastContainer = (ConstraintLayout) rootView;

      id = R.id.tvToastText;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      // The same root object fills both the rootView and toastContainer parameters.
      return new LayoutToastTradeBinding((ConstraintLayout) rootView, toastContainer, tvToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
