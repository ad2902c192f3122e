/*
 * Wraps a layout whose root is a single AppCompatTextView, exposing it both as getRoot and as
 * tvEditIndices, which are the same object. The inflate overloads build the view and pass it to
 * bind, and bind can also wrap an existing view.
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

public final class ItemEditIndicesBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvEditIndices;

  private ItemEditIndicesBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvEditIndices) {
    this.rootView = rootView;
    this.tvEditIndices = tvEditIndices;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets layout params come from the parent. The
    // manual addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_indices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditIndicesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so it is cast rather than searched for. A root of another
    // type throws ClassCastException.
    AppCompatTextView tvEditIndices = (AppCompatTextView) rootView;

    return new ItemEditIndicesBinding((AppCompatTextView) rootView, tvEditIndices);
  }
}
