/*
 * Binds the item_tab_option_group layout, a FrameLayout root with one text view, to typed fields.
 * Both inflate overloads end in bind. bind looks up tvContentOption and either builds the binding
 * or throws a NullPointerException naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTabOptionGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContentOption;

  private ItemTabOptionGroupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContentOption) {
    this.rootView = rootView;
    this.tvContentOption = tvContentOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_option_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabOptionGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, any break from this block means tvContentOption was not found
      // under the root.
      id = R.id.tvContentOption;
      TextView tvContentOption = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOption == null) {
        break missingId;
      }

      return new ItemTabOptionGroupBinding((FrameLayout) rootView, tvContentOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
