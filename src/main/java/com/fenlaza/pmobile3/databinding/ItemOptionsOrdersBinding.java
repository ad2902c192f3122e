/*
 * Binds the eight text fields of an orders row whose root is a LinearLayout, resolving each by ID
 * once so callers keep direct references instead of searching the view tree again. inflate builds
 * the row from its layout resource and hands it to bind, and bind can also take a view built
 * elsewhere. The constructor is private, so every instance comes from bind after all lookups have
 * succeeded, which is why each public field is non-null.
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

public final class ItemOptionsOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContract1;

  @NonNull
  public final TextView tvContract3;

  @NonNull
  public final TextView tvFilled;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellOrBuy;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  private ItemOptionsOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContract1, @NonNull TextView tvContract3, @NonNull TextView tvFilled,
      @NonNull TextView tvLimit, @NonNull TextView tvPrice, @NonNull TextView tvSellOrBuy,
      @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvContract1 = tvContract1;
    this.tvContract3 = tvContract3;
    this.tvFilled = tvFilled;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvSellOrBuy = tvSellOrBuy;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped, so use the three-argument
    // form when the row will live inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row itself rather than the parent, while the parent still
    // shapes its layout params; the row is attached by hand only when asked, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_options_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsOrdersBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out with id still
    // holding the ID it searched for, and only when all eight are found does control reach the
    // return. Example: if tvFilled is absent, tvContract1 and tvContract3 are found, id is left as
    // R.id.tvFilled, and the exception names that ID.
    missingId: {
      id = R.id.tvContract1;
      // findChildViewById searches the root's descendants but skips the root view itself.
      TextView tvContract1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContract1 == null) {
        break missingId;
      }

      id = R.id.tvContract3;
      TextView tvContract3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContract3 == null) {
        break missingId;
      }

      id = R.id.tvFilled;
      TextView tvFilled = ViewBindings.findChildViewById(rootView, id);
      if (tvFilled == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSellOrBuy;
      TextView tvSellOrBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOrBuy == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOptionsOrdersBinding((LinearLayout) rootView, tvContract1, tvContract3,
          tvFilled, tvLimit, tvPrice, tvSellOrBuy, tvStatus, tvTotal);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in something
    // like ":id/tvFilled".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
