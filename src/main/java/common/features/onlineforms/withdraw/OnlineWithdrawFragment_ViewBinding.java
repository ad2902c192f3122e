/*
 * Wires an OnlineWithdrawFragment to its layout: the constructor looks up each required view by
 * id, casts it to the declared widget type, stores it in a field of the fragment, and attaches
 * click listeners that forward five views' taps to fragment methods. The views that carry
 * listeners are also kept in fields here so unbind can detach them later. unbind undoes the work:
 * it clears the stored target, nulls every fragment view field, then removes each listener and
 * drops the view reference. The constructor must run before unbind, and unbind may run only once
 * per instance.
 */
package common.features.onlineforms.withdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;

public class OnlineWithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OnlineWithdrawFragment target;

  /**
   * Held only so unbind can remove the listener from the terms view; the four fields below do the
   * same for their views.
   */
  private View termsListenerView;

  private View submitListenerView;

  private View processdateListenerView;

  private View noteInfoListenerView;

  private View noteListenerView;

  /**
   * The annotation requires the UI thread; findRequiredViewAsType throws when an id is missing
   * from source, and the quoted text names the field in that error.
   */
  @UiThread
  public OnlineWithdrawFragment_ViewBinding(final OnlineWithdrawFragment target, View source) {
    this.target = target;

    target.remarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'remarks'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'password'", EditText.class);
    target.currencyAmount = Utils.findRequiredViewAsType(source, R.id.tv_of_amountValue, "field 'currencyAmount'", AutoFormatEditText.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.tv_of_date, "field 'dateText'", TextView.class);
    target.dateIcon = Utils.findRequiredViewAsType(source, R.id.tv_of_dateIcon, "field 'dateIcon'", TextView.class);
    // Reused for each view that needs both a fragment field and a listener, because the untyped
    // View is kept for the listener while castView supplies the typed field.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_of_terms, "field 'termsAndCondition' and method 'openTermsAndConditions'");
    target.termsAndCondition = Utils.castView(view, R.id.tv_of_terms, "field 'termsAndCondition'", TextView.class);
    termsListenerView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a quick double tap reaches openTermsAndConditions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openTermsAndConditions();
      }
    });
    target.actionSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_onlineaction, "field 'actionSpinner'", AppCompatSpinner.class);
    target.currencySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_onlinehistory, "field 'currencySpinner'", AppCompatSpinner.class);
    target.actionLayoutContainer = Utils.findRequiredViewAsType(source, R.id.contanier_withdrawAction, "field 'actionLayoutContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_of_submit, "field 'submitWithdraw' and method 'submitWithDrawForm'");
    target.submitWithdraw = Utils.castView(view, R.id.tv_of_submit, "field 'submitWithdraw'", Button.class);
    submitListenerView = view;
    // Debounced like the other handlers, which keeps a rapid double tap from calling
    // submitWithDrawForm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitWithDrawForm();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.fxOnlineFormsContainer = Utils.findRequiredViewAsType(source, R.id.conatiner_onlineforms, "field 'fxOnlineFormsContainer'", LinearLayout.class);
    target.stViewContainer = Utils.findRequiredViewAsType(source, R.id.conatiner_stviewHolder, "field 'stViewContainer'", PercentRelativeLayout.class);
    // The whole container_action layout, not only the date text, takes the tap that calls
    // openCalender.
    view = Utils.findRequiredView(source, R.id.container_action, "field 'processdateContainer' and method 'openCalender'");
    target.processdateContainer = Utils.castView(view, R.id.container_action, "field 'processdateContainer'", RelativeLayout.class);
    processdateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openCalender();
      }
    });
    // noteInfo and the note view below are separate views with separate handlers, openNote and
    // openNoteDialog.
    view = Utils.findRequiredView(source, R.id.tv_of_noteInfo, "field 'noteInfo' and method 'openNote'");
    target.noteInfo = Utils.castView(view, R.id.tv_of_noteInfo, "field 'noteInfo'", TextView.class);
    noteInfoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_of_note, "field 'note' and method 'openNoteDialog'");
    target.note = Utils.castView(view, R.id.tv_of_note, "field 'note'", TextView.class);
    noteListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openNoteDialog();
      }
    });
    target.processvalue = Utils.findRequiredViewAsType(source, R.id.tv_of_processvalue, "field 'processvalue'", TextView.class);
    target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.tv_of_password, "field 'passwordTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh_onlinestock_Screen, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.accessLayout = Utils.findRequiredViewAsType(source, R.id.access_layout, "field 'accessLayout'", RelativeLayout.class);
  }

  /**
   * CallSuper obliges any subclass override to call this, so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineWithdrawFragment target = this.target;
    // A second unbind finds target already null and throws here instead of calling
    // setOnClickListener on listener views that were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call is caught by the check above, even if
    // a step below throws.
    this.target = null;

    target.remarks = null;
    target.password = null;
    target.currencyAmount = null;
    target.dateText = null;
    target.dateIcon = null;
    target.termsAndCondition = null;
    target.actionSpinner = null;
    target.currencySpinner = null;
    target.actionLayoutContainer = null;
    target.submitWithdraw = null;
    target.progressBar = null;
    target.fxOnlineFormsContainer = null;
    target.stViewContainer = null;
    target.processdateContainer = null;
    target.noteInfo = null;
    target.note = null;
    target.processvalue = null;
    target.passwordTitle = null;
    target.swipeRefreshLayout = null;
    target.accessLayout = null;

    // Removing each listener stops the view from holding an anonymous class that refers to the
    // fragment.
    termsListenerView.setOnClickListener(null);
    termsListenerView = null;
    submitListenerView.setOnClickListener(null);
    submitListenerView = null;
    processdateListenerView.setOnClickListener(null);
    processdateListenerView = null;
    noteInfoListenerView.setOnClickListener(null);
    noteInfoListenerView = null;
    noteListenerView.setOnClickListener(null);
    noteListenerView = null;
  }
}
