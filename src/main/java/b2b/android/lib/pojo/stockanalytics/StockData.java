/*
 * Holds market data for one stock as strings: a currencyCode, market capitalization, shares
 * outstanding, a 52-week high and low each with a date, a 52-week return, average daily volume and
 * beta. Nothing is parsed, compared or computed, and each value is stored as given. For example,
 * the class does not check that week52Low is below week52High, nor that the dates follow any
 * format.
 */
package b2b.android.lib.pojo.stockanalytics;

public class StockData
{
	/**
	 * Every field starts null and stays so until its setter runs.
	 */
	private String currencyCode;
	private String marketCapitalization;
	private String commonShareOutstanding;
	/**
	 * Paired with week52HighDate, but each is set on its own, so one may be filled while the other
	 * is null. The same holds for week52Low and week52LowDate.
	 */
	private String week52High;
	private String week52HighDate;
	private String week52Low;
	private String week52LowDate;
	private String week52Return;
	private String averageDailyVolume;
	private String beta;

	public StockData()
	{
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getMarketCapitalization() {
		return marketCapitalization;
	}

	public void setMarketCapitalization(String marketCapitalization) {
		this.marketCapitalization = marketCapitalization;
	}

	public String getCommonShareOutstanding() {
		return commonShareOutstanding;
	}

	public void setCommonShareOutstanding(String commonShareOutstanding) {
		this.commonShareOutstanding = commonShareOutstanding;
	}

	public String getWeek52High() {
		return week52High;
	}

	public void setWeek52High(String week52High) {
		this.week52High = week52High;
	}

	public String getWeek52HighDate() {
		return week52HighDate;
	}

	public void setWeek52HighDate(String week52HighDate) {
		this.week52HighDate = week52HighDate;
	}

	public String getWeek52Low() {
		return week52Low;
	}

	public void setWeek52Low(String week52Low) {
		this.week52Low = week52Low;
	}

	public String getWeek52LowDate() {
		return week52LowDate;
	}

	public void setWeek52LowDate(String week52LowDate) {
		this.week52LowDate = week52LowDate;
	}

	public String getWeek52Return() {
		return week52Return;
	}

	public void setWeek52Return(String week52Return) {
		this.week52Return = week52Return;
	}

	public String getAverageDailyVolume() {
		return averageDailyVolume;
	}

	public void setAverageDailyVolume(String averageDailyVolume) {
		this.averageDailyVolume = averageDailyVolume;
	}

	public String getBeta() {
		return beta;
	}

	public void setBeta(String beta) {
		this.beta = beta;
	}

	@Override
	public String toString() {
		// Every field is wrapped in single quotes: beta set to "1.2" prints as beta='1.2', and a
		// null prints as beta='null'.
		return "StockData{" +
				"currencyCode='" + currencyCode + '\'' +
				", marketCapitalization='" + marketCapitalization + '\'' +
				", commonShareOutstanding='" + commonShareOutstanding + '\'' +
				", week52High='" + week52High + '\'' +
				", week52HighDate='" + week52HighDate + '\'' +
				", week52Low='" + week52Low + '\'' +
				", week52LowDate='" + week52LowDate + '\'' +
				", week52Return='" + week52Return + '\'' +
				", averageDailyVolume='" + averageDailyVolume + '\'' +
				", beta='" + beta + '\'' +
				'}';
	}
}
