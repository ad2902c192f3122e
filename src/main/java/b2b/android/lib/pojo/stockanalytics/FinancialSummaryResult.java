/*
 * Carries a financial summary in a Response: a summary text, a lastUpdated string, a currency
 * string and four lists of FinancialStatement. The lists split into annual and quarter sets, each
 * with statements and with ratio and other data. The four lists are set independently, and none is
 * built from another here.
 */
package b2b.android.lib.pojo.stockanalytics;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class FinancialSummaryResult extends Response
{
	/**
	 * finalcialSummary, lastUpdated and currency all start as empty strings, so their getters
	 * return non-null until a setter is given null.
	 */
	private String finalcialSummary = "";
	private String lastUpdated = "";
	/**
	 * The four List fields start null, unlike the strings, so callers must check them before
	 * iterating.
	 */
	private List<FinancialStatement> annualFinancialStatement;
	private List<FinancialStatement> annualRatioAndOtherData;
	private List<FinancialStatement> quarterFinancialStatement;
	private List<FinancialStatement> quarterRatioAndOtherData;
	private String currency = "";

	public FinancialSummaryResult()
	{
	}

	public String getFinalcialSummary() {
		return finalcialSummary;
	}

	public void setFinalcialSummary(String finalcialSummary) {
		this.finalcialSummary = finalcialSummary;
	}

	public String getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public List<FinancialStatement> getAnnualFinancialStatement() {
		return annualFinancialStatement;
	}

	public void setAnnualFinancialStatement(List<FinancialStatement> annualFinancialStatement) {
		this.annualFinancialStatement = annualFinancialStatement;
	}

	public List<FinancialStatement> getAnnualRatioAndOtherData() {
		return annualRatioAndOtherData;
	}

	public void setAnnualRatioAndOtherData(List<FinancialStatement> annualRatioAndOtherData) {
		this.annualRatioAndOtherData = annualRatioAndOtherData;
	}

	public List<FinancialStatement> getQuarterFinancialStatement() {
		return quarterFinancialStatement;
	}

	public void setQuarterFinancialStatement(List<FinancialStatement> quarterFinancialStatement) {
		this.quarterFinancialStatement = quarterFinancialStatement;
	}

	public List<FinancialStatement> getQuarterRatioAndOtherData() {
		return quarterRatioAndOtherData;
	}

	public void setQuarterRatioAndOtherData(List<FinancialStatement> quarterRatioAndOtherData) {
		this.quarterRatioAndOtherData = quarterRatioAndOtherData;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Override
	public String toString() {
		// Prints every field except currency, which does not appear in the text; inherited
		// Response state is also left out.
		return "FinancialSummaryResult{" +
				"finalcialSummary='" + finalcialSummary + '\'' +
				", lastUpdated='" + lastUpdated + '\'' +
				", annualFinancialStatement=" + annualFinancialStatement +
				", annualRatioAndOtherData=" + annualRatioAndOtherData +
				", quarterFinancialStatement=" + quarterFinancialStatement +
				", quarterRatioAndOtherData=" + quarterRatioAndOtherData +
				'}';
	}
}
