/*
 * Binds one item_order_history_fut row, a LinearLayout with seven text views from tvMessage to
 * tvTriggerPrice, to final fields. inflate builds the row from item_order_history_fut and hands it
 * to bind. bind looks up the seven children in field order and returns a binding only if all of
 * them exist; otherwise it throws NullPointerException naming the first missing id.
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

public final class ItemOrderHistoryFutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderReceived;

  @NonNull
  public final TextView tvOrderStatusValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTriggerPrice;

  /**
   * The constructor relies on bind having checked each view and does no null checks of its own.
   */
  private ItemOrderHistoryFutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage,
      @NonNull TextView tvOrderReceived, @NonNull TextView tvOrderStatusValue,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvRemaining,
      @NonNull TextView tvTriggerPrice) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvOrderReceived = tvOrderReceived;
    this.tvOrderStatusValue = tvOrderStatusValue;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRemaining = tvRemaining;
    this.tvTriggerPrice = tvTriggerPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryFutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ItemOrderHistoryFutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_history_fut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryFutBinding bind(@NonNull View rootView) {
    int id;
    // If tvMessage cannot be found, the block is left at once with id still holding that other
    // package's id, and getResourceName resolves it through the resources of rootView.
    missingId: {
      // This id comes from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R. Both R classes
      // must be on the build path, and the id must match the view in this layout.
      id = au.com.poems.b2b.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // From here on the ids come from this app's R again. A break at any of them leaves id
      // holding the id just tried: a missing tvPrice, for example, stops the fourth lookup, and
      // the message names R.id.tvPrice.
      id = R.id.tvOrderReceived;
      TextView tvOrderReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReceived == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusValue;
      TextView tvOrderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusValue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvTriggerPrice;
      TextView tvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemOrderHistoryFutBinding((LinearLayout) rootView, tvMessage, tvOrderReceived,
          tvOrderStatusValue, tvPrice, tvQuantity, tvRemaining, tvTriggerPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
