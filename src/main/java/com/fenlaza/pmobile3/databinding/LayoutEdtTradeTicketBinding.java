/*
 * Binds the trade-ticket layout, whose LinearLayout root holds one EditText, into a typed holder.
 * The inflate overloads create the tree and delegate to bind. bind checks the single required
 * child and either returns the holder or throws, naming the missing ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutEdtTradeTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTradeTicket;

  private LayoutEdtTradeTicketBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTradeTicket) {
    this.rootView = rootView;
    this.edtTradeTicket = edtTradeTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdtTradeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdtTradeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own view. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_edt_trade_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdtTradeTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID is taken from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so it must match the ID
      // inside the inflated layout.
      id = au.com.poems.b2b.R.id.edtTradeTicket;
      // The lookup searches below rootView, so the root itself never matches this ID.
      EditText edtTradeTicket = ViewBindings.findChildViewById(rootView, id);
      if (edtTradeTicket == null) {
        break missingId;
      }

      return new LayoutEdtTradeTicketBinding((LinearLayout) rootView, edtTradeTicket);
    }
    // getResourceName turns the numeric ID back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
