/*
 * Binds the item_child_text_trade layout, whose root is a CustomMaterialToggleButton. The root is
 * also exposed as tvItemChildTradeTicket, so both names refer to the same toggle button. bind does
 * no child lookups; it only checks for null and casts.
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

public final class ItemChildTextTradeBinding implements ViewBinding {
  @NonNull
  private final CustomMaterialToggleButton rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final CustomMaterialToggleButton tvItemChildTradeTicket;

  private ItemChildTextTradeBinding(@NonNull CustomMaterialToggleButton rootView,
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
  public static ItemChildTextTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTextTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached so the toggle button root goes to bind; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_child_text_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTextTradeBinding bind(@NonNull View rootView) {
    // With no child lookups, null is the only failure checked here, and it is reported by the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as the named field instead of searching for a child, so a cast failure here
    // means the root is not a CustomMaterialToggleButton.
    CustomMaterialToggleButton tvItemChildTradeTicket = (CustomMaterialToggleButton) rootView;

    return new ItemChildTextTradeBinding((CustomMaterialToggleButton) rootView,
        tvItemChildTradeTicket);
  }
}
