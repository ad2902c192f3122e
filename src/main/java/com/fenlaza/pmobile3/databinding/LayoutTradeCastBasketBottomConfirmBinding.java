/*
 * Wraps the layout_trade_cast_basket_bottom_confirm layout, whose LinearLayout root holds one
 * required text view, tvTradeTicketConfirm. inflate builds the tree and passes its root to bind,
 * which looks up that view and throws if it is absent.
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

public final class LayoutTradeCastBasketBottomConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTradeTicketConfirm;

  private LayoutTradeCastBasketBottomConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTradeTicketConfirm) {
    this.rootView = rootView;
    this.tvTradeTicketConfirm = tvTradeTicketConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeCastBasketBottomConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeCastBasketBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind needs;
    // the view is added to the parent only afterwards, and only when asked.
    View root = inflater.inflate(R.layout.layout_trade_cast_basket_bottom_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeCastBasketBottomConfirmBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the id is checked once and the error is raised
    // in place, naming the id through its resource name.
    int id = R.id.tvTradeTicketConfirm;
    TextView tvTradeTicketConfirm = ViewBindings.findChildViewById(rootView, id);
    if (tvTradeTicketConfirm == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutTradeCastBasketBottomConfirmBinding((LinearLayout) rootView,
        tvTradeTicketConfirm);
  }
}
