/*
 * Binds the mode bar layout: a SingleSelectToggleGroup holding two CustomMaterialToggleButton
 * views. The balance sheet, cash flow and ratio chart bindings call bind on their included view,
 * so this bind runs nested inside theirs and its exception propagates through them. inflate is the
 * path used when this layout is shown on its own.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class LayoutFinancialButtonModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, so unlike the business variant this toggle group is a
   * separate view from getRoot().
   */
  @NonNull
  public final SingleSelectToggleGroup layoutButtonStatement;

  @NonNull
  public final CustomMaterialToggleButton tvAnnualAnalytic;

  @NonNull
  public final CustomMaterialToggleButton tvQuarterlyAnalytic;

  private LayoutFinancialButtonModeBinding(@NonNull LinearLayout rootView,
      @NonNull SingleSelectToggleGroup layoutButtonStatement,
      @NonNull CustomMaterialToggleButton tvAnnualAnalytic,
      @NonNull CustomMaterialToggleButton tvQuarterlyAnalytic) {
    this.rootView = rootView;
    this.layoutButtonStatement = layoutButtonStatement;
    this.tvAnnualAnalytic = tvAnnualAnalytic;
    this.tvQuarterlyAnalytic = tvQuarterlyAnalytic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialButtonModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialButtonModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; addView runs on it when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_financial_button_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialButtonModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The group is looked up first and then both buttons, so the error names the group if all
      // three are absent.
      id = R.id.layoutButtonStatement;
      SingleSelectToggleGroup layoutButtonStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonStatement == null) {
        break missingId;
      }

      id = R.id.tvAnnualAnalytic;
      CustomMaterialToggleButton tvAnnualAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualAnalytic == null) {
        break missingId;
      }

      id = R.id.tvQuarterlyAnalytic;
      CustomMaterialToggleButton tvQuarterlyAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterlyAnalytic == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // runs only after all three lookups succeed.
      return new LayoutFinancialButtonModeBinding((LinearLayout) rootView, layoutButtonStatement,
          tvAnnualAnalytic, tvQuarterlyAnalytic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
