/*
 * Binds the item_sub_total_outstanding layout, whose root is a LinearLayoutCompat, to typed
 * fields: a constraint layout, a counter layout and two text views. The inflate overloads create
 * the tree and pass it to bind. bind looks up the four children by id in a fixed order and throws
 * on the first one that is absent; the private constructor only stores what bind found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSubTotalOutstandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ctSubTotal;

  @NonNull
  public final LinearLayoutCompat llOutstandingCounter;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSubTotal;

  private ItemSubTotalOutstandingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ctSubTotal, @NonNull LinearLayoutCompat llOutstandingCounter,
      @NonNull TextView tvCurrency, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.ctSubTotal = ctSubTotal;
    this.llOutstandingCounter = llOutstandingCounter;
    this.tvCurrency = tvCurrency;
    this.tvSubTotal = tvSubTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTotalOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTotalOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView before bind checks the children. So when attachToParent is
    // true and an id is missing, the view is already in the parent when the exception is thrown.
    View root = inflater.inflate(R.layout.item_sub_total_outstanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTotalOutstandingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found. The order of the checks decides which id is reported when more than one is absent.
    missingId: {
      id = R.id.ctSubTotal;
      ConstraintLayout ctSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (ctSubTotal == null) {
        break missingId;
      }

      id = R.id.llOutstandingCounter;
      LinearLayoutCompat llOutstandingCounter = ViewBindings.findChildViewById(rootView, id);
      if (llOutstandingCounter == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new ItemSubTotalOutstandingBinding((LinearLayoutCompat) rootView, ctSubTotal,
          llOutstandingCounter, tvCurrency, tvSubTotal);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
