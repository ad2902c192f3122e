/*
 * Holds typed references to the views of a payment-type item layout whose root is a LinearLayout.
 * inflate builds the tree from that layout and hands it to bind. bind stores the root under
 * llContent1, looks up four more ids in order and passes all of them to the private constructor.
 * The first missing id ends the search, and a NullPointerException naming it is raised instead of
 * a binding.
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

public final class LayoutItemPaymentTypeUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContentEQ;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final TextView tvPaymentTypeTrade;

  @NonNull
  public final TextView tvSettlement;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private LayoutItemPaymentTypeUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContentEQ,
      @NonNull LinearLayout llCurrency, @NonNull TextView tvPaymentTypeTrade,
      @NonNull TextView tvSettlement) {
    this.rootView = rootView;
    this.llContent1 = llContent1;
    this.llContentEQ = llContentEQ;
    this.llCurrency = llCurrency;
    this.tvPaymentTypeTrade = tvPaymentTypeTrade;
    this.tvSettlement = tvSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPaymentTypeUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPaymentTypeUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only supplies layout params; attaching happens
    // below when asked for.
    View root = inflater.inflate(R.layout.layout_item_payment_type_us, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPaymentTypeUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // llContent1 is not searched for: the root itself is stored, so llContent1 and getRoot
      // return the same LinearLayout. The cast fails if the given view is another type.
      LinearLayout llContent1 = (LinearLayout) rootView;

      id = R.id.llContentEQ;
      LinearLayout llContentEQ = ViewBindings.findChildViewById(rootView, id);
      if (llContentEQ == null) {
        break missingId;
      }

      id = R.id.llCurrency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTrade;
      TextView tvPaymentTypeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTrade == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // Reached only when all four searched ids were found; rootView is passed twice, once as the
      // root and once as llContent1.
      return new LayoutItemPaymentTypeUsBinding((LinearLayout) rootView, llContent1, llContentEQ,
          llCurrency, tvPaymentTypeTrade, tvSettlement);
    }
    // id still holds the last id tried, which is the missing one, and is reported as a resource
    // name such as one ending in id/tvSettlement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
