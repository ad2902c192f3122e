/*
 * Binds a mode bar layout whose root LinearLayout is also exposed as the layoutButtonStatement
 * field, alongside an included icon event layout and two text views. Unlike the toggle-based mode
 * binding, this one exposes plain TextViews. inflate feeds the inflated view to bind, which fills
 * the fields or throws naming the first missing id.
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

public final class LayoutFinancialBusinessButtonModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot() and this field return the one view.
   */
  @NonNull
  public final LinearLayout layoutButtonStatement;

  @NonNull
  public final LayoutIconEventBinding layoutIconEvent1;

  @NonNull
  public final TextView tvAnnualAnalytic;

  @NonNull
  public final TextView tvQuarterlyAnalytic;

  private LayoutFinancialBusinessButtonModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutButtonStatement,
      @NonNull LayoutIconEventBinding layoutIconEvent1, @NonNull TextView tvAnnualAnalytic,
      @NonNull TextView tvQuarterlyAnalytic) {
    this.rootView = rootView;
    this.layoutButtonStatement = layoutButtonStatement;
    this.layoutIconEvent1 = layoutIconEvent1;
    this.tvAnnualAnalytic = tvAnnualAnalytic;
    this.tvQuarterlyAnalytic = tvQuarterlyAnalytic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialBusinessButtonModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialBusinessButtonModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes the layout params unless attachToParent calls for
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_financial_business_button_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialBusinessButtonModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    LinearLayout layoutButtonStatement = (LinearLayout) rootView;

    // The root cast happens before the labeled block, so a root of the wrong type fails with
    // ClassCastException before any child id is checked.
    int id;
    missingId: {
      id = R.id.layoutIconEvent1;
      View layoutIconEvent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconEvent1 == null) {
        break missingId;
      }
      // The icon event binding is built before the text views are looked up, so a failure inside
      // it surfaces ahead of a missing tvAnnualAnalytic or tvQuarterlyAnalytic.
      LayoutIconEventBinding binding_layoutIconEvent1 = LayoutIconEventBinding.bind(layoutIconEvent1);

      id = R.id.tvAnnualAnalytic;
      TextView tvAnnualAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualAnalytic == null) {
        break missingId;
      }

      id = R.id.tvQuarterlyAnalytic;
      TextView tvQuarterlyAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterlyAnalytic == null) {
        break missingId;
      }

      return new LayoutFinancialBusinessButtonModeBinding((LinearLayout) rootView,
          layoutButtonStatement, binding_layoutIconEvent1, tvAnnualAnalytic, tvQuarterlyAnalytic);
    }
    // The message uses the full resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
