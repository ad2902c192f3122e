/*
 * Binds a layout whose root is a LinearLayout containing one TextView, tvProductIcon. inflate
 * builds the tree and calls bind, which finds that view by id or throws NullPointerException
 * naming it.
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

public final class LayoutStockCompanyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductIcon;

  private LayoutStockCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductIcon) {
    this.rootView = rootView;
    this.tvProductIcon = tvProductIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout itself is returned and can be cast in
    // bind. addView attaches it when requested.
    View root = inflater.inflate(R.layout.layout_stock_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, R.id.tvProductIcon);
      if (tvProductIcon == null) {
        id = R.id.tvProductIcon;
        break missingId;
      }
      // With a single lookup there is only one possible failure, so the exception path always
      // reports tvProductIcon.
      return new LayoutStockCompanyBinding((LinearLayout) rootView, tvProductIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
