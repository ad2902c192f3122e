/*
 * Connects a TradePreviewFragment to the views of its inflated layout under Butter Knife's
 * Unbinder contract. The constructor looks up each view in source by resource id and writes it
 * straight into a field of the fragment. unbind later sets every one of those fields back to null.
 * The two lists must stay in step: a field bound but not cleared keeps its view reachable after
 * unbind, and a new view field on the fragment needs both a lookup and a clear here. Calls must go
 * constructor first, then unbind at most once.
 */
package common.features.tradepreview;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradePreviewFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings are already cleared.
     */
    private TradePreviewFragment target;

    /**
     * Must run on the main thread, and source must contain every id below, or construction fails
     * partway with some fields already assigned.
     */
    @UiThread
    public TradePreviewFragment_ViewBinding(TradePreviewFragment target, View source) {
        this.target = target;

        // The quoted string is used only in the error message when the id is missing or the view
        // is of another type.
        target.tv_avail_cash_header = Utils.findRequiredViewAsType(source, R.id.tv_avail_cash_header, "field 'tv_avail_cash_header'", TextView.class);
        target.tv_buy_limit_header = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit_header, "field 'tv_buy_limit_header'", TextView.class);
        target.tv_sell_limit_header = Utils.findRequiredViewAsType(source, R.id.tv_sell_limit_header, "field 'tv_sell_limit_header'", TextView.class);
        target.tv_buy_limit_values = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit_values, "field 'tv_buy_limit_values'", TextView.class);
        target.tv_sell_limit_values = Utils.findRequiredViewAsType(source, R.id.tv_sell_limit_values, "field 'tv_sell_limit_values'", TextView.class);
        // Field names do not always match ids: tradeSubmit is bound to tv_trade_submit.
        target.tradeSubmit = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit, "field 'tradeSubmit'", Button.class);
        // One include per product section (ST, CFD, FX, FT, UT); the layout must define all five
        // even if only one is shown.
        target.percentRelativeLayoutST = Utils.findRequiredViewAsType(source, R.id.stInclude, "field 'percentRelativeLayoutST'", PercentRelativeLayout.class);
        target.percentRelativeLayoutCFD = Utils.findRequiredViewAsType(source, R.id.CFDInclude, "field 'percentRelativeLayoutCFD'", PercentRelativeLayout.class);
        target.percentRelativeLayoutFX = Utils.findRequiredViewAsType(source, R.id.FXInclude, "field 'percentRelativeLayoutFX'", PercentRelativeLayout.class);
        target.percentRelativeLayoutFT = Utils.findRequiredViewAsType(source, R.id.FTInclude, "field 'percentRelativeLayoutFT'", PercentRelativeLayout.class);
        target.percentRelativeLayoutUT = Utils.findRequiredViewAsType(source, R.id.UTInclude, "field 'percentRelativeLayoutUT'", PercentRelativeLayout.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.details, "field 'tableLayout'", TableLayout.class);
        target.tableLayoutSwitchIN = Utils.findRequiredViewAsType(source, R.id.detailsSwitchIN, "field 'tableLayoutSwitchIN'", TableLayout.class);
        // Here the field and id names differ: tvCashLimitCFD reads tv_avail_cash_values_cfd, and
        // tvCreditLimitCFD reads tv_buy_limit_values_cfd.
        target.tvCashLimitCFD = Utils.findRequiredViewAsType(source, R.id.tv_avail_cash_values_cfd, "field 'tvCashLimitCFD'", TextView.class);
        target.tvCreditLimitCFD = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit_values_cfd, "field 'tvCreditLimitCFD'", TextView.class);
        target.bTradeSubmitCFD = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit_CFD, "field 'bTradeSubmitCFD'", Button.class);
        target.bTradeSubmitFX = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit_fx, "field 'bTradeSubmitFX'", Button.class);
        target.bTradeSubmitFT = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit_ft, "field 'bTradeSubmitFT'", Button.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_avail_balance_value, "field 'tvBalance'", TextView.class);
        target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin_excess_value, "field 'tvMargin'", TextView.class);
        target.tvUtilization = Utils.findRequiredViewAsType(source, R.id.tv_utilization_value, "field 'tvUtilization'", TextView.class);
        target.declarationLayout = Utils.findRequiredViewAsType(source, R.id.declarationLayout, "field 'declarationLayout'", PercentRelativeLayout.class);
        target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
        target.tvClientDeclarationTitle = Utils.findRequiredViewAsType(source, R.id.checkboxClientDeclarationTitle, "field 'tvClientDeclarationTitle'", TextView.class);
        target.tvClientDeclarationDesc = Utils.findRequiredViewAsType(source, R.id.checkboxClientDeclarationDescription, "field 'tvClientDeclarationDesc'", TextView.class);
        // cbClientDeclaration is bound to checkBox_ut_financial_advice, so renaming either side
        // means editing this line.
        target.cbClientDeclaration = Utils.findRequiredViewAsType(source, R.id.checkBox_ut_financial_advice, "field 'cbClientDeclaration'", CheckBox.class);
        target.cbEmailSubscription = Utils.findRequiredViewAsType(source, R.id.checkBox_ut_email, "field 'cbEmailSubscription'", CheckBox.class);
        target.cbTerms = Utils.findRequiredViewAsType(source, R.id.checkBox_ut_terms, "field 'cbTerms'", CheckBox.class);
        target.tvAvailableCashUT = Utils.findRequiredViewAsType(source, R.id.tvAvailableCashValue, "field 'tvAvailableCashUT'", TextView.class);
        target.bTradeSubmitUT = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit_ut, "field 'bTradeSubmitUT'", Button.class);
        target.tvFundNameSwitchOut = Utils.findRequiredViewAsType(source, R.id.fundNameOUT, "field 'tvFundNameSwitchOut'", TextView.class);
        target.tvFundCodeSwitchOut = Utils.findRequiredViewAsType(source, R.id.fundCodeOUT, "field 'tvFundCodeSwitchOut'", TextView.class);
        target.layoutSwitchOut = Utils.findRequiredViewAsType(source, R.id.switchOutHeaderLayout, "field 'layoutSwitchOut'", PercentRelativeLayout.class);
        target.tvFundNameSwitchIN = Utils.findRequiredViewAsType(source, R.id.fundNameIN, "field 'tvFundNameSwitchIN'", TextView.class);
        target.tvFundCodeSwitchIN = Utils.findRequiredViewAsType(source, R.id.fundCodeIN, "field 'tvFundCodeSwitchIN'", TextView.class);
        target.layoutSwitchIn = Utils.findRequiredViewAsType(source, R.id.switchInHeaderLayout, "field 'layoutSwitchIn'", PercentRelativeLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.viewSwitchInDivider = Utils.findRequiredView(source, R.id.viewSwitchInDivider, "field 'viewSwitchInDivider'");
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_trade_password_value, "field 'etPassword'", EditText.class);
        target.tvPasswordLabel = Utils.findRequiredViewAsType(source, R.id.passLabel, "field 'tvPasswordLabel'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgreeConditions, "field 'tvAgree'", TextView.class);
        target.tvsubHeader = Utils.findRequiredViewAsType(source, R.id.tv_preview_header, "field 'tvsubHeader'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local variable so the field can be cleared before the views are released.
        TradePreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes a second unbind call hit the check above and throw.
        this.target = null;

        // After this point the fragment's view fields are null, so any code touching them after
        // unbind gets a NullPointerException.
        target.tv_avail_cash_header = null;
        target.tv_buy_limit_header = null;
        target.tv_sell_limit_header = null;
        target.tv_buy_limit_values = null;
        target.tv_sell_limit_values = null;
        target.tradeSubmit = null;
        target.percentRelativeLayoutST = null;
        target.percentRelativeLayoutCFD = null;
        target.percentRelativeLayoutFX = null;
        target.percentRelativeLayoutFT = null;
        target.percentRelativeLayoutUT = null;
        target.tableLayout = null;
        target.tableLayoutSwitchIN = null;
        target.tvCashLimitCFD = null;
        target.tvCreditLimitCFD = null;
        target.bTradeSubmitCFD = null;
        target.bTradeSubmitFX = null;
        target.bTradeSubmitFT = null;
        target.tvBalance = null;
        target.tvMargin = null;
        target.tvUtilization = null;
        target.declarationLayout = null;
        target.noteLayout = null;
        target.tvClientDeclarationTitle = null;
        target.tvClientDeclarationDesc = null;
        target.cbClientDeclaration = null;
        target.cbEmailSubscription = null;
        target.cbTerms = null;
        target.tvAvailableCashUT = null;
        target.bTradeSubmitUT = null;
        target.tvFundNameSwitchOut = null;
        target.tvFundCodeSwitchOut = null;
        target.layoutSwitchOut = null;
        target.tvFundNameSwitchIN = null;
        target.tvFundCodeSwitchIN = null;
        target.layoutSwitchIn = null;
        target.viewSwitchInDivider = null;
        // Dropping the password field releases the fragment's reference to the entered text's view
        // along with the others.
        target.etPassword = null;
        target.tvPasswordLabel = null;
        target.tvAgree = null;
        target.tvsubHeader = null;
    }
}
