/*
 * Binds the item_dividen_ut layout: a ConstraintLayout root holding the llContentDividend
 * LinearLayout, three text views (tvDividendPayout, tvExDate and tvPaymentDate) and a plain vLine
 * view. The inflate overloads inflate the layout without attaching it, add it to the parent only
 * when attachToParent is true, and return bind's result. bind walks the five ids in order, keeping
 * the current one in id. It either builds the binding from all five views or throws for the first
 * missing one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemDividenUtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentDividend;

  @NonNull
  public final TextView tvDividendPayout;

  @NonNull
  public final TextView tvExDate;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final View vLine;

  private ItemDividenUtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentDividend, @NonNull TextView tvDividendPayout,
      @NonNull TextView tvExDate, @NonNull TextView tvPaymentDate, @NonNull View vLine) {
    this.rootView = rootView;
    this.llContentDividend = llContentDividend;
    this.tvDividendPayout = tvDividendPayout;
    this.tvExDate = tvExDate;
    this.tvPaymentDate = tvPaymentDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividenUtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividenUtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dividen_ut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividenUtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContentDividend;
      LinearLayout llContentDividend = ViewBindings.findChildViewById(rootView, R.id.llContentDividend);
      if (llContentDividend == null) {
        break missingId;
      }

      id = R.id.tvDividendPayout;
      TextView tvDividendPayout = ViewBindings.findChildViewById(rootView, R.id.tvDividendPayout);
      if (tvDividendPayout == null) {
        break missingId;
      }

      id = R.id.tvExDate;
      TextView tvExDate = ViewBindings.findChildViewById(rootView, R.id.tvExDate);
      if (tvExDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, R.id.tvPaymentDate);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is typed only as View, so any kind of view with this id satisfies the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      return new ItemDividenUtBinding((ConstraintLayout) rootView, llContentDividend,
          tvDividendPayout, tvExDate, tvPaymentDate, vLine);
    }
    // For example, a layout lacking tvExDate stops after two successful lookups, with id equal to
    // R.id.tvExDate, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
