/*
 * Binds the item_fx_rates_header layout, a LinearLayout root holding one text view, tvRatesHeader.
 * Callers inflate it through either inflate overload or bind an existing root. bind fails with a
 * NullPointerException naming the id when that text view cannot be found beneath the root.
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

public final class ItemFxRatesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRatesHeader;

  private ItemFxRatesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRatesHeader) {
    this.rootView = rootView;
    this.tvRatesHeader = tvRatesHeader;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFxRatesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxRatesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. Attachment, if requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fx_rates_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxRatesHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRatesHeader;
      TextView tvRatesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRatesHeader == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type
      // would be.
      return new ItemFxRatesHeaderBinding((LinearLayout) rootView, tvRatesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
