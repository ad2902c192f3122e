/*
 * Holds one row of market depth as four strings: a buy price and volume beside a sell price and
 * volume. Values are stored as given with no numeric parsing, and toString quotes each one, so a
 * null appears as 'null'.
 */
package b2b.android.lib.pojo.counter;

public class MarketDepth {

	private String buy;
	private String buyVol;
	private String sell;
	private String sellVol;

	public String getBuy() {
		return buy;
	}

	public void setBuy(String buy) {
		this.buy = buy;
	}

	public String getBuyVol() {
		return buyVol;
	}

	public void setBuyVol(String buyVol) {
		this.buyVol = buyVol;
	}

	public String getSell() {
		return sell;
	}

	public void setSell(String sell) {
		this.sell = sell;
	}

	public String getSellVol() {
		return sellVol;
	}

	public void setSellVol(String sellVol) {
		this.sellVol = sellVol;
	}

	@Override
	public String toString() {
		return "MarketDepth{" +
				"buy='" + buy + '\'' +
				", buyVol='" + buyVol + '\'' +
				", sell='" + sell + '\'' +
				", sellVol='" + sellVol + '\'' +
				'}';
	}
}
