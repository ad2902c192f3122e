/*
 * Wraps the item_cancel_fund_history layout, whose root is one AppCompatTextView, so the binding
 * holds only that view and bind just checks and casts it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemCancelFundHistoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemCancelFundHistoryBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelFundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelFundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the text view itself; attaching, which needs a non-null parent,
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_cancel_fund_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelFundHistoryBinding bind(@NonNull View rootView) {
    // The explicit check runs whatever the annotation says, so a null root throws here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException; there are no child ids to check.
    return new ItemCancelFundHistoryBinding((AppCompatTextView) rootView);
  }
}
