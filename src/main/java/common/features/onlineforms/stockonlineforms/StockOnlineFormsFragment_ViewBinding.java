/*
 * Wires a StockOnlineFormsFragment to its layout and later releases it. The constructor looks up
 * each required view in source by id, casts it to the field's type and assigns it into the
 * fragment; for six views it also installs a debouncing click listener that calls a fragment
 * method. Those six views are kept in this object's own fields so unbind can detach their
 * listeners. The constructor must run on the UI thread before the fragment uses the fields, and
 * unbind may run only once, after which every bound field is null.
 */
package common.features.onlineforms.stockonlineforms;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;
import ui.MSFButton;

public class StockOnlineFormsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, which is how a second unbind call is
   * detected.
   */
  private StockOnlineFormsFragment target;
  /**
   * Each of these six fields keeps one clicked view (convert amount, convert debit, submit, terms,
   * date container, note) so unbind can remove the listener it set.
   */
  private View view2131362089;
  private View view2131362096;
  private View view2131362109;
  private View view2131362147;
  private View view2131362129;
  private View view2131362020;

  @UiThread
  public StockOnlineFormsFragment_ViewBinding(final StockOnlineFormsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_convertamount, "field 'convertamount' and method 'convertAmout'");
    target.convertamount = Utils.castView(view, R.id.button_convertamount, "field 'convertamount'", Button.class);
    view2131362089 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap calls convertAmout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.convertAmout();
      }
    });
    // The debit conversion button follows the same pattern, calling convertOffsetAmount.
    view = Utils.findRequiredView(source, R.id.button_convertdebit, "field 'convertdebit' and method 'convertOffsetAmount'");
    target.convertdebit = Utils.castView(view, R.id.button_convertdebit, "field 'convertdebit'", Button.class);
    view2131362096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.convertOffsetAmount();
      }
    });
    // The submit view is cast to MSFButton rather than Button, so the layout element must be that
    // class or a subclass.
    view = Utils.findRequiredView(source, R.id.tv_of_submit, "field 'submit' and method 'submitCurrencyConversion'");
    target.submit = Utils.castView(view, R.id.tv_of_submit, "field 'submit'", MSFButton.class);
    view2131362147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitCurrencyConversion();
      }
    });
    // Views with no click handler use the single-step find-and-cast helper instead of
    // findRequiredView plus castView.
    target.remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'remarks'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'passwordEditText'", EditText.class);
    target.convertFromAmount = Utils.findRequiredViewAsType(source, R.id.tv_of_amountValue, "field 'convertFromAmount'", AutoFormatEditText.class);
    target.amountconvertToValue = Utils.findRequiredViewAsType(source, R.id.tv_of_amountconvertToValue, "field 'amountconvertToValue'", AutoFormatEditText.class);
    target.processDate = Utils.findRequiredViewAsType(source, R.id.tv_of_date, "field 'processDate'", TextView.class);
    target.dateIcon = Utils.findRequiredViewAsType(source, R.id.tv_of_dateIcon, "field 'dateIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_of_terms, "field 'termsAndCondition' and method 'openTermsAndConditions'");
    target.termsAndCondition = Utils.castView(view, R.id.tv_of_terms, "field 'termsAndCondition'", TextView.class);
    view2131362109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTermsAndConditions();
      }
    });
    target.spinnerConvertfrom = Utils.findRequiredViewAsType(source, R.id.spinner_convertfrom, "field 'spinnerConvertfrom'", AppCompatSpinner.class);
    target.spinnerAmountconvertTo = Utils.findRequiredViewAsType(source, R.id.spinner_amountconvertTo, "field 'spinnerAmountconvertTo'", AppCompatSpinner.class);
    target.multiCurrencyContainer = Utils.findRequiredViewAsType(source, R.id.container_multiCurrency, "field 'multiCurrencyContainer'", RelativeLayout.class);
    target.CurrencyContainer = Utils.findRequiredViewAsType(source, R.id.container_currency, "field 'CurrencyContainer'", RelativeLayout.class);
    target.optInPassword = Utils.findRequiredViewAsType(source, R.id.ed_multipassword, "field 'optInPassword'", EditText.class);
    target.optInSwitch = Utils.findRequiredViewAsType(source, R.id.switch_cc_multicurrency, "field 'optInSwitch'", Switch.class);
    // A tap anywhere on the date container, not only the date text, calls showCalendar.
    view = Utils.findRequiredView(source, R.id.container_date, "field 'processdateContainer' and method 'showCalendar'");
    target.processdateContainer = Utils.castView(view, R.id.container_date, "field 'processdateContainer'", RelativeLayout.class);
    view2131362129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCalendar();
      }
    });
    target.processDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_of_value, "field 'processDateTitle'", TextView.class);
    target.noteInfoIcon = Utils.findRequiredViewAsType(source, R.id.tv_of_noteInfo, "field 'noteInfoIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.note, "field 'noteContainer' and method 'openNote'");
    target.noteContainer = Utils.castView(view, R.id.note, "field 'noteContainer'", RelativeLayout.class);
    view2131362020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNote();
      }
    });
    target.amountToConvertedTo = Utils.findRequiredViewAsType(source, R.id.tv_of_amountconvertTo, "field 'amountToConvertedTo'", TextView.class);
    target.amountToConvertedFrom = Utils.findRequiredViewAsType(source, R.id.tv_of_amountconvertfrom, "field 'amountToConvertedFrom'", TextView.class);
    target.optInPasswordText = Utils.findRequiredViewAsType(source, R.id.tv_of_multipassword, "field 'optInPasswordText'", TextView.class);
    // The progress bar and password title are plain bindings with no listener, so unbind only
    // nulls them.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.online_progressBar, "field 'progressBar'", ProgressBar.class);
    target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.tv_of_password, "field 'passwordTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind throw
    // IllegalStateException instead of clearing twice.
    StockOnlineFormsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its references to these views once they are
    // unbound.
    target.convertamount = null;
    target.convertdebit = null;
    target.submit = null;
    target.remarks = null;
    target.passwordEditText = null;
    target.convertFromAmount = null;
    target.amountconvertToValue = null;
    target.processDate = null;
    target.dateIcon = null;
    target.termsAndCondition = null;
    target.spinnerConvertfrom = null;
    target.spinnerAmountconvertTo = null;
    target.multiCurrencyContainer = null;
    target.CurrencyContainer = null;
    target.optInPassword = null;
    target.optInSwitch = null;
    target.processdateContainer = null;
    target.processDateTitle = null;
    target.noteInfoIcon = null;
    target.noteContainer = null;
    target.amountToConvertedTo = null;
    target.amountToConvertedFrom = null;
    target.optInPasswordText = null;
    target.progressBar = null;
    target.passwordTitle = null;

    // The listeners are anonymous classes holding the fragment parameter, so each is removed
    // before its view field is nulled; otherwise a later click could still call into the fragment.
    view2131362089.setOnClickListener(null);
    view2131362089 = null;
    view2131362096.setOnClickListener(null);
    view2131362096 = null;
    view2131362147.setOnClickListener(null);
    view2131362147 = null;
    view2131362109.setOnClickListener(null);
    view2131362109 = null;
    view2131362129.setOnClickListener(null);
    view2131362129 = null;
    view2131362020.setOnClickListener(null);
    view2131362020 = null;
  }
}
