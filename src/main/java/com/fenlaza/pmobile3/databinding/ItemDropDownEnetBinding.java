/*
 * Wraps a layout whose root is itself a single TextView, so tvAccountNoEnet and getRoot refer to
 * the same view. Both inflate overloads end in bind, and bind can also wrap a view that was
 * inflated elsewhere.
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

public final class ItemDropDownEnetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAccountNoEnet;

  private ItemDropDownEnetBinding(@NonNull TextView rootView,
      @NonNull TextView tvAccountNoEnet) {
    this.rootView = rootView;
    this.tvAccountNoEnet = tvAccountNoEnet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownEnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownEnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and false defers
    // attaching. The view is added afterwards, and only on request, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_drop_down_enet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownEnetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the text view. A root of any other type throws
    // ClassCastException here.
    TextView tvAccountNoEnet = (TextView) rootView;

    return new ItemDropDownEnetBinding((TextView) rootView, tvAccountNoEnet);
  }
}
