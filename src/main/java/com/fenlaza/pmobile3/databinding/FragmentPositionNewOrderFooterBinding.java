/*
 * Holds the four text views of the fragment_position_new_order_footer layout, whose root is a
 * ConstraintLayout. The layout can be inflated on its own, and
 * FragmentPositionNewOrderBodyBinding.bind also calls bind here on its included footer view. bind
 * looks up each id in turn under the given root and throws a NullPointerException naming the first
 * missing id, so a returned instance has all four fields set.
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

public final class FragmentPositionNewOrderFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvTotalValue;

  private FragmentPositionNewOrderFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView2, @NonNull TextView tvCurrency, @NonNull TextView tvPlaceOrder,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.tvCurrency = tvCurrency;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionNewOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionNewOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent only when attachToParent is
    // true. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_position_new_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionNewOrderFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break the code below the block reports exactly the
    // id that was not found. When several ids are absent, lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_place_order;
      TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrder == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four views have been found.
      return new FragmentPositionNewOrderFooterBinding((ConstraintLayout) rootView, textView2,
          tvCurrency, tvPlaceOrder, tvTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
