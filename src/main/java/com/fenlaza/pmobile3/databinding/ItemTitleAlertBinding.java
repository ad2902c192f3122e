/*
 * Binds the item_title_alert layout: a LinearLayout root with one TextView child found by id.
 * Either inflate overload inflates the layout and then delegates to bind, which returns the
 * binding or throws a NullPointerException carrying the resource name of the missing id.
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

public final class ItemTitleAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleAlertSetting;

  private ItemTitleAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleAlertSetting) {
    this.rootView = rootView;
    this.tvTitleAlertSetting = tvTitleAlertSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is added to it separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleAlertBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the search so the message after the block can name it if the
    // TextView is missing.
    missingId: {
      id = R.id.tvTitleAlertSetting;
      TextView tvTitleAlertSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlertSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemTitleAlertBinding((LinearLayout) rootView, tvTitleAlertSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
