/*
 * Exposes the tvAvailableCash, tvAvailableCashTitle and tvTradeClick text views of the
 * layout_trade_cast_basket_bottom layout under its ConstraintLayout root. inflate builds the tree
 * and hands the root to bind. bind resolves each id under that root and fails on the first one not
 * found, so a returned object has all three views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTradeCastBasketBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAvailableCash;

  @NonNull
  public final TextView tvAvailableCashTitle;

  @NonNull
  public final TextView tvTradeClick;

  private LayoutTradeCastBasketBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAvailableCash, @NonNull TextView tvAvailableCashTitle,
      @NonNull TextView tvTradeClick) {
    this.rootView = rootView;
    this.tvAvailableCash = tvAvailableCash;
    this.tvAvailableCashTitle = tvAvailableCashTitle;
    this.tvTradeClick = tvTradeClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeCastBasketBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere, so the
    // caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeCastBasketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trade_cast_basket_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeCastBasketBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The three lookups run in declaration order, so when several ids are missing, only the first
    // of them in that order is named in the exception.
    missingId: {
      id = R.id.tvAvailableCash;
      TextView tvAvailableCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCash == null) {
        break missingId;
      }

      id = R.id.tvAvailableCashTitle;
      TextView tvAvailableCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCashTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeClick;
      TextView tvTradeClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClick == null) {
        break missingId;
      }

      return new LayoutTradeCastBasketBottomBinding((ConstraintLayout) rootView, tvAvailableCash,
          tvAvailableCashTitle, tvTradeClick);
    }
    // Resource names come back in package:type/entry form, so the message names the id instead of
    // its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
