/*
 * Wires the trade-input widgets of a TradeFragment.STViewHolder to views found under a given root
 * view, and later detaches them. The constructor resolves each view by resource id and stores it
 * in the holder's field. Unbind drops the holder reference and nulls every field it set, so the
 * holder no longer keeps those views alive. Construct it once per root view, and call unbind at
 * most once.
 */
package common.features.trade;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.AutoFormatEditText;

public class TradeFragment$STViewHolder_ViewBinding implements Unbinder {
  private TradeFragment.STViewHolder target;

  @UiThread
  public TradeFragment$STViewHolder_ViewBinding(TradeFragment.STViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is absent under
    // source or if the view is not of the given class, and the quoted field name appears in that
    // message.
    target.et_triggerPrice = Utils.findRequiredViewAsType(source, R.id.et_trade_triggerPrice, "field 'et_triggerPrice'", AutoFormatEditText.class);
    target.tv_trade_trigger_price_header = Utils.findRequiredViewAsType(source, R.id.tv_trade_trigger_price_header, "field 'tv_trade_trigger_price_header'", TextView.class);
    target.tv_currency_trigger_price = Utils.findRequiredViewAsType(source, R.id.tv_trigger_price_currency, "field 'tv_currency_trigger_price'", TextView.class);
    target.tv_trade_trigger_Based_On_header = Utils.findRequiredViewAsType(source, R.id.tv_trade_trigger_Based_On_header, "field 'tv_trade_trigger_Based_On_header'", TextView.class);
    target.spinnerTriggerBasedOn = Utils.findRequiredViewAsType(source, R.id.spinner_trade_trigger_basedOn, "field 'spinnerTriggerBasedOn'", Spinner.class);
    target.spinnerSettlementCurrency = Utils.findRequiredViewAsType(source, R.id.spinner_trade_setttlementCurrency, "field 'spinnerSettlementCurrency'", Spinner.class);
    target.includeFooter = Utils.findRequiredViewAsType(source, R.id.trade_footer, "field 'includeFooter'", PercentRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment.STViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_triggerPrice = null;
    target.tv_trade_trigger_price_header = null;
    target.tv_currency_trigger_price = null;
    target.tv_trade_trigger_Based_On_header = null;
    target.spinnerTriggerBasedOn = null;
    target.spinnerSettlementCurrency = null;
    target.includeFooter = null;
  }
}
