/*
 * Holds the settings for one contract as sixteen string properties, each with a plain getter and
 * setter and no validation, parsing or defaults, so every field stays null until its setter is
 * called. Dates such as historyMinDate, historyDayDate and pmpPublishDate are kept as raw strings,
 * so any parsing or comparison is up to the caller. toString reports every field unquoted.
 */
package b2b.android.lib.pojo.chart;

public class ChartContractsInfo {
	/**
	 * The topic and server fields come in parallel sets: topicHisMinutely, topicHisDaily and
	 * topicLiveMinutely sit beside serverHisMinutely, serverHisDaily and serverLiveMinutely, and
	 * each server field also has a variant ending in D. The class ties none of them together, so a
	 * caller must pick the matching pair itself.
	 */
	private String topicHisMinutely;
	/**
	 * Kept as an unparsed string; nothing here checks its format or orders it against
	 * historyDayDate.
	 */
	private String historyMinDate;
	private String serverHisMinutelyD;
	private String exchangeCode;
	private String serverLiveMinutelyD;
	private String serverHisDailyD;
	private String topicHisDaily;
	private String serverHisDaily;
	/**
	 * marketCode and exchangeCode are independent strings; nothing here checks that they agree
	 * with contractCode.
	 */
	private String marketCode;
	private String topicLiveMinutely;
	private String historyDayDate;
	private String serverHisMinutely;
	private String contractName;
	private String contractCode;
	private String serverLiveMinutely;
	/**
	 * Stored as a raw string like the other dates, with no format check.
	 */
	private String pmpPublishDate;

	public String getTopicHisMinutely() {
		return topicHisMinutely;
	}

	public void setTopicHisMinutely(String topicHisMinutely) {
		this.topicHisMinutely = topicHisMinutely;
	}

	public String getHistoryMinDate() {
		return historyMinDate;
	}

	public void setHistoryMinDate(String historyMinDate) {
		this.historyMinDate = historyMinDate;
	}

	public String getServerHisMinutelyD() {
		return serverHisMinutelyD;
	}

	public void setServerHisMinutelyD(String serverHisMinutelyD) {
		this.serverHisMinutelyD = serverHisMinutelyD;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public String getServerLiveMinutelyD() {
		return serverLiveMinutelyD;
	}

	public void setServerLiveMinutelyD(String serverLiveMinutelyD) {
		this.serverLiveMinutelyD = serverLiveMinutelyD;
	}

	public String getServerHisDailyD() {
		return serverHisDailyD;
	}

	public void setServerHisDailyD(String serverHisDailyD) {
		this.serverHisDailyD = serverHisDailyD;
	}

	public String getTopicHisDaily() {
		return topicHisDaily;
	}

	public void setTopicHisDaily(String topicHisDaily) {
		this.topicHisDaily = topicHisDaily;
	}

	public String getServerHisDaily() {
		return serverHisDaily;
	}

	public void setServerHisDaily(String serverHisDaily) {
		this.serverHisDaily = serverHisDaily;
	}

	public String getMarketCode() {
		return marketCode;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	public String getTopicLiveMinutely() {
		return topicLiveMinutely;
	}

	public void setTopicLiveMinutely(String topicLiveMinutely) {
		this.topicLiveMinutely = topicLiveMinutely;
	}

	public String getHistoryDayDate() {
		return historyDayDate;
	}

	public void setHistoryDayDate(String historyDayDate) {
		this.historyDayDate = historyDayDate;
	}

	public String getServerHisMinutely() {
		return serverHisMinutely;
	}

	public void setServerHisMinutely(String serverHisMinutely) {
		this.serverHisMinutely = serverHisMinutely;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public String getServerLiveMinutely() {
		return serverLiveMinutely;
	}

	public void setServerLiveMinutely(String serverLiveMinutely) {
		this.serverLiveMinutely = serverLiveMinutely;
	}

	public String getPmpPublishDate() {
		return pmpPublishDate;
	}

	public void setPmpPublishDate(String pmpPublishDate) {
		this.pmpPublishDate = pmpPublishDate;
	}

	@Override
	public String toString() {
		// Values are joined without quotes. A null contractName prints as contractName=null, while
		// an empty one prints as contractName= followed directly by the next comma.
		return "ChartContractsInfo{" +
				"topicHisMinutely=" + topicHisMinutely +
				", historyMinDate=" + historyMinDate +
				", serverHisMinutelyD=" + serverHisMinutelyD +
				", exchangeCode=" + exchangeCode +
				", serverLiveMinutelyD=" + serverLiveMinutelyD +
				", serverHisDailyD=" + serverHisDailyD +
				", topicHisDaily=" + topicHisDaily +
				", serverHisDaily=" + serverHisDaily +
				", marketCode=" + marketCode +
				", topicLiveMinutely=" + topicLiveMinutely +
				", historyDayDate=" + historyDayDate +
				", serverHisMinutely=" + serverHisMinutely +
				", contractName=" + contractName +
				", contractCode=" + contractCode +
				", serverLiveMinutely=" + serverLiveMinutely +
				", pmpPublishDate=" + pmpPublishDate +
				'}';
	}
}
