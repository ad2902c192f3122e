/*
 * Binds the widgets of one inflated layout to the fields of a TradeFragment.CFDViewHolder, and
 * later releases them, through ButterKnife's Unbinder contract. The constructor looks up each view
 * under the given source view by resource id, checks its class where one is requested, and stores
 * it in the matching holder field. unbind() then sets every one of those fields back to null. The
 * holder is kept in target between the two calls, so unbind() only works after a completed
 * construction and only once.
 */
package common.features.trade;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;
import ui.MSFEditText;

public class TradeFragment$CFDViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the bound holder from construction until unbind(). It is null afterwards, which is
   * how a repeated unbind() is detected.
   */
  private TradeFragment.CFDViewHolder target;

  /**
   * The source must be a view whose subtree contains every id below. Each Utils lookup throws
   * IllegalStateException when the id is not found or the view is not an instance of the requested
   * class. The message names the id's resource entry and the quoted "field '...'" string. Lookups
   * run top to bottom with no rollback, so a failure leaves earlier holder fields assigned and
   * later ones untouched.
   */
  @UiThread
  public TradeFragment$CFDViewHolder_ViewBinding(TradeFragment.CFDViewHolder target, View source) {
    // Assigned before any lookup. If a lookup then throws, no binding object is returned, so no
    // unbind() can clear the fields already set on the holder.
    this.target = target;

    // The requested class must match the layout's widget. For example, tv_trade_submit_CFD has to
    // be a Button or a subclass of it, whatever its id prefix suggests.
    target.bSubmitTradeCFD = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit_CFD, "field 'bSubmitTradeCFD'", Button.class);
    target.tvCashCfd = Utils.findRequiredViewAsType(source, R.id.tv_avail_cash_values_cfd, "field 'tvCashCfd'", TextView.class);
    target.tvCreditLimit = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit_values_cfd, "field 'tvCreditLimit'", TextView.class);
    // These are the fields suffixed _stopLimit. The price input must be an AutoFormatEditText, so
    // a plain EditText under et_trade_stopPrice would fail the type check at bind time.
    target.tvStopPriceHeader_stopLimit = Utils.findRequiredViewAsType(source, R.id.tv_trade_stop_price_header, "field 'tvStopPriceHeader_stopLimit'", TextView.class);
    target.tvStopPriceTriggerHeader_stopLimit = Utils.findRequiredViewAsType(source, R.id.tv_trade_stop_price_trigger_header, "field 'tvStopPriceTriggerHeader_stopLimit'", TextView.class);
    target.etStopPrice_stopLimit = Utils.findRequiredViewAsType(source, R.id.et_trade_stopPrice, "field 'etStopPrice_stopLimit'", AutoFormatEditText.class);
    target.spinner_stopPrice_stopLimit = Utils.findRequiredViewAsType(source, R.id.spinner_trade_stop_price_trigger, "field 'spinner_stopPrice_stopLimit'", Spinner.class);
    target.tvStopPrice_stopLimit = Utils.findRequiredViewAsType(source, R.id.tv_trigger_price_currency_stop_limit, "field 'tvStopPrice_stopLimit'", TextView.class);
    // These are the fields suffixed _trailingStopLimit. et_trade_trailing_step and
    // et_trade_limitSpreadPrice are requested as MSFEditText, while et_trade_limit_spread_quantity
    // is requested as AutoFormatEditText. Changing any of those widget classes in the layout
    // requires changing the class argument here too.
    target.tvTrailingStopHeader_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.tv_trade_trailing_stop_price_header, "field 'tvTrailingStopHeader_trailingStopLimit'", TextView.class);
    target.tvStopPriceTriggerHeader_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.tv_trade_trailing_stop_Based_On_header, "field 'tvStopPriceTriggerHeader_trailingStopLimit'", TextView.class);
    target.etTrailingStop_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.et_trade_trailing_step, "field 'etTrailingStop_trailingStopLimit'", MSFEditText.class);
    target.spinner_stopPrice_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.spinner_trade_trailing_stopPrice_trigger, "field 'spinner_stopPrice_trailingStopLimit'", Spinner.class);
    target.tvIndStop_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.tv_trade_trailing_indstop, "field 'tvIndStop_trailingStopLimit'", TextView.class);
    target.tvLimitSpread_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.trade_limit_spread_header, "field 'tvLimitSpread_trailingStopLimit'", TextView.class);
    target.tvQuantity_limitspread_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.trade_limit_spread_quantity_header, "field 'tvQuantity_limitspread_trailingStopLimit'", TextView.class);
    target.etLimitSpread_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.et_trade_limitSpreadPrice, "field 'etLimitSpread_trailingStopLimit'", MSFEditText.class);
    target.etLimitSpread_Quantity_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.et_trade_limit_spread_quantity, "field 'etLimitSpread_Quantity_trailingStopLimit'", AutoFormatEditText.class);
    target.tvIndLimit_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.tv_trade_ind_limit, "field 'tvIndLimit_trailingStopLimit'", TextView.class);
    target.tvLotSize_trailingStopLimit = Utils.findRequiredViewAsType(source, R.id.tv_trade_limit_spread_lotsize, "field 'tvLotSize_trailingStopLimit'", TextView.class);
    // Field names and id names differ here. The field string passed alongside each id is what
    // identifies the holder field in an error.
    target.tvLimitOrderHeader = Utils.findRequiredViewAsType(source, R.id.trade_limit_order_label, "field 'tvLimitOrderHeader'", TextView.class);
    target.spinner_limitOrder_ifDone = Utils.findRequiredViewAsType(source, R.id.spinner_trade_limit_order, "field 'spinner_limitOrder_ifDone'", Spinner.class);
    // These are the fields suffixed _Contingency. layoutContract_Contingency is requested as
    // RelativeLayout, so changing that container to another layout type breaks binding.
    // searchFontIcon is a generic id; if it occurs more than once under source, findViewById
    // returns the first match it reaches.
    target.tvContractLabel_Contingency = Utils.findRequiredViewAsType(source, R.id.trade_contract_label, "field 'tvContractLabel_Contingency'", TextView.class);
    target.layoutContract_Contingency = Utils.findRequiredViewAsType(source, R.id.trade_contract_layout, "field 'layoutContract_Contingency'", RelativeLayout.class);
    target.tvContigencySearchIcon = Utils.findRequiredViewAsType(source, R.id.searchFontIcon, "field 'tvContigencySearchIcon'", TextView.class);
    target.tvContractName_Contingency = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName_Contingency'", TextView.class);
    target.tvContractName_Symbol_Contingency = Utils.findRequiredViewAsType(source, R.id.tv_contract_symbol, "field 'tvContractName_Symbol_Contingency'", TextView.class);
    target.tvConditionLabel_Contingency = Utils.findRequiredViewAsType(source, R.id.trade_condition_label, "field 'tvConditionLabel_Contingency'", TextView.class);
    target.tvConditionPrice_Contingency = Utils.findRequiredViewAsType(source, R.id.trade_price_label, "field 'tvConditionPrice_Contingency'", TextView.class);
    target.spinner_condition_Contingency = Utils.findRequiredViewAsType(source, R.id.spinner_trade_condition, "field 'spinner_condition_Contingency'", Spinner.class);
    target.etConditionPrice_Contingency = Utils.findRequiredViewAsType(source, R.id.et_trade_condition_price, "field 'etConditionPrice_Contingency'", AutoFormatEditText.class);
    target.tvConditionCurrency_Contingency = Utils.findRequiredViewAsType(source, R.id.tv_trade_condition_currencyvalue, "field 'tvConditionCurrency_Contingency'", TextView.class);
    // This is the OCO group. The two price and quantity inputs are AutoFormatEditText, and every
    // other OCO view here only needs to be a TextView.
    target.tvlabel_OCO = Utils.findRequiredViewAsType(source, R.id.label_oco_limit, "field 'tvlabel_OCO'", TextView.class);
    target.tvlabel_OCO_StopLimit = Utils.findRequiredViewAsType(source, R.id.label_oco_stoplimit, "field 'tvlabel_OCO_StopLimit'", TextView.class);
    target.tvLimitPriceLabel_OCO = Utils.findRequiredViewAsType(source, R.id.trade_limitprice_header_oco_limit, "field 'tvLimitPriceLabel_OCO'", TextView.class);
    target.tvLimitPriceQuantityLabel_OCO = Utils.findRequiredViewAsType(source, R.id.trade_quantity_header_oco_limit, "field 'tvLimitPriceQuantityLabel_OCO'", TextView.class);
    target.etLimitPrice_OCO = Utils.findRequiredViewAsType(source, R.id.et_trade_oco_limit_price, "field 'etLimitPrice_OCO'", AutoFormatEditText.class);
    target.etLimitPriceQuantity_OCO = Utils.findRequiredViewAsType(source, R.id.et_trade_oco_quantity, "field 'etLimitPriceQuantity_OCO'", AutoFormatEditText.class);
    target.tvLimitPriceCurrency_OCO = Utils.findRequiredViewAsType(source, R.id.tv_currency_header_value_oco_limit, "field 'tvLimitPriceCurrency_OCO'", TextView.class);
    target.tvLimitPriceLotSize_OCO = Utils.findRequiredViewAsType(source, R.id.tv_lot_size_oco_limit, "field 'tvLimitPriceLotSize_OCO'", TextView.class);
    target.tvGrossValueLabel_OCO = Utils.findRequiredViewAsType(source, R.id.tv_grossValue_header_oco_limit, "field 'tvGrossValueLabel_OCO'", TextView.class);
    target.tvGrossValue_OCO = Utils.findRequiredViewAsType(source, R.id.tv_grossValue_oco_limit, "field 'tvGrossValue_OCO'", TextView.class);
    // et_Quantity_Market is requested as a plain EditText, so any EditText subclass in the layout
    // passes the check.
    target.tvlabel_quantity_Market = Utils.findRequiredViewAsType(source, R.id.tvlabelQuantityMarket, "field 'tvlabel_quantity_Market'", TextView.class);
    target.et_Quantity_Market = Utils.findRequiredViewAsType(source, R.id.et_trade_quantity_market, "field 'et_Quantity_Market'", EditText.class);
    target.tvLotSize_Market = Utils.findRequiredViewAsType(source, R.id.tv_lotsize_label_Market, "field 'tvLotSize_Market'", TextView.class);
    // These are the margin requirement label and value pairs for the market, general and OCO
    // sections, each bound by its own id.
    target.tvMarketMarginRequirementLabel = Utils.findRequiredViewAsType(source, R.id.tvMarginReqHeaderMarket, "field 'tvMarketMarginRequirementLabel'", TextView.class);
    target.tvMarketMarginRequirementValue = Utils.findRequiredViewAsType(source, R.id.tvMarginValueMarket, "field 'tvMarketMarginRequirementValue'", TextView.class);
    target.tvMarginValueGeneral = Utils.findRequiredViewAsType(source, R.id.tvMarginValue_generalCFD, "field 'tvMarginValueGeneral'", TextView.class);
    target.tvMarginReqHeaderGeneral = Utils.findRequiredViewAsType(source, R.id.tvMarginReqHeader, "field 'tvMarginReqHeaderGeneral'", TextView.class);
    target.tvMarginReqHeaderOCO = Utils.findRequiredViewAsType(source, R.id.tvMarginReqHeaderOCO, "field 'tvMarginReqHeaderOCO'", TextView.class);
    target.tvMarginValueOCO = Utils.findRequiredViewAsType(source, R.id.tvMarginValueOCO, "field 'tvMarginValueOCO'", TextView.class);
    // The scrollChildCFD container must be a LinearLayout or a subclass.
    target.childClickCFD = Utils.findRequiredViewAsType(source, R.id.scrollChildCFD, "field 'childClickCFD'", LinearLayout.class);
    // findRequiredView does no class check, so the dividers accept any View type. Only a missing
    // id fails.
    target.dividerLimitOCO = Utils.findRequiredView(source, R.id.divider_limit_oco, "field 'dividerLimitOCO'");
    target.dividerStopLimitOCO = Utils.findRequiredView(source, R.id.divider_stop_limit_oco, "field 'dividerStopLimitOCO'");
    target.dividerValidity = Utils.findRequiredView(source, R.id.divider_validity, "field 'dividerValidity'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local so the field can be cleared first. A second call then finds
    // null and throws at the check below.
    TradeFragment.CFDViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, one line each, so the holder stops
    // referencing the layout's views. A field added to the constructor needs a matching line here,
    // or its view stays reachable after unbind().
    target.bSubmitTradeCFD = null;
    target.tvCashCfd = null;
    target.tvCreditLimit = null;
    target.tvStopPriceHeader_stopLimit = null;
    target.tvStopPriceTriggerHeader_stopLimit = null;
    target.etStopPrice_stopLimit = null;
    target.spinner_stopPrice_stopLimit = null;
    target.tvStopPrice_stopLimit = null;
    target.tvTrailingStopHeader_trailingStopLimit = null;
    target.tvStopPriceTriggerHeader_trailingStopLimit = null;
    target.etTrailingStop_trailingStopLimit = null;
    target.spinner_stopPrice_trailingStopLimit = null;
    target.tvIndStop_trailingStopLimit = null;
    target.tvLimitSpread_trailingStopLimit = null;
    target.tvQuantity_limitspread_trailingStopLimit = null;
    target.etLimitSpread_trailingStopLimit = null;
    target.etLimitSpread_Quantity_trailingStopLimit = null;
    target.tvIndLimit_trailingStopLimit = null;
    target.tvLotSize_trailingStopLimit = null;
    target.tvLimitOrderHeader = null;
    target.spinner_limitOrder_ifDone = null;
    target.tvContractLabel_Contingency = null;
    target.layoutContract_Contingency = null;
    target.tvContigencySearchIcon = null;
    target.tvContractName_Contingency = null;
    target.tvContractName_Symbol_Contingency = null;
    target.tvConditionLabel_Contingency = null;
    target.tvConditionPrice_Contingency = null;
    target.spinner_condition_Contingency = null;
    target.etConditionPrice_Contingency = null;
    target.tvConditionCurrency_Contingency = null;
    target.tvlabel_OCO = null;
    target.tvlabel_OCO_StopLimit = null;
    target.tvLimitPriceLabel_OCO = null;
    target.tvLimitPriceQuantityLabel_OCO = null;
    target.etLimitPrice_OCO = null;
    target.etLimitPriceQuantity_OCO = null;
    target.tvLimitPriceCurrency_OCO = null;
    target.tvLimitPriceLotSize_OCO = null;
    target.tvGrossValueLabel_OCO = null;
    target.tvGrossValue_OCO = null;
    target.tvlabel_quantity_Market = null;
    target.et_Quantity_Market = null;
    target.tvLotSize_Market = null;
    target.tvMarketMarginRequirementLabel = null;
    target.tvMarketMarginRequirementValue = null;
    target.tvMarginValueGeneral = null;
    target.tvMarginReqHeaderGeneral = null;
    target.tvMarginReqHeaderOCO = null;
    target.tvMarginValueOCO = null;
    target.childClickCFD = null;
    target.dividerLimitOCO = null;
    target.dividerStopLimitOCO = null;
    target.dividerValidity = null;
  }
}
