/*
 * Binds the views of the fragment_stop_limit_screen layout, whose root is a NestedScrollView, to
 * typed fields: EditText inputs for limit price, quantity and trigger price, buy and sell
 * TextViews, a Guideline, four LinearLayout containers, two plain View fields and two included
 * layouts with their own binding classes. inflate builds the tree and ends in bind, which checks
 * all fourteen ids in declaration order and throws on the first one it cannot find. Nothing here
 * reads or checks the entered values; the object only holds references.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentStopLimitScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtLimitPrice;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final EditText edtTriggerPrice;

  /**
   * The Guideline is looked up like any other view, so the layout must give it this id even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guidelineTrade;

  /**
   * iclContent1 and iclContent3 use different binding classes, each bound on its include's root
   * view.
   */
  @NonNull
  public final LayoutItemPaymentTypeUsBinding iclContent1;

  @NonNull
  public final LayoutItemTradeInfoNumberUsBinding iclContent3;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContentBuySell;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  /**
   * vLine2 and vLine3 are typed only as View, so any view class carrying these ids satisfies bind.
   */
  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so instances come only from bind after all fourteen lookups have succeeded.
   */
  private FragmentStopLimitScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtLimitPrice, @NonNull EditText edtQuantity,
      @NonNull EditText edtTriggerPrice, @NonNull Guideline guidelineTrade,
      @NonNull LayoutItemPaymentTypeUsBinding iclContent1,
      @NonNull LayoutItemTradeInfoNumberUsBinding iclContent3, @NonNull LinearLayout llContent2,
      @NonNull LinearLayout llContent3, @NonNull LinearLayout llContentBuySell,
      @NonNull LinearLayout llValidity, @NonNull TextView tvBuy, @NonNull TextView tvSell,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.edtLimitPrice = edtLimitPrice;
    this.edtQuantity = edtQuantity;
    this.edtTriggerPrice = edtTriggerPrice;
    this.guidelineTrade = guidelineTrade;
    this.iclContent1 = iclContent1;
    this.iclContent3 = iclContent3;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContentBuySell = llContentBuySell;
    this.llValidity = llValidity;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopLimitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout's own root; the root is added to parent
   * only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentStopLimitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stop_limit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopLimitScreenBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // Labeled block: a break skips the return and falls through to the error report, with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.edtLimitPrice;
      EditText edtLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtLimitPrice == null) {
        break missingId;
      }

      id = R.id.edtQuantity;
      EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantity == null) {
        break missingId;
      }

      id = R.id.edtTriggerPrice;
      EditText edtTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtTriggerPrice == null) {
        break missingId;
      }

      id = R.id.guidelineTrade;
      Guideline guidelineTrade = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTrade == null) {
        break missingId;
      }

      id = R.id.iclContent1;
      View iclContent1 = ViewBindings.findChildViewById(rootView, id);
      if (iclContent1 == null) {
        break missingId;
      }
      LayoutItemPaymentTypeUsBinding binding_iclContent1 = LayoutItemPaymentTypeUsBinding.bind(iclContent1);

      id = R.id.iclContent3;
      View iclContent3 = ViewBindings.findChildViewById(rootView, id);
      if (iclContent3 == null) {
        break missingId;
      }
      // Both nested bindings exist before the four LinearLayout checks below run, so they are
      // built even if one of those checks fails.
      LayoutItemTradeInfoNumberUsBinding binding_iclContent3 = LayoutItemTradeInfoNumberUsBinding.bind(iclContent3);

      id = R.id.llContent2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.llContent3;
      LinearLayout llContent3 = ViewBindings.findChildViewById(rootView, id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.llContentBuySell;
      LinearLayout llContentBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llContentBuySell == null) {
        break missingId;
      }

      id = R.id.llValidity;
      LinearLayout llValidity = ViewBindings.findChildViewById(rootView, id);
      if (llValidity == null) {
        break missingId;
      }

      // tvBuy and tvSell take their ids from a different R class than the other views; the lookup,
      // null check and error report work the same way for them.
      id = au.com.poems.b2b.R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView, or it throws
      // ClassCastException.
      return new FragmentStopLimitScreenBinding((NestedScrollView) rootView, edtLimitPrice,
          edtQuantity, edtTriggerPrice, guidelineTrade, binding_iclContent1, binding_iclContent3,
          llContent2, llContent3, llContentBuySell, llValidity, tvBuy, tvSell, vLine2, vLine3);
    }
    // Example: if edtTriggerPrice is absent, the first two EditText checks pass and the message
    // names edtTriggerPrice; no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
