/*
 * Binds each view field of the FX form holder to a view inside the inflated FX layout, and
 * releases those bindings again. The constructor finds all 27 ids under source with
 * Utils.findRequiredViewAsType and casts each view to the field's type. A missing id or a wrong
 * view type makes the lookup throw, so the FX layout must contain every one of these views. unbind
 * nulls the same fields and may run only once per binding object.
 */
package common.features.onlineforms.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;

/**
 * One instance is made per bind of an FXViewHolder; it keeps the holder so unbind can reach the
 * fields it set.
 */
public class OnlineWithdrawFragment$FXViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already released.
   */
  private OnlineWithdrawFragment.FXViewHolder target;

  @UiThread
  public OnlineWithdrawFragment$FXViewHolder_ViewBinding(OnlineWithdrawFragment.FXViewHolder target,
                                                         View source) {
    // The target is stored before the lookups run, so the object always refers to the holder it is
    // filling.
    this.target = target;

    // The quoted text names the field in the exception message that is raised when the id is
    // absent or the view has another type.
    target.fxCurrencySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_fxcurrency, "field 'fxCurrencySpinner'", AppCompatSpinner.class);
    // This id is also bound on the fragment itself (currencyAmount), but the lookup runs under
    // source, the inflated FX layout, so it resolves to the FX copy of the view.
    target.fxAmount = Utils.findRequiredViewAsType(source, R.id.tv_of_amountValue, "field 'fxAmount'", AutoFormatEditText.class);
    target.fxWithdrawalTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_fxonlineaction, "field 'fxWithdrawalTypeSpinner'", AppCompatSpinner.class);
    target.fxBankCodeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_fxbankcode, "field 'fxBankCodeSpinner'", AppCompatSpinner.class);
    target.fxBankName = Utils.findRequiredViewAsType(source, R.id.tv_of_bankName, "field 'fxBankName'", EditText.class);
    target.fxBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.ed_bankAccountNumber, "field 'fxBankAccountNumber'", EditText.class);
    // The FX password field is resolved inside the FX layout, separately from the fragment's own
    // password field that uses the same id.
    target.password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'password'", EditText.class);
    // The remittance fields reuse ids that the telegraphic layout also uses; the lookup only
    // searches under source, so the two layouts don't conflict.
    target.remittanceBankName = Utils.findRequiredViewAsType(source, R.id.ed_Bank, "field 'remittanceBankName'", EditText.class);
    target.remittanceBankAccountNumbe = Utils.findRequiredViewAsType(source, R.id.ed_BankACCNo, "field 'remittanceBankAccountNumbe'", EditText.class);
    target.remittanceBankSwiftCode = Utils.findRequiredViewAsType(source, R.id.ed_BankSwiftCode, "field 'remittanceBankSwiftCode'", EditText.class);
    target.remittanceBenificiary = Utils.findRequiredViewAsType(source, R.id.ed_benificiary, "field 'remittanceBenificiary'", EditText.class);
    target.remittanceOthers = Utils.findRequiredViewAsType(source, R.id.ed_remitanceOtherDetails, "field 'remittanceOthers'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'name'", EditText.class);
    target.nriPassportNumber = Utils.findRequiredViewAsType(source, R.id.ed_NRIC, "field 'nriPassportNumber'", EditText.class);
    // The label above nriPassportNumber; the fragment retitles it depending on whether the field
    // holds an ID number or free-text details.
    target.nricTextView = Utils.findRequiredViewAsType(source, R.id.tv_of_NRIC, "field 'nricTextView'", TextView.class);
    target.remitanceConatiner = Utils.findRequiredViewAsType(source, R.id.remitance_conatiner, "field 'remitanceConatiner'", LinearLayout.class);
    target.conatinerFxQuickCheque = Utils.findRequiredViewAsType(source, R.id.conatiner_fxquickCheque, "field 'conatinerFxQuickCheque'", PercentRelativeLayout.class);
    target.containerPhillipFutures = Utils.findRequiredViewAsType(source, R.id.container_PhillipFutures, "field 'containerPhillipFutures'", LinearLayout.class);
    target.fxAccnumbertext = Utils.findRequiredViewAsType(source, R.id.tv_of_fxAccnutext, "field 'fxAccnumbertext'", TextView.class);
    target.fxphilipBankAccNoSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_fxphilipBankAccNo, "field 'fxphilipBankAccNoSpinner'", AppCompatSpinner.class);
    target.philipAccountNumber = Utils.findRequiredViewAsType(source, R.id.ed_fxFeatureaccnumber, "field 'philipAccountNumber'", EditText.class);
    // nameTextTitle is bound to the tv_of_Bank id, not to an id built from its own name.
    target.nameTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_of_Bank, "field 'nameTextTitle'", TextView.class);
    target.notecontainer = Utils.findRequiredViewAsType(source, R.id.noteContainer, "field 'notecontainer'", RelativeLayout.class);
    target.fxNoteInfo = Utils.findRequiredViewAsType(source, R.id.tv_of_noteInfo, "field 'fxNoteInfo'", TextView.class);
    target.fxNoteInfoIcon = Utils.findRequiredViewAsType(source, R.id.tv_of_note, "field 'fxNoteInfoIcon'", TextView.class);
    target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.tv_of_password, "field 'passwordTitle'", TextView.class);
    target.fxQcAccNo = Utils.findRequiredViewAsType(source, R.id.tv_of_fxbankaccountnumber, "field 'fxQcAccNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before any nulling, so a second
    // unbind call throws IllegalStateException instead of touching the holder twice.
    OnlineWithdrawFragment.FXViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer keeps the form's
    // views.
    target.fxCurrencySpinner = null;
    target.fxAmount = null;
    target.fxWithdrawalTypeSpinner = null;
    target.fxBankCodeSpinner = null;
    target.fxBankName = null;
    target.fxBankAccountNumber = null;
    target.password = null;
    target.remittanceBankName = null;
    target.remittanceBankAccountNumbe = null;
    target.remittanceBankSwiftCode = null;
    target.remittanceBenificiary = null;
    target.remittanceOthers = null;
    target.name = null;
    target.nriPassportNumber = null;
    target.nricTextView = null;
    target.remitanceConatiner = null;
    target.conatinerFxQuickCheque = null;
    target.containerPhillipFutures = null;
    target.fxAccnumbertext = null;
    target.fxphilipBankAccNoSpinner = null;
    target.philipAccountNumber = null;
    target.nameTextTitle = null;
    target.notecontainer = null;
    target.fxNoteInfo = null;
    target.fxNoteInfoIcon = null;
    target.passwordTitle = null;
    target.fxQcAccNo = null;
  }
}
