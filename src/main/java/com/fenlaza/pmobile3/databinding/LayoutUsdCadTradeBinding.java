/*
 * Holds typed references to the four child views of a trade layout: two edit fields, a guideline
 * and a text view under a ConstraintLayout root. Both inflate overloads lead to bind. bind looks
 * up each child by ID and either builds the binding or throws, naming the first ID it could not
 * find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutUsdCadTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLimitPrice;

  @NonNull
  public final EditText edtQuantity;

  @NonNull
  public final Guideline guidelineTrade;

  @NonNull
  public final TextView tvOCOStopBid;

  private LayoutUsdCadTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtLimitPrice, @NonNull EditText edtQuantity,
      @NonNull Guideline guidelineTrade, @NonNull TextView tvOCOStopBid) {
    this.rootView = rootView;
    this.edtLimitPrice = edtLimitPrice;
    this.edtQuantity = edtQuantity;
    this.guidelineTrade = guidelineTrade;
    this.tvOCOStopBid = tvOCOStopBid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsdCadTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsdCadTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. parent still supplies layout params, and the root is
    // attached only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_usd_cad_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsdCadTradeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor. id always holds the
    // last ID tried, so the error names the exact missing view. The order here also decides which
    // ID is reported when several views are absent.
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

      id = R.id.guidelineTrade;
      Guideline guidelineTrade = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTrade == null) {
        break missingId;
      }

      id = R.id.tvOCOStopBid;
      TextView tvOCOStopBid = ViewBindings.findChildViewById(rootView, id);
      if (tvOCOStopBid == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new LayoutUsdCadTradeBinding((ConstraintLayout) rootView, edtLimitPrice, edtQuantity,
          guidelineTrade, tvOCOStopBid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified name, such as id/edtQuantity with its package
    // prefix when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
