/*
 * Gives typed access to the item_text_bottom_sheet layout, whose root is a single
 * AppCompatTextView with no child fields. Binding only casts the root, so there is no missing-ID
 * case.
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

public final class ItemTextBottomSheetBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemTextBottomSheetBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBottomSheetBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so this explicit check is what rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView makes this cast throw ClassCastException.
    return new ItemTextBottomSheetBinding((AppCompatTextView) rootView);
  }
}
