/*
 * Binds a layout whose root is its single view, a TextView, so the root and tvMarketName are the
 * same object and bind does no child lookup; both inflate overloads build
 * R.layout.item_market_name and pass it to bind.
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

public final class ItemMarketNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMarketName;

  private ItemMarketNameBinding(@NonNull TextView rootView, @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketNameBinding bind(@NonNull View rootView) {
    // The explicit check is needed because, with no lookup to fail first, a cast of null would
    // succeed and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvMarketName is the root itself, not a child; the cast throws ClassCastException if the
    // layout's root is not a TextView.
    TextView tvMarketName = (TextView) rootView;

    return new ItemMarketNameBinding((TextView) rootView, tvMarketName);
  }
}
