/*
 * Binds a product row layout with a CardView, a LinearLayout and three TextViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout and defer to bind. bind looks up
 * cvProductIcon, tvProductIcon, tvStockName, tvSymbol and viewProductIcon in that order and throws
 * on the first one missing. One of these lookups uses an id from a different R class.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutStockProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type is the type bind's lookup casts to, so a mismatched widget class in
   * the layout throws ClassCastException.
   */
  @NonNull
  public final CardView cvProductIcon;

  @NonNull
  public final TextView tvProductIcon;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final LinearLayout viewProductIcon;

  private LayoutStockProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProductIcon, @NonNull TextView tvProductIcon,
      @NonNull TextView tvStockName, @NonNull TextView tvSymbol,
      @NonNull LinearLayout viewProductIcon) {
    this.rootView = rootView;
    this.cvProductIcon = cvProductIcon;
    this.tvProductIcon = tvProductIcon;
    this.tvStockName = tvStockName;
    this.tvSymbol = tvSymbol;
    this.viewProductIcon = viewProductIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_stock_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CardView cvProductIcon = ViewBindings.findChildViewById(rootView, R.id.cvProductIcon);
      if (cvProductIcon == null) {
        id = R.id.cvProductIcon;
        break missingId;
      }
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, R.id.tvProductIcon);
      if (tvProductIcon == null) {
        id = R.id.tvProductIcon;
        break missingId;
      }
      TextView tvStockName = ViewBindings.findChildViewById(rootView, R.id.tvStockName);
      if (tvStockName == null) {
        id = R.id.tvStockName;
        break missingId;
      }
      // tvSymbol comes from au.com.poems.b2b.R while the other ids use com.fenlaza.pmobile3.R, so that
      // package must define this id.
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.tvSymbol);
      if (tvSymbol == null) {
        // Records the id from the same R class used for the lookup, so the resource name below is
        // resolved from that id.
        id = au.com.poems.b2b.R.id.tvSymbol;
        break missingId;
      }
      LinearLayout viewProductIcon = ViewBindings.findChildViewById(rootView, R.id.viewProductIcon);
      if (viewProductIcon == null) {
        id = R.id.viewProductIcon;
        break missingId;
      }
      // Only reached after all five lookups succeeded, so every constructor argument is non-null.
      return new LayoutStockProductBinding((ConstraintLayout) rootView, cvProductIcon, tvProductIcon,
          tvStockName, tvSymbol, viewProductIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
