/*
 * Binds the item_account_number layout, whose root is itself the AppCompatTextView, so the
 * binding's root and tvAccountNumber refer to the same view. inflate passes the inflated view to
 * bind, which rejects null and casts.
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

public final class ItemAccountNumberBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  private ItemAccountNumberBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAccountNumber) {
    this.rootView = rootView;
    this.tvAccountNumber = tvAccountNumber;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_number, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root view is the text view, so both fields receive the same
    // object, and changing tvAccountNumber changes the view getRoot returns.
    AppCompatTextView tvAccountNumber = (AppCompatTextView) rootView;

    return new ItemAccountNumberBinding((AppCompatTextView) rootView, tvAccountNumber);
  }
}
