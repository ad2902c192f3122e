/*
 * Holds typed references to the four text views of the custody fee layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It either returns a binding holding all four views or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutCustodyFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvCustodyFee;

  @NonNull
  public final AppCompatTextView tvSettleAmt;

  @NonNull
  public final AppCompatTextView tvView;

  private LayoutCustodyFeeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvCustodyFee,
      @NonNull AppCompatTextView tvSettleAmt, @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvCustodyFee = tvCustodyFee;
    this.tvSettleAmt = tvSettleAmt;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustodyFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustodyFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can build layout
    // params from the parent without adding the view. The next step adds the view only on request,
    // so attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_custody_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustodyFeeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the missing view. If tv_currency is found but tv_custody_fee is not, the message names
    // tv_custody_fee.
    missingId: {
      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_custody_fee;
      AppCompatTextView tvCustodyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCustodyFee == null) {
        break missingId;
      }

      id = R.id.tvSettleAmt;
      AppCompatTextView tvSettleAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAmt == null) {
        break missingId;
      }

      id = R.id.tv_view;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, so bind only
      // suits roots of this layout.
      return new LayoutCustodyFeeBinding((LinearLayoutCompat) rootView, tvCurrency, tvCustodyFee,
          tvSettleAmt, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
