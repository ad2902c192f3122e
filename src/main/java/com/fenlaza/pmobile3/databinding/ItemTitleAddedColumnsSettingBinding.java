/*
 * Binds the item_title_added_columns_setting layout: a LinearLayout root holding a single
 * TextView. inflate builds the view tree and passes it to bind, which finds the TextView by id and
 * either returns the binding or throws a NullPointerException naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTitleAddedColumnsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddedItem;

  private ItemTitleAddedColumnsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddedItem) {
    this.rootView = rootView;
    this.tvAddedItem = tvAddedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleAddedColumnsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleAddedColumnsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; attaching happens only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_added_columns_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleAddedColumnsSettingBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means tvAddedItem was not found beneath the
    // root.
    missingId: {
      id = au.com.poems.b2b.R.id.tvAddedItem;
      TextView tvAddedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemTitleAddedColumnsSettingBinding((LinearLayout) rootView, tvAddedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
