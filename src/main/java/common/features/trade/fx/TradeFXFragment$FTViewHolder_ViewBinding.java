/*
 * Binds the six FT-only widgets of TradeFXFragment.FTViewHolder from a sub-layout and releases
 * them in unbind. It follows the same rules as the other holder bindings: every lookup is
 * required, and unbind may run only once.
 */
package common.features.trade.fx;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;

public class TradeFXFragment$FTViewHolder_ViewBinding implements Unbinder {
  private TradeFXFragment.FTViewHolder target;

  @UiThread
  public TradeFXFragment$FTViewHolder_ViewBinding(TradeFXFragment.FTViewHolder target,
      View source) {
    this.target = target;

    // The stop-price header and stop-price input ids are the same ones FXViewHolder binds. Each
    // holder resolves them inside the sub-layout it is given, so which widget they reach depends
    // on whether the FT or the FX screen was passed in.
    target.tvFTStopPriceHeaderLabel = Utils.findRequiredViewAsType(source, R.id.tv_trade_stop_price_header, "field 'tvFTStopPriceHeaderLabel'", TextView.class);
    target.etFTStopPrice = Utils.findRequiredViewAsType(source, R.id.et_trade_stopPrice, "field 'etFTStopPrice'", AutoFormatEditText.class);
    target.tvFTCurrency = Utils.findRequiredViewAsType(source, R.id.tv_stop_price_currency, "field 'tvFTCurrency'", TextView.class);
    target.bTradeSubmitFT = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit_ft, "field 'bTradeSubmitFT'", Button.class);
    target.childClickFT = Utils.findRequiredViewAsType(source, R.id.scrollChildFT, "field 'childClickFT'", LinearLayout.class);
    target.tvPriceHeaderFTGeneral = Utils.findRequiredViewAsType(source, R.id.tv_trade_limitPrice_header, "field 'tvPriceHeaderFTGeneral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFXFragment.FTViewHolder target = this.target;
    // Clearing the target first means a second unbind finds it null and throws
    // IllegalStateException rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFTStopPriceHeaderLabel = null;
    target.etFTStopPrice = null;
    target.tvFTCurrency = null;
    target.bTradeSubmitFT = null;
    target.childClickFT = null;
    target.tvPriceHeaderFTGeneral = null;
  }
}
