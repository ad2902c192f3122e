/*
 * Exposes the views of the item_add_to_group row: a LinearLayout root containing a checkbox and a
 * divider view. bind resolves both by id, checkbox first, and throws a NullPointerException with
 * the missing resource name if either is absent. The inflate overloads build the tree and delegate
 * to bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAddToGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnCheckboxItem;

  /**
   * divider is kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  private ItemAddToGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox btnCheckboxItem, @NonNull View divider) {
    this.rootView = rootView;
    this.btnCheckboxItem = btnCheckboxItem;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is a separate addView step
    // guarded by attachToParent.
    View root = inflater.inflate(R.layout.item_add_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCheckboxItem;
      AppCompatCheckBox btnCheckboxItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckboxItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast of the root to LinearLayout
      // happens here and throws ClassCastException if the layout's root is another type.
      return new ItemAddToGroupBinding((LinearLayout) rootView, btnCheckboxItem, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
