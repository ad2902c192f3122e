/*
 * Wraps the item_child_trade_ticket layout, whose root view is itself a
 * CustomMaterialToggleButton, so no child lookup is needed. bind checks and casts the given view,
 * then stores it both as the root and as tvItemChildTradeTicket.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;

public final class ItemChildTradeTicketBinding implements ViewBinding {
  @NonNull
  private final CustomMaterialToggleButton rootView;

  @NonNull
  public final CustomMaterialToggleButton tvItemChildTradeTicket;

  private ItemChildTradeTicketBinding(@NonNull CustomMaterialToggleButton rootView,
      @NonNull CustomMaterialToggleButton tvItemChildTradeTicket) {
    this.rootView = rootView;
    this.tvItemChildTradeTicket = tvItemChildTradeTicket;
  }

  @Override
  @NonNull
  public CustomMaterialToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTradeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTradeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_child_trade_ticket, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent throws
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTradeTicketBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps the @NonNull fields from
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toggle button and the root are the same object, and a root of any other type makes this
    // cast throw a ClassCastException.
    CustomMaterialToggleButton tvItemChildTradeTicket = (CustomMaterialToggleButton) rootView;

    return new ItemChildTradeTicketBinding((CustomMaterialToggleButton) rootView,
        tvItemChildTradeTicket);
  }
}
