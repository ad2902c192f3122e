/*
 * Fills the sixteen widget fields of TradeFXFragment.CommonViewHolder from a view tree and clears
 * them again. ButterKnife.bind on a CommonViewHolder creates this binding, and its constructor
 * looks up every id under the given root. unbind then releases the references, and it may be
 * called only once per binding.
 */
package common.features.trade.fx;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;

public class TradeFXFragment$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private TradeFXFragment.CommonViewHolder target;

  @UiThread
  public TradeFXFragment$CommonViewHolder_ViewBinding(TradeFXFragment.CommonViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the id is absent under source, or the view is not of the given
    // class, ButterKnife throws, and the quoted field name goes into the message. The fragment
    // binds this holder against either the FX or the FT sub-layout, so both layouts must contain
    // all sixteen ids.
    target.scrollViewTrade = Utils.findRequiredViewAsType(source, R.id.scrollView_trade, "field 'scrollViewTrade'", ScrollView.class);
    target.spnOrderType = Utils.findRequiredViewAsType(source, R.id.spinner_trade_ordertype, "field 'spnOrderType'", Spinner.class);
    target.btnActionBuy = Utils.findRequiredViewAsType(source, R.id.button_tradeAction_Buy, "field 'btnActionBuy'", Button.class);
    target.btnActionSell = Utils.findRequiredViewAsType(source, R.id.button_tradeAction_Sell, "field 'btnActionSell'", Button.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_trade_limitPrice, "field 'etPrice'", AutoFormatEditText.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_trade_quantity, "field 'etQuantity'", AutoFormatEditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency_header_value, "field 'tvCurrency'", TextView.class);
    target.tvLotsize = Utils.findRequiredViewAsType(source, R.id.tv_min_lot_size_header_value, "field 'tvLotsize'", TextView.class);
    target.tvInitialMargin = Utils.findRequiredViewAsType(source, R.id.tv_initial_margin_value, "field 'tvInitialMargin'", TextView.class);
    target.tvMaintenanceMargin = Utils.findRequiredViewAsType(source, R.id.tv_maintenanceValue, "field 'tvMaintenanceMargin'", TextView.class);
    target.spinnerValidity = Utils.findRequiredViewAsType(source, R.id.spinner_trade_validy, "field 'spinnerValidity'", Spinner.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_trade_password_value, "field 'etPassword'", EditText.class);
    target.tvPasswordHeader = Utils.findRequiredViewAsType(source, R.id.tv_pwd_header, "field 'tvPasswordHeader'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_avail_balance_value, "field 'tvBalance'", TextView.class);
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin_excess_value, "field 'tvMargin'", TextView.class);
    target.tvUtilization = Utils.findRequiredViewAsType(source, R.id.tv_utilization_value, "field 'tvUtilization'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and the field cleared before any view is released. Because of this, a
    // later unbind call hits the null check and throws IllegalStateException instead of clearing
    // twice.
    TradeFXFragment.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field removes the holder's references to the layout, so the holder no
    // longer keeps those views reachable.
    target.scrollViewTrade = null;
    target.spnOrderType = null;
    target.btnActionBuy = null;
    target.btnActionSell = null;
    target.etPrice = null;
    target.etQuantity = null;
    target.tvCurrency = null;
    target.tvLotsize = null;
    target.tvInitialMargin = null;
    target.tvMaintenanceMargin = null;
    target.spinnerValidity = null;
    target.etPassword = null;
    target.tvPasswordHeader = null;
    target.tvBalance = null;
    target.tvMargin = null;
    target.tvUtilization = null;
  }
}
