/*
 * Binds the ten FX-only widgets of TradeFXFragment.FXViewHolder from the FX sub-layout and nulls
 * them in unbind. These widgets are the OCO stop rows, the FX submit button and the tappable
 * scroll child. As with the other holder bindings, a missing id or wrong view class fails at
 * construction, and unbind may be called only once.
 */
package common.features.trade.fx;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;

public class TradeFXFragment$FXViewHolder_ViewBinding implements Unbinder {
  private TradeFXFragment.FXViewHolder target;

  @UiThread
  public TradeFXFragment$FXViewHolder_ViewBinding(TradeFXFragment.FXViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the id is not found under source or the view has another class. The
    // quoted field name is used in that error, so a layout change surfaces as an exception naming
    // the field.
    target.tvTitleOCOStopOnBidFX = Utils.findRequiredViewAsType(source, R.id.tv_oco_stopon_bid, "field 'tvTitleOCOStopOnBidFX'", TextView.class);
    target.tvTitleOCOLimitFX = Utils.findRequiredViewAsType(source, R.id.tv_oco_limit_header, "field 'tvTitleOCOLimitFX'", TextView.class);
    target.tvStopPricelabelFX = Utils.findRequiredViewAsType(source, R.id.tv_trade_stop_price_header, "field 'tvStopPricelabelFX'", TextView.class);
    target.tvStopQuantitylabelFX = Utils.findRequiredViewAsType(source, R.id.tv_trade_stop_quantity_header, "field 'tvStopQuantitylabelFX'", TextView.class);
    // The stop price is an AutoFormatEditText, but the stop quantity is a plain EditText. The
    // fragment fills the stop quantity by copying the main quantity text into it.
    target.etStopPriceFX = Utils.findRequiredViewAsType(source, R.id.et_trade_stopPrice, "field 'etStopPriceFX'", AutoFormatEditText.class);
    target.etStopQuantityFX = Utils.findRequiredViewAsType(source, R.id.et_trade_stopQuantity, "field 'etStopQuantityFX'", EditText.class);
    target.tvStopCurrencyLabelFX = Utils.findRequiredViewAsType(source, R.id.tv_trigger_price_currency, "field 'tvStopCurrencyLabelFX'", TextView.class);
    target.tvStopLotSizelabelFX = Utils.findRequiredViewAsType(source, R.id.tv_value_stop_lotsize, "field 'tvStopLotSizelabelFX'", TextView.class);
    target.bTradeSubmit = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit_fx, "field 'bTradeSubmit'", Button.class);
    target.childClickFX = Utils.findRequiredViewAsType(source, R.id.scrollChildFX, "field 'childClickFX'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFXFragment.FXViewHolder target = this.target;
    // The target is read and nulled before the fields are cleared, so a repeated unbind throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleOCOStopOnBidFX = null;
    target.tvTitleOCOLimitFX = null;
    target.tvStopPricelabelFX = null;
    target.tvStopQuantitylabelFX = null;
    target.etStopPriceFX = null;
    target.etStopQuantityFX = null;
    target.tvStopCurrencyLabelFX = null;
    target.tvStopLotSizelabelFX = null;
    target.bTradeSubmit = null;
    target.childClickFX = null;
  }
}
