/*
 * Gives typed access to the item_tag_category layout, whose root is itself the only view: a single
 * AppCompatTextView. No child lookup is done, so binding cannot fail for a missing ID.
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

public final class ItemTagCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTagCategory;

  private ItemTagCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTagCategory) {
    this.rootView = rootView;
    this.tvTagCategory = tvTagCategory;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tag_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCategoryBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTagCategory and rootView refer to the same text view object.
    AppCompatTextView tvTagCategory = (AppCompatTextView) rootView;

    return new ItemTagCategoryBinding((AppCompatTextView) rootView, tvTagCategory);
  }
}
