/*
 * Binds the buy and sell limit texts and the submit button of one layout to a
 * TradeFragment.STViewHolder.FooterViews, and releases them through ButterKnife's Unbinder. The
 * constructor resolves each id under source with a class check. unbind() clears those same fields
 * and can run only once per binding.
 */
package common.features.trade;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradeFragment$STViewHolder$FooterViews_ViewBinding implements Unbinder {
  private TradeFragment.STViewHolder.FooterViews target;

  @UiThread
  public TradeFragment$STViewHolder$FooterViews_ViewBinding(
      TradeFragment.STViewHolder.FooterViews target, View source) {
    this.target = target;

    // The four limit ids must be TextViews. A missing id or the wrong class throws
    // IllegalStateException, leaving the fields assigned before it set.
    target.tv_buy_limit_header = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit_header, "field 'tv_buy_limit_header'", TextView.class);
    target.tv_sell_limit_header = Utils.findRequiredViewAsType(source, R.id.tv_sell_limit_header, "field 'tv_sell_limit_header'", TextView.class);
    target.tv_buy_limit_values = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit_values, "field 'tv_buy_limit_values'", TextView.class);
    target.tv_sell_limit_values = Utils.findRequiredViewAsType(source, R.id.tv_sell_limit_values, "field 'tv_sell_limit_values'", TextView.class);
    // tv_trade_submit must be a Button or a subclass, whatever its id prefix suggests.
    target.tradeSubmit = Utils.findRequiredViewAsType(source, R.id.tv_trade_submit, "field 'tradeSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment.STViewHolder.FooterViews target = this.target;
    // A null target means unbind() already ran, so a repeated call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_buy_limit_header = null;
    target.tv_sell_limit_header = null;
    target.tv_buy_limit_values = null;
    target.tv_sell_limit_values = null;
    target.tradeSubmit = null;
  }
}
