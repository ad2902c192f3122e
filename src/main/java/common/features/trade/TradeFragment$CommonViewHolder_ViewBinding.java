/*
 * Binds the shared trade-form widgets of one inflated layout to a TradeFragment.CommonViewHolder,
 * and clears them again, through ButterKnife's Unbinder. The constructor resolves each id under
 * source, checks the view's class and assigns it to the holder. unbind() nulls the same fields and
 * forgets the holder, so it can succeed only once per binding.
 */
package common.features.trade;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;

public class TradeFragment$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Refers to the holder between construction and unbind(). Null afterwards marks the binding as
   * cleared.
   */
  private TradeFragment.CommonViewHolder target;

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws
   * IllegalStateException, and fields assigned before the failure stay set on the holder.
   */
  @UiThread
  public TradeFragment$CommonViewHolder_ViewBinding(TradeFragment.CommonViewHolder target,
      View source) {
    this.target = target;

    // scrollView_trade must be a ScrollView, and the three action ids must each be a Button.
    target.scrollViewTrade = Utils.findRequiredViewAsType(source, R.id.scrollView_trade, "field 'scrollViewTrade'", ScrollView.class);
    target.tradeAction_Buy = Utils.findRequiredViewAsType(source, R.id.button_tradeAction_Buy, "field 'tradeAction_Buy'", Button.class);
    target.tradeAction_Sell = Utils.findRequiredViewAsType(source, R.id.button_tradeAction_Sell, "field 'tradeAction_Sell'", Button.class);
    target.tradeAction_ShortSell = Utils.findRequiredViewAsType(source, R.id.button_tradeAction_shortSell, "field 'tradeAction_ShortSell'", Button.class);
    target.spinnerOrderType = Utils.findRequiredViewAsType(source, R.id.spinner_trade_ordertype, "field 'spinnerOrderType'", Spinner.class);
    // The limit price and quantity inputs must be AutoFormatEditText, not just EditText.
    target.et_TradeLimitPrice = Utils.findRequiredViewAsType(source, R.id.et_trade_limitPrice, "field 'et_TradeLimitPrice'", AutoFormatEditText.class);
    target.et_TradeQuantity = Utils.findRequiredViewAsType(source, R.id.et_trade_quantity, "field 'et_TradeQuantity'", AutoFormatEditText.class);
    target.tvLimitPriceHeader = Utils.findRequiredViewAsType(source, R.id.tv_trade_limitPrice_header, "field 'tvLimitPriceHeader'", TextView.class);
    target.tvLimitPriceQuantityHeader = Utils.findRequiredViewAsType(source, R.id.tv_trade_quantity_header, "field 'tvLimitPriceQuantityHeader'", TextView.class);
    target.tv_trade_good_till_date_header = Utils.findRequiredViewAsType(source, R.id.tv_trade_good_till_date_header, "field 'tv_trade_good_till_date_header'", TextView.class);
    target.tvValidityHeader = Utils.findRequiredViewAsType(source, R.id.tv_trade_validity_header, "field 'tvValidityHeader'", TextView.class);
    target.spinnerTradeValidity = Utils.findRequiredViewAsType(source, R.id.spinner_trade_validy, "field 'spinnerTradeValidity'", Spinner.class);
    target.tv_Calendar_selector = Utils.findRequiredViewAsType(source, R.id.tv_Calendar_selector, "field 'tv_Calendar_selector'", TextView.class);
    target.tvCalendarIcon = Utils.findRequiredViewAsType(source, R.id.calendarIcon, "field 'tvCalendarIcon'", TextView.class);
    // layoutCalendar must be a LinearLayout, while the calendar selector and icon only need to be
    // TextViews.
    target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layoutCalendar, "field 'layoutCalendar'", LinearLayout.class);
    target.tv_pwd_header = Utils.findRequiredViewAsType(source, R.id.tv_pwd_header, "field 'tv_pwd_header'", TextView.class);
    // Unlike the other inputs, the password field is requested as a plain EditText, so any
    // EditText subclass passes.
    target.et_trade_password_value = Utils.findRequiredViewAsType(source, R.id.et_trade_password_value, "field 'et_trade_password_value'", EditText.class);
    target.grossValueAndHeader = Utils.findRequiredViewAsType(source, R.id.tv_grossValue_header, "field 'grossValueAndHeader'", TextView.class);
    target.grossValue = Utils.findRequiredViewAsType(source, R.id.tv_grossValue, "field 'grossValue'", TextView.class);
    target.currencyheaderValue = Utils.findRequiredViewAsType(source, R.id.tv_currency_header_value, "field 'currencyheaderValue'", TextView.class);
    target.minLotSizeHeaderAndValue = Utils.findRequiredViewAsType(source, R.id.tv_min_lot_size_header_value, "field 'minLotSizeHeaderAndValue'", TextView.class);
  }

  /**
   * Overrides must call super. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    TradeFragment.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields, so a repeated call fails at the null check instead of
    // clearing them again.
    this.target = null;

    target.scrollViewTrade = null;
    target.tradeAction_Buy = null;
    target.tradeAction_Sell = null;
    target.tradeAction_ShortSell = null;
    target.spinnerOrderType = null;
    target.et_TradeLimitPrice = null;
    target.et_TradeQuantity = null;
    target.tvLimitPriceHeader = null;
    target.tvLimitPriceQuantityHeader = null;
    target.tv_trade_good_till_date_header = null;
    target.tvValidityHeader = null;
    target.spinnerTradeValidity = null;
    target.tv_Calendar_selector = null;
    target.tvCalendarIcon = null;
    target.layoutCalendar = null;
    target.tv_pwd_header = null;
    target.et_trade_password_value = null;
    target.grossValueAndHeader = null;
    target.grossValue = null;
    target.currencyheaderValue = null;
    target.minLotSizeHeaderAndValue = null;
  }
}
