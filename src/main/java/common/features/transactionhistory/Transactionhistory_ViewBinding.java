/*
 * Copies the views of a Transactionhistory layout into that object's fields and routes clicks on
 * the arrow icon to its onClick method, then undoes both on unbind. The constructor looks up each
 * view by resource id and throws if a required view is missing, naming the field in the message.
 * Each binding can be unbound once, and a second call throws.
 */
package common.features.transactionhistory;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class Transactionhistory_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is also the check that stops a second
   * unbind.
   */
  private Transactionhistory target;

  /**
   * Kept apart from target.arrowFontIcon so unbind can still remove the listener after that field
   * has been cleared.
   */
  private View arrowFontIconView;

  @UiThread
  public Transactionhistory_ViewBinding(final Transactionhistory target, View view) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(view, R.id.date_txt, "field 'dateTxt'", TextView.class);
    // Looked up once and used both as a field and as the click source, so the error text names the
    // field and the method.
    View view1 = Utils.findRequiredView(view, R.id.arrow_font_icon, "field 'arrowFontIcon' and method 'onClick'");
    target.arrowFontIcon = Utils.castView(view1, R.id.arrow_font_icon, "field 'arrowFontIcon'", TextView.class);
    arrowFontIconView = view1;
    // The debouncing listener ignores further clicks until the main thread re-enables clicks, so a
    // quick double tap calls onClick only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.debitTxt = Utils.findRequiredViewAsType(view, R.id.debit_txt, "field 'debitTxt'", TextView.class);
    target.balanceTxt = Utils.findRequiredViewAsType(view, R.id.balance_txt, "field 'balanceTxt'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(view, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.spinnerCurrency = Utils.findRequiredViewAsType(view, R.id.spinner_currency, "field 'spinnerCurrency'", AppCompatSpinner.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(view, R.id.spinner_month, "field 'spinnerMonth'", AppCompatSpinner.class);
    target.topSpinnerLayout = Utils.findRequiredViewAsType(view, R.id.top_spinner_layout, "field 'topSpinnerLayout'", LinearLayout.class);
    target.LastUpdatedTxt = Utils.findRequiredViewAsType(view, R.id.LastUpdated_txt, "field 'LastUpdatedTxt'", TextView.class);
    target.DisclaimerTxt = Utils.findRequiredViewAsType(view, R.id.Disclaimer_txt, "field 'DisclaimerTxt'", TextView.class);
    target.layoutDisclimber = Utils.findRequiredViewAsType(view, R.id.layout_disclimber, "field 'layoutDisclimber'", RelativeLayout.class);
    target.transExpListview = Utils.findRequiredViewAsType(view, R.id.trans_exp_listview, "field 'transExpListview'", ExpandableListView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(view, R.id.shadowLayout, "field 'shadowLayout'", FrameLayout.class);
    // Taken as a plain View, so no type cast is checked for this field.
    target.view_divider = Utils.findRequiredView(view, R.id.view_divider, "field 'view_divider'");
    target.transProgressBar = Utils.findRequiredViewAsType(view, R.id.trans_progressBar, "field 'transProgressBar'", ProgressBar.class);
    target.errorIcon = Utils.findRequiredViewAsType(view, R.id.error_icon, "field 'errorIcon'", TextView.class);
    target.msgByDate = Utils.findRequiredViewAsType(view, R.id.msg_by_date, "field 'msgByDate'", TextView.class);
    target.errorMsgbyTrans = Utils.findRequiredViewAsType(view, R.id.error_msgby_trans, "field 'errorMsgbyTrans'", TextView.class);
    target.layoutErrorMsg = Utils.findRequiredViewAsType(view, R.id.layout_error_msg, "field 'layoutErrorMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Transactionhistory target = this.target;
    // Unbind is allowed only once; this.target is nulled just below, so a repeat call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the target no longer holds the old view tree; any use of
    // them after unbind throws NullPointerException.
    target.dateTxt = null;
    target.arrowFontIcon = null;
    target.debitTxt = null;
    target.balanceTxt = null;
    target.headerLayout = null;
    target.spinnerCurrency = null;
    target.spinnerMonth = null;
    target.topSpinnerLayout = null;
    target.LastUpdatedTxt = null;
    target.DisclaimerTxt = null;
    target.layoutDisclimber = null;
    target.transExpListview = null;
    target.shadowLayout = null;
    target.view_divider = null;
    target.transProgressBar = null;
    target.errorIcon = null;
    target.msgByDate = null;
    target.errorMsgbyTrans = null;
    target.layoutErrorMsg = null;

    // Uses the saved view because target.arrowFontIcon has already been cleared above.
    arrowFontIconView.setOnClickListener(null);
    arrowFontIconView = null;
  }
}
