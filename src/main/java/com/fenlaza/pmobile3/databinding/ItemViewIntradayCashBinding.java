/*
 * Binds a ConstraintLayout row holding two TextViews, tvAmount and tvNameOfMarket, which are
 * looked up under the root when bind runs. The inflate overloads load the item_view_intraday_cash
 * layout and pass the root to bind, which returns the binding or throws naming the missing id.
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

/**
 * Keeps the root and its two text views for the life of one inflated row; nothing is changed after
 * construction.
 */
public final class ItemViewIntradayCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNameOfMarket;

  private ItemViewIntradayCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvNameOfMarket) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvNameOfMarket = tvNameOfMarket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewIntradayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewIntradayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_view_intraday_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewIntradayCashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The ids here come from au.com.poems.b2b.R while the layout comes from com.fenlaza.pmobile3.R,
      // so both resource classes must agree on these ids.
      id = au.com.poems.b2b.R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only once tvAmount was found, so a message naming tvNameOfMarket means the first
      // view exists.
      id = au.com.poems.b2b.R.id.tvNameOfMarket;
      TextView tvNameOfMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfMarket == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemViewIntradayCashBinding((ConstraintLayout) rootView, tvAmount, tvNameOfMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
