/*
 * Subclasses UTTradeSearchSwitchInFundRequest without adding or overriding anything.
 */
package requests.trade.utswitchin;

import com.brivibex.poems.uttradesearchswitchinfund.UTTradeSearchSwitchInFundRequest;

public class TradeUTSwitchInImpl extends UTTradeSearchSwitchInFundRequest {
}
