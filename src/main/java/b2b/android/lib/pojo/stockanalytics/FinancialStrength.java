/*
 * Holds financial-strength figures for a stock, all as strings, together with a currencyCode. The
 * class neither parses nor computes any ratio. Values go in through the setters and come out
 * unchanged through the getters, so callers must parse them if they need numbers.
 */
package b2b.android.lib.pojo.stockanalytics;

/**
 * The type of the financialStrength section held by BasicStockInfoResult.
 */
public class FinancialStrength
{
	/**
	 * Every field starts null, and nothing here ensures a value is numeric or non-empty.
	 */
	private String currencyCode;
	private String currentRatio;
	private String quickRatio;
	private String longTermDebtEquity;
	private String totalDebtEquity;
	private String interestCoverageRatio;
	private String freeCashFlowToFirm;

	public FinancialStrength()
	{
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCurrentRatio() {
		return currentRatio;
	}

	public void setCurrentRatio(String currentRatio) {
		this.currentRatio = currentRatio;
	}

	public String getQuickRatio() {
		return quickRatio;
	}

	public void setQuickRatio(String quickRatio) {
		this.quickRatio = quickRatio;
	}

	public String getLongTermDebtEquity() {
		return longTermDebtEquity;
	}

	public void setLongTermDebtEquity(String longTermDebtEquity) {
		this.longTermDebtEquity = longTermDebtEquity;
	}

	public String getTotalDebtEquity() {
		return totalDebtEquity;
	}

	public void setTotalDebtEquity(String totalDebtEquity) {
		this.totalDebtEquity = totalDebtEquity;
	}

	public String getInterestCoverageRatio() {
		return interestCoverageRatio;
	}

	public void setInterestCoverageRatio(String interestCoverageRatio) {
		this.interestCoverageRatio = interestCoverageRatio;
	}

	public String getFreeCashFlowToFirm() {
		return freeCashFlowToFirm;
	}

	public void setFreeCashFlowToFirm(String freeCashFlowToFirm) {
		this.freeCashFlowToFirm = freeCashFlowToFirm;
	}

	@Override
	public String toString() {
		// Every field is quoted, so a null prints as currentRatio='null', which differs from an
		// empty value, currentRatio=''.
		return "FinancialStrength{" +
				"currencyCode='" + currencyCode + '\'' +
				", currentRatio='" + currentRatio + '\'' +
				", quickRatio='" + quickRatio + '\'' +
				", longTermDebtEquity='" + longTermDebtEquity + '\'' +
				", totalDebtEquity='" + totalDebtEquity + '\'' +
				", interestCoverageRatio='" + interestCoverageRatio + '\'' +
				", freeCashFlowToFirm='" + freeCashFlowToFirm + '\'' +
				'}';
	}
}
