/*
 * Carries a topic string and a list of MarketDepth rows on top of Response's fields. pmpTopic
 * starts as an empty string, so an unset topic reads as "" rather than null, while marketDepth
 * stays null until it is set.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class MarketDepthResult extends Response {

	private String pmpTopic = "";
	private List<MarketDepth> marketDepth;

	public String getPmpTopic() {
		return pmpTopic;
	}

	public void setPmpTopic(String pmpTopic) {
		this.pmpTopic = pmpTopic;
	}

	public List<MarketDepth> getMarketDepth() {
		return marketDepth;
	}

	public void setMarketDepth(List<MarketDepth> marketDepth) {
		this.marketDepth = marketDepth;
	}

	@Override
	public String toString() {
		return "MarketDepthResult{" +
				"pmpTopic='" + pmpTopic + '\'' +
				", marketDepth=" + marketDepth +
				'}';
	}
}
