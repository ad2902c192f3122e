/*
 * Binds the item_trade_bond_dialog layout: a LinearLayout root holding a label TextView and a
 * value AppCompatTextView. inflate builds the view tree and hands it to bind, which looks up the
 * label and then the value by id and returns the binding, or throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTradeBondDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTradeTicketLabel;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTradeTicketValue;

  private ItemTradeBondDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTradeTicketLabel, @NonNull AppCompatTextView tvTradeTicketValue) {
    this.rootView = rootView;
    this.tvTradeTicketLabel = tvTradeTicketLabel;
    this.tvTradeTicketValue = tvTradeTicketValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeBondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the returned view as this layout's root
    // while taking layout params from the parent; attaching is done next, only on request.
    View root = inflater.inflate(R.layout.item_trade_bond_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeBondDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view.
    missingId: {
      id = R.id.tvTradeTicketLabel;
      TextView tvTradeTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketLabel == null) {
        break missingId;
      }

      id = R.id.tvTradeTicketValue;
      AppCompatTextView tvTradeTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children are found; any other root
      // type throws ClassCastException.
      return new ItemTradeBondDialogBinding((LinearLayout) rootView, tvTradeTicketLabel,
          tvTradeTicketValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
