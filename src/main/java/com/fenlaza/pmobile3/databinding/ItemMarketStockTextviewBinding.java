/*
 * Wraps the item_market_stock_textview layout, whose only view is a TextView root that is exposed
 * both as tvMarketIcon and through getRoot. inflate builds the view and hands it to bind, which
 * rejects null and casts.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemMarketStockTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMarketIcon;

  private ItemMarketStockTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView tvMarketIcon) {
    this.rootView = rootView;
    this.tvMarketIcon = tvMarketIcon;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketStockTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketStockTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The optional addView after
    // it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_stock_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketStockTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and rootView are the same TextView; a root of any other class throws
    // ClassCastException.
    TextView tvMarketIcon = (TextView) rootView;

    return new ItemMarketStockTextviewBinding((TextView) rootView, tvMarketIcon);
  }
}
