/*
 * Describes one market entry as held in the exchanges list of ExchangeSettingsResult. It stores
 * market and exchange codes, a display code, a price access string and two int fields, all as
 * given.
 */
package b2b.android.lib.pojo.settings;

public class STMarketSettings
{
	private String market;
	private String exchangeCode;
	private String exchangeDisplayCode;
	private String priceAccess;
	/**
	 * An int, so it reads 0 until set; nothing in this class sorts by it.
	 */
	private int sortOrder;
	/**
	 * Also 0 until set, and this class does not interpret it.
	 */
	private int binaryFlag;
	
	public STMarketSettings()
	{
		// Calls Object's constructor, since the class extends nothing else.
		super();
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public String getExchangeDisplayCode() {
		return exchangeDisplayCode;
	}

	public void setExchangeDisplayCode(String exchangeDisplayCode) {
		this.exchangeDisplayCode = exchangeDisplayCode;
	}

	public String getPriceAccess() {
		return priceAccess;
	}

	public void setPriceAccess(String priceAccess) {
		this.priceAccess = priceAccess;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getBinaryFlag() {
		return binaryFlag;
	}

	public void setBinaryFlag(int binaryFlag) {
		this.binaryFlag = binaryFlag;
	}

	@Override
	public String toString() {
		// The int fields print without quotes and the strings with them. For example, sortOrder 3
		// and binaryFlag 0 give ", sortOrder=3, binaryFlag=0".
		return "STMarketSettings{" +
				"market='" + market + '\'' +
				", exchangeCode='" + exchangeCode + '\'' +
				", exchangeDisplayCode='" + exchangeDisplayCode + '\'' +
				", priceAccess='" + priceAccess + '\'' +
				", sortOrder=" + sortOrder +
				", binaryFlag=" + binaryFlag +
				'}';
	}
}
