/*
 * Keeps typed references to the label and value text views of the item_trade_ticket_dialog layout.
 * inflate inflates the layout and calls bind, which finds both views by id and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ItemTradeTicketDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTradeTicketLabel;

  @NonNull
  public final AppCompatTextView tvTradeTicketValue;

  /**
   * The constructor is only reachable from bind, after both lookups have returned non-null views.
   */
  private ItemTradeTicketDialogBinding(@NonNull LinearLayout rootView,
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
  public static ItemTradeTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_trade_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeTicketDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception code, with id holding the id that
    // was not found.
    missingId: {
      id = R.id.tvTradeTicketLabel;
      TextView tvTradeTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketLabel == null) {
        break missingId;
      }

      id = R.id.tvTradeTicketValue;
      // The value view is typed as AppCompatTextView, so the view with this id in the layout must
      // be of that type.
      AppCompatTextView tvTradeTicketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTradeTicketDialogBinding((LinearLayout) rootView, tvTradeTicketLabel,
          tvTradeTicketValue);
    }
    // getResourceName turns the id into a name ending in id/tvTradeTicketLabel or
    // id/tvTradeTicketValue, depending on which check failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
