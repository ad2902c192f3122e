/*
 * Wraps a layout whose root is a single TextView and exposes that view both as the root and as
 * tvToastOrderSuccess. Both inflate overloads create the view tree and hand it to bind, which
 * checks the view and builds the holder.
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

public final class LayoutToastTradeScreenBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvToastOrderSuccess;

  private LayoutToastTradeScreenBinding(@NonNull TextView rootView,
      @NonNull TextView tvToastOrderSuccess) {
    this.rootView = rootView;
    this.tvToastOrderSuccess = tvToastOrderSuccess;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastTradeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastTradeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters here; attaching
    // happens separately below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_trade_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastTradeScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so both fields refer to one object; a root that is not a
    // TextView fails here with a ClassCastException.
    TextView tvToastOrderSuccess = (TextView) rootView;

    return new LayoutToastTradeScreenBinding((TextView) rootView, tvToastOrderSuccess);
  }
}
