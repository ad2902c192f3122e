/*
 * Holds dividend figures for one stock as strings with a currencyCode: annual dividend per share,
 * two yields, a payout ratio and a 3-year growth rate. Values are stored and returned as given,
 * without parsing.
 */
package b2b.android.lib.pojo.stockanalytics;

public class StockDividend
{
	private String currencyCode;
	private String annualDivPerShare;
	/**
	 * divYieldTTM and divYieldAnnual have separate setters, and the class does nothing to keep
	 * them consistent with each other.
	 */
	private String divYieldTTM;
	private String divYieldAnnual;
	private String payoutRatio;
	private String growthRate3Year;

	public StockDividend() {
	}


	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getAnnualDivPerShare() {
		return annualDivPerShare;
	}

	public void setAnnualDivPerShare(String annualDivPerShare) {
		this.annualDivPerShare = annualDivPerShare;
	}

	public String getDivYieldTTM() {
		return divYieldTTM;
	}

	public void setDivYieldTTM(String divYieldTTM) {
		this.divYieldTTM = divYieldTTM;
	}

	public String getDivYieldAnnual() {
		return divYieldAnnual;
	}

	public void setDivYieldAnnual(String divYieldAnnual) {
		this.divYieldAnnual = divYieldAnnual;
	}

	public String getPayoutRatio() {
		return payoutRatio;
	}

	public void setPayoutRatio(String payoutRatio) {
		this.payoutRatio = payoutRatio;
	}

	public String getGrowthRate3Year() {
		return growthRate3Year;
	}

	public void setGrowthRate3Year(String growthRate3Year) {
		this.growthRate3Year = growthRate3Year;
	}

	@Override
	public String toString() {
		// All fields print quoted: payoutRatio "40" gives payoutRatio='40', and a null one gives
		// payoutRatio='null'.
		return "StockDividend{" +
				"currencyCode='" + currencyCode + '\'' +
				", annualDivPerShare='" + annualDivPerShare + '\'' +
				", divYieldTTM='" + divYieldTTM + '\'' +
				", divYieldAnnual='" + divYieldAnnual + '\'' +
				", payoutRatio='" + payoutRatio + '\'' +
				", growthRate3Year='" + growthRate3Year + '\'' +
				'}';
	}
}
