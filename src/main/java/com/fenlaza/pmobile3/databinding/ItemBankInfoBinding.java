/*
 * Binds a layout whose root is a single TextView. No ID lookup happens, so bind only checks for
 * null and casts the root.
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

public final class ItemBankInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout's root view is this text view.
   */
  @NonNull
  public final TextView tvBankInfo;

  private ItemBankInfoBinding(@NonNull TextView rootView, @NonNull TextView tvBankInfo) {
    this.rootView = rootView;
    this.tvBankInfo = tvBankInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankInfoBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null root fails with a message naming the parameter rather than at
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvBankInfo = (TextView) rootView;

    return new ItemBankInfoBinding((TextView) rootView, tvBankInfo);
  }
}
