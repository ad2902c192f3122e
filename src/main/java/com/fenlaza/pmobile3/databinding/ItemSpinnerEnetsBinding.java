/*
 * Wraps an inflated item_spinner_enets layout whose root is a TextView, exposing that view both
 * through getRoot and as the public field tvSpinnerEnet. The inflate overloads route through bind,
 * which casts once and passes the same object for both fields.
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

public final class ItemSpinnerEnetsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpinnerEnet;

  private ItemSpinnerEnetsBinding(@NonNull TextView rootView, @NonNull TextView tvSpinnerEnet) {
    this.rootView = rootView;
    this.tvSpinnerEnet = tvSpinnerEnet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerEnetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerEnetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_enets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerEnetsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the field is the root cast to TextView, which throws
    // ClassCastException for any other type.
    TextView tvSpinnerEnet = (TextView) rootView;

    return new ItemSpinnerEnetsBinding((TextView) rootView, tvSpinnerEnet);
  }
}
