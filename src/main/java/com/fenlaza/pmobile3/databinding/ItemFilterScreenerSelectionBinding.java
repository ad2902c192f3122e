/*
 * Binds the item_filter_screener_selection layout, a LinearLayout holding a checkbox and a text
 * view, to typed fields. inflate builds the row and calls bind. bind looks up cbSelect and then
 * tvFilter by id, throws naming the first one absent, and otherwise wraps both with the root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemFilterScreenerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * Private, so instances exist only after bind has checked both views.
   */
  private ItemFilterScreenerSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterScreenerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning an unattached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterScreenerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it provide the layout params; the attach step is
    // handled below.
    View root = inflater.inflate(R.layout.item_filter_screener_selection, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterScreenerSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Checked before tvFilter, so when both are missing the message names cbSelect.
      id = R.id.cbSelect;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException.
      return new ItemFilterScreenerSelectionBinding((LinearLayout) rootView, cbSelect, tvFilter);
    }
    // Reached only by a break; the resource name of the id left from the failed lookup goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
