/*
 * Binds the item_general_info_counter_detail layout, a ConstraintLayout root holding a Guideline
 * and two text views, to typed fields. inflate inflates the layout and passes the root to bind.
 * bind looks up the guideline, then tvStockInfo, then tvStockInfoValue, and builds the binding
 * only if all three are found. The first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemGeneralInfoCounterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed even though a Guideline draws nothing. It is looked up like any other view and is
   * required, so if it is absent, bind fails.
   */
  @NonNull
  public final Guideline guidelineStockAnalytic;

  @NonNull
  public final TextView tvStockInfo;

  @NonNull
  public final TextView tvStockInfoValue;

  private ItemGeneralInfoCounterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStockAnalytic, @NonNull TextView tvStockInfo,
      @NonNull TextView tvStockInfoValue) {
    this.rootView = rootView;
    this.guidelineStockAnalytic = guidelineStockAnalytic;
    this.tvStockInfo = tvStockInfo;
    this.tvStockInfoValue = tvStockInfoValue;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralInfoCounterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralInfoCounterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root. parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_general_info_counter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralInfoCounterDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: if both the guideline and tvStockInfoValue are missing,
    // id still holds R.id.guidelineStockAnalytic at the break, so only the guideline is named.
    missingId: {
      id = R.id.guidelineStockAnalytic;
      Guideline guidelineStockAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStockAnalytic == null) {
        break missingId;
      }

      id = R.id.tvStockInfo;
      TextView tvStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfo == null) {
        break missingId;
      }

      id = R.id.tvStockInfoValue;
      TextView tvStockInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValue == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout passes the lookups
      // and then throws ClassCastException here.
      return new ItemGeneralInfoCounterDetailBinding((ConstraintLayout) rootView,
          guidelineStockAnalytic, tvStockInfo, tvStockInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
