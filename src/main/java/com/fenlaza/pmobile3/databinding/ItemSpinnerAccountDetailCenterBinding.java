/*
 * Wraps a layout that is one AppCompatTextView, used both as the root and as tvSpinner. inflate
 * builds that view from the layout resource, and bind casts it into place without searching for
 * children.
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

public final class ItemSpinnerAccountDetailCenterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSpinner;

  private ItemSpinnerAccountDetailCenterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerAccountDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerAccountDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_account_detail_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerAccountDetailCenterBinding bind(@NonNull View rootView) {
    // Because the root is the only view, this null test and the cast are all the checking there
    // is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, and the cast fails with ClassCastException if the root is
    // not an AppCompatTextView.
    AppCompatTextView tvSpinner = (AppCompatTextView) rootView;

    return new ItemSpinnerAccountDetailCenterBinding((AppCompatTextView) rootView, tvSpinner);
  }
}
