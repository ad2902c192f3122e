/*
 * Gives typed access to the item_market_ut layout, a lone TextView that serves as both the root
 * and tvUtTabName. inflate creates the view and bind casts it.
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

public final class ItemMarketUtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvUtTabName;

  private ItemMarketUtBinding(@NonNull TextView rootView, @NonNull TextView tvUtTabName) {
    this.rootView = rootView;
    this.tvUtTabName = tvUtTabName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketUtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketUtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added to the parent afterwards
    // only when asked, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_market_ut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketUtBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the named view, so the binding holds one object under two names; another view
    // class throws ClassCastException.
    TextView tvUtTabName = (TextView) rootView;

    return new ItemMarketUtBinding((TextView) rootView, tvUtTabName);
  }
}
