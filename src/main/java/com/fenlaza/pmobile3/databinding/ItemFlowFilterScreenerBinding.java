/*
 * Binds a layout whose root is a single AppCompatTextView with no children. bind does no id
 * lookup: it casts the root and uses it for both rootView and tvFilter, so those two fields refer
 * to the same view.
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

public final class ItemFlowFilterScreenerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * Both arguments are the same object when called from bind.
   */
  private ItemFlowFilterScreenerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowFilterScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the text view's layout_ attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowFilterScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_filter_screener, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowFilterScreenerBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException whose message is just "rootView", unlike the missing-id
    // message used by the other bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the filter view itself, so a root of any other type fails here with
    // ClassCastException.
    AppCompatTextView tvFilter = (AppCompatTextView) rootView;

    return new ItemFlowFilterScreenerBinding((AppCompatTextView) rootView, tvFilter);
  }
}
