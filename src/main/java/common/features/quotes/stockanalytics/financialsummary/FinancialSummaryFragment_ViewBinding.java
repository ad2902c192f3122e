/*
 * Connects the financial summary fragment's view fields to views found by id, and wires the Annual
 * and Quarter tabs to its showAnnualFinancialSummary and showQuarterFinancialSummary methods. The
 * tab views are also kept in fields of this class, so unbind can detach their listeners after
 * clearing the fragment's fields. The constructor fails if a required id is missing or has the
 * wrong type, and unbind works only once.
 */
package common.features.quotes.stockanalytics.financialsummary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.tableFixHeaders.TableFixHeaders;

public class FinancialSummaryFragment_ViewBinding implements Unbinder {
  private FinancialSummaryFragment target;

  /**
   * Held only so unbind can remove the click listener; quarterTabView serves the same purpose.
   */
  private View annualTabView;

  private View quarterTabView;

  @UiThread
  public FinancialSummaryFragment_ViewBinding(final FinancialSummaryFragment target, View source) {
    this.target = target;

    target.financialDescription = Utils.findRequiredViewAsType(source, R.id.tv_bs_des, "field 'financialDescription'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the description string names
    // both in the failure message.
    view = Utils.findRequiredView(source, R.id.tv_fs_Annual, "field 'annualTab' and method 'showAnnualFinancialSummary'");
    target.annualTab = Utils.castView(view, R.id.tv_fs_Annual, "field 'annualTab'", TextView.class);
    annualTabView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, then calls
    // the fragment's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAnnualFinancialSummary();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fs_Quarter, "field 'quarterTab' and method 'showQuarterFinancialSummary'");
    target.quarterTab = Utils.castView(view, R.id.tv_fs_Quarter, "field 'quarterTab'", TextView.class);
    quarterTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showQuarterFinancialSummary();
      }
    });
    // The indicators are plain View fields, so they are looked up without a type cast.
    target.annualTabIndicator = Utils.findRequiredView(source, R.id.tv_fs_AnnualIndicater, "field 'annualTabIndicator'");
    target.quarterTabIndicator = Utils.findRequiredView(source, R.id.tv_fs_QuarterIndicater, "field 'quarterTabIndicator'");
    target.tableFixHeaders = Utils.findRequiredViewAsType(source, R.id.lvHorizontalfinList, "field 'tableFixHeaders'", TableFixHeaders.class);
    target.tvLastUpdated = Utils.findRequiredViewAsType(source, R.id.bsi_date_text, "field 'tvLastUpdated'", TextView.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footer_stockanalytics_financial, "field 'footerView'", RelativeLayout.class);
    target.tvCurrencyStandardised = Utils.findRequiredViewAsType(source, R.id.tv_fs_standard, "field 'tvCurrencyStandardised'", TextView.class);
    target.lnEmptyView = Utils.findRequiredViewAsType(source, R.id.lnEmptyView, "field 'lnEmptyView'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_detailedMessage_empty_view, "field 'tvEmptyTitle'", TextView.class);
    target.svHasData = Utils.findRequiredViewAsType(source, R.id.svHasData, "field 'svHasData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialSummaryFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.financialDescription = null;
    target.annualTab = null;
    target.quarterTab = null;
    target.annualTabIndicator = null;
    target.quarterTabIndicator = null;
    target.tableFixHeaders = null;
    target.tvLastUpdated = null;
    target.footerView = null;
    target.tvCurrencyStandardised = null;
    target.lnEmptyView = null;
    target.tvEmptyTitle = null;
    target.svHasData = null;

    // Removing the listeners stops a later tap from calling into the fragment after its fields are
    // null.
    annualTabView.setOnClickListener(null);
    annualTabView = null;
    quarterTabView.setOnClickListener(null);
    quarterTabView = null;
  }
}
