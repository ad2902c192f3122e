/*
 * Maps the single tvTriggerPrice text view of the layout_title_history_fx_invest layout, under a
 * LinearLayoutCompat root, to a typed field. inflate creates the tree and hands its root to bind.
 * bind either returns the binding or throws a NullPointerException carrying the view's resource
 * name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTitleHistoryFxInvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTriggerPrice;

  private LayoutTitleHistoryFxInvestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTriggerPrice) {
    this.rootView = rootView;
    this.tvTriggerPrice = tvTriggerPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleHistoryFxInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleHistoryFxInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout parameters, then added only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_history_fx_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleHistoryFxInvestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id that can reach the throw below is R.id.tvTriggerPrice.
    missingId: {
      id = R.id.tvTriggerPrice;
      TextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new LayoutTitleHistoryFxInvestBinding((LinearLayoutCompat) rootView, tvTriggerPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
