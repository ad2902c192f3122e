/*
 * Binds the item_fund_source layout, whose only view is an AppCompatTextView root, so the binding
 * needs no child lookup and never reports a missing id.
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

public final class ItemFundSourceBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, because the layout's root is the text view itself.
   */
  @NonNull
  public final AppCompatTextView tvFundSource;

  private ItemFundSourceBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvFundSource) {
    this.rootView = rootView;
    this.tvFundSource = tvFundSource;
  }

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fund_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundSourceBinding bind(@NonNull View rootView) {
    // bind does no child lookup that would reject a null root, so this check does it and names the
    // parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tvFundSource = (AppCompatTextView) rootView;

    return new ItemFundSourceBinding((AppCompatTextView) rootView, tvFundSource);
  }
}
