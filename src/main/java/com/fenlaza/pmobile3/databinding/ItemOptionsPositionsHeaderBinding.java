/*
 * Binds a positions header whose root LinearLayout doubles as the title layout, plus four text
 * fields found among its descendants. inflate builds the header from its layout resource and
 * delegates to bind, and bind can also wrap a view inflated elsewhere. Instances come only from
 * bind, which returns only when every child lookup succeeds, so all fields are non-null.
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

public final class ItemOptionsPositionsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvCP;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvQty;

  private ItemOptionsPositionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvCP, @NonNull TextView tvContract,
      @NonNull TextView tvExpiry, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvCP = tvCP;
    this.tvContract = tvContract;
    this.tvExpiry = tvExpiry;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsPositionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsPositionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the header itself; attaching happens below only on request, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_options_positions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsPositionsHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // layoutTitle is not looked up: the root is cast and reused, so it can never be reported
      // missing, and a root that is not a LinearLayout fails with ClassCastException before any
      // child is searched.
      LinearLayout layoutTitle = (LinearLayout) rootView;

      // Only these four children are checked, in order; if tvExpiry were absent, tvCP and
      // tvContract would be found, id would stay R.id.tvExpiry, and that name would appear in the
      // exception.
      id = R.id.tvCP;
      // findChildViewById skips the root view and searches only below it.
      TextView tvCP = ViewBindings.findChildViewById(rootView, id);
      if (tvCP == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // rootView and layoutTitle are passed as the same object, so the private fields rootView and
      // layoutTitle always match.
      return new ItemOptionsPositionsHeaderBinding((LinearLayout) rootView, layoutTitle, tvCP,
          tvContract, tvExpiry, tvQty);
    }
    // The full resource name, such as one ending in ":id/tvExpiry", makes the failing view
    // identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
